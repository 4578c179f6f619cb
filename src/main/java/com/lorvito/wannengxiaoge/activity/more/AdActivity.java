/*
 * Shows the current city's notices as a paged list, ten per page. init sets up the topbar and the
 * list listeners, then getUrl asks for page one. Each successful reply appends rows to the shared
 * list, creates the adapter on the first page or refreshes it on later pages, and moves pageIndex
 * forward. The list's load-more callback requests further pages until pageIndex passes totalPage.
 * Tapping a row opens either its url or a help detail screen, depending on whether the row has
 * content.
 */
package com.lorvito.wannengxiaoge.activity.more;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.activity.center.LabelContentActivity_;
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

@SuppressLint({ "JavascriptInterface", "NewApi" })
@EActivity(R.layout.more_ad)
public class AdActivity extends Activity implements AdapterView.OnItemClickListener,
		LoadListView.LoadDataListener {
	@ViewById(R.id.adlv)
	LoadListView adLv;
	@StringRes
	String title_order_adlist;
	@ViewById(R.id.topbar)
	Topbar topbar;

	// Next page to request; it starts at 1 and only moves forward after a reply that parses fully.
	int pageIndex = 1;
	// Page count reported by the server; it stays 0 until the first reply arrives.
	int totalPage = 0;
	// Rows are added to this same list in place, so the adapter built on it sees new pages after
	// notifyDataSetChanged.
	ArrayList<Map<String, String>> list;
	SimpleAdapter adapter;

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	@AfterViews
	void init() {
		try {
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(this, topbar, title_order_adlist);
			// The list must exist before the first reply, because the callback appends to it and
			// never creates it.
			list = new ArrayList<Map<String, String>>();
			adLv.setOnItemClickListener(this);
			adLv.setLoadDataInterface(this);

			getUrl();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void getUrl() {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "Notice/pageList.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("flag", "0");
		mMap.put("currentPage", pageIndex + "");
		mMap.put("showCount", "10");
		new DataByVolley(AdActivity.this, mMap)
				.setDataInterface(new DataByVolley.DataInterface() {

					@Override
					public void getData(JSONObject obj, JSONArray array) {
						try {
							// A null or missing "result" field marks a successful page; any other
							// value shows resultMsg instead.
							if (obj.isNull("result")) {
								totalPage = obj.getInt("totalPage");
								for (int i = 0; i < array.length(); i++) {
									JSONObject jsonObj = array.getJSONObject(i);
									Map<String, String> map = new HashMap<String, String>();
									// Each row keeps id, title, content and url as strings; the
									// adapter shows only title, and onItemClick uses the rest.
									map.put("id", jsonObj.opt("id").toString());
									map.put("title", jsonObj.opt("title")
											.toString());
									map.put("content", jsonObj.opt("content")
											.toString());
									map.put("url", jsonObj.opt("url").toString());
									list.add(map);
								}
								// Page one creates and attaches the adapter; later pages only tell
								// the existing adapter that rows were added.
								if (pageIndex == 1) {
									setAdapter();
								} else {
									adapter.notifyDataSetChanged();
								}
								// For example, once page 1 arrives pageIndex becomes 2, so the
								// next load-more asks for page 2.
								pageIndex++;

								adLv.loadComplete();
							} else {
								ActivityMethod.toast(AdActivity.this,
										obj.getString("resultMsg"));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				});
	}

	private void setAdapter() {
		try {
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			} else {
				String[] from = { "title" };
				int[] to = { R.id.ad_title };
				adapter = new SimpleAdapter(this, list,
						R.layout.more_ad_item, from, to);
				adLv.setAdapter(adapter);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onLoadMore() {
		try {
			// The pageIndex != 1 check lets page one be requested again while totalPage is
			// unknown. For example, with totalPage 3, after pages 1 to 3 pageIndex is 4, so 4 > 3
			// stops loading and shows the "all shown" toast.
			if (pageIndex != 1 && pageIndex > totalPage) {
				ActivityMethod.toast(this, "已显示所有信息");
				adLv.loadComplete();
			} else {
				getUrl();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			// An empty content field means the notice has no detail page, so its trimmed url is
			// opened instead; otherwise the id and title go to the help detail screen.
			if (TextUtils.isEmpty(list.get(position).get("content"))) {// 没有详细页面

				ActivityMethod.startActivityWithExtra(this,
						LabelContentActivity_.class, "ad", list.get(position)
								.get("url").trim());
			} else {
				ActivityMethod.startActivityWithExtra(this,
						HelpContentActivity_.class, "ad", list.get(position)
								.get("id"), list.get(position).get("title"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
