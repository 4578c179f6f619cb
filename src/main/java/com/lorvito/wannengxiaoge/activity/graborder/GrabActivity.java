/*
 * Shows one order passed in the "order" intent extra, decides from its start time and the
 * courier's distance whether the grab button may be used, then sends the grab request. The button
 * text works as the state: next() acts only when it reads "我要抢单" (grab) or "联系客户" (open
 * CommunicateActivity_), so every other label leaves it inert. init() fills the views, starts
 * Baidu location when the order has coordinates, and asks the server for the time when downtime is
 * set. The location callback, the server-time callback and the countdown handler each recompute
 * the label through the shared fields getTime, dTime, flag and mylocation. Labelled orders (a
 * non-empty dpid other than "0") first check free trials and may lead to the deposit payment page.
 */
package com.lorvito.wannengxiaoge.activity.graborder;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.activity.center.LabelPayActivity;
import com.lorvito.wannengxiaoge.activity.ordermanagement.SeeImageActivity_;
import com.lorvito.wannengxiaoge.bean.OrderInfo;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.lorvito.wannengxiaoge.util.MyTimer;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.json.JSONArray;
import org.json.JSONObject;

// 订单抢单页面
@EActivity(R.layout.shouye_grab1)
public class GrabActivity extends Activity {

	// 注入组件
	@ViewById(R.id.topbar)
	Topbar topbar;
	@ViewById(R.id.title)
	TextView title;
	@ViewById(R.id.publishtime)
	TextView publishtime;
	@ViewById(R.id.money)
	TextView money;
	@ViewById(R.id.yuyuetime)
	TextView yuyuetime;
	@ViewById(R.id.servicetype)
	TextView servicetype;
	@ViewById(R.id.address)
	TextView address;
	@ViewById(R.id.beizhu)
	TextView beizhu;
	@ViewById(R.id.khname)
	TextView khname;
	@ViewById(R.id.from_name)
	TextView from_name;
	@ViewById(R.id.pay_money)
	TextView pay_money;
	@ViewById(R.id.order_img1)
	ImageView order_img1;// 小图
	@ViewById(R.id.nextbt)
	Button nextbt;
	@ViewById(R.id.pay_view)
	View pay_view;
	@ViewById(R.id.rl_pay)
	RelativeLayout rl_pay;
	@ViewById(R.id.v_from)
	View v_from;
	@ViewById(R.id.rl_from)
	RelativeLayout rl_from;

	// 资源文件
	@StringRes
	String title_qiangdan;

	// 声明变量
	OrderInfo orderInfo;

	/**
	 * Shared by canGrabDialog and canNotGrabDialog; the click listeners read it only when clicked,
	 * so they dismiss whichever of the two dialogs was shown last.
	 */
	Dialog dial;
	Dialog PhoneDial;
	/**
	 * Allowed radius in kilometres, compared with the metre distance as distance * 1000; 0 turns
	 * the range check off.
	 */
	private int distance;
	/**
	 * Five-second countdown of the post-grab dialog; created in showDialog, so it is null until a
	 * grab succeeds.
	 */
	private TimeCount time;
	HomeKeyEventBroadCastReceiver receiverHome;
	// 挂载注入
	@AfterViews
	void init() {
		try {
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(this, topbar, title_qiangdan);
			// The caller must pass a serialized OrderInfo under "order"; if it is missing, the
			// next line throws and the outer catch skips the rest of init, including the receiver
			// registration.
			orderInfo = (OrderInfo) getIntent().getSerializableExtra("order");
			title.setText(orderInfo.orderTitile);
			publishtime.setText(orderInfo.orderPublishTime);

			// The source row keeps its layout visibility unless accName has text.
			if (!TextUtils.isEmpty(orderInfo.accName)) {
				rl_from.setVisibility(View.VISIBLE);
				v_from.setVisibility(View.VISIBLE);
				from_name.setText(orderInfo.accName);
			}
			money.setText(orderInfo.orderMoney);
			yuyuetime.setText(orderInfo.orderFixTime);
			servicetype.setText(orderInfo.serviceType);
			address.setText(orderInfo.orderAddress);
			beizhu.setText(orderInfo.remark);
			khname.setText(orderInfo.khName);
			// The prepayment row appears only for a non-empty advance other than "0", e.g. "20"
			// shows it and "0" keeps it hidden.
			if (!TextUtils.isEmpty(orderInfo.advance) && !orderInfo.advance.equals("0")) {
				rl_pay.setVisibility(View.VISIBLE);
				pay_view.setVisibility(View.VISIBLE);
				pay_money.setText(orderInfo.advance);
			}
			// Maps distanceLimit to km: "-1", empty or non-numeric give 10, "0" gives 0 (no
			// limit), and any other integer is used as is, e.g. "3" gives 3.
			String limit = orderInfo.distanceLimit;
			if (!TextUtils.isEmpty(limit)) {
				try {
					int i = Integer.parseInt(limit);
					if (i == -1) {
						distance = 10;
					} else if (i == 0) {
						distance = 0;
					} else
						distance = i;
				} catch (Exception e) {
					distance = 10;
				}
			} else {
				distance = 10;
			}

			// The cached file name is orderId + "_s." + the text after the last dot, e.g. orderId
			// "77" and bit1 "img/a.png" give "77_s.png"; seeImg1 rebuilds the same name to find
			// the file in FinalDate.cache.
			if (!ActivityMethod.isNull(orderInfo.bit1)) { // 加载订单图片
				String extname = orderInfo.bit1.substring(orderInfo.bit1.lastIndexOf(".") + 1);
				String newTupian = orderInfo.orderId + "_s." + extname;// 名字
				ActivityMethod.dealImage(newTupian, ApiUrls.server("http://www.files.example/app2/") + orderInfo.bit1, order_img1, R.drawable.noimage);
				order_img1.setVisibility(View.VISIBLE);
			} else {
				order_img1.setVisibility(View.GONE);
			}

			// Only orders with both coordinates need a fix, so only they show "定位中" and start
			// location.
			if (orderInfo.geoLat != 0.0f && orderInfo.geoLng != 0.0f) {
				nextbt.setTextColor(getResources().getColor(R.color.white));
				nextbt.setText("定位中");
				nextbt.setBackgroundColor(getResources().getColor(R.color.backgroundcolor1));
				initMap();
			}
			// With a downtime, the label waits for the server clock via getCurrentTime; without
			// one, initSth sets the label from the location state at this moment.
			if (!TextUtils.isEmpty(orderInfo.downtime)) {
				getCurrentTime();
			} else {
				initSth();
			}
			// Finishes this screen when the Home or Recents key closes system dialogs;
			// unregistered in onDestroy.
			receiverHome = new HomeKeyEventBroadCastReceiver();
			registerReceiver(receiverHome, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initSth() {
		// Orders without coordinates keep the layout's default label here.
		if ((0.0d != orderInfo.geoLat) && (0.0d != orderInfo.geoLng)) {
			// mylocation is set only by the location callback, so until the first fix arrives the
			// button stays inert with "定位中".
			if (!mylocation) { // 位置未获取到
				nextbt.setTextColor(getResources().getColor(R.color.white));
				nextbt.setText("定位中");
				nextbt.setBackgroundColor(getResources().getColor(R.color.backgroundcolor1));
			} else if (getDurTime() < 20 && distance > 0) {
				// Within the first 20 minutes after downtime, and with a limit, a courier farther
				// away than the limit is blocked; inside the limit this branch leaves the label as
				// it was.
				if (getDistance(orderInfo.geoLat, orderInfo.geoLng) > distance * 1000) {
					nextbt.setTextColor(getResources().getColor(R.color.white));
					nextbt.setText("您已超出订单范围");
					nextbt.setBackgroundColor(getResources().getColor(R.color.backgroundcolor1));
				}
			} else {
				nextbt.setTextColor(getResources().getColor(R.color.white));
				nextbt.setText("我要抢单");
				nextbt.setBackgroundColor(getResources().getColor(R.color.themecolor));
			}
		}
	}

	// 点下一步的监听事件
	@Click(R.id.nextbt)
	void next() {
		try {
			MobclickAgent.onEvent(this, "888");
			// The label is the state: only "我要抢单" and "联系客户" do anything, and "定位中", countdown or
			// out-of-range labels make the tap a no-op.
			if ("我要抢单".equals(nextbt.getText().toString())) {
				grabOrder(orderInfo);
			} else if ("联系客户".equals(nextbt.getText().toString())) {
				enter();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Whole minutes since downtime, which is a millisecond timestamp string; the long division
	 * truncates before the float conversion, e.g. 150000 ms elapsed gives 2, not 2.5. An empty or
	 * non-numeric downtime throws NumberFormatException to the caller.
	 */
	public float getDurTime() {
		String down_time = orderInfo.downtime;// 下单时间
		long parseLong = Long.parseLong(down_time);
		long current_time = System.currentTimeMillis();// 当前时间
		return (current_time - parseLong) / 60000L;// 转成整分钟
	}

	// 发起抢单
	private void grabOrder(final OrderInfo order) {
		// An empty or "0" dpid means the order has no label and is grabbed at once; any other dpid
		// goes through the trial/deposit check first.
		if (TextUtils.isEmpty(order.dpid) || "0".equals(order.dpid)) { // 没有标签
			grab(order);
		} else {
			labelOrder(order);
		}
	}

	private void labelOrder(final OrderInfo order) {// 标签订单
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "order/platNum.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("uidXg", FinalDate.uid);
		mMap.put("dpid", order.dpid);
		DataByVolley dv = new DataByVolley(GrabActivity.this, mMap);
		dv.setDataInterface(new DataByVolley.DataInterface() {

			@Override
			public void getData(JSONObject obj, JSONArray array) {
				try {
					// A true result means the courier may take this label's orders, so the grab is
					// sent directly.
					if (obj.getBoolean("result")) {
						grab(order);
					} else {
						// optString gives "" for a missing key, so "0" means no free trials are
						// left, "" (or an absent key) is a generic error, and any other value is
						// the remaining trial count shown in the dialog.
						if ("0".equals(obj.optString("data"))) {
							canNotGrabDialog(order);
						} else if ("".equals(obj.optString("data"))) {
							ActivityMethod.toast(GrabActivity.this, getResources().getString(R.string.toast_error));
						} else {
							canGrabDialog(obj.optString("data"), order);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void grab(final OrderInfo order) {// 抢单请求
		try {
			Map<String, String> mMap = new HashMap<String, String>();
			mMap.put("methodName", "order/grabOrder.action");
			mMap.put("cityName", FinalDate.cityId);
			mMap.put("uidXg", FinalDate.uid);
			mMap.put("oid", order.orderId);
			DataByVolley dv = new DataByVolley(GrabActivity.this, mMap);
			dv.setDataInterface(new DataByVolley.DataInterface() {

				@Override
				public void getData(JSONObject obj, JSONArray array) {
					try {
						// On success the main-screen flag is set and showDialog relabels the
						// button "联系客户"; on failure the server message is shown and the screen
						// closes with RESULT_CANCELED and returndata "1", the same result enter()
						// reports.
						if (obj.getBoolean("result")) {
							String toast = obj.optString("resultMsg");
							/** 改变状态为新订单 **/
							MainActivity.hasGrabOrder = 1;// 1：有
							showDialog(order, toast);

						} else {
							ActivityMethod.toast(GrabActivity.this, obj.optString("resultMsg"));
							Intent mIntent = new Intent();
							mIntent.putExtra("returndata", "1");
							// 设置结果，并进行传送
							GrabActivity.this.setResult(RESULT_CANCELED, mIntent);
							GrabActivity.this.finish();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 可抢单 弹出 对话框
	public void canGrabDialog(final String num, final OrderInfo order) {
		// Three choices: pay the deposit (getLabel), spend one free trial (grab), or close; every
		// button dismisses dial and then calls setScreenBgBack.
		View vi = View.inflate(this, R.layout.dialog_label5, null);
		TextView titletv = vi.findViewById(R.id.content);
		titletv.setText("您还有" + num + "次免费试用机会！");
		vi.findViewById(R.id.givebail).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {// 上交保证金
				getLabel(order);
				dial.dismiss();
				ActivityMethod.setScreenBgBack(GrabActivity.this);
			}
		});
		vi.findViewById(R.id.graborder).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {// 领取免费试用名额
				grab(order);
				dial.dismiss();
				ActivityMethod.setScreenBgBack(GrabActivity.this);
			}
		});
		vi.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dial.dismiss();
				ActivityMethod.setScreenBgBack(GrabActivity.this);
			}
		});
		// Assigned after the listeners are attached; they read dial only when clicked, by which
		// time it holds this dialog.
		dial = ActivityMethod.showDialog(this, vi);
	}

	// 不可抢单 弹出 对话框
	public void canNotGrabDialog(final OrderInfo order) {
		// Shown when no trials remain: the only ways out are the deposit flow via getLabel or
		// closing.
		View vi = View.inflate(this, R.layout.dialog_label3, null);
		TextView content = vi.findViewById(R.id.content);
		content.setText("您已没有试用机会，如果需要接单请先上交保证金。");
		Button btn_pay = vi.findViewById(R.id.submit);
		btn_pay.setText("上交保证金");
		vi.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getLabel(order);
				dial.dismiss();
				ActivityMethod.setScreenBgBack(GrabActivity.this);
			}
		});
		vi.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dial.dismiss();
				ActivityMethod.setScreenBgBack(GrabActivity.this);
			}
		});
		dial = ActivityMethod.showDialog(this, vi);
	}

	// 点击订单显示大图片
	@Click(R.id.order_img1)
	void seeImg1() {
		try {
			// Uses the cache name built in init; when that file is absent, a toast is shown
			// instead of opening the viewer.
			String extname = orderInfo.bit1.substring(orderInfo.bit1.lastIndexOf(".") + 1);
			String newTupian = orderInfo.orderId + "_s." + extname;// 名字
			File file = new File(FinalDate.cache, newTupian);
			if (file.exists()) {
				Bitmap b = ActivityMethod.fileToBitmap(file.getAbsolutePath());
				Intent intent = new Intent(this, SeeImageActivity_.class);
				// The decoded Bitmap travels to the viewer inside the Intent extras.
				intent.putExtra("bitmap", b);
				startActivity(intent);
			} else {
				ActivityMethod.toast(this, "图片下载失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fetches the balance into FinalDate.myMoney, then opens the deposit page; optDouble yields
	 * NaN when rechargeMoney is missing, and that value is passed on as the balance text.
	 */
	private void getYue(final String name, final String money, final String id, final String dpid, final String depositEd) {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "userXg/userXgById.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("uid", FinalDate.uid);
		DataByVolley dv = new DataByVolley(this, mMap);
		dv.setDataInterface(new DataByVolley.DataInterface() {
			@Override
			public void getData(JSONObject obj, JSONArray array) {
				try {
					FinalDate.myMoney = obj.optDouble("rechargeMoney");
					goLabelPay(name, money, id, dpid, depositEd);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * The same balance request without navigation, used to refresh FinalDate.myMoney after a
	 * "success" result.
	 */
	private void getYue() {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "userXg/userXgById.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("uid", FinalDate.uid);
		DataByVolley dv = new DataByVolley(this, mMap);
		dv.setDataInterface(new DataByVolley.DataInterface() {
			@Override
			public void getData(JSONObject obj, JSONArray array) {
				try {
					FinalDate.myMoney = obj.optDouble("rechargeMoney");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	// 跳转到 充值页面,并携带相应数据
	public void goLabelPay(String name, String money, String id, String dpid, String depositEd) {
		// The balance is sent as text built from FinalDate.myMoney, e.g. 12.5 becomes "12.5".
		Intent intent = new Intent(this, LabelPayActivity.class);// 标签充值页面
		intent.putExtra("name", name);// 标签名称
		intent.putExtra("money", money);// 现金
		intent.putExtra("yue", FinalDate.myMoney + "");// 余额
		intent.putExtra("id", id);
		intent.putExtra("dpid", dpid);// 标签id
		intent.putExtra("depositEd", depositEd);// 已交保证金数目
		startActivityForResult(intent, 2);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	/**
	 * Fetches the label's deposit details, then opens the payment page, fetching the balance first
	 * when FinalDate.myMoney is -1.
	 */
	private void getLabel(final OrderInfo order) {// 补交保证金 -->获取标签信息
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "Bond/findByPdId.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("uid", FinalDate.uid);
		mMap.put("dpid", order.dpid);
		System.out.println(order.dpid + "," + FinalDate.uid);
		DataByVolley dv = new DataByVolley(this, mMap);
		dv.setDataInterface(new DataByVolley.DataInterface() {
			@Override
			public void getData(JSONObject obj, JSONArray array) {
				try {
					// isNull is true when "result" is absent or JSON null, which here marks a
					// label record; any present result is treated as an error carrying resultMsg.
					if (obj.isNull("result")) {
						if (FinalDate.myMoney == -1) {
							getYue(obj.optString("name"), obj.optString("deposit"), obj.optString("id"), obj.optString("dpid"), obj.optString("deposited"));
						} else {
							goLabelPay(obj.optString("name"), obj.optString("deposit"), obj.optString("id"), obj.optString("dpid"), obj.optString("deposited"));
						}
					} else {
						ActivityMethod.toast(GrabActivity.this, obj.optString("resultMsg"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	// 声明百度地图组件
	public LocationClient mLocationClient = null;
	/**
	 * Receives fixes from mLocationClient; the callback stores them globally and recomputes the
	 * button.
	 */
	public BDLocationListener myListener = new MyLocationListener();

	/**
	 * Requests repeated high-accuracy fixes with GPS in gcj02 coordinates; the client keeps
	 * running until setBtStatus or onDestroy stops it.
	 */
	private void initMap() {
		mLocationClient = new LocationClient(getApplicationContext()); // 声明LocationClient类
		mLocationClient.registerLocationListener(myListener); // 注册监听函数
		LocationClientOption option = new LocationClientOption();
		// 可选，默认高精度，设置定位模式，高精度，低功耗，仅设备（仅GPS）
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setCoorType("gcj02");// 可选，默认gcj02，设置返回的定位结果坐标系
		// 可选，设置发起定位请求的间隔，int类型，单位ms
		// 如果设置为0，则代表单次定位，即仅定位一次，默认为0
		// 如果设置非0，需设置1000ms以上才有效
		int span = 100;
		option.setScanSpan(span);
		option.setIsNeedAddress(true);
		// 可选，设置是否使用gps，默认false
		// 使用高精度和仅用设备两种定位模式的，参数必须设置为true
		option.setOpenGps(true);
		// 可选，设置是否当gps有效时按照1S 1次频率输出GPS结果，默认false
		option.setLocationNotify(true);
		option.setIgnoreKillProcess(true);// 可选，定位SDK内部是一个service，并放到了独立进程。
											// 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
		option.SetIgnoreCacheException(false);// 可选，设置是否收集Crash信息，默认收集，即参数为false
		option.setEnableSimulateGps(false);// 可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false
		mLocationClient.setLocOption(option);
		mLocationClient.start(); // 调用此方法开始定位
	}

	// 实现定位回调监听
	class MyLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// The fix is stored in FinalDate, so getDistance and the countdown handler read the
			// latest device position.
			FinalDate.LocationCity = location.getCity();
			FinalDate.geoLat = location.getLatitude();
			FinalDate.geoLng = location.getLongitude();
			mylocation = true;
			try {
				// Wrapped because setBtStatus calls getDurTime, which can throw on a bad downtime.
				setBtStatus();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Straight-line distance in metres, as DistanceUtil returns it, from the device's last stored
	 * fix to the given point.
	 */
	private double getDistance(double latitude, double longitude) {
		LatLng start = new LatLng(FinalDate.geoLat, FinalDate.geoLng);
		LatLng end = new LatLng(latitude, longitude);
		double length = DistanceUtil.getDistance(start, end);
		return length;
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mLocationClient exists only for orders with coordinates, hence the null check.
		if (mLocationClient != null) {
			mLocationClient.stop();
		}
		unregisterReceiver(receiverHome);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// A null data Intent (no result set) throws here and is swallowed by the catch.
			String returnData = data.getStringExtra("returndata");
			switch (requestCode) {
			case 0:
				// Only a "success" return on request 0 refreshes the balance.
				if ("success".equals(returnData)) {
					getYue();
				}
				break;

			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The Menu key closes the screen, and returning false reports the event as unhandled.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			try {
				finish();

				return false;

			} catch (Exception e) {
				e.printStackTrace();

			}

		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Uses the server clock rather than the device clock to decide whether the grab window has
	 * opened.
	 */
	private void getCurrentTime() {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "sys/getTime.action");
		mMap.put("cityName", FinalDate.cityId);
		DataByVolley dv = new DataByVolley(this, mMap);
		dv.setDataInterface(new DataByVolley.DataInterface() {

			@Override
			public void getData(JSONObject obj, JSONArray array) {
				try {
					// Set before parsing, so setBtStatus regards the server time as known even if
					// the parse below fails.
					getTime = true;
					long currentTime = obj.optLong("data");
					// Milliseconds until seckillTime by the server clock, e.g. seckillTime
					// 1000060000 and server 1000000000 give 60000.
					long time = Long.parseLong(orderInfo.seckillTime) - currentTime;
					if (time > 0) {
						// flag is false once setBtStatus has found the courier out of range; then
						// no countdown starts and the out-of-range label stays.
						if (flag) {
							dTime = true;
							nextbt.setBackgroundColor(getResources().getColor(R.color.themecolor));
							// MyTimer counts time down on nextbt once a second; meanwhile dTime
							// keeps setBtStatus from overwriting the countdown label.
							timer = new MyTimer(time, 1000, nextbt, R.string.regex_timer2, "s后开始抢单");
							timer.start();
							// The handler re-evaluates the button 300 ms after the countdown
							// should end, e.g. after 60300 ms for the example above.
							handler.sendEmptyMessageDelayed(1, 300 + time);
						}
					} else {// 已开始抢单
						// The grab window is already open, so the label depends only on location
						// and order age.
						setBtStatus();
					}

				} catch (Exception e) {
					// Also reached when seckillTime is not numeric; the failure label is not one
					// next() acts on.
					Toast.makeText(GrabActivity.this, "获取系统时间失败！", Toast.LENGTH_SHORT).show();
					nextbt.setTextColor(getResources().getColor(R.color.white));
					nextbt.setText("获取系统时间失败");
					nextbt.setBackgroundColor(getResources().getColor(R.color.backgroundcolor1));
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * True once the server time response has arrived; until then setBtStatus will not offer the
	 * grab inside the 20-minute range window.
	 */
	private boolean getTime = false;
	/**
	 * True while the pre-start countdown owns the button text; cleared by the handler.
	 */
	private boolean dTime = false;
	/**
	 * Called from the location callback and after the server time arrives; unlike initSth, it also
	 * cancels the countdown when out of range and stops location after deciding.
	 */
	private void setBtStatus() {
		if ((0.0d != orderInfo.geoLat) && (0.0d != orderInfo.geoLng)) {
			// After 20 minutes since downtime, or with no limit, the grab is open regardless of
			// position.
			if (getDurTime() < 20 && distance > 0) {
				if (getDistance(orderInfo.geoLat, orderInfo.geoLng) > distance * 1000) {
					// Clearing flag stops a later server-time response from starting a countdown,
					// and any running countdown is cancelled.
					flag= false;
					if (timer != null)
						timer.cancel();
					nextbt.setTextColor(getResources().getColor(R.color.white));
					nextbt.setText("您已超出订单范围");
					nextbt.setBackgroundColor(getResources().getColor(R.color.backgroundcolor1));
				} else {
					// Returning here skips the stop below, so location keeps running and the next
					// fix re-runs this check once the server time is known.
					if (!getTime)
						return;
					if (!dTime) {
						nextbt.setTextColor(getResources().getColor(R.color.white));
						nextbt.setText("我要抢单");
						nextbt.setBackgroundColor(getResources().getColor(R.color.themecolor));
					}
				}
			} else {
				nextbt.setTextColor(getResources().getColor(R.color.white));
				nextbt.setText("我要抢单");
				nextbt.setBackgroundColor(getResources().getColor(R.color.themecolor));
			}
			// One decision is enough, so location stops after it.
			if (mLocationClient != null) {
				mLocationClient.stop();
			}
		} else { // 订单无坐标，显示“我要抢单”
			nextbt.setTextColor(getResources().getColor(R.color.white));
			nextbt.setText("我要抢单");
			nextbt.setBackgroundColor(getResources().getColor(R.color.themecolor));
			if (mLocationClient != null) {
				mLocationClient.stop();
			}
		}
	}

	/**
	 * Closes this screen on Home or Recents, read from the "reason" extra of
	 * ACTION_CLOSE_SYSTEM_DIALOGS; other reasons or a missing extra are ignored.
	 */
	class HomeKeyEventBroadCastReceiver extends BroadcastReceiver {
		static final String SYSTEM_REASON = "reason";

		static final String SYSTEM_HOME_KEY = "homekey";
		static final String SYSTEM_RECENT_APPS = "recentapps";

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
				String reason = intent.getStringExtra(SYSTEM_REASON);
				if (reason != null) {
					if (reason.equals(SYSTEM_HOME_KEY)) {
						// 表示按了home
						GrabActivity.this.finish();
					} else if (reason.equals(SYSTEM_RECENT_APPS)) {
						// 这里是最近应用被按了
						GrabActivity.this.finish();
					}
				}
			}
		}
	}

	/******************************** 显示对话框 *********************************/
	private ImageView iv_close;// 关闭按钮
	/**
	 * Dialog views kept as fields so that TimeCount can update them.
	 */
	private TextView tv_enter;// 点击进入按钮

	private void showDialog(final OrderInfo order, String str) {
		// Relabelling the button makes a later tap on it call enter() instead of grabbing again.
		nextbt.setText("联系客户");
		View view = View.inflate(this, R.layout.show_attion, null);
		final Dialog dialog = ActivityMethod.showDialog(GrabActivity.this, view);
		tv_enter = view.findViewById(R.id.tv_enter);
		iv_close = view.findViewById(R.id.iv_close);

		iv_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancels the countdown so that onFinish no longer touches the dismissed dialog's
				// views.
				time.cancel();
				dialog.dismiss();
				ActivityMethod.setScreenBgBack(GrabActivity.this);
			}
		});
		tv_enter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				ActivityMethod.setScreenBgBack(GrabActivity.this);
				enter();
			}
		});
		// Five-second countdown ticking each second; tv_enter and iv_close stay unclickable until
		// it ends.
		time = new TimeCount(5000, 1000);
		time.start();
	}

	/**
	 * Opens CommunicateActivity_ with the order under "order", then closes this screen with
	 * RESULT_CANCELED and returndata "1".
	 */
	private void enter() {
		ActivityMethod.startActivityWithObj(GrabActivity.this, CommunicateActivity_.class, orderInfo, "order");
		Intent mIntent = new Intent();
		mIntent.putExtra("returndata", "1");
		// 设置结果，并进行传送
		GrabActivity.this.setResult(RESULT_CANCELED, mIntent);
		GrabActivity.this.finish();
	}

	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// Restores the label and re-enables both buttons that the ticks disabled.
			tv_enter.setText("联系客户");// 跟着读秒一起变
			tv_enter.setBackgroundColor(getResources().getColor(R.color.themecolor));
			tv_enter.setTextColor(Color.parseColor("#ffffff"));
			tv_enter.setClickable(true);
			iv_close.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时进行中

			tv_enter.setBackgroundColor(getResources().getColor(R.color.backgroundcolor));
			tv_enter.setClickable(false);
			iv_close.setClickable(false);
			tv_enter.setTextColor(Color.parseColor("#ffffff"));
			// Shows the whole seconds left, truncated, e.g. 3500 ms gives "3s".
			tv_enter.setText(millisUntilFinished / 1000 + "s");
		}
	}

	// 倒计时结束后按当前位置刷新抢单按钮
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The countdown is over, so setBtStatus may set the label again.
			dTime = false;
			// The same rule as setBtStatus: no coordinates, no limit, or 20 or more minutes since
			// downtime open the grab regardless of position.
			if (orderInfo.geoLat == 0.0f || orderInfo.geoLng == 0.0f || distance <= 0 || getDurTime() >= 20) {
				nextbt.setTextColor(getResources().getColor(R.color.white));
				nextbt.setText("我要抢单");
				nextbt.setBackgroundColor(getResources().getColor(R.color.themecolor));
			} else if (FinalDate.geoLat == 0.0f || FinalDate.geoLng == 0.0f) {
				nextbt.setTextColor(getResources().getColor(R.color.white));
				nextbt.setText("未获取到您的位置");
				nextbt.setBackgroundColor(getResources().getColor(R.color.backgroundcolor1));
			} else {
				// Compares against distance * 1000 metres, e.g. a limit of 3 blocks couriers
				// beyond 3000 m.
				if (getDistance(orderInfo.geoLat, orderInfo.geoLng) > distance * 1000) {
					nextbt.setTextColor(getResources().getColor(R.color.white));
					nextbt.setText("您已超出订单范围");
					nextbt.setBackgroundColor(getResources().getColor(R.color.backgroundcolor1));
				} else {
					nextbt.setTextColor(getResources().getColor(R.color.white));
					nextbt.setText("我要抢单");
					nextbt.setBackgroundColor(getResources().getColor(R.color.themecolor));
				}
			}
		};
	};

	/**
	 * Pre-start countdown created in getCurrentTime; setBtStatus cancels it when the courier is
	 * out of range.
	 */
	private MyTimer timer;
	/**
	 * Set by the location callback on the first fix; initSth reads it.
	 */
	public boolean mylocation = false;
	/**
	 * Cleared only when a range check fails in setBtStatus; gates the countdown in getCurrentTime.
	 */
	private boolean flag = true;
}
