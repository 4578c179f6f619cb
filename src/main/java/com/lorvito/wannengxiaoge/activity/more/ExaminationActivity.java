/*
 * Training exam entry screen. It reuses the book list layout with the exam section shown and a
 * single list entry. Tapping the entry asks the server for the current exam address, then opens
 * ExaminShowActivity_ for a result. When that screen returns code 2 after a successful upload,
 * this screen also returns 2 and finishes.
 */
package com.lorvito.wannengxiaoge.activity.more;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.adapter.CommonAdapter;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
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

@EActivity(R.layout.book_layout)
public class ExaminationActivity extends Activity implements AdapterView.OnItemClickListener {
	
	@ViewById(R.id.ll_ex)
	LinearLayout ll_ex;

	@ViewById(R.id.lv_book)
	ListView lv_book;

	@ViewById(R.id.topbar)
	View topbar;
	
	@ViewById(R.id.tv_phone)
	TextView tv_phone;
	
	@ViewById(R.id.tv_phone1)
	TextView tv_phone1;
	
	/**
	 * One title and one address; url[0] is the fallback address used when the server request does
	 * not succeed.
	 */
	String[] title = { "服务流程试卷" } ;
	
	String[] url = {ApiUrls.server("http://t.cn/RGKN0w7")};
	
	
	
	@AfterViews
	void init() {
		MyApplication.getApplicationInstance().init(this);
		ActivityMethod.setTopbar(this, topbar, "培训考试");
		lv_book.setAdapter(new CommonAdapter(this,title));
		lv_book.setOnItemClickListener(this);
		// Only this screen makes ll_ex visible; BookActivity inflates the same layout without
		// changing it.
		ll_ex.setVisibility(View.VISIBLE);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list holds a single entry, so any position triggers the same request.
		getExamUrl();
	}
	
	private void getExamUrl() {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "getURL/getExamUrl.action");
		mMap.put("cityName", FinalDate.cityId);
		System.out.println(mMap.toString());
		new DataByVolley(this, mMap).setDataInterface(new DataByVolley.DataInterface() {
			
			@Override
			public void getData(JSONObject obj, JSONArray array) {
				System.out.println(obj.toString()+"-------------");
				Intent intent = new Intent(ExaminationActivity.this,ExaminShowActivity_.class);
				// optBoolean gives false when "result" is missing or not a boolean, so those
				// replies fall back to url[0].
				if(obj.optBoolean("result")){
					String url = obj.optString("data");
					intent.putExtra("url", url);
				}else{
					// 获取失败时使用默认试卷地址
					intent.putExtra("url", url[0]);
				}
				// The request code is not checked in onActivityResult; only the result code
				// matters.
				startActivityForResult(intent, 1);
				overridePendingTransition(R.anim.slide_right_in,
						R.anim.slide_left_out);
			}
		});
	}
	@Click(R.id.tv_phone)
	void phone(){
	}
	@Click(R.id.tv_phone1)
	void phone1(){
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 2 is what ExaminShowActivity sets after a successful upload; passing it on lets
		// this screen's own caller react as well.
		if(resultCode == 2){
			setResult(2);
			finish();
		}
	}

}
