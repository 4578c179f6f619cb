/*
 * Cancels a label. init builds two HTML messages from the intent extras, warning that orders from
 * that channel stop and that the deposit will be returned. submit posts Bond/saveOredit.action
 * with dePid "4" through DataByVolley. When "result" is true it returns "success" and the label
 * name to the caller and closes. Without a "name" extra, submit only closes the screen.
 */
package com.lorvito.wannengxiaoge.activity.center;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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

/**
 * 
 * @description:标签取消上交页面
 * 
 */
public class LabelSubmitActivity extends Activity {

	Topbar topbar;
	TextView content1,content2,content3;
	String id,dpid,depositEd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.center_label_deal);
		topbar=this.findViewById(R.id.topbar);
		content1=this.findViewById(R.id.content1);
		content2=this.findViewById(R.id.content2);
		content3=this.findViewById(R.id.content3);
		init();
	}

	void init(){
		try{
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(LabelSubmitActivity.this,topbar,getResources().getString(R.string.title_label));
			if(getIntent().getStringExtra("name")!=null){
				// The third text line is hidden in cancel mode.
				content3.setVisibility(View.GONE);
				String names=getIntent().getStringExtra("name");
				String money=getIntent().getStringExtra("money");
				id=getIntent().getStringExtra("id");
				dpid=getIntent().getStringExtra("dpid");
				depositEd=getIntent().getStringExtra("depositEd");
				String content11="<div style='text-indent:2em;'>您将要取消["
						+"<font color='red'>"
						+names
						+"</font>]的标签，取消之后您将不会再收到["
						+"<font color='red'>"
						+names
						+"</font>]渠道的下单。</div>";
				String content21="<div>您之前上交的标签保证金"
						+"<font color='red'>"
						+money
						+"</font>元稍后将返回到您的账户余额。</div>";
				SpannableString ss=new SpannableString("haha");
				ss.setSpan(new ForegroundColorSpan(Color.RED), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				content1.setText(Html.fromHtml(content11));
				content2.setText(Html.fromHtml(content21));
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	public void submit(View v){
		try{
			if(getIntent().getStringExtra("name")!=null){
				submitCancle(id,dpid,depositEd);
			}else{
				ActivityMethod.close(LabelSubmitActivity.this);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private void submitCancle(String id,String dpid,String depositEd){
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "Bond/saveOredit.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("uid", FinalDate.uid);
		mMap.put("id", id);
		mMap.put("dePid", "4");
		// An empty depositEd is sent as "0".
		if("".equals(depositEd)){
			depositEd="0";
		}
		mMap.put("depositEd", depositEd+"");
		mMap.put("dpid", dpid);
		mMap.put("operationType", "update");
		System.out.println(id+","+depositEd+","+dpid);
		new DataByVolley(LabelSubmitActivity.this, mMap).setDataInterface(new DataByVolley.DataInterface() {
			@Override
			public void getData(JSONObject resultObj, JSONArray resultArray) {
				try {
					// The cast and get throw if "result" is missing or not a boolean. The
					// exception is only printed, so the screen stays open with no toast.
					if ((Boolean) resultObj.get("result")) {
						Intent mIntent = new Intent();
						mIntent.putExtra("returndata", "success");
						// The label name is returned alongside the success flag.
						mIntent.putExtra("labelName", getIntent().getStringExtra("name"));
						setResult(0, mIntent);
						ActivityMethod.close(LabelSubmitActivity.this);
					} else {
						ActivityMethod.toast(LabelSubmitActivity.this, resultObj.get("resultMsg").toString());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
