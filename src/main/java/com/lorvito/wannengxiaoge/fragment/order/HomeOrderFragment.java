/*
 * Shows the order home screen: a ViewPager of four order-list child fragments under a sliding tab
 * bar, plus a top bar with the location text, an activity banner shown only in a fixed time
 * window, and a hanging-order button. initView registers the fragment with EventBus. initData then
 * builds the pages, registers a push receiver and starts network loads whose replies go to
 * callback classes constructed with this fragment. From then on, EvenBean and Scale events and
 * push broadcasts drive tab badges, page switches and reloads. onDestroyView undoes both the
 * EventBus and the receiver registrations.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorvito.wannengxiaoge.PassBean.TaskVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.CityPickerActivity;
import com.lorvito.wannengxiaoge.activity.WebShowActivity;
import com.lorvito.wannengxiaoge.adapter.FragmentTitlePagerAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.OwnCity;
import com.lorvito.wannengxiaoge.bean.PhoneBean;
import com.lorvito.wannengxiaoge.bean.Scale;
import com.lorvito.wannengxiaoge.bean.TaskBean;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.dialog.AppPopupDialog;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.popwindow.HangingPopupWindow;
import com.lorvito.wannengxiaoge.push.PushCallback;
import com.lorvito.wannengxiaoge.push.PushIdUtils;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.DialogUtils1;
import com.lorvito.wannengxiaoge.utils.LocationService2;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 主页订单
 */

public class HomeOrderFragment extends BaseFragment {

    @BindView(R.id.main_tab)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.MainA_pager)
    ViewPager mPager;
    @BindView(R.id.main_hanging_dialog)
    FrameLayout Hanginglayout;
    @BindView(R.id.activity_head)
    ImageView activityHead;
    /**
     * Returns a fragment with an empty arguments bundle; nothing in this class reads values back
     * from it.
     */
    public static HomeOrderFragment newInstance() {
        HomeOrderFragment fragment = new HomeOrderFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_order;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Registration happens here and is undone in onDestroyView; EventBus rejects a second
        // register of the same subscriber, so the two calls must stay paired when the view is
        // rebuilt.
        EventBus.getDefault().register(this);
    }

    FragmentTitlePagerAdapter pagerAdapter;
    /**
     * Titles are matched to fragments by index: tab 2 (进行中) receives the badge from EvenBean type
     * 0, and tab 0 (抢单) is the page that push messages and event types 4 and 5 switch to.
     */
    private final String[] tabTitles = {"抢单", "拓单", "进行中", "已完成"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Runs after initView. The pages are created in tabTitles order, and the adapter is set on
     * mPager before mTabLayout.setViewPager, which throws when the pager has no adapter.
     */
    @Override
    protected void initData() {
        showActivityBanner();
        //添加Fragment
        fragments.add(new GetOrderFragment());
        fragments.add(new ExpandFragment());
        fragments.add(new ProcessingOrderFragment());
        fragments.add(new CompleteFragment());

        pagerAdapter = new FragmentTitlePagerAdapter(getChildFragmentManager(), getActivity(), fragments, tabTitles);
        // Four pages and a limit of 4 keep every tab alive. That way pagerAdapter.notifySelected(index)
        // always has a live page to refresh.
        mPager.setOffscreenPageLimit(4);
        mPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mPager);
        // The page listener is given this fragment so page changes can call back into it.
        mPager.addOnPageChangeListener(new HomeOrderPageListener(this));
        //测试服务器标识
        setupTestServerLabel();
        // Registered once per view; onDestroyView unregisters it and clears the field.
        registerMessageReceiver();  // used for receive msg
        loadNotice();
        loadTaskList();
        setupHangingBackground();//根据不同版本放置相应挂单图片
        updateLocationText();
    }

    TaskBean taskBean = null;
    private int currentIndex = 0;

    private void showActivityBanner() {
        // The banner and its placeholder view are shown only when the period check returns 1; any
        // other status hides both, so the placeholder never stands alone.
        int status = CommonUtils.getPeriodStatusBetween("2019-12-14 00:00:00", "2019-12-19 23:59:59");
        if (status == 1) {
            activityHead.setVisibility(View.VISIBLE);
            placeView.setVisibility(View.VISIBLE);
            // The image is decoded as a bitmap and delivered to HeadImageTarget, which holds this
            // fragment.
            Glide.with(this).asBitmap().load(R.mipmap.main_activity_head).into(new HeadImageTarget(this));
        } else {
            activityHead.setVisibility(View.GONE);
            placeView.setVisibility(View.GONE);
        }
    }

    private void loadTaskList() {
        // Example: a province containing 河北 sends isHeBei 1, and any other province sends 0.
        // AppConfig.province must be set before this runs, because contains is called on it
        // directly.
        int isHeBei = AppConfig.province.contains("河北") ? 1 : 0;

        // Only the token is signed; the body is the TaskVo serialized to JSON, and
        // TaskStatusCallback handles the reply together with this fragment.
        String signData = SignUtils.sign("&token=" + AppConfig.token);
        TaskVo taskVo = new TaskVo();
        taskVo.setSignData(signData);
        taskVo.setIsHeBei(isHeBei);

        OkHttpUtils.postString()
                .url(ApiUrls.taskTipsUrl)
                .addHeader(AppConfig.headerName, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(taskVo)).tag(getActivity()).build()
                .execute(new TaskStatusCallback(this));
    }

    @BindView(R.id.main_place_title)
    View placeView;
    @BindView(R.id.mainA_topbar)
    RelativeLayout topbar;
    @BindView(R.id.MainA_tv_title)
    TextView tvLocation;
    @BindView(R.id.main_setting)
    TextView tvSetting;
    /**
     * Each of the four views reaches this method through the binding class's debounced listener,
     * so the switch works on the tapped view's id.
     */
    @OnClick({R.id.MainA_tv_title, R.id.main_img_phone, R.id.activity_head, R.id.main_hanging_dialog})
    void click(View view) {
        switch (view.getId()) {
            case R.id.MainA_tv_title:
                // The city picker opens only when isFastClick returns true and the title still
                // shows the location-failure text. Request code 1 is matched in onActivityResult,
                // which redraws the location when the picker returns result code 1.
                if (CommonUtils.isFastClick()) {
                    if (tvLocation.getText().toString().equals(getResources().getString(R.string.main_location_fail))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("selectCity", "1");
                        Intent intent1 = new Intent();
                        intent1.putExtras(bundle);
                        intent1.setClass(getActivity(), CityPickerActivity.class);
                        startActivityForResult(intent1, 1);
                    }
                }
                break;
            case R.id.main_img_phone:
                // The tap is only posted on EventBus; any subscriber to PhoneBean acts on it.
                EventBus.getDefault().post(new PhoneBean());
                break;
            case R.id.activity_head:
                Intent intent = new Intent();
                intent.setClass(getActivity(), WebShowActivity.class);
                Bundle webExtra = new Bundle();
                webExtra.putString("title", "名片活动");
                webExtra.putString("url", ApiUrls.cardActivityUrl);
                intent.putExtras(webExtra);
                startActivity(intent);

                break;
            case R.id.main_hanging_dialog:
                // hangingPopup stays null until something assigns it, so an earlier tap does
                // nothing, and a tap while the popup is open does not show it twice.
                if (hangingPopup != null && !hangingPopup.isShowing()) {
                    hangingPopup.show(getActivity());
                }
                break;
            default:
                break;
        }
    }
    HangingPopupWindow hangingPopup = null;
    int orderType = 1;
    String type = "2";

    /**
     * 加载悬挂订单信息
     *
     * @param isNewOrder 是否需要验证新单弹窗
     */
    void loadHangingOrders(final boolean isNewOrder) {
        // Any popup from an earlier load is dismissed and dropped first, so the click handler
        // cannot reopen old data while the new request runs.
        if (hangingPopup != null) {
            hangingPopup.dismiss();
            hangingPopup = null;
        }
        String signData = SignUtils.sign("&token=" + AppConfig.token);
        // The query always sends type 1; isNewOrder reaches HangingStatusCallback unchanged.
        OkHttpUtils.get()
                .url(ApiUrls.hangingOrderUrl)
                .addHeader(AppConfig.headerName, AppConfig.token)
                .params(CommonUtils.buildParams(signData))
                .addParams("type", "1")
                .tag(getActivity()).build()
                .execute(new HangingStatusCallback(this, isNewOrder));
    }

    String saasFlag;

    private void setupHangingBackground() {
        // The stored flag defaults to "1" when nothing is saved, and only "2" selects the
        // alternate background.
        saasFlag = (String) SpUtils.get(getActivity().getApplicationContext(), "isSaas", "1");
        if (saasFlag.equals("2")) {// 2  代表Saas版
            Hanginglayout.setBackgroundResource(R.mipmap.sass_xg);
        } else {
            Hanginglayout.setBackgroundResource(R.mipmap.hanging_back);
        }
    }
    private DialogUtils1 loadingDialog = null;

    private String locationPermissions[] = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Dispatches on the event's type, and unlisted types are ignored. Type 1 reloads the task tips
     * always, type 2 only while this fragment is not hidden, and type 6 refreshes the current
     * page, the tips and the location.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EvenBean e) {
        switch (e.getType()) {
            case 0:// 刷新主页标签
                // Example: a count of 3 shows 3 on tab 2 with the given margins; a count of 0 or
                // less removes the badge.
                if (e.getCount() > 0) {
                    mTabLayout.showMsg(2, e.getCount());
                    mTabLayout.setMsgMargin(2, 50, 10);
                } else {
                    mTabLayout.hideMsg(2);
                }
                break;
            case 1:
                loadTaskList();
                break;
            case 2:
                if (!isHidden()) {    //fragment正在显示
                    loadTaskList();
                }
                break;
            case 4:
                // The binding's unbind sets mPager to null, so this check keeps a late event from
                // crashing.
                if (mPager != null) {
                    mPager.setCurrentItem(0);
                }
                break;
            case 5:
                if (mPager != null) {
                    mPager.setCurrentItem(0);
                }
                break;
            case 6:// 刷新订单
                refreshOrderList();
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Scale scale) {

        if (!EasyPermissions.hasPermissions(getActivity(), locationPermissions)) {
            showLocationPermissionDialog();
        }

        if (TextUtils.isEmpty(AppConfig.city)) {
            tvLocation.setText(getResources().getString(R.string.main_location_fail));
        } else {
            // Example: city A with no district shows "A"; city A with district B shows "A-B".
            String location = TextUtils.isEmpty(AppConfig.district) ? AppConfig.city : (AppConfig.city + "-" + AppConfig.district);
            tvLocation.setText(location);
        }
    }
    CustomDialog permissionDialog = null;

    /**
     * An open dialog is dismissed before a new one is built, so repeated calls from location
     * updates leave at most one dialog on screen.
     */
    private void showLocationPermissionDialog() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        permissionDialog = new CustomDialog(getActivity(), "为了保证您承接订单，请打开定位权限", 0, "确认");
        permissionDialog.setPositiveCallback(new PermissionDialogListener(this));
        permissionDialog.buildFeedbackDialog();
        permissionDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the register in initView. The receiver is removed through PushCallback, as it
        // was added, and the field is cleared so a second call skips it.
        EventBus.getDefault().unregister(this);
        if (messageReceiver != null) {
            PushCallback.getInstance(getActivity()).unregisterReceiver(messageReceiver);
            messageReceiver = null;
        }
    }

    /**
     * Signs only the token and hands the reply, with this fragment, to SkillsCallback.
     */
    private void loadBadgeCount() {
        String signData = SignUtils.sign("&token=" + AppConfig.token);

        OkHttpUtils.get()
                .url(ApiUrls.badgeCountUrl)
                .addHeader(AppConfig.headerName, AppConfig.token)
                .params(CommonUtils.buildParams(signData)).tag(getActivity()).build()
                .execute(new SkillsCallback(this));
    }


    /**
     * Requests the notice data with a token-only signature; XgInfoCallback receives the reply and
     * this fragment.
     */
    public void loadNotice() {
        String signData = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.get()
                .url(ApiUrls.noticeUrl)
                .addHeader(AppConfig.headerName, AppConfig.token)
                .tag(getActivity())
                .params(CommonUtils.buildParams(signData))
                .build()
                .execute(new XgInfoCallback(this));
    }

    xgInfo info;

    public final static int REQUEST_CODE_SCAN = 111;
    AppPopupDialog appPopupDialog;
    CustomDialog alertDialog;

    private void showLoadingDialog(int height) {
        // The advert dialog is sized by the given height and kept in loadingDialog before it is
        // shown.
        loadingDialog = DialogUtils1.createAdvertDialog(getActivity(), height);
        loadingDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择城市页面返回值
        if (requestCode == 1 && resultCode == 1) {
            updateLocationText();
        }
        if (requestCode == REQUEST_CODE_SCAN) {
            if (permissionDialog != null) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
            LocationService2.getInstance().stop();
        } else {

            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() == null) {
                    ToastUtils.show("Cancelled");
                } else {
                    ToastUtils.show("Scanned: " + result.getContents());
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }

        }
    }


    // 推送消息广播
    public static final String MESSAGE_RECEIVED_ACTION = "com.lorvito.wannengxiaoge.MESSAGE_RECEIVED_ACTION";
    /**
     * Keys of the push broadcast's extras; MessageReceiver reads MESSAGE_EXTRA and EXTRAS_KEY.
     */
    public static final String TITLE_EXTRA = "title";
    public static final String MESSAGE_EXTRA = "message";
    public static final String EXTRAS_KEY = "extras";
    private MessageReceiver messageReceiver;

    /**
     * Brings the grab-order tab forward for push messages whose contentType is "order" or
     * "orderChange"; both values act the same. When tab 0 is already showing, the adapter
     * refreshes it, because setCurrentItem(0) on the current page would not select it again.
     * Otherwise the pager moves to tab 0.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(MESSAGE_EXTRA);
                    String extra = intent.getStringExtra(EXTRAS_KEY);

                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");

                    // Without extras nothing happens. A malformed extras string makes the
                    // JSONObject constructor throw, and the catch below drops the broadcast.
                    if (!PushIdUtils.isBlank(extra)) {
                        JSONObject extraJson = new JSONObject(extra);
                        String contentType = extraJson.optString("contentType");
                        if (contentType.equals("order")) {
                            if ((mPager.getCurrentItem() == 0) && (pagerAdapter != null)) {
                                pagerAdapter.notifySelected(0);
                            } else {
                                mPager.setCurrentItem(0);
                            }
                        } else if (contentType.equals("orderChange")) {
                            if ((mPager.getCurrentItem() == 0) && (pagerAdapter != null)) {
                                pagerAdapter.notifySelected(0);
                            } else {
                                mPager.setCurrentItem(0);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public void registerMessageReceiver() {
        // The new receiver goes into the field that onDestroyView later unregisters.
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        PushCallback.getInstance(getActivity())
                .registerReceiver(messageReceiver, filter);
    }

    private void setupTestServerLabel() {
        // The label appears only for two specific test base URLs and names which one is in use;
        // any other base URL hides it.
        if (ApiUrls.baseUrl.equals("http://203.0.113.206:8080/app-platform/")) {
            tvSetting.setVisibility(View.VISIBLE);
            tvSetting.setText("测试206");
        } else if (ApiUrls.baseUrl.equals("http://203.0.113.74:8080/app-platform/")) {
            tvSetting.setVisibility(View.VISIBLE);
            tvSetting.setText("测试74");

        } else {
            tvSetting.setVisibility(View.GONE);
        }
    }

    private OwnCity ownCity;

    private void updateLocationText() {
        // A missing permission only opens the dialog; the text below is still set from whatever
        // AppConfig holds.
        if (!EasyPermissions.hasPermissions(getActivity(), locationPermissions)) {
            showLocationPermissionDialog();
        }
        if (TextUtils.isEmpty(AppConfig.city)) {
            tvLocation.setText(getResources().getString(R.string.main_location_fail));
        } else {
            String location = TextUtils.isEmpty(AppConfig.district) ? AppConfig.city : (AppConfig.city + "-" + AppConfig.district);
            tvLocation.setText(location);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reloading when the fragment is shown again keeps the task tips current; EvenBean type 2
        // uses the same hidden test.
        if (!hidden) {    //fragment是显示的
            loadTaskList();
        }
    }

    private void refreshOrderList() {
        // Needs mPager and pagerAdapter from initData; the page currently shown is refreshed, not
        // always tab 0.
        pagerAdapter.notifySelected(mPager.getCurrentItem());
        loadTaskList();
        updateLocationText();
    }
}
