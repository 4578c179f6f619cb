/*
 * Month bill screen. It shows the balance, any remaining company gift money, the month total and a
 * paged list of bill entries. Each entry can expand to show its cost lines. initData posts the
 * month (time, as "yyyy-MM") and the page (pageIndex) through DataByVolley. Every response is
 * added to the shared list; the first page builds the adapter and later pages only notify it. The
 * arrows move currentDate back or forward (never past the current month), reset paging and reload.
 * Recharge and withdraw open for a result; on success, refreshHandler reloads after 500 ms and
 * passes a success result back to the caller.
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

/**
 * 月账单
 *
 */
@EActivity(R.layout.center_acount2)
public class AccountBillActivity extends Activity implements LoadListView2.LoadDataListener{
	@ViewById(R.id.selecttime)
	TextView selecttime;
	@ViewById(R.id.rl)
	RelativeLayout rl;
	@ViewById(R.id.monthmoney)
	TextView monthmoney;
	@ViewById(R.id.yue)
	TextView yue;
	@ViewById(R.id.selectleft)
	ImageView selectleft;
	@ViewById(R.id.selectright)
	ImageView selectright;
	@ViewById(R.id.acountlv)
	LoadListView2 acountlv;
	@ViewById(R.id.giftmoneytv)
	TextView giftmoneytv;  //公司赠送剩余

	/**
	 * Built only when page 1 arrives, in setAdapter. It is null until then.
	 */
	MyBaseAdapter adapter;

	/**
	 * Backing list shared with the adapter. It is cleared when the month changes and grows by one
	 * server page at a time.
	 */
	ArrayList<Acount> list;
	/**
	 * Month sent as updateTime, formatted "yyyy-MM".
	 */
	private String time;

	//充值或提现成功后的刷新回调
	Handler refreshHandler = new Handler(){
		// Reloads the current calendar month from page 1. It then sets result code 1 with
		// returndata "success", so the screen that opened this one can refresh as well.
		public void handleMessage(Message msg) {
			pageIndex = 1;
			if(list!=null){
				list.clear();
			}
			Date date = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
			time = sdf.format(date);
			initData();

			Intent data = new Intent();
			data.putExtra("returndata", "success");
			setResult(1, data);

		};
	};
	@AfterViews
	void init(){
		try {
			MyApplication.getApplicationInstance().init(this);
			list = new ArrayList<Acount>();

			Date date = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
			time = sdf.format(date);

			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");
			selecttime.setText(sdf2.format(date));
			initData();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * pageIndex is the next 1-based page to request and is raised after each non-empty page.
	 * totalPage comes from the server and stays 0 until the first response.
	 */
	int pageIndex = 1;
	int totalPage = 0;
	private void initData() {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "balanceData/listOid.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("xgId", FinalDate.uid);
		// Page size is fixed at 10 through showCount.
		mMap.put("currentPage", pageIndex+"");
		mMap.put("showCount", "10");
		mMap.put("updateTime", time);
		mMap.put("type", "10");
		new DataByVolley(this, mMap).setDataInterface(new DataByVolley.DataInterface() {
			
			@Override
			public void getData(JSONObject jsonObject, JSONArray jarr) {
				try {
					totalPage = jsonObject.optInt("totalPage");
					JSONObject rechareObject = jsonObject.getJSONObject("datas");
					yue.setText(rechareObject.optString("rechargeMoney"));
					// The balance is also stored in the static FinalDate.myMoney.
					FinalDate.myMoney = rechareObject.optDouble("rechargeMoney");
					//公司赠送金额
					if(0d != rechareObject.getDouble("companyLar")){
						giftmoneytv.setVisibility(View.VISIBLE);
						giftmoneytv.setText("(公司赠送剩余"+rechareObject.optString("companyLar")+"元)");
					}
					if(jarr.length() != 0){
						// The month total is read from the first entry of each page the server
						// returns.
						JSONObject object = jarr.getJSONObject(0);//月账单合计取自第一个对象
						monthmoney.setText("￥"+object.optString("totalAmount"));
						for (int i = 0; i < jarr.length(); i++) {
							JSONObject jobj = jarr.getJSONObject(i);
							Acount acount = new Acount();
							acount.title = jobj.optString("rName");
							acount.totleMoney = jobj.optString("totalFee");
							acount.payState = jobj.optString("endSignName");
							acount.time = jobj.optString("updateTime");
							ArrayList<HashMap<String, String>> list12 = new ArrayList<HashMap<String, String>>();
							JSONArray costs = jobj.getJSONArray("costs");
							for (int j = 0; j < costs.length(); j++) {
								HashMap<String, String> map = new HashMap<String, String>();
								JSONObject costobj = costs.getJSONObject(j);
								map.put("btName", costobj.optString("btName"));
								map.put("b_flow", costobj.optString("b_flow"));
								// Only cost lines with isshow "1" are kept. An entry with none
								// gets an empty list, and its title tap then does nothing.
								if("1".equals(costobj.optString("isshow"))){
									list12.add(map);
								}
								
							}
							acount.costs = list12;
							list.add(acount);
						}
						// A month change resets pageIndex to 1, so each new month gets a new
						// adapter; later pages reuse the existing one.
						if(pageIndex == 1){
							setAdapter();
						}else{
							adapter.notifyDataSetChanged();
						}
						// Raised only after a non-empty page, so an empty reply asks for the same
						// page again on the next load.
						pageIndex++;
						acountlv.loadComplete();
					}else{
						// An empty page shows a zero total and empties the shown list.
						monthmoney.setText("￥0.00");
						if(list != null){
							list.clear();
						}
						adapter.notifyDataSetChanged();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Builds the row adapter over the shared list, attaches the load-more listener and then moves
	 * focus onto rl.
	 */
	private void setAdapter() {
		acountlv.loadComplete();
		adapter = new MyBaseAdapter<Acount>(AccountBillActivity.this, list, R.layout.center_acountitem) {
			
			@Override
			public void setUpInfo(final MyViewHolder holder, final Acount info) {
				holder.setTextView(R.id.time, info.time);
				holder.setTextView(R.id.title, info.title);
				int color = getResources().getColor(R.color.green1);
				// totalFee is parsed as a double. A negative amount such as "-20.00" is shown in
				// red; zero and positive amounts are green.
				if(Double.parseDouble(info.totleMoney) < 0d){
					color = getResources().getColor(R.color.red);
				}
				holder.setTextView(R.id.money, info.totleMoney+"元",color);
				// The "未支付" state is shown in red; every other state is black.
				if("未支付".equals(info.payState)){
					holder.setTextView(R.id.paystate, info.payState,getResources().getColor(R.color.red));
				}else{
					holder.setTextView(R.id.paystate, info.payState,getResources().getColor(R.color.black));
				}
				final RelativeLayout titlerl = holder.getView(R.id.titlerl);
				ExpandableHeightListView detaillv = holder.getView(R.id.detaillv);
				// Each row gets its own adapter over that entry's cost lines, each shown as name
				// and amount in 元.
				detaillv.setAdapter(new MyBaseAdapter<HashMap<String, String>>(AccountBillActivity.this, info.costs, R.layout.center_acount_item) {
					
					@Override
					public void setUpInfo(MyViewHolder holder, HashMap<String, String> info) {
						holder.setTextView(R.id.feename, info.get("btName"));
						holder.setTextView(R.id.fee, info.get("b_flow")+"元");
					}
				});
				final RelativeLayout contentrl = holder.getView(R.id.contentrl);
				// The expanded flag lives on the Acount bean, so a recycled row shows the right
				// state when it is bound again.
				if(info.show){
					contentrl.setVisibility(View.VISIBLE);
				}else{
					contentrl.setVisibility(View.GONE);
				}
				titlerl.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Toggles the detail area only for entries that have at least one visible
						// cost line.
						if(info.costs.size() > 0){
							if(info.show){
								info.show = false;
								contentrl.setVisibility(View.GONE);
							}else{
								info.show = true;
								contentrl.setVisibility(View.VISIBLE);
							}
						}
					}
				});
			}
		};
		acountlv.setLoadDataInterface(this);
		acountlv.setAdapter(adapter);

		rl.setFocusable(true);
		rl.setFocusableInTouchMode(true);
		rl.requestFocus();
	}

	@Override
	public void onLoadMore() {
		acountlv.loadComplete();
		if(pageIndex == 1 || pageIndex <= totalPage){
			initData();
		}else{
			acountlv.loadComplete();
		}
	}
	
	//选择日期
	int currentDate = 0;
	@Click(R.id.selectleft)
	void frontMoney(){
		pageIndex = 1;
		currentDate--;
		changeData();
	}

	/**
	 * Applies the offset with Calendar.add, which handles year rollover: offset -1 in January
	 * gives December of the year before. The same month is formatted twice, once for the request
	 * and once for the header.
	 */
	private void changeData() {
		if(list != null){
			list.clear();
		}
		Date date = new Date();
		SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM");
		Calendar calendar_time = Calendar.getInstance();
		calendar_time.setTime(date);
		calendar_time.add(Calendar.MONTH, currentDate);
		time = sdf_time.format(calendar_time.getTime());//选择月的日期
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.MONTH, currentDate);
		selecttime.setText(sdf.format(calendar.getTime()));
		
		initData();
	}
	@Click(R.id.selectright)
	void nextMoney(){
		pageIndex = 1;
		if(currentDate < 0){
			currentDate++;
			changeData();
		}
	}
	@Click(R.id.explain)
	void explain(){
		// Opens the explanation screen with the extra "acount".
		ActivityMethod.startActivityWithExtra(AccountBillActivity.this, LabelContentActivity_.class, "acount");
	}
	@Click(R.id.back)
	void back(){
		finish();
	}
	@Click(R.id.btn_recharge)
	void chongzhi(){
		Intent intent = new Intent(this, RechargeActivity_.class);
		intent.putExtra("flag", "acount");
		startActivityForResult(intent, 0);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	@Click(R.id.btn_withdraw)
	void tixian(){
		try {
			// Request code 1. It passes on the three extras from the intent that started this
			// screen.
			ActivityMethod.startActivityForResult(AccountBillActivity.this, TiXianActivity_.class,
                    1, getIntent().getStringExtra("extra1"),getIntent().getStringExtra("extra2"),getIntent().getStringExtra("extra3"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(data != null){
			try {
				String returnData = data.getStringExtra("returndata");
				switch (requestCode) {
					case 0:
						if("success".equals(returnData)){
							refreshHandler.sendEmptyMessageDelayed(1, 500);
						}
						break;
					case 1:
						if("success".equals(returnData)){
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
	};
}
