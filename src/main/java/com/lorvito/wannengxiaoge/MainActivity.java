/*
 * Hosts the main screen: it reads the token and merchant id of stored user record 1 into static
 * AppConfig fields, registers with EventBus, builds a five-item bottom navigation bar, shows tab
 * 0, requests notice counts and sets up push. When a tab is selected, a(int) creates that tab's
 * fragment the first time, adds it to content_layout, and after that only hides and shows
 * fragments in a single transaction. EventBus events posted elsewhere cause data reloads or calls
 * on the navigation bar, and this class posts numbered EvenBean events for other subscribers.
 * Every request goes through OkHttpUtils with the token header, and its reply is handled by a
 * separate callback class constructed with this activity. Each resume makes sure the location
 * service is running and binds the notification service, and the back key needs two presses within
 * 2000 ms.
 */
package com.lorvito.wannengxiaoge;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.adapter.FragmentAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.H5Bean;
import com.lorvito.wannengxiaoge.bean.NewsBean;
import com.lorvito.wannengxiaoge.bean.PhoneBean;
import com.lorvito.wannengxiaoge.bean.TaskInfoOrderBean;
import com.lorvito.wannengxiaoge.bean.ToOrderBean;
import com.lorvito.wannengxiaoge.bean.ToTaskBean;
import com.lorvito.wannengxiaoge.bean.ToolsNewsBean;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.dao.BaseDao;
import com.lorvito.wannengxiaoge.fragment.MineFragment;
import com.lorvito.wannengxiaoge.fragment.TaskFragment;
import com.lorvito.wannengxiaoge.fragment.WorkTableFragment;
import com.lorvito.wannengxiaoge.fragment.news.fragment.MyNewsFragment;
import com.lorvito.wannengxiaoge.fragment.order.HomeOrderFragment;
import com.lorvito.wannengxiaoge.push.NotifyManager;
import com.lorvito.wannengxiaoge.push.PushIdUtils;
import com.lorvito.wannengxiaoge.service.KillNotificationsService;
import com.lorvito.wannengxiaoge.service.LocationService;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.AppConstants;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Main screen: bottom navigation host for Work Table (工作台), Order, News, Task and Mine tabs.
 */
public class MainActivity extends BaseActivity implements BottomNavigationBar.a, EasyPermissions.PermissionCallbacks {

    /**
     * Used both as the navigation bar's first selection and as the position passed directly to
     * a(int) at startup; 0 takes the work-table branch of the switch.
     */
    private static final int DEFAULT_TAB = 0;

    // EasyPermissions
    private static final int PERMISSION_REQUEST_CALL_PHONE = 124;

    /**
     * These four fields are filled by MainActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;
    @BindView(R.id.main_floatingActionButton)
    FloatingActionButton btnFloating;
    @BindView(R.id.main_card)
    ImageView cardImg;
    @BindView(R.id.scrolltop)
    ImageView scrollTop;

    /**
     * Each tab fragment stays null until its tab is first selected; a(int) then creates it once
     * and later only shows it.
     */
    private WorkTableFragment workTableFragment;
    private HomeOrderFragment orderFragment;
    private MyNewsFragment newsFragment;
    private TaskFragment taskFragment;
    private FragmentAdapter listAdapter;
    private MineFragment mineFragment;
    /**
     * Holds every fragment added so far, in the order each was first shown; a(int) hides all of
     * them before adding or showing the selected one.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<Fragment> hiddenFragments = new ArrayList<>();

    private BaseDao<UserData> userDao;
    private FragmentTransaction fragmentTransaction;
    private List<String> permissionList = new ArrayList<>();
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long lastBackPressTime = 0L;
    private boolean inPromotion = false;
    private String[] callPhonePermissions = {Manifest.permission.CALL_PHONE};
    LoadingUtils loadingUtils;
    CardDetailBean cardDetail;
    /**
     * The connection passed to bindService in bindKillService.
     */
    private ServiceConnection serviceConnection = new MainActivityServiceConnection(this);
    private View statusBarView;
    public static boolean firstLaunch = true;

    @Override
    public View createCustomView() {
        return null;
    }

    /**
     * Order matters here: AppConfig.token must be set before loadHomeData and fetchUserInfo sign
     * and send it, and initBottomNavigation must build the badges because its direct
     * a(DEFAULT_TAB) call runs updateNewsBadge and refreshToolsBadge.
     */
    @Override
    public void initWithContext(Context context) {
        loadingUtils = new LoadingUtils(this);
        userDao = new BaseDao<>(this);
        // Loads user record id 1 twice, once for each value; both go into static fields that every
        // request in this class reads for its header or signed params.
        AppConfig.token = userDao.getById(1L, UserData.class).getToken();
        AppConfig.merchantId = userDao.getById(1L, UserData.class).getMerchantId();

        EventBus.getDefault().register(this);

        checkPromotionPeriod();
        initBottomNavigation();
        Fresco.initialize(this);
        loadHomeData();
        initPush();
    }

    private void checkPromotionPeriod() {
        // inPromotion is true only when the helper reports status 1 for the fixed window written
        // here.
        int period = CommonUtils.getPeriodStatusBetween("2019-06-18 00:00:00", "2019-07-16 00:00:00");
        inPromotion = period == 1;
    }

    private void bindKillService() {
        // isDestroyed exists only from API 17, so older devices skip this guard and always bind.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
            return;
        }
        // Runs on every onResume, so bindService and a new NotifyManager start happen each time
        // the screen comes back.
        Intent intent = new Intent(this, KillNotificationsService.class);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        new NotifyManager(this).start();
    }

    public void onReady() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        startLocationServiceIfNeeded();
        bindKillService();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PhoneBean bean) {
        fetchUserInfo();
    }

    /**
     * Shows the loading indicator, signs the string "&token=" plus the token, and sends the result
     * as query params along with the token header; the reply goes to UserInfoCallback.
     */
    public void fetchUserInfo() {
        loadingUtils.show();
        String paramsString = SignUtils.signParams("&token=" + AppConfig.token);
        com.zhy.http.okhttp.OkHttpUtils.get().url(ApiUrls.xgInfoUrl).addHeader(AppConfig.tokenKey, AppConfig.token).tag(this)
                .params(CommonUtils.buildParams(paramsString)).build()
                .execute(new UserInfoCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewsBean bean) {
        loadHomeData();
    }

    /**
     * TaskInfoOrderBean and ToOrderBean are handled the same way: the bar call with 1, then an
     * EvenBean(4) post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaskInfoOrderBean bean) {
        bottomNavigationBar.h(1);
        EventBus.getDefault().post(new EvenBean(4));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ToolsNewsBean bean) {
        refreshToolsBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(H5Bean bean) {
        bottomNavigationBar.h(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ToOrderBean bean) {
        bottomNavigationBar.h(1);
        EventBus.getDefault().post(new EvenBean(4));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ToTaskBean bean) {
        bottomNavigationBar.h(3);
    }

    @OnClick(R.id.main_floatingActionButton)
    void floatRefresh() {
        // The EvenBean(6) refresh is posted only when isFastClick returns true; otherwise the user
        // sees a slow-down toast.
        if (CommonUtils.isFastClick()) {
            EventBus.getDefault().post(new EvenBean(6));
        } else {
            CommonUtils.showToast(this, "刷新太频繁了，请休息一下吧。");
        }
    }

    /**
     * Initialises the push helper, shows a toast when no app key can be read, then installs the
     * notification style.
     */
    private void initPush() {
        PushIdUtils.init(getApplicationContext(), "");
        if (PushIdUtils.getAppKey(getApplicationContext()) == null) showToast("AppKey异常");
        getPackageName();
        PushIdUtils.getDeviceId(getApplicationContext());
        PushIdUtils.getRegistrationId(getApplicationContext());
        initPushNotification();
    }

    private void initPushNotification() {
        // 自定义通知栏样式
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.logo;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为自动消失
        builder.notificationDefaults = Notification.DEFAULT_VIBRATE; //设置为震动（ Notification.DEFAULT_VIBRATE）
        // Registers the builder under id 1, so pushes that ask for style 1 use the logo icon,
        // auto-cancel and vibration.
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    private void showToast2(String msg) {
        showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles only request code 16061, and dials only if CALL_PHONE is now held; other results
        // are left to super.
        if (requestCode == 16061 && EasyPermissions.hasPermissions(this, callPhonePermissions)) {
            LogUtils.logDebug(this.tag + "--从应用程序设置MainActivity返回以下权限:" + true);
            callPhone();
        }
    }

    /**
     * Asks the server for the total notice count; it runs at startup and again on each NewsBean
     * event.
     */
    private void loadHomeData() {
        String paramsString = SignUtils.signParams("&token=" + AppConfig.token);
        com.zhy.http.okhttp.OkHttpUtils.get().url(ApiUrls.noticesAllCountUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(paramsString)).tag(this).build()
                .execute(new NoticesCountCallback(this));
    }

    /**
     * Both badges are built with identical settings in initBottomNavigation, and newsBadge is
     * attached to the news item.
     */
    private com.ashokvarma.bottomnavigation.k newsBadge, toolsBadge;

    final void updateNewsBadge() {
        // currentTab holds the total notice count (set by NoticesCountCallback): with none the
        // news badge is hidden with j, otherwise it is shown with i.
        if (currentTab == 0) newsBadge.j(); else newsBadge.i();
    }

    /**
     * The five items are added in the order work table, order, news, task, mine, so bar positions
     * 0 to 4 match the case numbers in a(int).
     */
    private void initBottomNavigation() {
        newsBadge = new com.ashokvarma.bottomnavigation.k().c(0).d(R.color.red).a(15, 15).f(12).a(true);
        toolsBadge = new com.ashokvarma.bottomnavigation.k().c(0).d(R.color.red).a(15, 15).f(12).a(true);
        bottomNavigationBar.b(1);
        bottomNavigationBar.a(1);
        bottomNavigationBar.setAutoHideEnabled(false);
        bottomNavigationBar
                .a(new com.ashokvarma.bottomnavigation.g(R.mipmap.home_bottom_table_true, "工作台")
                        .a(R.mipmap.home_bottom_table_false).b(R.color.themColor).d(R.color.alipay_desc))
                .a(new com.ashokvarma.bottomnavigation.g(R.mipmap.home_bottom_order_true, "订单")
                        .a(R.mipmap.home_bottom_order_false).b(R.color.themColor).d(R.color.alipay_desc))
                .a(new com.ashokvarma.bottomnavigation.g(R.mipmap.home_bottom_news_true, "消息")
                        .a(R.mipmap.home_bottom_news_false).a(newsBadge).b(R.color.themColor).d(R.color.alipay_desc))
                .a(new com.ashokvarma.bottomnavigation.g(R.mipmap.home_bottom_task_true, "任务")
                        .a(R.mipmap.home_bottom_task_false).b(R.color.themColor).d(R.color.alipay_desc))
                .a(new com.ashokvarma.bottomnavigation.g(R.mipmap.home_bottom_my_true, "我的")
                        .a(R.mipmap.home_bottom_my_false).b(R.color.themColor).d(R.color.alipay_desc))
                .f(DEFAULT_TAB)
                .a();
        // After registering this activity as the tab listener, the code calls a(DEFAULT_TAB)
        // directly so the first fragment is added without any user tap.
        bottomNavigationBar.a(this);
        a(DEFAULT_TAB);
    }

    /**
     * Starts at DEFAULT_TAB (0), so the first updateNewsBadge call, made from
     * initBottomNavigation, takes the 0 branch.
     */
    int currentTab = DEFAULT_TAB;

    /**
     * Tab selection callback. Example: selecting 1 first creates orderFragment, adds it and
     * appends it to fragments; selecting 0 afterwards hides orderFragment and shows the existing
     * workTableFragment. A position outside 0 to 4 only hides everything.
     */
    @Override
    public void a(int position) {
        updateNewsBadge();
        refreshToolsBadge();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragments) fragmentTransaction.hide(f);
        switch (position) {
            case 0:
                if (workTableFragment == null) {
                    workTableFragment = WorkTableFragment.newInstance();
                    fragmentTransaction.add(R.id.content_layout, workTableFragment);
                    fragments.add(workTableFragment);
                } else {
                    fragmentTransaction.show(workTableFragment);
                }
                // Tabs 0 and 2 style the status bar through immersionBar; tab 1 sets it to white,
                // and tabs 3 and 4 set the FF8F0d colour.
                immersionBar.g(false).a().f();
                // Every branch hides the floating button, the card image and the scroll-top image,
                // so none of them is visible on any tab.
                btnFloating.setVisibility(View.GONE);
                cardImg.setVisibility(View.GONE);
                scrollTop.setVisibility(View.GONE);
                break;
            case 1:
                if (orderFragment == null) {
                    orderFragment = HomeOrderFragment.newInstance();
                    fragmentTransaction.add(R.id.content_layout, orderFragment);
                    fragments.add(orderFragment);
                } else {
                    fragmentTransaction.show(orderFragment);
                }
                setStatusBarColor(R.color.white);
                btnFloating.setVisibility(View.GONE);
                cardImg.setVisibility(View.GONE);
                scrollTop.setVisibility(View.GONE);
                break;
            case 2:
                if (newsFragment == null) {
                    newsFragment = MyNewsFragment.newInstance();
                    fragmentTransaction.add(R.id.content_layout, newsFragment);
                    fragments.add(newsFragment);
                } else {
                    fragmentTransaction.show(newsFragment);
                }
                immersionBar.g(false).a().f();
                btnFloating.setVisibility(View.GONE);
                cardImg.setVisibility(View.GONE);
                scrollTop.setVisibility(View.GONE);
                break;
            case 3:
                if (taskFragment == null) {
                    taskFragment = TaskFragment.newInstance();
                    fragmentTransaction.add(R.id.content_layout, taskFragment);
                    fragments.add(taskFragment);
                } else {
                    fragmentTransaction.show(taskFragment);
                }
                setStatusBarColor(R.color.FF8F0d);
                btnFloating.setVisibility(View.GONE);
                cardImg.setVisibility(View.GONE);
                scrollTop.setVisibility(View.GONE);
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance();
                    fragmentTransaction.add(R.id.content_layout, mineFragment);
                    fragments.add(mineFragment);
                } else {
                    fragmentTransaction.show(mineFragment);
                }
                setStatusBarColor(R.color.FF8F0d);
                btnFloating.setVisibility(View.GONE);
                cardImg.setVisibility(View.GONE);
                scrollTop.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after instance state has been
        // saved, where commit would throw.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void preloadTab(int position) {
        // Adds LayoutIdleHandler to the calling thread's message queue, so it runs once that queue
        // has nothing left to process.
        Looper.myQueue().addIdleHandler(new LayoutIdleHandler(this, position));
    }

    final void setStatusBarBackground(int resId) {
        // The platform status-bar background is looked up by its android id only once; if the view
        // is not found, the field stays null, the lookup runs again on the next call, and nothing
        // is painted.
        if (statusBarView == null) {
            int identifier = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getWindow().findViewById(identifier);
        }
        if (statusBarView != null) statusBarView.setBackgroundResource(resId);
    }

    private void refreshToolsBadge() {
        // Reads the "toolNews" preference, which defaults to true when it has never been set.
        boolean toolsNews = (boolean) SpUtils.get(this, "toolNews", true);
        if (toolsNews) toolsBadge.i(); else toolsBadge.j();
    }

    @Override
    public void b(int position) {}

    @Override
    public void c(int position) {}

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.logDebug(this.tag + "---EasyPermissions处理该请求的结果");
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and any @AfterPermissionGranted method with the matching code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @AfterPermissionGranted(a = PERMISSION_REQUEST_CALL_PHONE)
    private void getPhonePermission(){
        // Dials straight away if CALL_PHONE is already held; otherwise it asks for it, and a grant
        // brings control back here through the annotation.
        if(EasyPermissions.hasPermissions(this, callPhonePermissions)){
            LogUtils.logDebug(this.tag + "---权限通过");
            callPhone();
        }else{
            LogUtils.logDebug(this.tag + "---权限申请");
            EasyPermissions.requestPermissions(this, "这个程序需要访问您的权限才能够使用", PERMISSION_REQUEST_CALL_PHONE, callPhonePermissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        if (callPhonePermissions.length == list.size()) {}
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // A denial that is not permanent, with the permission still missing, only shows a toast; a
        // permanent denial opens a dialog that leads to the app's system settings.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            if (!EasyPermissions.hasPermissions(this, callPhonePermissions)) {
                LogUtils.logDebug(this.tag + "---拒绝-申请权限-并且没有选择“不再提醒”");
                ToastUtils.show("拒绝权限通过，将无法使用app");
            }
        }
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) new AppSettingsDialog.a(this)
                .b("这个程序没有请求的权限可能无法正确工作。打开应用程序设置修改应用程序的权限。").a("权限申请")
                .c("确定").d("取消").a().a();
    }

    private void callPhone() {
        // Builds an ACTION_DIAL intent for the service number, but starts it only when CALL_PHONE
        // is granted; without it the call silently does nothing.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppConstants.SERVICE_PHONE));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    // ——> @OnClick 区域——>
    @Override
    public void onClick(View v) {}

    @OnClick(R.id.main_card)
    void click(View view) {
        switch (view.getId()) {
            case R.id.main_card:
                // Sends the "main_card" analytics event before requesting the card details.
                MobclickAgent.onEvent(getApplicationContext(), "main_card");
                requestCardDetail();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.scrolltop)
    void clicktop(View view) {
        switch (view.getId()) {
            case R.id.scrolltop:
                // EvenBean(9) is the signal this button sends to EventBus subscribers.
                EventBus.getDefault().post(new EvenBean(9));
                break;
            default:
                break;
        }
    }

    // <—— @OnClick 区域——

    // ——> 网络请求区域——>
    private void requestCardDetail() {
        // The JSON body is a BaseRequestVo that carries only SignUtils.signData();
        // CardDetailCallback receives the reply.
        loadingUtils.show();
        BaseRequestVo vo = new BaseRequestVo();
        vo.setSignData(SignUtils.signData());
        com.zhy.http.okhttp.OkHttpUtils.postString().url(ApiUrls.getXgCardUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build().execute(new CardDetailCallback(this));
    }
    // <—— 网络请求区域——

    @Override
    public void readExtras(Bundle extras) {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initWithContext, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows the hint and records the time; a second one within 2000 ms
        // moves the task to the background instead of finishing it. Example: a press at t=10000
        // shows the hint, and a press at 11500 (difference 1500) backgrounds the app. The menu key
        // always backgrounds the app.
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    long now = System.currentTimeMillis();
                    if (now - lastBackPressTime > 2000) {
                        showToast("再按一次退出程序");
                        lastBackPressTime = System.currentTimeMillis();
                        return false;
                    } else {
                        moveTaskToBack(true);
                        return false;
                    }
                }
            }
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                moveTaskToBack(true);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    CustomDialog notificationDialog;

    private void showNotificationPermissionDialog() {
        // Returns without a dialog when notifications are already enabled; otherwise it offers a
        // shortcut to settings or a cancel.
        if (CommonUtils.isNotificationEnabled(this)) return;
        notificationDialog = new CustomDialog(this, "您还没有通知权限，将影响接收订单，现在去设置吗？", 0,"马上设置","取消");
        notificationDialog.setPositiveCallback(new NotificationSettingsCallback(this));
        notificationDialog.setNegativeCallback(new MainActivityCallback(this));
        notificationDialog.buildFeedbackDialog();
        notificationDialog.show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each time the activity restarts, it sends an empty BaseRequestVo as JSON to the
        // last-login-time endpoint; the reply goes to EmptyCallback.
        syncUserState();
    }

    private void syncUserState() {
        BaseRequestVo vo = new BaseRequestVo();
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(ApiUrls.lastLoginTimeUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this).build()
                .execute(new EmptyCallback(this));
    }

    private void startLocationServiceIfNeeded() {
        // startService is called only when no running service carries LocationService's full class
        // name, so repeated resumes do not start it twice.
        boolean running = isServiceRunning(this, "com.lorvito.wannengxiaoge.service.LocationService");
        if (!running) {
            Intent serviceIntent = new Intent(this, LocationService.class);
            startService(serviceIntent);
        }
    }

    public boolean isServiceRunning(Context context, String serviceName) {
        boolean isRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at up to 40 running services and compares class names exactly; on newer Android
        // versions the list only contains this app's own services.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(40);
        if (services.size() > 0) {
            for (ActivityManager.RunningServiceInfo info : services) {
                if (info.service.getClassName().equals(serviceName)) {
                    isRunning = true;
                    break;
                }
            }
        }
        return isRunning;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the extra from the intent that was just delivered: "orderChange" posts
        // EvenBean(5), "order" posts EvenBean(4), and a missing or unknown value is ignored.
        String pushType = intent.getStringExtra("pushType");
        if (!TextUtils.isEmpty(pushType)) {
            switch (pushType) {
                case "orderChange":
                    EventBus.getDefault().post(new EvenBean(5));
                    break;
                case "order":
                    EventBus.getDefault().post(new EvenBean(4));
                    break;
                default: break;
            }
        }
    }
}
