/*
 * Shows a paged list of deposit records for the current user, with a balance taken from the
 * launching intent's "extra1" extra. init fetches page 1. Each server response appends its rows to
 * list, builds the adapter on the first page and only refreshes it afterwards, then advances
 * pageIndex. LoadListView calls onLoadMore to fetch further pages until pageIndex passes the
 * server's totalPage.
 */
package com.lorvito.wannengxiaoge.activity.center;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.adapter.MyBaseAdapter;
import com.lorvito.wannengxiaoge.adapter.MyViewHolder;
import com.lorvito.wannengxiaoge.bean.OrderInfo;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.connect.DataByVolley.DataInterface;
import com.lorvito.wannengxiaoge.myview.LoadListView;
import com.lorvito.wannengxiaoge.myview.LoadListView.LoadDataListener;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 保证金记录
 */
@EActivity(R.layout.center_bail)
public class BailActivity extends Activity implements LoadDataListener {
	@ViewById(R.id.baillv)
	LoadListView bailLv;
	@ViewById(R.id.bailmoney)
	TextView bailMoney;
	@ViewById(R.id.topbar)
	Topbar topbar;
	ArrayList<OrderInfo> list;
	MyBaseAdapter adapter;
	/**
	 * Next page to request, starting at 1. It is advanced only after a response's rows are
	 * appended, so a response that fails to parse leaves the same page to be requested again.
	 */
	int pageIndex = 1;
	/**
	 * Page count reported by the last response; it stays 0 until the first response arrives.
	 */
	int totalPage = 0;

	@AfterViews
	void init() {
		try {
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(this, topbar, getResources().getString(R.string.title_bill));
			bailMoney.setText(getIntent().getStringExtra("extra1"));

			bailLv.setLoadDataInterface(this);
			// The list must exist before initData, since its callback appends to it and the
			// adapter wraps this same instance.
			list = new ArrayList<OrderInfo>();
			initData();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void initData() {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "balanceData/depositList.action");// 网络请求方法名
		mMap.put("cityName", FinalDate.cityId);// 城市ID
		mMap.put("xgId", FinalDate.uid);// 用户ID
		mMap.put("currentPage", pageIndex + "");// 指定页，
		mMap.put("showCount", "8");// 每页显示的条数

		DataByVolley post = new DataByVolley(this, mMap);
		post.setDataInterface(new DataInterface() {

			@Override
			public void getData(JSONObject obj, JSONArray array) {
				try {
					// getInt throws if totalPage is absent; the catch then skips the rows and
					// leaves pageIndex unchanged.
					totalPage = obj.getInt("totalPage");

					for (int i = 0; i < array.length(); i++) {
						JSONObject oj = array.getJSONObject(i);
						OrderInfo info = new OrderInfo();
						info.orderTitile = oj.optString("name");
						info.orderMoney = oj.optString("dFlow");
						info.orderPublishTime = oj.optString("time");
						list.add(info);

					}
					// Only the first page creates the adapter. Later pages reuse it because their
					// rows were appended to the list it already holds.
					if (pageIndex == 1) {
						setAdapter();
					} else {
						adapter.notifyDataSetChanged();
					}
					pageIndex++;
					bailLv.loadComplete();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

	}

	private void setAdapter() {
		bailLv.loadComplete();
		adapter = new MyBaseAdapter<OrderInfo>(this, list, R.layout.center_acountitem) {
			@Override
			public void setUpInfo(MyViewHolder holder, OrderInfo info) {
				holder.setTextView(R.id.time, info.orderPublishTime);
				holder.setTextView(R.id.title, info.orderTitile);
				holder.setTextView(R.id.paystate, "已支付");
				int color = getResources().getColor(R.color.green1);
				// Negative amounts show in red and all others in green, so orderMoney must parse
				// as a number; for example "-50" gives a red "-50元".
				if (Double.parseDouble(info.orderMoney) < 0) {
					color = getResources().getColor(R.color.red);
				}
				holder.setTextView(R.id.money, info.orderMoney + "元", color);

				RelativeLayout view = holder.getView(R.id.titlerl);
				RelativeLayout view1 = holder.getView(R.id.contentrl);
			}
		};
		bailLv.setAdapter(adapter);
	}

	@Override
	public void onLoadMore() {
		// A pageIndex of 1 means page 1 has not been parsed yet, so totalPage is still 0 and the
		// second test alone would block it. With totalPage 3, after three pages pageIndex is 4 and
		// only loadComplete is called.
		if (pageIndex == 1 || pageIndex <= totalPage) {
			initData();
		} else {
			bailLv.loadComplete();
		}
	}

}
