/*
 * Shows one of three paged server lists in a single pull-to-refresh, load-more list: notification
 * messages, payout records or insurance policies, chosen by the "extra1" intent string ("msg",
 * "money", or anything else). Each mode has its own fetch method and backing list, but all modes
 * share the page counter, the adapter ma and the callbacks, and onRefresh and onLoadMore route by
 * clazz to the matching fetch. A fetch clears its list when asked for page 1 and sends the request
 * through DataByVolley. Its response callback appends parsed rows, advances page and builds or
 * refreshes the adapter through setAdapter.
 */
package com.lorvito.wannengxiaoge.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.adapter.MyBaseAdapter;
import com.lorvito.wannengxiaoge.adapter.MyViewHolder;
import com.lorvito.wannengxiaoge.bean.Insured;
import com.lorvito.wannengxiaoge.bean.MsgItem;
import com.lorvito.wannengxiaoge.bean.TiXian;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.LoadListView;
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
import org.json.JSONArray;
import org.json.JSONObject;

@EActivity(R.layout.activity_msg)
public class MsgActivity extends Activity implements SwipeRefreshLayout.OnRefreshListener,
		AdapterView.OnItemClickListener, LoadListView.LoadDataListener {

	@ViewById(R.id.msglist)
	LoadListView msglv;
	@ViewById(R.id.topbar)
	Topbar topbar;
	@ViewById(R.id.swip)
	SwipeRefreshLayout swip;

	/**
	 * Backing lists for messages, insurance and payouts. The adapter keeps the list object it was
	 * built with, so these lists are cleared and refilled in place and never replaced.
	 */
	private List<MsgItem> mList = new ArrayList<MsgItem>();
	private List<Insured> mList1 = new ArrayList<Insured>();
	private List<TiXian> mList2 = new ArrayList<TiXian>();
	/**
	 * Mode key from the intent. It is compared with equals everywhere, so it must not be null.
	 */
	private String clazz;
	/**
	 * One adapter for the whole activity, created by setAdapter on the first non-empty response.
	 */
	private MyBaseAdapter ma;
	private SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * Next 1-based page to request. After a non-empty page arrives, it already holds the number of
	 * the following page.
	 */
	private int page = 1;

	@AfterViews
	void init() {
		// initNetAndTitle must run first because it sets clazz, which initLvListener reads.
		initNetAndTitle();
		initSwipe();
		initLvListener();

	}

	private void initNetAndTitle() {
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		MyApplication.getApplicationInstance().init(this);
		// The starting intent must carry extras with "extra1", or the equals calls below throw
		// NullPointerException.
		clazz = extras.getString("extra1");
		if (clazz.equals("msg")) {
			ActivityMethod.setTopbar(this, topbar, "通知消息");
			getNet(page);
		} else if (clazz.equals("money")) {
			ActivityMethod.setTopbar(this, topbar, "打款记录");
			getTiXianNet(page);
		} else {
			ActivityMethod.setTopbar(this, topbar, "保险列表");
			getInsuredNet(page);
		}
	}

	private void initLvListener() {
		msglv.setLoadDataInterface(this);
		// Item clicks are wired only in message mode, because onItemClick reads rows from mList.
		if (clazz.equals("msg")) {
			msglv.setOnItemClickListener(this);
		}
	}

	private void initSwipe() {
		swipeRefreshLayout = findViewById(R.id.swip);
		swipeRefreshLayout.setOnRefreshListener(this);
		// The four colors are cycled by the refresh indicator while it spins.
		swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
	}

	private void getNet(int currentPage) {
		// A page-1 request is a refresh. Old rows are dropped and the adapter is notified at once,
		// so the list never shows rows that are no longer in mList.
		if (currentPage == 1 && mList.size() > 0) {
			mList.clear();
			if (this.ma != null) {
				this.ma.notifyDataSetChanged();
			}
		}
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "/message/pageList.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("uid", FinalDate.uid);
		// Ten rows per page. A short page is not treated as the end; only an empty array stops
		// paging.
		mMap.put("showCount", "10");
		mMap.put("currentPage", currentPage + "");
		System.out.println(mMap.toString());
		new DataByVolley(MsgActivity.this, mMap)
				.setDataInterface(new DataByVolley.DataInterface() {
					@Override
					public void getData(JSONObject obj, JSONArray array) {
						// The spinner is stopped on every response, with or without rows.
						swipeRefreshLayout.setRefreshing(false);
						try {
							if (array.length() != 0) {
								for (int x = 0; x < array.length(); x++) {
									JSONObject oj = array.getJSONObject(x);
									MsgItem msg = new MsgItem();
									msg.setId(oj.optString("id"));
									msg.setTitle(oj.optString("title"));
									msg.setContent(oj.optString("content"));
									msg.setSendTime(oj.optString("sendTime"));
									msg.setIsRead(oj.optString("isRead"));
									mList.add(msg);
								}
								// On the first page this is skipped. page is still 1 here because
								// the increment comes after.
								if (page > 1) {
									msglv.loadComplete();
								}
								// Example: page 1 returns rows and page becomes 2, so load-more
								// asks for page 2. If page 3 then comes back empty, page stays 3
								// and the next load-more asks for page 3 again.
								page++;
								setAdapter(0);
							} else {
								// An empty page after the first shows a "no more data" toast. An
								// empty first page shows the empty placeholder instead.
								if (page > 1) {
									Toast.makeText(MsgActivity.this, "没有更多数据",
											Toast.LENGTH_SHORT).show();
									msglv.loadComplete();
								} else {
									setEmptyView();
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	private void getTiXianNet(int currentPage) {
		if (currentPage == 1 && mList2.size() > 0) {
			mList2.clear();
			if (this.ma != null) {
				this.ma.notifyDataSetChanged();
			}
		}
		Map<String, String> mMap = new HashMap<String, String>();
		// Same flow as getNet, backed by mList2 and adapter type 3.
		mMap.put("methodName", "balanceData/pageList.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("uid", FinalDate.uid);
		mMap.put("showCount", "10");
		mMap.put("currentPage", currentPage + "");
		System.out.println(mMap.toString());
		new DataByVolley(MsgActivity.this, mMap)
				.setDataInterface(new DataByVolley.DataInterface() {
					@Override
					public void getData(JSONObject obj, JSONArray array) {
						swipeRefreshLayout.setRefreshing(false);
						try {
							if (array.length() != 0) {
								for (int x = 0; x < array.length(); x++) {
									JSONObject oj = array.getJSONObject(x);
									TiXian tixian = new TiXian();
									tixian.name = oj.optString("name");
									tixian.id = oj.optString("id");
									tixian.type = oj.optString("type");
									tixian.time = oj.optString("time");
									tixian.uid = oj.optString("uid");
									tixian.city = oj.optString("city");
									tixian.user = oj.optString("user");
									tixian.cityName = oj.optString("cityName");
									tixian.bankName = oj.optString("bankName");
									tixian.bankNo = oj.optString("bankNo");
									tixian.ttime = oj.optString("ttime");
									tixian.blance = oj.optString("blance");
									tixian.kind = oj.optString("kind");
									mList2.add(tixian);
								}
								if (page > 1) {
									msglv.loadComplete();
								}
								page++;
								setAdapter(3);
							} else {
								if (page > 1) {
									Toast.makeText(MsgActivity.this, "没有更多数据",
											Toast.LENGTH_SHORT).show();
									msglv.loadComplete();
								} else {
									setEmptyView();
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	private void getInsuredNet(int currentPage) {
		if (currentPage == 1 && mList1.size() > 0) {
			mList1.clear();
			if (this.ma != null) {
				this.ma.notifyDataSetChanged();
			}
		}
		Map<String, String> mMap = new HashMap<String, String>();
		// Same flow as getNet, backed by mList1 and adapter type 1.
		mMap.put("methodName", "insurance/pageList.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("uid", FinalDate.uid);
		mMap.put("showCount", "10");
		mMap.put("currentPage", currentPage + "");
		System.out.println(mMap.toString());
		new DataByVolley(MsgActivity.this, mMap)
				.setDataInterface(new DataByVolley.DataInterface() {
					@Override
					public void getData(JSONObject obj, JSONArray array) {
						swipeRefreshLayout.setRefreshing(false);
						try {
							if (array.length() != 0) {
								for (int x = 0; x < array.length(); x++) {
									JSONObject oj = array.getJSONObject(x);
									Insured msg = new Insured();
									msg.setPolicyId(oj.optString("policyId"));
									msg.setInsuredDate(oj
											.optString("insuredDate"));
									msg.setEffectiveTime(oj
											.optString("effectiveTime"));
									msg.setStatus(oj.optString("status"));
									msg.setTerminalTime(oj
											.optString("terminalTime"));
									msg.setWorkType(oj.optString("workType"));
									msg.setInsureName(oj.optString("insureName"));
									mList1.add(msg);
								}
								if (page > 1) {
									msglv.loadComplete();
								}
								page++;
								setAdapter(1);
							} else {
								if (page > 1) {
									Toast.makeText(MsgActivity.this, "没有更多数据",
											Toast.LENGTH_SHORT).show();
									msglv.loadComplete();
								} else {
									setEmptyView();
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * 设置当前显示的内容为空的时候,显示不同的TextView
	 */
	protected void setEmptyView() {
		// Reveals the placeholder, hides its refresh button and sets the empty message.
		findViewById(R.id.nograborder).setVisibility(View.VISIBLE);
		findViewById(R.id.refreshbt).setVisibility(View.INVISIBLE);
		TextView tv = findViewById(R.id.textView1);
		tv.setText("当前没有任何信息。");
	}

	/**
	 * Type codes: 0 for messages, 1 for insurance, 3 for payouts; other values do nothing. Once ma
	 * exists, every call only notifies it, so the adapter stays bound to whichever list it was
	 * first built on.
	 */
	protected void setAdapter(int type) {
		if (type == 0) {
			if (this.ma == null) {
				this.ma = new MyBaseAdapter<MsgItem>(MsgActivity.this, mList,
						R.layout.msg_item) {
					@Override
					public void setUpInfo(MyViewHolder holder, MsgItem info) {
						holder.setTextView(R.id.tv_title, info.getTitle());
						holder.setTextView(R.id.tv_content, info.getContent());
						holder.setTextView(R.id.tv_time, info.getSendTime());
						// isRead "0" means unread and shows the unread icon. Any other value hides
						// it.
						if (!info.getIsRead().equals("0")) {
							holder.setImageInvisiable(R.id.iv_read);
						} else {
							holder.setImageVisiable(R.id.iv_read);
						}
					}
				};
				msglv.setAdapter(this.ma);
			} else {
				this.ma.notifyDataSetChanged();
			}
		} else if (type == 1) {
			if (this.ma == null) {
				this.ma = new MyBaseAdapter<Insured>(MsgActivity.this, mList1,
						R.layout.ins_item) {
					@Override
					public void setUpInfo(MyViewHolder holder, Insured info) {
						holder.setTextView(R.id.tv_title, info.getPolicyId());
						holder.setTextView(R.id.tv_time,
								info.getTerminalTime());
						holder.setTextView(R.id.time, info.getInsuredDate());
						holder.setTextView(R.id.tv_stime,
								info.getEffectiveTime());
						holder.setTextView(R.id.tv_person,
								info.getInsureName());
						// Status "1" is labelled as insured, and every other value as not insured.
						// workType "0" is ordinary work insurance, and every other value is
						// high-altitude work insurance.
						if (info.getStatus().equals("1")) {
							holder.setTextView(R.id.tv_status, "已投保");
						} else {
							holder.setTextView(R.id.tv_status, "未投保");
						}
						if (info.getWorkType().equals("0")) {
							holder.setTextView(R.id.tv_clazz, "普通作业险");
						} else {
							holder.setTextView(R.id.tv_clazz, "高空作业险");
						}
					}
				};
				msglv.setAdapter(this.ma);
			} else {
				this.ma.notifyDataSetChanged();
			}
		} else if (type == 3) {
			if (this.ma == null) {
				this.ma = new MyBaseAdapter<TiXian>(MsgActivity.this, mList2,
						R.layout.tixian) {
					@Override
					public void setUpInfo(MyViewHolder holder, TiXian info) {
						holder.setTextView(R.id.name, info.name);
						holder.setTextView(R.id.bank, info.bankName);
						holder.setTextView(R.id.bank_num, info.bankNo);
						holder.setTextView(R.id.money, info.blance);
						holder.setTextView(R.id.start_data,
								ActivityMethod.timeFormat(info.ttime));
						// ttime is always formatted. An empty time shows fixed "money arriving
						// soon" text instead of an end date.
						if (!TextUtils.isEmpty(info.time)) {
							holder.setTextView(R.id.end_data,
									ActivityMethod.timeFormat(info.time));
						} else {
							holder.setTextView(R.id.end_data, "钱马上到");
						}
						// Types "1", "0" and "2" map to the status3, status2 and status1 icons.
						// Any other type leaves the icon unset by this method.
						if (info.type.equals("1")) {
							holder.setImageView(R.id.iv_status, R.drawable.status3);
						} else if (info.type.equals("0")) {
							holder.setImageView(R.id.iv_status, R.drawable.status2);
						} else if (info.type.equals("2")) {
							holder.setImageView(R.id.iv_status, R.drawable.status1);
						}
					}
				};
				msglv.setAdapter(this.ma);
			} else {
				this.ma.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onRefresh() {
		// Resetting to 1 makes the fetch clear the old rows before the new page arrives.
		page = 1;
		if (clazz.equals("msg")) {
			getNet(page);
		} else if (clazz.equals("money")) {
			getTiXianNet(page);
		} else {
			getInsuredNet(page);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The listener is only registered in message mode, so this check passes whenever the
		// method runs.
		if (!clazz.equals("money")) {
			((ImageView) view.findViewById(R.id.iv_read))
					.setVisibility(View.INVISIBLE);
			// position is used directly as the index into mList.
			if (mList != null && mList.size() != 0) {
				// The extra keys must match the ones MsgDetailsActivity reads. isRead lets that
				// screen decide whether to report the message as read.
				Intent intent = new Intent(this, MsgDetailsActivity_.class);
				intent.putExtra("title", mList.get(position).getTitle());
				intent.putExtra("content", mList.get(position).getContent());
				intent.putExtra("time", mList.get(position).getSendTime());
				intent.putExtra("isRead", mList.get(position).getIsRead());
				intent.putExtra("id", mList.get(position).getId());
				startActivity(intent);
				overridePendingTransition(R.anim.slide_right_in,
						R.anim.slide_left_out);
			}
		}

	}

	@Override
	public void onLoadMore() {
		// page already points one past the last non-empty page loaded, so this requests the next
		// page.
		if (clazz.equals("msg")) {
			getNet(page);
		} else if (clazz.equals("money")) {
			getTiXianNet(page);
		} else {
			getInsuredNet(page);
		}
	}
}
