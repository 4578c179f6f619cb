/*
 * Turns Xiaomi pass-through push messages into system notifications for the courier app.
 * onReceivePassThroughMessage parses the message content into js, then picks a branch by its
 * "flag" field, several branches also requiring FinalDate.errorCode to be "5". Each branch first
 * calls notifyMsg, which rebuilds mNotificationManager and mBuilder and chooses the click target,
 * and only then posts mBuilder.build(). The click target comes from the web and url fields, or
 * from cancleOrder reading the "order" object in js. When no flag matches, the app is brought to
 * the front instead of showing a notification.
 */
package com.lorvito.wannengxiaoge.mgspush;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DemoMessageReceiver extends PushMessageReceiver {
	public Context mContext;
	boolean goOut = false;
	private NotificationManager mNotificationManager;
	private NotificationCompat.Builder mBuilder;
	/**
	 * Serves both as notification id and as PendingIntent request code; branches that do not
	 * increment it reuse the id, so their next notification replaces the previous one.
	 */
	private int temp = 0;
	private JSONObject js;
	/**
	 * web and url are set by the flag "2" branch before notifyMsg runs; notifyMsg reads them and
	 * resets web to false so later notifications are not sent to the web page.
	 */
	boolean web = false;
	private String url;

	public DemoMessageReceiver() {
	}

	@Override
	public void onReceivePassThroughMessage(Context context,
			MiPushMessage message) {
		mContext = context;
		String msg = null;
		try {
			// Loads uid and city into FinalDate from preferences when the statics are empty, as
			// when the push starts the process.
			initUid();
			System.out.println("MI--message : " + message.getContent());
			String content = message.getContent();
			// Content is parsed only when container accepts it; otherwise, or when the JSON is
			// invalid, the message is dropped without a notification.
			if(MyApplication.getApplicationInstance().container(content)){
				js = new JSONObject(content);
			}else{
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// No flag plus errorCode "5" means a new order to grab; the text "万能小哥抢单通知" makes
		// notifyMsg use the custom sound and open MainActivity on click.
		if (js.isNull("flag") && !TextUtils.isEmpty(FinalDate.errorCode)
				&& FinalDate.errorCode.equals("5")) {
			try {
				js.getJSONObject("order");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			msg = "抢单啦";
			
			notifyMsg(msg, "万能小哥抢单通知");
			mNotificationManager.notify(temp, mBuilder.build());
			temp++;
		} else if ("7".equals(js.optString("flag"))) {
			msg = "小哥消息";
			notifyMsg(msg, "您有新消息请注意查看");
			mNotificationManager.notify(temp, mBuilder.build());
		} else if ("1".equals(js.optString("flag"))) {
			// The announcement text becomes the notification body; an empty content produces no
			// notification.
			if (!TextUtils.isEmpty(js.opt("content").toString())) {
				msg = js.opt("content").toString();
				notifyMsg("公告", msg);
				mNotificationManager.notify(temp, mBuilder.build());
				temp++;
			}
		} else if ("2".equals(js.optString("flag"))) {
			web = true;
			url = js.opt("content").toString();
			msg = "点击查看";
			notifyMsg("公告", msg);
			mNotificationManager.notify(temp, mBuilder.build());
			temp++;
		}

		else if ("3".equals(js.optString("flag"))) {
			// Sending the user offline resets errorCode to "0", so the flag 4, 5 and 6 branches
			// and the grab-order branch skip messages until errorCode is "5" again.
			goOut = true;
			msg = "您的账号已在其他地方登陆";
			notifyMsg("下线通知", msg);
			mNotificationManager.notify(temp, mBuilder.build());
			temp++;
			FinalDate.errorCode = "0";
			System.out.println("pushdemoreceiver getdata is 3");
		} else if ("4".equals(js.optString("flag"))
				&& !TextUtils.isEmpty(FinalDate.errorCode)
				&& FinalDate.errorCode.equals("5")) {
			msg = "您有订单被取消，点击查看";
			notifyMsg("退单通知", msg);
			mNotificationManager.notify(temp, mBuilder.build());
			temp++;
		} else if ("5".equals(js.optString("flag"))
				&& !TextUtils.isEmpty(FinalDate.errorCode)
				&& FinalDate.errorCode.equals("5")) {
			msg = "客户申请更换小哥";
			notifyMsg("申请更换小哥", msg);
			mNotificationManager.notify(temp, mBuilder.build());
		} else if ("6".equals(js.optString("flag"))
				&& !TextUtils.isEmpty(FinalDate.errorCode)
				&& FinalDate.errorCode.equals("5")) {
			msg = "客户申请退单";
			notifyMsg("退单申请", msg);
			mNotificationManager.notify(temp, mBuilder.build());
		} else if (!"com.lorvito".equals(getCurrentActivityName(mContext)
				.substring(0, 16))) {
			// 栈顶不是本应用的界面时，把应用调到前台
			if(FinalDate.isRunning){
				Log.i("NotificationReceiver",
						"the app process is dead");
				Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage("com.lorvito.wannengxiaoge");
				LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				context.startActivity(LaunchIntent);
			}else{
				RunOnForward();
			}
		}
	}

	/** 挂在前台运行 **/
	protected void RunOnForward() {
		try {
			ActivityManager mActivityManager = (ActivityManager) mContext
					.getSystemService(Context.ACTIVITY_SERVICE);
			FinalDate.isRunning = true;
			Intent startAPP = new Intent();
			startAPP.setAction(Intent.ACTION_MAIN);
			startAPP.addCategory(Intent.CATEGORY_LAUNCHER);
			startAPP.setComponent(new ComponentName(mContext,
					Class.forName("com.lorvito.wannengxiaoge.activity.graborder.MainActivity")));
			startAPP.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
					| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			mContext.startActivity(startAPP);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Scans the running processes for one whose name equals packageName, logs the outcome and
	 * returns true on the first match.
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

	@Override
	public void onNotificationMessageClicked(Context context,
			MiPushMessage message) {
		super.onNotificationMessageClicked(context, message);
	}

	@Override
	public void onReceiveRegisterResult(Context context,
			MiPushCommandMessage message) {
		super.onReceiveRegisterResult(context, message);
	}

	@Override
	public void onCommandResult(Context context, MiPushCommandMessage message) {
		super.onCommandResult(context, message);
	}

	private void initUid() {
		// All loading is skipped once uid is non-empty. The two SharedPreferences and their
		// editors are created only if still null, and city, cityid and uid are all read from
		// "login_data".
		if (TextUtils.isEmpty(FinalDate.uid)) {
			if (!FinalDate.cache.exists()) {
				FinalDate.cache.mkdirs();
			}
			// 初始化信息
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

	private void notifyMsg(String title, String text) {
		mNotificationManager = (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);
		mBuilder = new NotificationCompat.Builder(mContext);
		mBuilder.setContentTitle(title).setContentText(text)
				.setWhen(System.currentTimeMillis())
				.setPriority(Notification.PRIORITY_DEFAULT).setOngoing(false)
				.setSmallIcon(R.drawable.icon);
		// The ticker and the default sound, vibration and light are chosen by exact match on the
		// body text; every other text, such as the grab-order text, announcements and "点击查看", gets
		// only the bundled notification sound.
		if (text.equals("您的账号已在其他地方登陆")) {
			mBuilder.setTicker("下线通知").setDefaults(Notification.DEFAULT_ALL);
		} else if (text.equals("您有订单被取消，点击查看")) {
			mBuilder.setTicker("退单通知").setDefaults(Notification.DEFAULT_ALL);
		} else if (text.equals("客户申请更换小哥")) {
			mBuilder.setTicker("申请更换小哥").setDefaults(Notification.DEFAULT_ALL);
		} else if (text.equals("客户申请退单")) {
			mBuilder.setTicker("退单申请").setDefaults(Notification.DEFAULT_ALL);
		}else if (text.equals("您有新消息请注意查看")) {
			mBuilder.setTicker("新消息来啦！！！").setDefaults(Notification.DEFAULT_ALL);
		} else {
			mBuilder.setTicker("抢单啦！！！").setSound(
					Uri.parse("android.resource://" + mContext.getPackageName()
							+ "/" + R.raw.notification));
		}
		Notification not = mBuilder.build();
		not.flags = Notification.FLAG_AUTO_CANCEL;
		Intent intent = null;
		// Click target, in order: the web page when web is set; MainActivity for the grab-order
		// text; cancleOrder for the four order or message texts; and MainActivity for anything
		// still unmatched.
		if (!web) {
			if (text.equals("万能小哥抢单通知")) {
				intent = new Intent(mContext, MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
						| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			}
			// For an announcement with flag 1, no branch matches, so the main screen is opened.
			if (text.equals("您有订单被取消，点击查看")||text.equals("客户申请更换小哥")||text.equals("客户申请退单")||text.equals("您有新消息请注意查看")) {
				intent = cancleOrder(intent, text);
			}
			if (intent == null) {
				intent = new Intent(mContext, MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
						| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			}

		} else {
			intent = new Intent(mContext, WebShowActivity_.class);
			intent.putExtra("url", url);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
					| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			web = false;

		}
		// With request code temp and FLAG_CANCEL_CURRENT, a pending intent using an earlier temp
		// value keeps its own target, while one with the same code and an equal intent is
		// cancelled and replaced.
		PendingIntent pending = PendingIntent.getActivity(mContext, temp,
				intent, PendingIntent.FLAG_CANCEL_CURRENT);
		mBuilder.setContentIntent(pending);
		mBuilder.setAutoCancel(true);
	}

	/**
	 * Refund and change-courier requests open DealCancleOrderActivity_ and a cancelled order opens
	 * OrderActivity_, each carrying an OrderInfo built from js; a new-message notice opens
	 * MsgActivity_ at once, without reading the order and without the task flags.
	 */
	private Intent cancleOrder(Intent intent, String text) {
		OrderInfo info = null;
		if(text.equals("客户申请退单")||text.equals("客户申请更换小哥")){
			intent = new Intent(mContext, DealCancleOrderActivity_.class);
		}else if(text.equals("您有新消息请注意查看")){
			intent = new Intent(mContext, MsgActivity_.class);
			intent.putExtra("extra1", "msg");
			return intent;
		}else{
			intent = new Intent(mContext, OrderActivity_.class);
		}
		try {
			JSONObject order = js.getJSONObject("order");
			String yuyueTime = order.optString("yuyueTime");
			String state = order.optString("pName");
			String city = order.optString("city");
			// If "order" or "downTime" is missing or not an object, the exception leaves info
			// null, and the intent still carries a null "order" extra.
			JSONObject arrivingTime = (JSONObject) order.get("downTime");
			String start = ActivityMethod.timeFormat(arrivingTime
					.optString("time"));
			String addressInfo = "";
			// The address is the street when aName is empty; otherwise it is huanName followed by
			// aName, e.g. huanName "H" and aName "A" give "HA".
			if ("".equals(order.optString("aName"))) {
				addressInfo = order.optString("street");
			} else {
				addressInfo = order.optString("huanName")
						+ order.optString("aName");
			}
			String description = order.optString("remark");
			String seckillTime = "";

			info = new OrderInfo(order.optString("oid"),
					order.optString("uidKh"), order.optString("onum"),
					order.optString("pid"), order.optString("rid"),
					order.optString("rName"), yuyueTime, start,
					order.optString("uNameXg"), order.optString("name"),
					order.optString("rPrice"), addressInfo, state,
					order.optString("tel"), order.optString("cost"),
					order.optString("costMaterial"), order.optString("rName"),
					description, order.optString("yuyueTime"),
					order.optString("rTime"), order.optString("rTime"),
					order.optString("rTime"), order.optString("isRead"),order.optString("latitude"),order.optString("longitude"),city,order.optString("dpid"),order.optString("storeId"),order.optString("accId"),seckillTime,order.optString("distanceLimit"),order.optString("dgids"),order.optString("commission"),"取消订单");
			// downtime keeps the raw time string, while start holds the version formatted by
			// timeFormat.
			info.downtime = arrivingTime.optString("time");
			info.seckillTime = seckillTime;

		} catch (Exception e) {
			e.printStackTrace();
		}
		intent.putExtra("order", info);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		return intent;
	}

	/**
	 * 获取当前栈顶的Activity名称
	 */
	private String getCurrentActivityName(Context context) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Returns the class name of the top activity of the first task reported by
		// getRunningTasks.
		ActivityManager.RunningTaskInfo info = am.getRunningTasks(1).get(0);
		ComponentName componentInfo = info.topActivity;
		return componentInfo.getClassName();
	}

}
