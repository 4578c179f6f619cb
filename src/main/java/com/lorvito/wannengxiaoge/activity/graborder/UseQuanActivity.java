/*
 * Checks a voucher code typed by the user against the server, for the customer id in "extra1" and
 * the account id in "extra2", and returns the voucher's value to the caller. A valid voucher
 * returns result code 1 with the amount, the typed code and the voucher type, and the screen
 * closes.
 */
package com.lorvito.wannengxiaoge.activity.graborder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.json.JSONArray;
import org.json.JSONObject;

@EActivity(R.layout.order_endrepair_daijinquan)
public class UseQuanActivity extends Activity {

	//标题栏
	@ViewById(R.id.topbar)
	Topbar topbar;
	//编辑器
	@ViewById(R.id.daijinquan)
	EditText daijinquan;
	
	@AfterViews
	void init()
	{
		MyApplication.getApplicationInstance().init(this);
		ActivityMethod.setTopbar(this, topbar, getResources().getString(R.string.title_quan));
	}
	
	/**
	 * 验证代金券
	 */
	@Click(R.id.sure_ma)
	void regexQuan()
	{
		try 
		{
			// An empty field only shows a prompt and sends no request.
			if(TextUtils.isEmpty(daijinquan.getText().toString()))
			{
				ActivityMethod.toast(this, "请输入验证码");
			}
			else
			{
				Map<String, String> mMap = new HashMap<String, String>();
				mMap.put("methodName", "coupon/findByJnum.action");
				mMap.put("cityName", FinalDate.cityId);
				mMap.put("uidKh", getIntent().getStringExtra("extra1"));
				mMap.put("accId", getIntent().getStringExtra("extra2"));
				mMap.put("jNum", daijinquan.getText().toString());
				
				new DataByVolley(this, mMap).setDataInterface(new DataByVolley.DataInterface() {
					
					@Override
					public void getData(JSONObject obj, JSONArray array) 
					{
						try 
						{
							// A valid voucher is signalled by a missing or JSON-null "result" key;
							// when "result" is present, the request failed and "resultMsg"
							// explains why.
							if(obj.isNull("result"))
							{
								// A valid reply still needs a non-empty "jMoney"; an empty one
								// shows a zero-amount toast and keeps the screen open.
								if(!TextUtils.isEmpty(obj.optString("jMoney")))
								{
									ActivityMethod.toast(UseQuanActivity.this, "代金券金额为"+obj.optString("jMoney")+"元");
									
									Intent intent = new Intent();
									// The amount and type are passed back as strings; optString
									// gives "" when "jType" is absent.
									intent.putExtra("returndata", obj.optString("jMoney"));
									intent.putExtra("returnnum", daijinquan.getText().toString());
									intent.putExtra("returntype", obj.optString("jType"));//代金券的类型
									setResult(1, intent);
									finish();
								}
								else
									ActivityMethod.toast(UseQuanActivity.this, "代金券金额为0元");
							}
							else
							{
								// get throws when "resultMsg" is absent; the catch swallows it, so
								// the user then sees no message.
								ActivityMethod.toast(UseQuanActivity.this, obj.get("resultMsg").toString());
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
