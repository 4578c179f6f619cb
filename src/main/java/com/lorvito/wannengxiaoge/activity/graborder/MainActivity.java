/*
 * Hosts the main four-tab screen and reacts to push messages for the signed-in user, but only when
 * FinalDate.errorCode is "5"; otherwise it toasts and finishes at once. onCreate restores the
 * shared FinalDate state, turns push on and registers two receivers, and initView builds the four
 * tab fragments and wires the RadioGroup to switchContent. The push receiver turns a pass-through
 * payload into a help screen, a forced return to login, or an OrderInfo handed to the grab-order
 * fragment. The static hasGrabOrder and logList are shared process-wide, and onSaveInstanceState
 * writes the keys that onCreate reads back after the process is recreated.
 */
package com.lorvito.wannengxiaoge.activity.graborder;

import com.lorvito.wannengxiaoge.service.LocationService;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.activity.login.LoginActivity_;
import com.lorvito.wannengxiaoge.activity.more.HelpContentActivity_;
import com.lorvito.wannengxiaoge.bean.OrderInfo;
import com.lorvito.wannengxiaoge.fragment.HomeFgtCenter;
import com.lorvito.wannengxiaoge.fragment.HomeFgtGrabOrder;
import com.lorvito.wannengxiaoge.fragment.HomeFgtGrabOrder_;
import com.lorvito.wannengxiaoge.fragment.HomeFgtMore;
import com.lorvito.wannengxiaoge.fragment.HomeFgtOrder;
import com.lorvito.wannengxiaoge.mgspush.PushDemoReceiver;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class MainActivity extends FragmentActivity {
	private RadioGroup myTabRg;
	private RadioButton rbGrabOrder;
	private HomeFgtGrabOrder grabOrder;
	private HomeFgtOrder order;
	private HomeFgtCenter center;
	private HomeFgtMore more;
	private Fragment mCurrFragment;
	private String data;
	private long exitTime = 0;
	public JSONObject obj;
	/**
	 * Set elsewhere to 1, 2 or 3 to ask for an order-list refresh; switching to the order tab
	 * passes that value to order.refresh and resets it to 0.
	 */
	public static int hasGrabOrder = 0;

	// 用于判断该服务是否运行
	private static final String SERVICE_PACKAGE = "com.lorvito.wannengxiaoge.service.LocationService";
	// 日志列表
	public static List<String> logList = new CopyOnWriteArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!FinalDate.errorCode.equals("5")) {
			ActivityMethod.toast(MainActivity.this, "状态异常，请重新登录");
			finish();
		} else {
			// A non-null bundle means the activity is being recreated, so the FinalDate statics
			// may have been lost with the process and are rebuilt here.
			if (null != savedInstanceState && !"".equals(savedInstanceState)) {
				try {
					// 判断缓存地址是否存在
					if (!FinalDate.cache.exists()) {
						FinalDate.cache.mkdirs();
					}
					// 初始化sp
					if (FinalDate.sp == null) {
						FinalDate.sp = getSharedPreferences("login_data", Context.MODE_PRIVATE);
						FinalDate.editor = FinalDate.sp.edit();
					}
					if (FinalDate.city_sp == null) {
						FinalDate.city_sp = getSharedPreferences("city_data", Context.MODE_PRIVATE);
						FinalDate.city_editor = FinalDate.city_sp.edit();
					}
					// 从sp或保存的状态中恢复城市等数据
					String city_id = FinalDate.sp.getString("cityId", "");
					String city = FinalDate.sp.getString("city", "");
					if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(city_id)) {
						FinalDate.city = city;
						FinalDate.cityId = city_id;
					} else {
						FinalDate.city = savedInstanceState.getString("city");
						FinalDate.cityId = savedInstanceState
								.getString("cityId");
					}
					FinalDate.LocationCity = savedInstanceState
							.getString("LocationCity");
					FinalDate.uid = savedInstanceState.getString("uid");
					FinalDate.geoLat = savedInstanceState.getDouble("geoLat");
					FinalDate.geoLng = savedInstanceState.getDouble("geoLng");
					FinalDate.cache = new File(Environment
							.getExternalStorageDirectory().getPath()
							+ "/img_cache");
				} catch (Exception e) {
					// 出现异常，重启app，刷新数据
					Intent i = getBaseContext().getPackageManager()
							.getLaunchIntentForPackage(
									getBaseContext().getPackageName());
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					e.printStackTrace();
				}
			}
			// Runs after the restore block so that init sees the FinalDate values rebuilt above.
			MyApplication.getApplicationInstance().init(this);
			setContentView(R.layout.activity_main);
			try {
				PushManager.getInstance().turnOnPush(getApplicationContext());
				rbGrabOrder = findViewById(R.id.rbGrabOrder);
				IntentFilter filter = new IntentFilter();
				// mReceiver only acts on intents carrying this action, so the string must match
				// the action the push SDK broadcasts for this app.
				filter.addAction("com.igexin.sdk.action.YOUR_GETUI_APP_ID");
				registerReceiver(mReceiver, filter);
				receiverHome = new HomeKeyEventBroadCastReceiver();
				registerReceiver(receiverHome, new IntentFilter(
						Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
				// Registration has to happen here, after the errorCode check: when onCreate
				// finishes early nothing is registered, and onDestroy relies on that.
				initView();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		try {
			if (!PushManager.getInstance().isPushTurnedOn(
					getApplicationContext())) {
				PushManager.getInstance().turnOnPush(getApplicationContext());
			}
			// A notification tapped while the app was away leaves its JSON here; it opens the help
			// screen with its title and content, then is cleared so it is shown once.
			if (PushDemoReceiver.notificationContent != null) {
				JSONObject adObj = new JSONObject(
						PushDemoReceiver.notificationContent);
				ActivityMethod.startActivityWithExtra(this,
						HelpContentActivity_.class, "help",
						adObj.getString("title"), adObj.getString("content"));
				PushDemoReceiver.notificationContent = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * Starts LocationService only if it is not already listed as running, then shows the
	 * grab-order fragment first with replace; later tab changes go through switchContent, which
	 * hides and shows fragments instead of replacing them.
	 */
	public void initView() {
		// 判断定位服务是否运行，没运行就启动它
		if (!this.isServiceWork(MainActivity.this, MainActivity.SERVICE_PACKAGE)) {
			Intent i = new Intent(MainActivity.this, LocationService.class);
			startService(i);
		}
		grabOrder = new HomeFgtGrabOrder_(); // the AndroidAnnotations subclass binds its layout and views
		order = new HomeFgtOrder();
		center = new HomeFgtCenter();
		more = new HomeFgtMore();

		// mCurrFragment has to point at the fragment actually shown, because switchContent hides
		// it on the first tab change.
		mCurrFragment = grabOrder;
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.main_content, grabOrder).commit();

		myTabRg = findViewById(R.id.tab_menu);
		myTabRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.rbGrabOrder:
					try {
						MobclickAgent.onEvent(MainActivity.this, "002");
						switchContent(grabOrder);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case R.id.rbOrder:
					try {
						MobclickAgent.onEvent(MainActivity.this, "003");
						switchContent(order);
						// 判断主界面切换时是否有新订单更新
						if (hasGrabOrder == 1) {
							hasGrabOrder = 0;
							order.refresh(1);
						} else if (hasGrabOrder == 2) {
							hasGrabOrder = 0;
							order.refresh(2);
						} else if (hasGrabOrder == 3) {
							hasGrabOrder = 0;
							order.refresh(3);
						} else {
							if (null != order.volley1
									&& !order.volley1.isContect) {
								order.volley1.isContect = true;
								order.refresh(4);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case R.id.rbCenter:
					try {
						MobclickAgent.onEvent(MainActivity.this, "004");
						switchContent(center);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case R.id.rbMore:
					try {
						MobclickAgent.onEvent(MainActivity.this, "005");
						switchContent(more);
						// The "more" tab is refreshed on every switch to it, not only the first.
						more.refush();
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				default:
					break;
				}

			}
		});

	}

	/**
	 * 切换Fragment
	 * 
	 * @param to
	 *            切换到哪个Fragment
	 */
	private void switchContent(Fragment to) {
		try {

			if (mCurrFragment != to) {
				FragmentTransaction transaction = getSupportFragmentManager()
						.beginTransaction();
				if (!to.isAdded()) { // 判断Fragment是否已经添加
					transaction.hide(mCurrFragment).add(R.id.main_content, to)
							.commit();
				} else {
					transaction.hide(mCurrFragment).show(to).commit();
				}
			}
			mCurrFragment = to;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 返回键处理函数
	/**
	 * 按键事件监听，主要处理几秒内按两次程序后退键的事件监听
	 * */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getAction() == KeyEvent.ACTION_DOWN) {
				if ((System.currentTimeMillis() - exitTime) > 2000) {
					ActivityMethod.toast(getApplicationContext(), "再按一次退出程序");
					exitTime = System.currentTimeMillis();
				} else {

					FinalDate.isRunning = false;
					moveTaskToBack(true);
				}
				return false;

			} else if (keyCode == KeyEvent.KEYCODE_MENU) {

				FinalDate.isRunning = false;
				moveTaskToBack(true);
				return false;

			} else {
				return super.onKeyDown(keyCode, event);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * 接收推送的透传数据及ClientID
	 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Bundle bundle = intent.getExtras();
			switch (bundle.getInt("action")) {
			// 透传消息
			case 10001:
				try {
					byte[] payload = bundle.getByteArray("payload");
					String taskid = bundle.getString("taskid");
					String messageid = bundle.getString("messageid");

					// 回执调用
					PushManager.getInstance()
							.sendFeedbackMessage(context, taskid, messageid,
									90001);
					if (payload != null) {

						data = new String(payload);
						Log.d("data_main", data);
						// A payload of exactly "1" is ignored; any other payload is read from its
						// first "{", and every "null" substring is replaced with an empty string
						// literal so the getString and optString calls below read "" instead of a
						// JSON null.
						if (!"1".equals(data)) {
							data = data.substring(data.indexOf("{"));
							String dataNew = data.replace("null", "\"\"");
							JSONObject ojslide = new JSONObject(dataNew);
							// A payload with a flag is a control message: flag "1" opens the help
							// screen only while errorCode is "5", and flag "3" sets errorCode to
							// "0", opens login and finishes this screen. Payloads without a flag
							// are treated as new orders.
							if (!ojslide.isNull("flag")) {
								if ("1".equals(ojslide.opt("flag").toString())
										&& !TextUtils.isEmpty(FinalDate.errorCode)
										&& FinalDate.errorCode.equals("5")) {
									ActivityMethod.startActivityWithExtra(
											MainActivity.this,
											HelpContentActivity_.class, "help",
											ojslide.getString("title"),
											ojslide.getString("content"));
								} else if ("3".equals(ojslide.opt("flag")
										.toString())) {
									FinalDate.errorCode = "0";
									ActivityMethod.startActivity(
											MainActivity.this,
											LoginActivity_.class);
									finish();
								}
							} else {
								if (!TextUtils.isEmpty(FinalDate.errorCode)
										&& FinalDate.errorCode.equals("5")) {
									String city = ojslide.optString("city");
									JSONObject oj = ojslide
											.getJSONObject("order");
									String state = oj.optString("pName");
									JSONObject obj = (JSONObject) oj
											.get("downTime");
									String time = ActivityMethod
											.timeFormat(obj.optString("time"));
									String seckillTime;
									// After the null replacement a missing seckill time reads as
									// "" and becomes "-1"; a non-empty value is expected to be a
									// JSON object with a "time" field.
									if (!TextUtils.isEmpty(oj
											.getString("seckillTime"))) {
										JSONObject obj_s = (JSONObject) oj
												.get("seckillTime");
										seckillTime = obj_s.optString("time");
									} else {
										seckillTime = "-1";
									}
									// 推送来的新订单对象
									String address;
									// An empty aName falls back to the street field alone;
									// otherwise the address is huanName followed by aName with no
									// separator.
									if ("".equals(oj.optString("aName"))) {
										address = oj.optString("street");
									} else {
										address = oj.optString("huanName")
												+ oj.optString("aName");
									}
									OrderInfo order = new OrderInfo(
											oj.optString("accId"),
											oj.optString("oid"),
											oj.optString("uidKh"),
											oj.optString("onum"),
											oj.optString("pid"),
											oj.optString("rid"),
											oj.optString("rName"),
											oj.optString("yuyueTime"),
											time,
											oj.optString("uNameXg"),
											oj.optString("name"),
											oj.optString("rPrice"),
											address,
											state,
											oj.optString("tel"),
											oj.optString("cost"),
											oj.optString("costMaterial"),
											oj.optString("rName"),
											oj.optString("remark"),
											oj.optString("yuyueTime"),
											oj.optString("rTime"),
											oj.optString("rTime"),
											oj.optString("rTime"),
											oj.optString("isRead"),
											oj.optString("latitude"),
											oj.optString("longitude"),
											city,
											oj.optString("dpid"),
											oj.optString("storeId"),
											oj.optString("accId"), seckillTime,
											oj.optString("distanceLimit"),
											oj.optString("dgids"),
											oj.optString("commission"),
											oj.optString("pUid"),
											oj.optString("advance"), 1.0,
											oj.optString("accName"));
									// The raw downTime value is stored alongside the formatted
									// time passed to the constructor.
									order.downtime = obj.optString("time");
									order.seckillTime = seckillTime;
									// Clicking the grab-order radio button fires the tab listener
									// and switches to that fragment when canShow is set; the order
									// is passed to refresh either way.
									if (grabOrder.canShow) {
										MainActivity.this.rbGrabOrder
												.performClick();
									}
									grabOrder.refresh(order);
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// 获取ClientID(CID)
			case 10002:
				String cid = bundle.getString("clientid");
				// The first non-empty client ID is kept; later broadcasts do not overwrite an ID
				// that is already set.
				if (!TextUtils.isEmpty(cid) && TextUtils.isEmpty(FinalDate.clientId)) {
					FinalDate.clientId = cid;
				}
				break;

			default:
				break;
			}
		}
	};

	// 最新日志信息处理
	public void refreshLogInfo() {
		// Joins every entry of logList, each followed by a blank line.
		String AllLog = "";
		for (String log : logList) {
			AllLog += log + "\n\n";
		}

	}

	@Override
	protected void onDestroy() {
		try {
			// 注销接收器
			unregisterReceiver(mReceiver);
			unregisterReceiver(receiverHome);
		} catch (IllegalArgumentException e) {
			if (e.getMessage().contains("Receiver not registered")) {
				// Ignore this exception. This is exactly what is desired
			} else {
				// unexpected, re-throw
				throw e;
			}
		}
		super.onDestroy();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		System.out.println("存储");
		try {

			// These keys are the ones onCreate reads back when savedInstanceState is not null, so
			// renaming one here means renaming it there too.
			outState.putString("city", FinalDate.city);
			outState.putString("cityId", FinalDate.cityId);
			outState.putString("LocationCity", FinalDate.LocationCity);
			outState.putString("uid", FinalDate.uid);
			outState.putDouble("geoLat", FinalDate.geoLat);
			outState.putDouble("geoLng", FinalDate.geoLng);
			outState.putString("phone",
					FinalDate.sp.getString("uname", 0 + ""));
			System.out.println("异常记录------" + FinalDate.city + "**"
					+ FinalDate.LocationCity);
			System.out.println("存储城市id" + FinalDate.cityId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
	}

	HomeKeyEventBroadCastReceiver receiverHome;

	/**
	 * Listens for the system-dialog close broadcast: the "homekey" reason clears isRunning and
	 * moves the task to the background, the same as a double back press.
	 */
	class HomeKeyEventBroadCastReceiver extends BroadcastReceiver {
		static final String SYSTEM_REASON = "reason";
		static final String SYSTEM_HOME_KEY = "homekey";
		static final String SYSTEM_RECENT_APPS = "recentapps";

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if /* 监听是否是按下home键 */(action
					.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
				String reason = intent.getStringExtra(SYSTEM_REASON);
				if (reason != null) {
					if (reason.equals(SYSTEM_HOME_KEY)) {// home key
						FinalDate.isRunning = false;
						moveTaskToBack(true);
					} else if (reason.equals(SYSTEM_RECENT_APPS)) {
						// 最近任务键，不处理
					}
				}
			}
		}
	}

	/**
	 * 判断该服务是否运行
	 */
	public boolean isServiceWork(Context mContext, String serviceName) {
		boolean isWork = false;
		ActivityManager myAM = (ActivityManager) mContext.getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(40);
		if (myList.size() > 0) {
			for (int i = 0; i < myList.size(); i++) {
				String mName = myList.get(i).service.getClassName().toString();
				if (mName.equals(serviceName)) {
					isWork = true;
					break;
				}
			}
			return isWork;
		} else {
			return false;
		}
	}
}
