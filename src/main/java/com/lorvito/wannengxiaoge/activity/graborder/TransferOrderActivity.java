/*
 * Collects the reasons for handing a repair order to another technician and posts a transfer
 * request for the order id passed as "extra2". Extras 3 to 5 fill the read-only appointment time,
 * address and note. Reason, tools and repair details are required, and the repair duration is
 * optional. On success, or when the server reports that the order was already transferred, the
 * screen returns result code 0 with "01" and closes.
 */
package com.lorvito.wannengxiaoge.activity.graborder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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

@EActivity(R.layout.order_tranfer)
public class TransferOrderActivity extends Activity {

	int index = 0;
	
	@StringRes
	String title_order_transfer;
	
	@ViewById(R.id.topbar)
	Topbar topbar;
	
	//原因
	@ViewById(R.id.reason)
	EditText reason;
	//工具
	@ViewById(R.id.gongju)
	EditText gongju;
	//维修详情
	@ViewById(R.id.repaircontent)
	EditText repaircontent;
	//维修时长
	@ViewById(R.id.repairtime)
	EditText repairtime;
	//预约时间
	@ViewById(R.id.yuyuetime)
	TextView yuyuetime;
	//地址
	@ViewById(R.id.address)
	TextView address;
	//备注
	@ViewById(R.id.beizhu)
	TextView beizhu;
	
	@AfterViews
	void init()
	{
		MyApplication.getApplicationInstance().init(this);
		try 
		{
			ActivityMethod.setTopbar(this, topbar, title_order_transfer);
			yuyuetime.setText(getIntent().getStringExtra("extra3"));
			address.setText(getIntent().getStringExtra("extra4"));
			beizhu.setText(getIntent().getStringExtra("extra5"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 提交转单和转单成功
	 */
	@Click(R.id.tv_sure)
	void click()
	{
		try 
		{
			Map<String, String> mMap = new HashMap<String, String>();
			mMap.put("methodName", "order/transferOrder.action");
			mMap.put("cityName", FinalDate.cityId);
			mMap.put("uidXg", FinalDate.uid);
			mMap.put("oid", getIntent().getStringExtra("extra2"));
			mMap.put("isadd", FinalDate.uid);
			
			//原因、工具、详情，都不为空
			if(ActivityMethod.isNotNull(reason.getText().toString(), gongju.getText().toString(), repaircontent.getText().toString()))
			{
				String strReason = "(转单原因：" + reason.getText().toString() + "\n";
				String strGongju = "维修工具：" + gongju.getText().toString() + "\n";
				String strContent = "维修详情：" + repaircontent.getText().toString() + "\n";
				
				String xgName = "";
				// The previous technician's name comes from "extra1" first, then from the
				// logged-in user's name, then from the stored "xgName", and is "" if none of these
				// is set.
				if(!TextUtils.isEmpty(getIntent().getStringExtra("extra1")))
					xgName = getIntent().getStringExtra("extra1");
				else if(FinalDate.user != null && FinalDate.user.getName() != null)
					xgName = FinalDate.user.getName();
				else if(FinalDate.sp != null && FinalDate.sp.getString("xgName", null) != null)
					xgName = FinalDate.sp.getString("xgName", null);
				
				String strName = "上一个服务小哥：" + xgName;
				// With reason R, tools T, details D and name N, the remark is
				// "(转单原因：R\n维修工具：T\n维修详情：D\n上一个服务小哥：N", plus "\n维修时间：…" when a duration is
				// entered, and the closing ")" is added when it is sent.
				String strRemark = strReason + strGongju +strContent + strName;
				
				//不为空，就拼上
				if(!ActivityMethod.isNull(repairtime.getText().toString()))
				{
					strRemark += "\n维修时间：" + repairtime.getText().toString();
				}
				
				// "content" carries only the raw reason text, while "remark" carries the full
				// labelled summary.
				mMap.put("content", reason.getText().toString());
				mMap.put("remark", strRemark + ")");
			}
			else
			{
				ActivityMethod.toast(this, getResources().getString(R.string.toast_cannotnull));
				return;
			}
			
			new DataByVolley(this, mMap).setDataInterface(new DataByVolley.DataInterface() {
				
				@Override
				public void getData(JSONObject obj, JSONArray array) 
				{
					try 
					{
						// getBoolean throws if "result" is missing or not a boolean; the catch
						// swallows that and the screen stays open.
						if(obj.getBoolean("result"))
						{
							Intent mIntent = new Intent();
							mIntent.putExtra("returndata", "01");  
							setResult(0, mIntent); 
							
							ActivityMethod.toast(TransferOrderActivity.this, getResources().getString(R.string.order_transfer));
							ActivityMethod.close(TransferOrderActivity.this);
						}
						else
						{
							ActivityMethod.toast(TransferOrderActivity.this, obj.optString("resultMsg"));
							
							// Matches the server's exact message text; in that case the caller
							// gets the same result code and data as on a success, and the screen
							// closes.
							if("订单已经被转出！".equals(obj.optString("resultMsg").toString()))
							{
								Intent mIntent = new Intent();
								mIntent.putExtra("returndata", "01");  
								setResult(0, mIntent); 
								
								ActivityMethod.close(TransferOrderActivity.this);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
