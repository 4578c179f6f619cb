/*
 * Sets up process-wide services when the app starts. The static initializer registers the default
 * footer builder before any instance exists, and the instance initializer sets the share platform
 * keys. attachBaseContext installs multidex. onCreate then initializes Fresco and ActivityUtil,
 * publishes the static instance, and derives the debug-only logging flag. It then hands an OkHttp
 * client with a logging interceptor to OkHttpUtils and starts JPush, Umeng and the toast style.
 * The database fields stay null until initDatabase runs.
 */
package com.lorvito.wannengxiaoge.Application;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.lorvito.wannengxiaoge.activity.face.FaceApiService;
import com.lorvito.wannengxiaoge.activity.face.FaceLicenseConfig;
import com.lorvito.wannengxiaoge.dao.UserDataDaoMaster;
import com.lorvito.wannengxiaoge.dao.UserDataDaoSession;
import com.lorvito.wannengxiaoge.utils.ActivityUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastAliPayStyle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MyApplication extends MultiDexApplication {

    private UserDataDaoSession daoSession;

    /**
     * Assigned in onCreate, so getInstance returns null for any caller that runs before onCreate.
     */
    public static MyApplication instance;
    /**
     * Starts true but is overwritten in onCreate before initHttp installs the interceptor, so
     * logged requests always see the debuggable-based value.
     */
    private boolean logEnabled = true;
    private UserDataDaoMaster.DevOpenHelper databaseHelper;
    private SQLiteDatabase database;
    private UserDataDaoMaster daoMaster;

    public static MyApplication getInstance() {
        return instance;
    }

    static {
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new FooterCreator());
    }

    {
        //微信
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        ActivityUtil.init(this);
        ActivityUtil.setContext((Context) this);
        instance = this;
        // Example: a debug build has FLAG_DEBUGGABLE set, so the masked value is non-zero and
        // logging is on. A release build masks to 0, so LogInterceptor prints nothing.
        logEnabled = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // Must follow the logEnabled assignment and come before any screen issues requests through
        // OkHttpUtils, which uses this client.
        initHttp();

        JPushInterface.setDebugMode(true);// 设置是否打开调试
        JPushInterface.init(this);// 初始化

        initUmeng();
        disableHiddenApiWarning();

        ToastUtils.init(this);
        ToastUtils.initStyle(new ToastAliPayStyle(this));
    }

    private void initFaceAuth() {
        FaceApiService.getInstance().init(this);
        FaceApiService.getInstance().initAccessToken(new AccessTokenListener(this), FaceLicenseConfig.apiKey, FaceLicenseConfig.secretKey);
    }

    private void initFaceSdk() {
        FaceSDKManager.getInstance().initialize(this, FaceLicenseConfig.licenseId, FaceLicenseConfig.licenseFileName);
    }

    private void initUmeng() {
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }

    /**
     * Opens or creates "user_data.db" writable and builds the default session. getDaoSession and
     * getDatabase return null until this has run.
     */
    private void initDatabase() {
        databaseHelper = new UserDataDaoMaster.DevOpenHelper(this, "user_data.db", null);
        database = databaseHelper.getWritableDatabase();
        daoMaster = new UserDataDaoMaster(database);
        daoSession = daoMaster.createDefaultSession();
    }

    public UserDataDaoSession getDaoSession() {
        return daoSession;
    }


    public SQLiteDatabase getDatabase() {
        return database;
    }

    private void initHttp() {
        OkHttpClient okHttpClient = buildHttpClient();
        com.zhy.http.okhttp.OkHttpUtils.initClient(okHttpClient);
    }

    private OkHttpClient buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.interceptors().add(new LogInterceptor());
        //设置超时
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * 重新构建一个响应Response，方便log中显示
     */
    private class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // Wall-clock time gives the whole-second cost line and nanoTime gives the millisecond
            // line. Both spans cover only chain.proceed, not body reading.
            Request request = chain.request();

            //打印发送报文
            long startTime = System.currentTimeMillis();
            log(String.format("%s-URL: %s %n", chain.request().method(), chain.request().url()));
            log("request:" + request.toString());

            //Proceed with the request
            long t1 = System.nanoTime();
            Response originalResponse = chain.proceed(chain.request());

            //打印响应时间，单位s
            long endTime = System.currentTimeMillis();
            // Example: a start of 1000 ms and an end of 2234 ms give 1234 / 1000.0 = 1.234,
            // printed as "CostTime: 1.2s".
            log(String.format("CostTime: %.1fs", (endTime - startTime) / 1000.0));
            long t2 = System.nanoTime();
            // Example: t2 - t1 = 1,234,567 ns divided by 1e6 gives 1.23, printed as "1.2ms",
            // followed by the response headers.
            log(String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s", originalResponse.request()
                    .url(), (t2 - t1) / 1e6d, originalResponse.headers()));

            //打印响应报文
            MediaType mediaType = originalResponse.body()
                    .contentType();
            // string() reads the whole body into memory and consumes it, so the original body
            // cannot be read again by the caller.
            String content = originalResponse.body()
                    .string();
            log("response body:" + content);
            // Rebuilds the response around the already-read text with the same media type, so
            // callers still get a readable body.
            Response response = originalResponse.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
            return response;
        }
    }

    /**
     * 打印网络请求日志
     */
    private void log(String msg) {
        // logEnabled is true only in debuggable builds, so requests and responses are logged only there.
        if (logEnabled) {
            Log.d("LogInterceptor", msg);
        }
    }


    /**
     * Android P 及以上通过反射关闭调用隐藏API时的警告弹窗
     */
    private void disableHiddenApiWarning() {

        // Runs only on API 28 and above; older versions skip the reflection entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {

                Class clazz = Class.forName("android.app.ActivityThread");
                Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
                currentActivityThread.setAccessible(true);
                // currentActivityThread is static, so it is invoked with a null receiver to obtain
                // the process's ActivityThread object.
                Object activityThread = currentActivityThread.invoke(null);

                Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
                mHiddenApiWarningShown.setAccessible(true);
                // Marks the warning as already shown on that object, so the framework skips
                // showing it.
                mHiddenApiWarningShown.setBoolean(activityThread, true);

            } catch (Exception e) {
                // Any reflection failure, such as a missing class, method or field, is only
                // printed and startup continues.
                e.printStackTrace();
            }

        }

    }

}
