/*
 * Lists account records month by month with paging, from the same endpoint as AcountActivity but
 * without a type parameter, and shows the balance and month total above them. init and changeData
 * set the month string time and call initData. The initData callback appends rows to the shared
 * list, builds the adapter on the first page and advances pageIndex, and onLoadMore keeps
 * requesting until totalPage is passed. Arrow clicks move currentDate, which stays at zero or
 * below. A "success" result from the recharge or tixian screens reloads the current month through
 * refreshHandler.
 */
package com.lorvito.wannengxiaoge.activity.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.adapter.MyBaseAdapter;
import com.lorvito.wannengxiaoge.adapter.MyViewHolder;
import com.lorvito.wannengxiaoge.bean.Acount;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.LoadListView;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.lorvito.wannengxiaoge.view.ExpandableHeightListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.json.JSONArray;
import org.json.JSONObject;

@EActivity(R.layout.center_acount1)
public class AcountActivity1 extends Activity implements
		LoadListView.LoadDataListener {
	@ViewById(R.id.acountlv)
	LoadListView acountlv;
	@ViewById(R.id.selecttime)
	TextView selecttime;
	@ViewById(R.id.selectleft)
	ImageView selectleft;
	@ViewById(R.id.selectright)
	ImageView selectright;
	@ViewById(R.id.yue)
	TextView yue;
	@ViewById(R.id.monthmoney)
	TextView monthmoney;
	@ViewById(R.id.giftmoneytv)
	TextView giftmoneytv;
	/**
	 * Backing list of the adapter; changes show on screen once the adapter is notified.
	 */
	ArrayList<Acount> list;
	MyBaseAdapter adapter;
	/**
	 * Month sent as updateTime, in yyyy-MM form.
	 */
	String time;
	/**
	 * Fired 500 ms after a successful result, resetting to the current month and first page, and
	 * setting result 1 with "refush" for this activity's caller.
	 */
	Handler refreshHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			pageIndex = 1;
			if (list != null) {
				list.clear();
			}
			Date date = new Date();
			SimpleDateFormat aDate = new SimpleDateFormat("yyyy-MM");
			time = aDate.format(date);
			currentDate = 0;
			selecttime.setText(new SimpleDateFormat("yyyy年MM月").format(date));
			initData();
			Intent intent = new Intent();
			intent.putExtra("returndata", "refush");
			setResult(1, intent);
		};
	};
	/**
	 * pageIndex is the next page to fetch, totalPage is taken from each response, and currentDate
	 * is the month offset from today.
	 */
	int pageIndex = 1;
	int totalPage = 0;
	int currentDate = 0;

	/**
	 * Creates the list before the first request, whose callback adds to it.
	 */
	@AfterViews
	void init() {
		try {
			MyApplication.getApplicationInstance().init(this);
			list = new ArrayList<Acount>();
			Date date = new Date();
			SimpleDateFormat aDate = new SimpleDateFormat("yyyy-MM");
			time = aDate.format(date);
			SimpleDateFormat aDate1 = new SimpleDateFormat("yyyy年MM月");
			String time1 = aDate1.format(date);
			selecttime.setText(time1);
			initData();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends one request for ten records of month time, page pageIndex; the callback does all
	 * screen updates.
	 */
	private void initData() {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "balanceData/listOid.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("xgId", FinalDate.uid);
		mMap.put("currentPage", pageIndex + "");
		mMap.put("showCount", "10");
		mMap.put("updateTime", time);
		// If the month changes before the reply arrives, the reply no longer matches time and is
		// skipped.
		final String requestTime = time;
		new DataByVolley(this, mMap)
				.setDataInterface(new DataByVolley.DataInterface() {

					public void getData(JSONObject obj, JSONArray array) {
						try {
							if (!requestTime.equals(time)) {
								return;
							}
							// Only rechargeMoney goes to FinalDate here; yue shows balance exactly
							// as the server sent it.
							totalPage = obj.optInt("totalPage");
							JSONObject datas = obj.getJSONObject("datas");
							FinalDate.myMoney = datas.optDouble("rechargeMoney");
							yue.setText(datas.opt("balance").toString());
							
							// A missing or non-numeric companyLar makes getDouble throw, so the
							// outer catch skips the rest of the callback.
							if (0 != datas.getDouble("companyLar")) {
								giftmoneytv.setVisibility(View.VISIBLE);
								giftmoneytv.setText("(公司赠送剩余"
										+ datas.optString("companyLar") + "元)");
							}
							// An empty page sets the month total to zero and leaves pageIndex as
							// it was.
							if (array.length() == 0) {
								monthmoney.setText("￥0.00");
								if (list != null) {
									list.clear();
								}
								adapter.notifyDataSetChanged();
							} else {
								// The month total comes from the first record of the page.
								monthmoney.setText("￥"
										+ array.getJSONObject(0).optString(
												"totalAmount"));
								for (int i = 0; i < array.length(); i++) {
									JSONObject oj = array.getJSONObject(i);
									Acount acount = new Acount();
									acount.title = oj.optString("rName");
									acount.totleMoney = oj
											.optString("totalFee");
									acount.payState = oj
											.optString("endSignName");
									acount.time = oj.optString("updateTime");
									ArrayList<HashMap<String, String>> al = new ArrayList<HashMap<String, String>>();
									JSONArray costArray = oj
											.getJSONArray("costs");
									for (int j = 0; j < costArray.length(); j++) {
										HashMap<String, String> map = new HashMap<String, String>();
										JSONObject costObj = costArray
												.getJSONObject(j);
										map.put("btName",
												costObj.optString("btName"));
										map.put("b_flow",
												costObj.optString("b_flow"));

										// Costs marked isshow "1" are kept for the breakdown,
										// others dropped.
										if ("1".equals(costObj
												.optString("isshow"))) {
											al.add(map);
										}
									}
									acount.costs = al;
									list.add(acount);
								}

								// A first page, after start, a month change or a refresh, creates
								// a new adapter; later pages notify the existing one.
								if (pageIndex == 1) {
									setAdapter();
								} else {
									adapter.notifyDataSetChanged();
								}
								pageIndex++;
								acountlv.loadComplete();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Builds the row adapter and attaches it, registering this activity for further pages at the
	 * same time.
	 */
	private void setAdapter() {
		acountlv.loadComplete();
		adapter = new MyBaseAdapter<Acount>(this, list,
				R.layout.center_acountitem) {

			@Override
			public void setUpInfo(MyViewHolder holder, final Acount info) {
				holder.setTextView(R.id.time, info.time);
				holder.setTextView(R.id.title, info.title);

				int color = getResources().getColor(R.color.green1);
				// Negative totalFee values are shown in red; a non-numeric one throws from
				// parseDouble.
				if (Double.parseDouble(info.totleMoney) < 0) {
					color = getResources().getColor(R.color.red);
				}
				holder.setTextView(R.id.money, info.totleMoney + "元", color);
				if ("未支付".equals(info.payState)) {
					holder.setTextView(R.id.paystate, info.payState,
							getResources().getColor(R.color.red));
				} else {
					holder.setTextView(R.id.paystate, info.payState,
							getResources().getColor(R.color.black));
				}


				final RelativeLayout titlerl = holder
						.getView(R.id.titlerl);
				final ExpandableHeightListView detailLv = holder
						.getView(R.id.detaillv);
				detailLv.setAdapter(new MyBaseAdapter<HashMap<String, String>>(
						AcountActivity1.this, info.costs,
						R.layout.center_acount_item) {

					@Override
					public void setUpInfo(MyViewHolder holder1,
							HashMap<String, String> info1) {
						holder1.setTextView(R.id.feename, info1.get("btName"));
						holder1.setTextView(R.id.fee,
								info1.get("b_flow") + "元");
					}

				});
				final RelativeLayout contentrl = holder
						.getView(R.id.contentrl);
				// Whether a row is open is read from the record, so scrolling does not lose it.
				if (info.show) {
					contentrl.setVisibility(View.VISIBLE);
				} else {
					contentrl.setVisibility(View.GONE);
				}
				final Acount acount = info;
				titlerl.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Taps on a record without visible costs do nothing.
						if (acount.costs.size() > 0) {
							if (acount.show) {
								acount.show = false;
								contentrl.setVisibility(View.GONE);
							} else {
								acount.show = true;
								contentrl.setVisibility(View.VISIBLE);
							}
						}
					}
				});

			}

		};
		acountlv.setLoadDataInterface(this);
		acountlv.setAdapter(adapter);
	}

	/**
	 * Fetches while pageIndex is 1 or at most totalPage; with totalPage 2, pageIndex 3 stops the
	 * loading.
	 */
	@Override
	public void onLoadMore() {

		acountlv.loadComplete();
		if (!(pageIndex == 1 || pageIndex <= totalPage)) {
			acountlv.loadComplete();
		} else {
			initData();
		}
	}

	/**
	 * One month earlier; nothing limits how far back it can go.
	 */
	@Click(R.id.selectleft) 
	void frontMoney() {
		pageIndex = 1;
			currentDate--;
			changeData();
	}

	/**
	 * Offsets today by currentDate months, e.g. -1 from January gives December of the year before,
	 * then refetches from page 1.
	 */
	private void changeData() {
		if (list != null) {
			list.clear();
		}
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.MONTH, currentDate);

		time = sdf.format(calendar.getTime());

		SimpleDateFormat aDate1 = new SimpleDateFormat("yyyy年MM月");
		Calendar calendar1 = Calendar.getInstance();
		calendar1.setTime(date);
		calendar1.add(Calendar.MONTH, currentDate);

		selecttime.setText(aDate1.format(calendar.getTime()));

		initData();

	}

	/**
	 * Only moves forward while currentDate is negative, so the current month is the latest shown.
	 */
	@Click(R.id.selectright)
	void nextMoney() {
		if (currentDate < 0) {
			pageIndex = 1;
			currentDate++;
			changeData();
		}
	}

	@Click({ R.id.explain })
	void explain() {
		ActivityMethod.startActivityWithExtra(this,
				LabelContentActivity_.class, "acount");
	}

	@Click(R.id.back)
	void back() {
		finish();
	}

	/**
	 * Opens the recharge screen under request code 0 with a slide animation.
	 */
	@Click(R.id.chongzhi)
	void chongzhi() {
		Intent intent = new Intent(this, RechargeActivity_.class);
		intent.putExtra("flag", "acount");
		startActivityForResult(intent, 0);
		overridePendingTransition(R.anim.slide_right_in,
				R.anim.slide_left_out);
	}

	/**
	 * Passes on the three extras received by this activity, with request code 1.
	 */
	@Click(R.id.tixian)
	void tixian() {
		try {
			ActivityMethod.startActivityForResult(this,
					TiXianActivity_.class, 1,getIntent().getStringExtra("extra1") ,getIntent().getStringExtra("extra2"),getIntent().getStringExtra("extra3"));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Codes 0 and 1 with returndata "success" both schedule the delayed reload; other codes and
	 * empty results do nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			try {
				String returnData = data.getStringExtra("returndata");

				switch (requestCode) {
				case 0:
					if ("success".equals(returnData)) {
						refreshHandler.sendEmptyMessageDelayed(1, 500);
					}
					break;
				case 1:
					if ("success".equals(returnData)) {
						refreshHandler.sendEmptyMessageDelayed(1, 500);
					}
					break;
				default:
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
