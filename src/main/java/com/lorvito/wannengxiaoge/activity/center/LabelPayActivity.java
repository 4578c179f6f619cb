/*
 * Handles paying a label's deposit. init fills three HTML-styled lines from the intent extras and,
 * if the deposit exceeds the passed balance, relabels the button "充值". The button's text acts as
 * the screen state. submit either opens RechargeActivity_ for a result, posts the deposit through
 * submitBail, or closes the screen. After a successful recharge, onActivityResult calls getYue.
 * getYue refreshes the shared FinalDate.myMoney balance and switches the button to "上交保证金" once
 * the balance covers the deposit.
 */
package com.lorvito.wannengxiaoge.activity.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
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

import org.json.JSONArray;
import org.json.JSONObject;

public class LabelPayActivity extends Activity {

	Topbar topbar;
	TextView title,money,yue;
	Button submit;
	ImageView image;
	/**
	 * These are captured in init and read later by submitBail when the request is built.
	 */
	String id,dpid,depositEd,moneys;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.center_label_pay);
		topbar=this.findViewById(R.id.topbar);
		title=this.findViewById(R.id.title);
		money=this.findViewById(R.id.money);
		yue=this.findViewById(R.id.yue);
		image=this.findViewById(R.id.imageView);
		submit=this.findViewById(R.id.submit);
		init();
	}

	void init(){
		try{
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(LabelPayActivity.this,topbar,getResources().getString(R.string.title_label));
			// Without a "name" extra, nothing is filled in and the button keeps its layout text.
			if(getIntent().getStringExtra("name")!=null){
				String names=getIntent().getStringExtra("name");
				moneys=getIntent().getStringExtra("money");
				String yues=getIntent().getStringExtra("yue");
				id=getIntent().getStringExtra("id");
				dpid=getIntent().getStringExtra("dpid");
				depositEd=getIntent().getStringExtra("depositEd");
		        
				String title1="<div style='text-indent:2em;'>您将要上交["
						+"<font color='red'>"
						+names
						+"</font>]标签的保证金</div>";
				String money2="<div>保证金金额："+"<font color='red'>"+moneys+"</font>元</div>";
				// The displayed balance comes from the shared FinalDate.myMoney, while the check
				// below uses the "yue" extra.
				String yue2="<div>当前账户余额："+"<font color='red'>"+FinalDate.myMoney+"</font>元</div>";
				
				title.setText(Html.fromHtml(title1));
				money.setText(Html.fromHtml(money2));
				yue.setText(Html.fromHtml(yue2));
				
				// For example, money "50" and yue "30" give 50 > 30, so the button becomes "充值". A
				// null or non-numeric value throws here and is caught, which leaves the texts set
				// but the button unchanged.
				if(Double.parseDouble(moneys)>Double.parseDouble(yues)){
					submit.setText("充值");
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	public void submit(View v){
		// The action is chosen by the button's current text. Any text other than these two closes
		// the screen, including "知道了" after a successful payment.
		if("充值".equals(submit.getText().toString())){
			Intent intent = new Intent(LabelPayActivity.this, RechargeActivity_.class);
			intent.putExtra("flag", "label");
			// Request code 0 matches the case handled in onActivityResult.
			startActivityForResult(intent , 0);
			overridePendingTransition(R.anim.slide_right_in,	R.anim.slide_left_out);
		}else if("上交保证金".equals(submit.getText().toString())){
			submitBail();
		}else{
			ActivityMethod.close(LabelPayActivity.this);
		}
	}
	
	
	/**
	 * 保证金上交
	 */
	private void submitBail(){
		// This uses the same action and operationType as the cancel request in
		// LabelSubmitActivity, and dePid "6" is the value that differs. The amount sent as
		// depositEd is the "money" extra.
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "Bond/saveOredit.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("uid", FinalDate.uid);
		mMap.put("id", id);
		mMap.put("dePid", "6");
		if("".equals(depositEd)){
			depositEd="0";
		}
		mMap.put("depositEd", moneys);
		mMap.put("dpid", dpid);
		mMap.put("operationType", "update");
		System.out.println(id+","+moneys+","+dpid);
		new DataByVolley(LabelPayActivity.this, mMap).setDataInterface(new DataByVolley.DataInterface() {
			@Override
			public void getData(JSONObject resultObj, JSONArray resultArray) {
				try {
					// Here success means a missing or null "result" key. LabelSubmitActivity
					// instead requires it to be boolean true.
					if (resultObj.isNull("result")) {
						String title1="<div style='text-indent:2em;'>您已成功上交["
								+"<font color='red'>"
								+getIntent().getStringExtra("name")
								+"</font>]保证金</div>";
						String money2="<div>当前可用金额："+"<font color='red'>"+resultObj.optString("balance")+"</font>元</div>";
						String yue2="<div>冻结余额："+"<font color='red'>"+resultObj.optString("freezeMoney")+"</font>元</div>";
						
						title.setText(Html.fromHtml(title1));
						money.setText(Html.fromHtml(money2));
						yue.setText(Html.fromHtml(yue2));
						image.setVisibility(View.VISIBLE);
						submit.setText("知道了");
						// If "rechargeMoney" is missing, optString gives "" and parseDouble
						// throws. The UI has already switched to the success view by then, but
						// setResult is skipped.
						FinalDate.myMoney=Double.parseDouble(resultObj.optString("rechargeMoney"));
						Intent mIntent = new Intent();
						mIntent.putExtra("returndata", "success");
						// Result code 0 with "returndata" = "success" tells the caller the deposit
						// went through.
						setResult(0, mIntent);
					} else {
						ActivityMethod.toast(LabelPayActivity.this, resultObj.get("resultMsg").toString());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * 获取我的余额
	 */
	private void getYue(){
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "userXg/userXgById.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("uid", FinalDate.uid);
		new DataByVolley(LabelPayActivity.this, mMap).setDataInterface(new DataByVolley.DataInterface() {
			@Override
			public void getData(JSONObject resultObj, JSONArray resultArray) {
				try {
					// getDouble throws if "rechargeMoney" is missing or not numeric, and the
					// balance line is then left unchanged.
					FinalDate.myMoney=resultObj.getDouble("rechargeMoney");
					String yue2="<div>当前可用余额："+"<font color='red'>"+FinalDate.myMoney+"</font>元</div>";
					yue.setText(Html.fromHtml(yue2));
					// The button text only moves forward to submit. If the balance is still short,
					// "充值" stays so the user can recharge again.
					if(FinalDate.myMoney>=Double.parseDouble(getIntent().getStringExtra("money"))){
						submit.setText("上交保证金");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode,Intent data) {
        try{
        	// When the recharge screen returns no intent, data is null and the exception is
        	// caught, so nothing is refreshed.
        	String returndata=data.getStringExtra("returndata");
        	switch (requestCode) {
            case 0:
            	if("success".equals(returndata)){
            		getYue();
            	}
            	break;
            default:
            	break;
            }
        }catch(Exception e){
        	e.printStackTrace();
        }
	 }
}
