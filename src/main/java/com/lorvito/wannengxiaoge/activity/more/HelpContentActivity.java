/*
 * Displays either a plain question and answer or a notice fetched from the server. The mode
 * depends on the "extra1" intent extra. When it is "ad", extras two and three are a notice id and
 * a heading, and the body is requested by id and rendered as HTML. Otherwise extras two and three
 * are shown directly as question and answer text.
 */
package com.lorvito.wannengxiaoge.activity.more;

import android.app.Activity;
import android.text.Html;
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
import org.androidannotations.annotations.res.StringRes;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 问答/公告内容界面
 */
@EActivity(R.layout.more_help_content)
public class HelpContentActivity extends Activity {
	
	@ViewById(R.id.topbar)
	Topbar topbar;
	@ViewById(R.id.question)
	TextView question;
	@ViewById(R.id.answer)
	TextView answer;
	
	@StringRes
	String title_order_ad;
	
	@AfterViews
	void init(){
		try
		{
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(this, topbar, title_order_ad);
			
			String msg=getIntent().getStringExtra("extra1");
			// The literal comes first, so a missing "extra1" (null) falls into the plain-text
			// branch instead of throwing.
			if ("ad".equals(msg))
			{
				String id=getIntent().getStringExtra("extra2");
				String title=getIntent().getStringExtra("extra3");
				getData(id,title);
			}else{
				question.setText(getIntent().getStringExtra("extra2"));
				answer.setText(getIntent().getStringExtra("extra3"));
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * The content parameter is the heading and is shown in the question view once the reply
	 * arrives; it is final because the anonymous callback captures it.
	 */
	private void getData(String id,final String content)
	{
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "Notice/getNoticeList.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("NoticeID", id);
		new DataByVolley(HelpContentActivity.this, mMap)
				.setDataInterface(new DataByVolley.DataInterface() {
                    @Override
                    public void getData(JSONObject obj, JSONArray array) {
                        try {
                            // Only the first array element is used. An empty array makes get(0)
                            // throw, and the catch leaves both views as they were, heading
                            // included, because the heading is set after this line.
                            JSONObject ob=(JSONObject) array.get(0);
                            question.setText(content);
                            // optString yields an empty string when the element has no "content"
                            // key, so the answer view is then blank rather than failing.
                            answer.setText(Html.fromHtml(ob.optString("content")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
	}
	
}
