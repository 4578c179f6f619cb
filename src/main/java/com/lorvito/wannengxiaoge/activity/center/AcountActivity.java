/*
 * Shows account records one month at a time, fetched page by page from balanceData/listOid.action
 * with type 20, plus balance figures and an expandable fee breakdown per record. init and
 * changeData set the month string time and then call initData. Its callback fills the shared list,
 * builds the adapter on page 1 and advances pageIndex, while onLoadMore asks for further pages
 * until totalPage is passed. The arrow clicks move currentDate, a month offset from today that
 * never rises above zero. A "success" result from a screen opened for result posts to
 * refreshHandler, which reloads the current month and sets a result for this activity's own
 * caller.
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
import com.lorvito.wannengxiaoge.myview.LoadListView2;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.lorvito.wannengxiaoge.view.ExpandableHeightListView;

import java.text.DecimalFormat;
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

@EActivity(R.layout.center_acount)
public class AcountActivity extends Activity implements
		LoadListView2.LoadDataListener {
	@ViewById(R.id.acountlv)
	LoadListView2 acountlv;
	@ViewById(R.id.selecttime)
	TextView selecttime;
	@ViewById(R.id.selectleft)
	ImageView selectleft;
	@ViewById(R.id.selectright)
	ImageView selectright;
	@ViewById(R.id.monthmoney)
	TextView monthmoney;
	@ViewById(R.id.yue)
	TextView yue;
	@ViewById(R.id.tixian)
	TextView tixian;
	@ViewById(R.id.free_income)
	TextView free_income;
	@ViewById(R.id.giftmoneytv)
	TextView giftmoneytv;
	@ViewById(R.id.rl)
	RelativeLayout rl;
	/**
	 * Rows of the month on screen; the adapter is built over this same list, so clearing or
	 * appending here and then notifying the adapter is what updates the screen.
	 */
	ArrayList<Acount> list;
	MyBaseAdapter adapter;
	/**
	 * Month sent as updateTime in yyyy-MM form; each response is checked against it when it
	 * arrives.
	 */
	private String time;
	private String rechargeMoney;
	private String balance;
	private String freezeIncome;
	private String freezeWithdraw;
	/**
	 * Runs the delayed refresh posted from onActivityResult; the message's what value is not read.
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
			// Always jumps back to the current month, and the month offset and label with it.
			time = aDate.format(date);
			currentDate = 0;
			selecttime.setText(new SimpleDateFormat("yyyy年MM月").format(date));
			initData();
			Intent intent = new Intent();
			intent.putExtra("returndata", "refush");
			// Result code 1 with returndata "refush" tells whoever started this activity that the
			// figures were reloaded.
			setResult(1, intent);
		};
	};
	/**
	 * pageIndex is the next page to request, starting at 1 and incremented after each non-empty
	 * page; totalPage comes from the latest response; currentDate is the month offset from today,
	 * 0 or negative.
	 */
	int pageIndex = 1;
	int totalPage = 0;
	int currentDate = 0;

	/**
	 * The list must exist before initData runs, because its callback appends to it.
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
	 * Requests page pageIndex of month time, ten records per page; nothing on screen changes until
	 * the callback runs.
	 */
	private void initData() {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "balanceData/listOid.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("xgId", FinalDate.uid);
		mMap.put("currentPage", pageIndex + "");
		mMap.put("showCount", "10");
		mMap.put("updateTime", time);
		mMap.put("type", "20");
		// Captured for the callback: if the user switched month while the request was pending,
		// time no longer matches and that stale page is dropped.
		final String requestTime = time;

		new DataByVolley(this, mMap)
				.setDataInterface(new DataByVolley.DataInterface() {

					public void getData(JSONObject obj, JSONArray array) {
						try {
							if (!requestTime.equals(time)) {
								return;
							}
							// Header figures are rewritten from every page's response, not only
							// the first.
							totalPage = obj.optInt("totalPage");
							JSONObject datas = obj.getJSONObject("datas");
							// Kept in static FinalDate fields, where code outside this activity
							// can read them.
							FinalDate.myMoney = datas.optDouble("rechargeMoney");
							FinalDate.myBalance = datas.optDouble("balance");
							tixian.setText(datas.opt("balance").toString());
							free_income.setText(datas.opt("freezeIncome").toString());
							// yue shows balance plus freezeIncome at two decimals, e.g. 12.5 and 3
							// give "15.50"; a non-numeric value leaves yue unchanged and the rest
							// of the callback still runs.
							try {
								float fl=Float.parseFloat(datas.opt("balance").toString());
								float fr=Float.parseFloat(datas.opt("freezeIncome").toString());
								DecimalFormat fnum = new DecimalFormat("##0.00");
					            String format_num = fnum.format(fl+fr);
					            yue.setText(format_num);
							} catch (Exception e) {
								e.printStackTrace();
							}
							// getDouble throws when companyLar is missing or not numeric, which
							// ends the callback in the outer catch before the list is touched.
							if (0 != datas.getDouble("companyLar")) {
								giftmoneytv.setVisibility(View.VISIBLE);
								giftmoneytv.setText("(公司赠送剩余"
										+ datas.optString("companyLar") + "元)");
							}
							// An empty page shows zero for the month and clears the rows;
							// pageIndex is not advanced, so the next load asks for the same page
							// again.
							if (array.length() == 0) {
								monthmoney.setText("￥0.00");
								if (list != null) {
									list.clear();
								}
								adapter.notifyDataSetChanged();
							} else {
								// The month total is read from the first record of the page only.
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

										// Only costs with isshow "1" reach the breakdown; a record
										// whose costs are all hidden gets an empty list, and its
										// title ignores taps.
										if ("1".equals(costObj
												.optString("isshow"))) {
											al.add(map);
										}
									}
									acount.costs = al;
									list.add(acount);
								}

								// Page 1 builds a fresh adapter over the list, which is how a
								// month switch or refresh gets one too; later pages only notify.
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
	 * Builds the row adapter over list and attaches it to the paging list; each row sets its own
	 * small adapter over the record's costs.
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
				// Negative amounts show red, others green1; parseDouble throws if totalFee is
				// empty or not a number.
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
						AcountActivity.this, info.costs,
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
				// The open or closed state is kept on the Acount rather than the view, so a
				// recycled row shows the state of the record it now holds.
				if (info.show) {
					contentrl.setVisibility(View.VISIBLE);
				} else {
					contentrl.setVisibility(View.GONE);
				}
				final Acount acount = info;
				titlerl.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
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
		// The listener is registered only here, so paging starts after the first non-empty page.
		acountlv.setLoadDataInterface(this);
		acountlv.setAdapter(adapter);
		
		rl.setFocusable(true);
	    rl.setFocusableInTouchMode(true);
	    rl.requestFocus();
	}

	/**
	 * Loads while pageIndex is 1 or not past totalPage: with totalPage 3, pages 1 to 3 are
	 * requested, and at pageIndex 4 only loadComplete runs.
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
	 * Goes one month back with no lower limit and restarts paging from page 1.
	 */
	@Click(R.id.selectleft)
	void frontMoney() {
		pageIndex = 1;
		currentDate--;
		changeData();
	}

	/**
	 * Derives time and the label from today plus currentDate; Calendar.add rolls the year, so an
	 * offset of -3 from March gives December of the year before.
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
	 * Moves forward only while behind the current month, which keeps currentDate at 0 or below.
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
	/**
	 * Forwards the three extras this activity was started with, under request code 1.
	 */
	@Click(R.id.zhanghu)
	void zhanghu() {
		try {
			ActivityMethod.startActivityForResult(this,
					TiXianActivity_.class, 1,getIntent().getStringExtra("extra1") ,getIntent().getStringExtra("extra2"),getIntent().getStringExtra("extra3"));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Click(R.id.back)
	void back() {
		finish();
	}

	/**
	 * Request code 0 brings the outcome back to onActivityResult.
	 */
	@Click({ R.id.chongzhi })
	void chongzhi() {
		Intent intent = new Intent(this, RechargeActivity_.class);
		intent.putExtra("flag", "acount");
		startActivityForResult(intent, 0);
		overridePendingTransition(R.anim.slide_right_in,
				R.anim.slide_left_out);
	}
	/**
	 * Same launch as zhanghu, from a tap on the balance text view.
	 */
	@Click({ R.id.tixian })
	void tixian() {
		try {
			ActivityMethod.startActivityForResult(this,
					TiXianActivity_.class, 1,getIntent().getStringExtra("extra1") ,getIntent().getStringExtra("extra2"),getIntent().getStringExtra("extra3"));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Request codes 0, 1 and 3 are handled alike: a returndata of "success" schedules a reload of
	 * the current month after 500 ms; a result with no data is ignored.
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
				case 3:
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
