/*
 * Application subclass that starts the map SDK, switches off automatic activity tracking in the
 * analytics library, turns on Getui push and registers Xiaomi push in the main process only. It
 * then sends Xiaomi push logs to logcat and creates one static DemoHandler. Other code posts to
 * that handler through getHandler, and it refreshes the MainActivity registered by setMainActivity
 * and toasts the message text. The handler and activity are static fields, so they are shared by
 * every instance. The class also gives screens two status bar helpers, init and init2, and
 * container, a short memory that filters out repeated message strings.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.baidu.mapapi.SDKInitializer;
import com.lorvito.wannengxiaoge.activity.graborder.MainActivity;
import com.lorvito.wannengxiaoge.util.SystemBarTintManager;
import com.lorvito.wannengxiaoge.util.SystemBarTintManager2;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
	/**
	 * Set in onCreate, so once the system has created the application, getApplicationInstance
	 * returns that instance instead of building a new one.
	 */
	private static MyApplication myApplication;
	public static MyApplication getApplicationInstance() {
		// The app runs the newer Application.MyApplication, so this older one is never created by
		// the system; the older screens only use its init/init2/container helpers, which need no
		// attached context, so a plain instance serves them.
		if (myApplication == null) {
			myApplication = new MyApplication();
		}
		return myApplication;
	}
	//小米推送注册
	private static final String APP_ID = "YOUR_MIPUSH_APP_ID";
    private static final String APP_KEY = "YOUR_MIPUSH_APP_KEY";
    private static final String TAG = "Applicaiton";
	/**
	 * Strings recently accepted by container; it is emptied once it reaches 8 entries.
	 */
	private List<String> mList = new ArrayList<String>();

	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("CREATE","application created....");
		myApplication = this;

		//百度地图
		SDKInitializer.initialize(this);
		MobclickAgent.openActivityDurationTrack(false);
		//=====推送
		// 通常推荐在启动的时候初始化 SDK
		PushManager.getInstance().turnOnPush(this);
        // Application.onCreate runs once in every process of the app, so shouldInit limits Xiaomi
        // push registration to the main process.
        if (shouldInit()) {
            MiPushClient.registerPush(this, APP_ID, APP_KEY);
        }
        // initMiLog also creates the shared handler, so getHandler returns null until onCreate has
        // run.
        initMiLog();
	}
//==========小米推送相关代码
	/**
	 * Container to ensure not show same message twice
	 */
	public boolean container(String s) {
	    synchronized (new Object()) {
	        if (mList.size() >= 8) {
	            if (mList.contains(s)) {
	                mList.add(s);
	            }
	            mList.clear();
	        }
	        if (!mList.contains(s)) {
	            mList.add(s);
	            return true;
	        }
	        return false;
	    }
	}
	// 小米推送日志输出到 logcat
    private void initMiLog() {
        // Forwards every Xiaomi push SDK log line to logcat, always under the fixed tag because
        // setTag is ignored.
        LoggerInterface newLogger = new LoggerInterface() {

            @Override
            public void setTag(String tag) {
                // ignore
            }

            @Override
            public void log(String content, Throwable t) {
                Log.d("Applicaiton", content, t);

            }

            @Override
            public void log(String content) {
                Log.d("Applicaiton", content);
            }
        };
        Logger.setLogger(this, newLogger);

        // The null check keeps a single handler if this runs again. It is built during onCreate on
        // the main thread, so handleMessage runs there, where Toast can be shown. It holds the
        // application context, not an activity.
        if (sHandler == null) {
        sHandler =new DemoHandler(getApplicationContext());
        }
    }

    //矫正沉浸式状态栏 (手动设置背景)
    public void init(Activity activity) {
        //4.4以上需要特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
            activity.getWindow().setAttributes(localLayoutParams);
        }
        // 创建状态栏的管理实例
        new SystemBarTintManager(activity);
    }

    //矫正沉浸式状态栏 (手动设置背景)
    public void init2(Activity activity) {
        //4.4以上需要特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
            activity.getWindow().setAttributes(localLayoutParams);
        }
        // 创建状态栏的管理实例
        new SystemBarTintManager2(activity);
    }

	//通知
	private static DemoHandler sHandler = null;
    /**
     * Static so that the static DemoHandler can reach it. It is set through setMainActivity.
     */
    private static MainActivity sMainActivity = null;
    /**
     * True only when a running process has this process's pid and a name equal to the package
     * name, which marks the main process.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static nested class, so it keeps no reference to the application instance. It stores only
     * the context used for the toast.
     */
    public static class DemoHandler extends Handler {
    	private Context context;
    	public DemoHandler(Context context) {
    		this.context = context;
		}
        @Override
        public void handleMessage(Message msg) {
            // msg.obj must be a String or null; any other type throws ClassCastException here.
            String s = (String) msg.obj;
            // The registered activity is refreshed on every message. A null or empty text skips
            // only the toast.
            if (sMainActivity != null) {
                sMainActivity.refreshLogInfo();
            }
            if (!TextUtils.isEmpty(s)) {
                Toast.makeText(context, s,
                        Toast.LENGTH_LONG
                ).show();
            }
        }
    }
    public static DemoHandler getHandler() {
        return sHandler;
    }
    /**
     * Instance method that writes a static field, so the value is shared by every caller.
     */
    public void setMainActivity(MainActivity activity) {
        sMainActivity = activity;
    }
}
