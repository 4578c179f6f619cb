/*
 * Fetches the study material links for the current city and lists their titles; tapping a title
 * opens its link in WebShowActivity_. Each item in the reply is a JSON object with a single key,
 * where the key is the title and the value is the link. The title and url arrays are filled in the
 * same order, so a list position indexes both.
 */
package com.lorvito.wannengxiaoge.activity.more;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.adapter.CommonAdapter;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@EActivity(R.layout.book_layout)
public class BookActivity extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * title and url are parallel arrays, sized to the reply array; both are null until the reply
	 * arrives.
	 */
	String[] title;
	String[] url;

	@ViewById(R.id.lv_book)
	ListView lv_book;

	@ViewById(R.id.topbar)
	View topbar;

	
	@AfterViews
	void init() {
		MyApplication.getApplicationInstance().init(this);
		ActivityMethod.setTopbar(this, topbar, "资料列表");
		getNet();
		lv_book.setOnItemClickListener(this);
	}
	
	
	private void getNet() {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "getURL/getStudyUrl.action");
		mMap.put("cityName", FinalDate.cityId);
		System.out.println(mMap.toString());
		new DataByVolley(this, mMap).setDataInterface(new DataByVolley.DataInterface() {
			
			@Override
			public void getData(JSONObject obj, JSONArray array) {
				// Both arrays are rebuilt on each reply; an item that fails to parse leaves null
				// at its index.
				title = new String[array.length()];
				url = new String[array.length()];
				for(int i=0;i<array.length();i++){
					try {
						JSONObject js = array.getJSONObject(i);
						// 每项的键为标题，值为链接
						title[i] = js.keys().next().toString();
						// A new keys() iterator returns the first key again, so for a one-key
						// object this reads the value stored under the title.
						url[i] = js.optString(js.keys().next().toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				lv_book.setAdapter(new CommonAdapter(BookActivity.this,title));
			}
		});
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this,WebShowActivity_.class);
		// The adapter was built from title in the same order, so the clicked position selects the
		// matching link.
		intent.putExtra("url", url[position]);
		startActivity(intent);
	}

}
