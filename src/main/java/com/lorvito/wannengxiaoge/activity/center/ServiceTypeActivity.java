/*
 * Loads the service categories for the current city and user from the server and shows them in a
 * grid. After the views are bound, init prepares the application and the top bar, then calls
 * initData. initData builds a request map and registers a callback. The callback turns each
 * element of the returned JSON array into a Services object with name, rid and isCheck, then calls
 * setAdapter. setAdapter either creates a ServicesAdapter over mList and the icon array, or tells
 * the existing adapter to refresh.
 */
package com.lorvito.wannengxiaoge.activity.center;

import android.app.Activity;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.adapter.ServicesAdapter;
import com.lorvito.wannengxiaoge.bean.BaseParams;
import com.lorvito.wannengxiaoge.bean.Services;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.json.JSONArray;
import org.json.JSONObject;

@EActivity(R.layout.center_servicetype)
public class ServiceTypeActivity extends Activity {
	@ViewById(R.id.topbar)
	Topbar topbar;
	@ViewById(R.id.gridView)
	GridView gridView;
	/**
	 * mList is shared with the adapter, so adding to it and calling notifyDataSetChanged updates
	 * the grid without building a new adapter.
	 */
	private List<Services> mList = new ArrayList<Services>();
	ArrayList<BaseParams<Map<String, Integer>>> list;
	BaseAdapter adapter;
	@StringRes
	String title_servicetype;
	/**
	 * Icon drawables handed to ServicesAdapter together with mList; the order is not numeric, with
	 * type6 fourth and type4 sixth.
	 */
	int[] resId = { R.drawable.type1, R.drawable.type2, R.drawable.type3,  R.drawable.type6,
			R.drawable.type5,R.drawable.type4,R.drawable.type7, R.drawable.type8, R.drawable.type9 };
	@AfterViews
	void init() {
		// Any failure during setup is only printed, and the activity stays open.
		try {
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(this, topbar, title_servicetype);
			initData();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initData() {
		try {
			list = new ArrayList<BaseParams<Map<String, Integer>>>();
			Map<String, String> mMap = new HashMap<String, String>();
			// methodName picks the server action; cityName is filled from FinalDate.cityId.
			mMap.put("methodName", "userXg/findByriduid.action");
			mMap.put("cityName", FinalDate.cityId);
			mMap.put("uid", FinalDate.uid);
			new DataByVolley(this, mMap)
					.setDataInterface(new DataByVolley.DataInterface() {

						@Override
						public void getData(JSONObject obj, JSONArray array) {
							try {
								JSONObject o;
								Services sv;
								for (int i = 0; i < array.length(); i++) {
									// Each element must be a JSONObject; a failed cast jumps to
									// the catch below, so setAdapter is skipped and nothing from
									// this reply is shown.
									o = (JSONObject) array.get(i);
									sv = new Services();
									// optString returns an empty string for a missing key instead
									// of throwing.
									sv.name = o.optString("name");
									sv.rid = o.optString("rid");
									sv.isCheck = o.optString("isCheck");
									System.out.println("name:" + sv.name
											+ "--rid: " + sv.rid
											+ "--ischeck: " + sv.isCheck);
									mList.add(i, sv);
								}
								setAdapter();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The adapter is created on the first reply and reused after that.
	 */
	private void setAdapter() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		} else {
			adapter = new ServicesAdapter(this, mList, resId);
			gridView.setAdapter(adapter);
		}
	}

	/**
	 * Joins the ids of entries whose "ischeck" param is 1 and drops the trailing comma; for
	 * example, checked ids 3 and 7 give "3,7".
	 */
	private String getRid() {
		String id = "";
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).params.get("ischeck").intValue() == 1) {
				id += list.get(i).id + ",";
			}
		}
		id = id.substring(0, id.length() - 1);
		System.out.println(id);
		return id;
	}
}
