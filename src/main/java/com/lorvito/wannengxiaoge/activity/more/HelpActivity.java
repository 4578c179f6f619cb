/*
 * Shows the current city's help questions and answers as a paged list, ten per page. init sets the
 * topbar, and initData then finds the list, registers load-more and requests page one. Each
 * successful reply appends question/answer rows to the shared list, builds the adapter and item
 * click listener on the first page, and only refreshes the adapter on later pages. Load-more stops
 * once pageIndex passes totalPage. Tapping a row opens HelpContentActivity_ with that row's
 * question and answer.
 */
package com.lorvito.wannengxiaoge.activity.more;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.LoadListView;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint({ "NewApi" })
@EActivity(R.layout.more_help)
public class HelpActivity extends Activity implements AdapterView.OnItemClickListener,
		LoadListView.LoadDataListener {
	@StringRes
	String title_usehelp;
	@ViewById(R.id.topbar)
	Topbar topbar;

	// Looked up in initData rather than injected, so it stays null until init has run.
	LoadListView more_helplv;
	ArrayList<Map<String, String>> list;
	SimpleAdapter adapter;

	// pageIndex is the next page to request and moves forward only after a successful reply;
	// totalPage stays 0 until the first reply.
	int pageIndex = 1;
	int totalPage = 0;

	@AfterViews
	void init() {
		try {
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(this, topbar, title_usehelp);
			initData();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void initData() {
		more_helplv = findViewById(R.id.more_helplv);
		more_helplv.setLoadDataInterface(this);
		list = new ArrayList<Map<String, String>>();
		getData();
	}

	// 获取数据
	private void getData() {		
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "instruct/pageList.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("currentPage", pageIndex + "");
		mMap.put("showCount", "10");
		new DataByVolley(HelpActivity.this, mMap)
				.setDataInterface(new DataByVolley.DataInterface() {
					@SuppressLint("NewApi")
					@Override
					public void getData(JSONObject obj, JSONArray array) {
						try {
							// A null or missing "result" field marks success; anything else shows
							// resultMsg.
							if (obj.isNull("result")) {
								totalPage = obj.getInt("totalPage");
								for (int i = 0; i < array.length(); i++) {
									JSONObject jsonObj = array.getJSONObject(i);
									Map<String, String> map = new HashMap<String, String>();
									// Rows use the keys q and a, which setAdapter maps onto the
									// question and answer views.
									map.put("q", jsonObj.get("subject")
											.toString());
									map.put("a", jsonObj.get("solution")
											.toString());
									list.add(map);
								}
								if (pageIndex == 1) {
									setAdapter();
								} else {
									adapter.notifyDataSetChanged();
								}
								pageIndex++;
							} else {
								ActivityMethod.toast(HelpActivity.this,
										obj.optString("resultMsg"));
							}
							// Called after both successful and failed replies, so the list's
							// loading state ends either way.
							more_helplv.loadComplete();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	@SuppressLint("NewApi")
	private void setAdapter() {
		try {
			String[] from = { "q", "a" };
			adapter = new SimpleAdapter(this, list,R.layout.more_help_item, from,
					new int[] { R.id.question, R.id.answer });
			more_helplv.setAdapter(adapter);
			// The click listener is attached only with the adapter, so rows respond to taps once
			// the first page has loaded.
			more_helplv.setOnItemClickListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onLoadMore() {
		try {
			// For example, with totalPage 2, pageIndex is 3 after two pages and the request is
			// skipped; unlike the notice list, no toast is shown.
			if (pageIndex != 1 && pageIndex > totalPage) {
				more_helplv.loadComplete();
			} else {
				getData();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			// Passes the question and answer text themselves rather than an id, so the detail
			// screen needs no further request for them.
			ActivityMethod.startActivityWithExtra(this,
					HelpContentActivity_.class, "help",
					list.get(position).get("q"), list.get(position).get("a"));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
