/*
 * Displays one message's title, content and time taken from the intent extras that MsgActivity
 * fills. When isRead is "0", it also sends a /message/isRead.action request carrying the message
 * id.
 */
package com.lorvito.wannengxiaoge.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

@EActivity(R.layout.msg_details)
public class MsgDetailsActivity extends Activity {

	@ViewById(R.id.tv_title)
	TextView tv_title;
	@ViewById(R.id.tv_content)
	TextView tv_content;
	@ViewById(R.id.tv_time)
	TextView tv_time;
	@ViewById(R.id.topbar)
	Topbar topbar;

	@AfterViews
	void init() {
		MyApplication.getApplicationInstance().init(this);
		ActivityMethod.setTopbar(this, topbar, "消息详情");
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		String title = extras.getString("title");
		String content = extras.getString("content");
		String time = extras.getString("time");
		String isRead = extras.getString("isRead");
		String id = extras.getString("id");
		// isRead must be present, or equals throws. Only unread messages trigger the request, and
		// the text below is set without waiting for a reply.
		if (isRead.equals("0")) {
			getItem(id);
		}
		tv_title.setText(title);
		tv_content.setText(content);
		tv_time.setText(time);
	}
	
	/**
	 * The response is ignored. The empty callback means the server's reply has no effect on this
	 * screen.
	 */
	private void getItem(String id) {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "/message/isRead.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("id", id);
		System.out.println(mMap.toString());
		new DataByVolley(MsgDetailsActivity.this, mMap)
				.setDataInterface(new DataByVolley.DataInterface() {
					@Override
					public void getData(JSONObject obj, JSONArray array) {
					}
				});
	}

}
