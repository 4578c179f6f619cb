/*
 * Shows a payment QR code for one order: the AndroidAnnotations layout fills the top bar, then
 * init reads four string extras, shows the title and order number, and requests the code with the
 * order id, amount and title. When the response has no "result" field, the base64 image is decoded
 * into the ImageView and result code 2 with "returndata" set to "success" is returned to the
 * caller; otherwise the "resultMsg" text is shown as a toast.
 */
package com.lorvito.wannengxiaoge.activity.graborder;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.json.JSONArray;
import org.json.JSONObject;

@EActivity(R.layout.order_endrepair_saoma)
public class OnLinePayActivity extends Activity {
	@ViewById(R.id.erweima)
	ImageView erweima;
	@ViewById(R.id.topbar)
	Topbar topbar;
	@ViewById(R.id.title)
	TextView title;
	@ViewById(R.id.ordernum)
	TextView ordernum;

	@AfterViews
	void init() {
		try {
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(this, topbar,
					getResources().getString(R.string.title_pay));
			title.setText(getIntent().getStringExtra("extra3"));
			ordernum.setText(getIntent().getStringExtra("extra4"));
			getPayImg(getIntent().getStringExtra("extra1"),
					getIntent().getStringExtra("extra2"),
					getIntent().getStringExtra("extra3"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取支付二维码
	 */
	private void getPayImg(String oid, String money, String title) {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "qrPay/qrPay.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("endSign", "0");
		mMap.put("oid", oid);
		mMap.put("xgId", FinalDate.uid);
		mMap.put("btId", "37");
		// The same amount is sent under both bFlow and money.
		mMap.put("bFlow", money);
		mMap.put("money", money);
		mMap.put("repairName", title);// 工作名
		DataByVolley nov = new DataByVolley(this, mMap);
		nov.setDataInterface(new DataByVolley.DataInterface() {
			@Override
			public void getData(JSONObject obj, JSONArray array) {
				try {
					// A missing or null "result" field means success; the caller's result is set
					// before the image is decoded.
					if (obj.isNull("result")) {
						// 设置回调信息
						Intent intent = new Intent();
						intent.putExtra("returndata", "success");
						setResult(2, intent);
						erweima.setImageBitmap(ActivityMethod
								.base64ToBitmap(obj.optString("img64")));
					} else
						// 请求出错
						ActivityMethod.toast(OnLinePayActivity.this,
								obj.optString("resultMsg"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
