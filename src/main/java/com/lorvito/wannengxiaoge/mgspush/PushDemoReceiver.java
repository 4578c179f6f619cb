/*
 * Turns push broadcasts into local notifications and app launches for the order-taking client.
 * onReceive handles two action codes. For 10001 it reads the payload: a plain "1" or an
 * unrecognized JSON flag brings the app forward, and a JSON payload chooses a notification by its
 * "flag" value. notifyMsg builds the notification into shared fields that the caller then posts,
 * and cancleOrder supplies the order screen's intent. For 10002 it stores the client id, sets it
 * as the MiPush alias, and later reports it to the server from a background thread.
 */
package com.lorvito.wannengxiaoge.mgspush;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.activity.graborder.MainActivity;
import com.lorvito.wannengxiaoge.activity.login.MsgActivity_;
import com.lorvito.wannengxiaoge.activity.more.WebShowActivity_;
import com.lorvito.wannengxiaoge.activity.ordermanagement.DealCancleOrderActivity_;
import com.lorvito.wannengxiaoge.activity.ordermanagement.OrderActivity_;
import com.lorvito.wannengxiaoge.bean.OrderInfo;
import com.lorvito.wannengxiaoge.connect.DataByVolley2;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.igexin.sdk.PushManager;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 推送接收
 */
public class PushDemoReceiver extends BroadcastReceiver {

	/**
	 * Static, so it outlives this receiver instance; holds the raw payload of the last push that
	 * fell through every flag branch.
	 */
	public static String notificationContent=null;
	public Context mContext;
	/**
	 * Read and reset by notifyMsg; it must be set before notifyMsg is called so the notification
	 * opens the web page.
	 */
	boolean web = false;
	boolean goOut = false;
	/**
	 * Used both as the notification id and as the PendingIntent request code, so each value gives
	 * a separate notification slot.
	 */
	private int temp = 0;
	/**
	 * Cleared by the server callback in the 10002 thread, so this instance sends the client-id
	 * update only once.
	 */
	boolean falg = true;
	/**
	 * Written by notifyMsg and read by onReceive right after each call, so notifyMsg must run
	 * first.
	 */
	private NotificationManager mNotificationManager;
	private NotificationCompat.Builder mBuilder;
	/**
	 * The last parsed JSON payload; cancleOrder reads its "order" object, so it must be set before
	 * notifyMsg runs.
	 */
	private JSONObject adObj;
	private String cid;

	@Override
	public void onReceive(Context context, Intent intent) {
		mContext = context;
		Bundle bundle = intent.getExtras();
		// A missing "action" extra reads as 0 and falls to default; a null extras bundle throws
		// here.
		switch (bundle.getInt("action")) {

		case 10001:
			// 获取透传数据
			try {
				// Loads uid and city from preferences before anything else, so later checks see
				// the stored login even if it was not loaded yet.
				initUid();
				byte[] payload = bundle.getByteArray("payload");
				String taskid = bundle.getString("taskid");
				String messageid = bundle.getString("messageid");

				// 第三方回执调用接口
				PushManager.getInstance().sendFeedbackMessage(context, taskid,
						messageid, 90001);

				if (payload != null) {
					String data = new String(payload);
					System.out.println("GET ---push  :  " + data);
					// Payloads that MyApplication's container check rejects are dropped without
					// any notification.
					if (MyApplication.getApplicationInstance().container(data)) {
						Log.d("data_push", data);
						
						if("1".equals(data)){
							// Takes the first 16 characters of the top activity's class name; a
							// name shorter than that throws, and the outer catch swallows it.
							if(!"com.lorvito".equals(getCurrentActivityName(mContext).substring(0, 16))
									&&FinalDate.errorCode.equals("5")){
								// If isRunning is set, the app is relaunched through its launch
								// intent; otherwise RunOnForward sets the flag and starts
								// MainActivity directly.
								if (FinalDate.isRunning) {
									Log.i("NotificationReceiver",
											"the app process is dead");
									Intent i = context
											.getPackageManager()
											.getLaunchIntentForPackage(
													"com.lorvito.wannengxiaoge");
									i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
											| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
									context.startActivity(i);
								} else {
									RunOnForward();
								}
							}
							break;
						}
						// An empty payload throws here and is caught, so nothing is shown.
						if ("{".equals(data.substring(0, 1))) {
							adObj = new JSONObject(data);
							// 如果 flag==空 当做抢单通知推送
							if (adObj.isNull("flag") && !TextUtils.isEmpty(FinalDate.errorCode)
									&& FinalDate.errorCode.equals("5")) {
								// 推送中没有订单时抛出异常, 不发通知
								adObj.getJSONObject("order");
								
								notifyMsg("抢单啦", "万能小哥抢单通知");
								mNotificationManager.notify(temp,
										mBuilder.build());
								temp++;
								break;
							}
							// If "flag" is absent and the grab-order branch did not apply, opt
							// returns null, toString throws, and the catch ends handling silently.
							if ("1".equals(adObj.opt("flag").toString())) {
								// 如果 flag==1 当做公告推送
								if (!TextUtils.isEmpty(adObj.opt("content")
										.toString())) {
									// Announcement with no click target: notifyMsg only sets an
									// intent for the grab, cancel, change, refund and message
									// texts, or for web.
									notifyMsg("公告", adObj.opt("content")
											.toString());
									mNotificationManager.notify(temp,
											mBuilder.build());
									temp++;
								}
								break;
							}
							if ("2".equals(adObj.opt("flag").toString())) {
								// For example {"flag":"2","content":"<a URL>"} makes notifyMsg
								// open WebShowActivity_ with that URL.
								web = true;
								url = adObj.opt("content").toString();
								notifyMsg("公告", "点击查看");
								mNotificationManager.notify(temp,
										mBuilder.build());
								temp++;
								break;
							}
							if ("3".equals(adObj.opt("flag").toString())) {
								/** 如果是下线消息 */
								goOut = true;
								notifyMsg("下线通知", "您的账号已在其他地方登陆");
								mNotificationManager.notify(temp,
										mBuilder.build());
								temp++;
								// Resetting errorCode from "5" disables every branch gated on "5"
								// until it is set again.
								FinalDate.errorCode = "0";
								System.out.println("pushdemoreceiver getdata is 3");
								break;
							}
							if ("4".equals(adObj.opt("flag").toString())
									&& !TextUtils.isEmpty(FinalDate.errorCode)
									&& FinalDate.errorCode.equals("5")) {
								// 如果是 订单退单信息推送
								notifyMsg("退单通知", "您有订单被取消，点击查看");
								mNotificationManager.notify(temp,
										mBuilder.build());
								temp++;
								break;
							}
							if ("5".equals(adObj.opt("flag").toString())
									&& !TextUtils.isEmpty(FinalDate.errorCode)
									&& FinalDate.errorCode.equals("5")) {
								// 如果是客户 申请更换 小哥信息推送
								notifyMsg("申请更换小哥",
										"客户申请更换小哥");
								mNotificationManager.notify(temp,
										mBuilder.build());
								break;
							}
							if ("6".equals(adObj.opt("flag").toString())
									&& !TextUtils.isEmpty(FinalDate.errorCode)
									&& FinalDate.errorCode.equals("5")) {
								// 如果是客户 申请退单 信息推送
								notifyMsg("退单申请",
										 "客户申请退单");
								mNotificationManager.notify(temp,
										mBuilder.build());
								break;
							}
							if ("7".equals(adObj.opt("flag").toString())) {
								// 如果是 小哥消息推送
								notifyMsg("小哥消息",
										"您有新消息请注意查看");
								mNotificationManager.notify(temp,
										mBuilder.build());
								break;
							}
							// Fallback for any other flag value: bring the app forward and keep
							// the raw payload in notificationContent.
							if(!"com.lorvito".equals(getCurrentActivityName(mContext).substring(0, 16))
									&&FinalDate.errorCode.equals("5")){
								if (FinalDate.isRunning) {
									Log.i("NotificationReceiver",
											"the app process is dead");
									Intent i = context
											.getPackageManager()
											.getLaunchIntentForPackage(
													"com.lorvito.wannengxiaoge");
									i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
											| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
									context.startActivity(i);
								} else {
									RunOnForward();
								}
								notificationContent=data;
							}
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		case 10002:
			// Stored only when no client id is known yet, so later ids in the same process are
			// ignored.
			cid = bundle.getString("clientid");
			if (!TextUtils.isEmpty(cid) && TextUtils.isEmpty(FinalDate.clientId)) {
				FinalDate.clientId = cid;
				if (FinalDate.clientId != null) {
					// Sets the alias only when MiPush does not already list it, which avoids a
					// repeated registration call.
					if (!MiPushClient.getAllAlias(context).contains(
							FinalDate.clientId)) {
						MiPushClient.setAlias(context, FinalDate.clientId, null);// 设置别名Alias
					}
				}
				// The editor exists only after initUid or another caller has opened the login
				// preferences; otherwise the id is kept in memory only.
				if (FinalDate.editor != null) {
					FinalDate.editor.putString("clientId", cid);
					FinalDate.editor.commit();
				}
			}
			// Started on every 10002 broadcast, even when the id was not stored.
			new Thread() {
				@Override
				public void run() {
					try {
						// Waits 20 seconds before reporting, then sends only if a uid is known,
						// have_cid is false and no earlier report from this instance succeeded.
						Thread.sleep(20000);
						if (!"".equals(FinalDate.uid)
								&& !FinalDate.have_cid) {
							if (falg) {
								Map<String, String> mMap = new HashMap<String, String>();
								mMap.put("methodName",
										"userXg/updateLoLa.action");
								mMap.put("cityName", FinalDate.cityId);
								mMap.put("uid", FinalDate.uid);
								mMap.put("getuicid", FinalDate.clientId);
								// Posts the city id, uid and client id to
								// userXg/updateLoLa.action; only a reply that reaches the callback
								// stops later sends.
								new DataByVolley2(mContext, mMap)
										.setDataInterface(new DataByVolley2.DataInterface() {
											@Override
											public void getData(JSONObject obj,
													JSONArray arr) {
												falg = false;
											}
										});
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}.start();
			break;
		default:
			break;
		}
	}
	/**
	 * Does nothing once uid is non-empty. Otherwise it opens the login and city preferences if
	 * needed and reloads city, city id and uid, all from login_data.
	 */
	private void initUid() {
		if(TextUtils.isEmpty(FinalDate.uid)){
			if (!FinalDate.cache.exists()) {
				FinalDate.cache.mkdirs();
			}
			if (FinalDate.sp == null) {
				FinalDate.sp = mContext.getSharedPreferences("login_data",
						Context.MODE_PRIVATE);
				FinalDate.editor = FinalDate.sp.edit();
			}
			if (FinalDate.city_sp == null) {
				FinalDate.city_sp = mContext.getSharedPreferences("city_data",
						Context.MODE_PRIVATE);
				FinalDate.city_editor = FinalDate.city_sp.edit();
			}
			FinalDate.city = FinalDate.sp.getString("city", "");
			FinalDate.cityId = FinalDate.sp.getString("cityid", "");
			FinalDate.uid = FinalDate.sp.getString("uid", "");
		}
	}

	private String url;

	/**
	 * Replaces mNotificationManager and mBuilder on each call. The ticker is chosen by matching
	 * the content text, and only the default branch (grab orders and announcements) plays the raw
	 * notice sound instead of the system defaults.
	 */
	private void notifyMsg(String title, String content) {

		mNotificationManager = (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);

		mBuilder = new NotificationCompat.Builder(mContext);
		mBuilder.setContentTitle(title).setContentText(content)
				.setWhen(System.currentTimeMillis()).setPriority(NotificationCompat.PRIORITY_DEFAULT)
				.setOngoing(false).setSmallIcon(R.drawable.icon);
		
		if (content.equals("您的账号已在其他地方登陆")) {
			mBuilder.setTicker("下线通知").setDefaults(Notification.DEFAULT_ALL);
		} else if (content.equals("您有订单被取消，点击查看")) {
			mBuilder.setTicker("退单通知").setDefaults(Notification.DEFAULT_ALL);
		} else if (content.equals("客户申请更换小哥")) {
			mBuilder.setTicker("申请更换小哥").setDefaults(Notification.DEFAULT_ALL);
		} else if (content.equals("客户申请退单")) {
			mBuilder.setTicker("退单申请").setDefaults(Notification.DEFAULT_ALL);
		}else if(content.equals("您有新消息请注意查看")){
			mBuilder.setTicker("新消息来啦！！！").setDefaults(Notification.DEFAULT_ALL);
		} else {
			mBuilder.setTicker("抢单啦！！！").setSound(
					Uri.parse("android.resource://" + mContext.getPackageName()
							+ "/" + R.raw.notice));
		}

		mBuilder.build().flags = Notification.FLAG_AUTO_CANCEL;

		// Stays null for texts that none of the cases below match, and then the notification has
		// no content intent.
		Intent intent = null;
		if (!web) {
			if (content.equals("万能小哥抢单通知")) {
				intent = new Intent(mContext, MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
						| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			}
			if (content.equals("您有订单被取消，点击查看") || content.equals("客户申请更换小哥")
					|| content.equals("客户申请退单") || content.equals("您有新消息请注意查看")) {
				intent = cancleOrder(intent, content);
			}
		} else {
			intent = new Intent(mContext, WebShowActivity_.class);
			intent.putExtra("url", url);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
					| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			// Reset so the next notification does not also open the web page.
			web = false;
		}
		if (intent != null) {
			// FLAG_CANCEL_CURRENT cancels any pending intent with the same request code, so only
			// the newest one under that code is valid.
			PendingIntent mPendingIntent = PendingIntent.getActivity(mContext,
					temp, intent, PendingIntent.FLAG_CANCEL_CURRENT);
			mBuilder.setContentIntent(mPendingIntent);
		}
		// Dismisses the notification when the user taps it.
		mBuilder.setAutoCancel(true);
	}

	/**
	 * 
	 * @Description 配置订单退单信息
	 * @param intent
	 * @param content
	 */
	private Intent cancleOrder(Intent intent, String content) {
		// Stays null if parsing fails, and the intent is then sent with a null "order" extra.
		OrderInfo order = null;
		// Both refund and change requests go to DealCancleOrderActivity_; any other text passed
		// here goes to OrderActivity_.
		if (content.equals("客户申请退单") | content.equals("客户申请更换小哥")) {
			intent = new Intent(mContext, DealCancleOrderActivity_.class);
		} else if (content.equals("您有新消息请注意查看")) {
			// The message screen takes no order, so it returns before the order is parsed.
			intent = new Intent(mContext, MsgActivity_.class);
			intent.putExtra("extra1", "msg");
			return intent;
		}else{
			intent = new Intent(mContext, OrderActivity_.class);
		}
		try {
			JSONObject orderObj;
			orderObj = adObj.getJSONObject("order");
			
			String aname;
			
			String city=orderObj.optString("city");
			// The address is the street when aName is empty; otherwise it is huanName and aName
			// joined.
			if("".equals(orderObj.optString("aName"))){
				aname=orderObj.optString("street");
			}else{
				aname=orderObj.optString("huanName")+orderObj.optString("aName");
			}
			String pname=orderObj.optString("pName");
			// downTime must be a nested JSON object; a missing key or any other type throws, is
			// caught, and leaves order null.
			JSONObject downTimeObj=(JSONObject)orderObj.get("downTime");
			String downTimeStr=downTimeObj.optString("time");
			String time=ActivityMethod.timeFormat(downTimeStr);
			String seckillStr=""; // 不用秒杀开始时间
			// Several positions reuse the same source field (rName, yuyueTime, rTime), and the
			// last argument is the fixed cancel-order label.
			order = new OrderInfo(orderObj.optString("oid"), orderObj
					.optString("uidKh"), orderObj.optString("onum"), orderObj
					.optString("pid"), orderObj.optString("rid"), orderObj
					.optString("rName"), orderObj.optString("yuyueTime"), time,
					orderObj.optString("uNameXg"), orderObj.optString("name"),
					orderObj.optString("rPrice"),aname, pname,
					orderObj.optString("tel"), orderObj.optString("cost"),
					orderObj.optString("costMaterial"),
					orderObj.optString("rName"), orderObj.optString("remark"),
					orderObj.optString("yuyueTime"), orderObj
							.optString("rTime"), orderObj.optString("rTime"),
					orderObj.optString("rTime"), orderObj.optString("isRead"),
					orderObj.optString("latitude"), orderObj
							.optString("longitude"), city, orderObj.optString("dpid"), orderObj.optString("storeId"), orderObj.optString("accId"),
					seckillStr, orderObj.optString("distanceLimit"), orderObj.optString("dgids"), orderObj.optString("commission"), "取消订单");
			order.downtime = downTimeStr;
			order.seckillTime = seckillStr;
		} catch (Exception e) {
			e.printStackTrace();
		}
		intent.putExtra("order", order);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		return intent;
	}

	/**
	 * @Title: RunOnForward
	 * @Description: 标记应用正在运行, 并把主界面切换到前台
	 */
	protected void RunOnForward() {
		try {
			
			ActivityManager manager = (ActivityManager) mContext
					.getSystemService(Context.ACTIVITY_SERVICE);
			// Set before the launch, so the next plain "1" push takes the relaunch path instead of
			// calling this again.
			FinalDate.isRunning = true;
            Intent mIntent = new Intent();
			mIntent.setAction(Intent.ACTION_MAIN);
			mIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			// A lookup failure is caught below, and then nothing is started.
			ComponentName cn = new ComponentName(mContext, Class.forName("com.lorvito.wannengxiaoge.activity.graborder.MainActivity"));   
			mIntent.setComponent(cn);
			mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
					| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			mContext.startActivity(mIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 判断指定包名的进程是否正在运行
	 */
	public boolean isAppAlive(Context context, String packageName) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager
				.getRunningAppProcesses();
		for (int i = 0; i < processInfos.size(); i++) {
			if (processInfos.get(i).processName.equals(packageName)) {
				Log.i("NotificationLaunch", String.format(
						"the %s is running, isAppAlive return true", packageName));
				return true;
			}
		}
		Log.i("NotificationLaunch", String.format(
				"the %s is not running, isAppAlive return false", packageName));
		return false;
	}

	/**
	 * 获取当前运行的Activity信息
	 * @param context
	 * @return
	 */
	private String getCurrentActivityName(Context context){   
	    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);    
	    // Throws if the task list comes back empty.
	    ComponentName cn=am.getRunningTasks(1).get(0).topActivity;
	    return cn.getClassName();   
	}
}
