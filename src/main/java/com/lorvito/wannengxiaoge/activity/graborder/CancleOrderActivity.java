/*
 * Order-cancellation screen: it shows the appointment time, address and remark passed in as intent
 * extras, takes a typed reason, and sends a cancel request through DataByVolley. The order id
 * comes from extra "extra2", and the city and user ids come from static FinalDate fields. On
 * success it returns result code 1 with "returndata" set to "success" and closes. Otherwise it
 * shows the server's resultMsg.
 */
package com.lorvito.wannengxiaoge.activity.graborder;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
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
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.json.JSONArray;
import org.json.JSONObject;

@EActivity(R.layout.order_cancle)
public class CancleOrderActivity extends Activity{
	@ViewById(R.id.topbar)
	Topbar topbar;
	@StringRes
	String title_order_cancle;
	@ViewById(R.id.reason)
	EditText reason;
	@ViewById(R.id.yuyuetime)
	TextView yuyuetime;
	@ViewById(R.id.address)
	TextView address;
	@ViewById(R.id.beizhu)
	TextView beizhu;
	
	int index = 0;
	@AfterViews
	void init(){
		MyApplication.getApplicationInstance().init(this);
		try{
			ActivityMethod.setTopbar(this, topbar, title_order_cancle);
			yuyuetime.setText(getIntent().getStringExtra("extra3"));
			address.setText(getIntent().getStringExtra("extra4"));
			beizhu.setText(getIntent().getStringExtra("extra5"));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	@Click(R.id.send)
	void click(){
		try{
			Map<String, String> mMap = new HashMap<String, String>();
			mMap.put("methodName", "order/cancelOrder.action");
			mMap.put("cityName", FinalDate.cityId);
			mMap.put("uidXg", FinalDate.uid);
			mMap.put("oid", getIntent().getStringExtra("extra2"));
			// If ActivityMethod.isNull reports the reason as empty, only a toast appears and no
			// request is sent, so the map built above is discarded.
			if(ActivityMethod.isNull(reason.getText().toString())){
				ActivityMethod.toast(this, getResources().getString(R.string.toast_reasoncannotnull));
			}else{
				mMap.put("content", reason.getText().toString());
				new DataByVolley(this, mMap).setDataInterface(new DataByVolley.DataInterface() {
					
					@Override
					public void getData(JSONObject obj, JSONArray array) {
						try{
							// getBoolean throws if "result" is absent, which lands in the catch
							// below, so the screen stays open with no toast.
							if(obj.getBoolean("result")){
								Intent intent = new Intent();
								intent.putExtra("returndata", "success");
								// The result is set before closing so the caller receives code 1
								// with the extra.
								setResult(1, intent);
								ActivityMethod.toast(CancleOrderActivity.this, getResources().getString(R.string.order_cancle));
								ActivityMethod.close(CancleOrderActivity.this);
							}else{
								ActivityMethod.toast(CancleOrderActivity.this, obj.optString("resultMsg"));
							}
						}catch(Exception e){
							e.printStackTrace();
						}
					}
				});
				
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
}
