/*
 * Drives the home screen: it binds the layout's views, wires seven RecyclerViews to adapters that
 * share this fragment's lists, and fills them from signed OkHttp requests whose results arrive in
 * separate callback classes that are handed this fragment. initData sets up the lists and then
 * starts loadAllData, the profile request, an APK cleanup, a version request and the share panel;
 * taps and EventBus events later call the same load methods again. The card state in cardState
 * decides which card screens a tap may open, and page counters such as leasePage and toolsPage are
 * stored before each request so later taps build on them. For app updates it acts as the download
 * listener, showing a progress dialog or a retry dialog or closing them, and versionBean must be
 * set before a download starts. The EventBus registration in initView is balanced by the
 * unregister in onDestroyView.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.checkversionlibrary.callback.CheckerDownloadListener;
import com.checkversionlibrary.utils.VersionLibHelper;
import com.checkversionlibrary.core.ApkUtils;
import com.checkversionlibrary.core.VersionParams;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.PassBean.RequestXgAcceptOrderVo;
import com.lorvito.wannengxiaoge.PassBean.TaskVo;
import com.lorvito.wannengxiaoge.activity.AddSkillActivity;
import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.activity.GoodsPurchasedActivity;
import com.lorvito.wannengxiaoge.activity.GrabActivity;
import com.lorvito.wannengxiaoge.activity.GradeActivity;
import com.lorvito.wannengxiaoge.activity.InsuranceWebActivity;
import com.lorvito.wannengxiaoge.activity.LeaseActivity;
import com.lorvito.wannengxiaoge.activity.LookPaperActivity;
import com.lorvito.wannengxiaoge.activity.MarginActivity;
import com.lorvito.wannengxiaoge.activity.MyAddressActivity;
import com.lorvito.wannengxiaoge.activity.RealNameActivity;
import com.lorvito.wannengxiaoge.activity.RecommentWebActivity;
import com.lorvito.wannengxiaoge.activity.ServiceActivity;
import com.lorvito.wannengxiaoge.activity.WebShowActivity;
import com.lorvito.wannengxiaoge.activity.group.GroupDetailsActivity;
import com.lorvito.wannengxiaoge.activity.task.CheckActivity;
import com.lorvito.wannengxiaoge.activity.video.StudyVideoActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardShowActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.OrderActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.WhatsTheCardActivity;
import com.lorvito.wannengxiaoge.adapter.HomeCardAdapter;
import com.lorvito.wannengxiaoge.adapter.HomeCardAdapter1;
import com.lorvito.wannengxiaoge.adapter.HomeLseaeAdapter;
import com.lorvito.wannengxiaoge.adapter.HomeNewsAdapter;
import com.lorvito.wannengxiaoge.adapter.HomeOrderAdapter;
import com.lorvito.wannengxiaoge.adapter.ToolsAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.bean.BannerBean;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.CardStatusBean;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.GiftGoods;
import com.lorvito.wannengxiaoge.bean.LeaseBean;
import com.lorvito.wannengxiaoge.bean.MessageBean;
import com.lorvito.wannengxiaoge.bean.ToOrderBean;
import com.lorvito.wannengxiaoge.bean.ToolsGaiBean;
import com.lorvito.wannengxiaoge.bean.ToolsUpBean;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.checkversion.VersionBean;
import com.lorvito.wannengxiaoge.checkversion.VersionDialog;
import com.lorvito.wannengxiaoge.dao.BaseDao;
import com.lorvito.wannengxiaoge.dialog.AppPopupDialog;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.popwindow.NewsSharePopWin;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.GlideImageLoaderBanner;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.ClassicsHeader;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CheckerDownloadListener because startUpdate passes this fragment to
 * ApkUtils.downloadApk, so download progress, success and failure come back to the four on...
 * methods further down.
 */
public class HomeFragment extends BaseFragment implements CheckerDownloadListener {
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.nsv_view)
    NestedScrollView nsvView;
    @BindView(R.id.ll_unopen)
    FrameLayout ll_unopen;
    @BindView(R.id.ll_buy)
    LinearLayout ll_buy;
    @BindView(R.id.rv_home_order)
    RecyclerView rvHomeOrder;
    @BindView(R.id.bottom_view)
    TextView bottom_view;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.ll_have_five)
    LinearLayout ll_have_five;
    @BindView(R.id.rl_lease)
    RelativeLayout rl_lease;
    @BindView(R.id.rl_tools)
    RelativeLayout rl_tools;
    @BindView(R.id.rl_tools3)
    RelativeLayout rl_tools3;
    @BindView(R.id.iv_realname)
    ImageView iv_realname;
    @BindView(R.id.tv_realname)
    TextView tv_realname;
    @BindView(R.id.tv_torealname)
    TextView tv_torealname;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.tv_toopen_card)
    TextView tv_toopen_card;
    @BindView(R.id.iv_open_card)
    ImageView iv_open_card;
    @BindView(R.id.tv_open_card)
    TextView tv_open_card;
    @BindView(R.id.fl_open)
    FrameLayout fl_open;
    @BindView(R.id.rl_cardout)
    RelativeLayout rl_cardout;
    @BindView(R.id.tv_look_count_open)
    TextView tv_look_count_open;
    @BindView(R.id.tv_custorm_count_open)
    TextView tv_custorm_count_open;
    @BindView(R.id.tv_order_count_open)
    TextView tv_order_count_open;
    @BindView(R.id.tv_five_count)
    TextView tv_five_count;
    @BindView(R.id.tv_five_used)
    TextView tv_five_used;
    @BindView(R.id.tv_five_on)
    TextView tv_five_on;
    @BindView(R.id.tv_five_content)
    TextView tv_five_content;

    @BindView(R.id.rl_order)
    RelativeLayout rl_order;

    @BindView(R.id.tv_task)
    TextView tv_task;
    @BindView(R.id.rl_task)
    RelativeLayout rl_task;
    /**
     * Rebuilt on each VIP-expired tap in click, so one instance never carries callbacks from an
     * earlier tap.
     */
    CustomDialog confirmDialog;
    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    @BindView(R.id.rv_tools)
    RecyclerView rv_tools;
    @BindView(R.id.rv_tools3)
    RecyclerView rv_tools3;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.rv_bag)
    RecyclerView rv_bag;
    @BindView(R.id.rv_bag1)
    RecyclerView rv_bag1;
    @BindView(R.id.tv_topay)
    TextView tv_topay;
    @BindView(R.id.rl_five)
    RelativeLayout rl_five;
    @BindView(R.id.tv_five_num)
    TextView tv_five_num;
    @BindView(R.id.et_stringcode)
    TextView et_stringcode;
    @BindView(R.id.et_address)
    TextView et_address;

    @BindView(R.id.tv_check)
    TextView tv_check;

    @BindView(R.id.tv_loadmore)
    TextView tv_loadmore;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_loadmoretools)
    TextView tv_loadmoretools;

    /**
     * Not read by the shown methods; filled, if at all, by a callback that is handed this
     * fragment.
     */
    CardDetailBean cardDetail;
    /**
     * Opened in initData and used only there to read the stored UserData rows.
     */
    private BaseDao<UserData> userDao;
    /**
     * Taken from the first stored UserData row and handed to HomeOrderAdapter, so it must be read
     * before that adapter is built.
     */
    private String merchantId;
    private AccountBean accountBean;
    String cardId;
    String isInternal;
    HomeLseaeAdapter leaseAdapter;
    /**
     * The fragment is not yet attached when fields are initialised, so getActivity() returns null
     * here; initData replaces this instance once an Activity exists.
     */
    LoadingUtils loadingUtils = new LoadingUtils(getActivity());
    /**
     * The image list handed to the banner in setupBanner; it has to be filled before setupBanner
     * runs or the banner starts with no pages.
     */
    List<Object> bannerImages = new ArrayList<>();
    ArrayList<BannerBean.Banner> bannerList = new ArrayList<>();
    boolean hasLoaded = false;
    /**
     * Shared by reference with orderAdapter, so a change to this list only shows after setNewData
     * or a notify call on the adapter; openOrderDetail indexes into it by tapped position.
     */
    List<OrderDataBean.DataEntity> orderList = new ArrayList<>();
    HomeOrderAdapter orderAdapter = null;
    OrderDataBean orderData = null;
    LinearLayoutManager orderLayoutManager;
    /**
     * Group-buy ids already shown; filterGroupOrders adds to it across calls and only
     * loadGoodsList empties it, so duplicates are dropped across pages of one load.
     */
    List<String> grouponIds = new ArrayList<>();
    /**
     * Backing list of leaseAdapter, filled by HomeLeaseCallback.
     */
    List<LeaseBean.Lease> leaseList = new ArrayList<>();
    /**
     * Page last requested for the lease list; loadLeasePage stores it before signing, and the
     * lin_lease tap asks for the next page.
     */
    int leasePage = 1;
    LinearLayoutManager leaseLayoutManager;
    GridLayoutManager toolsLayoutManager;
    /**
     * Backing list of toolsAdapter in the four-column rv_tools grid.
     */
    List<ToolsGaiBean.DataBean.ListBean> toolsList = new ArrayList<>();
    ToolsAdapter toolsAdapter;
    /**
     * Backing list of toolsAdapter3 in rv_tools3; its taps go to HomeToolWebItemClickListener
     * rather than the rv_tools listener.
     */
    List<ToolsGaiBean.DataBean.ListBean> toolsList3 = new ArrayList<>();
    GridLayoutManager tools3LayoutManager;
    ToolsAdapter toolsAdapter3;
    /**
     * Backing list of newsAdapter; loadNewsPage requests whatever page newsPage holds.
     */
    List<MessageBean.DataBean> newsList = new ArrayList<>();
    HomeNewsAdapter newsAdapter = null;
    NewsSharePopWin sharePopWin;
    /**
     * Platform chosen for the next share; shareWeb passes it to ShareAction, so it must be set
     * before shareWeb runs.
     */
    SHARE_MEDIA shareMedia;
    AppPopupDialog popupDialog;
    /**
     * shareUrl, shareTitle, shareDesc and shareThumb start empty and are read by shareWeb; an
     * empty shareThumb makes shareWeb fall back to the bundled app icon.
     */
    String shareUrl = "";
    String shareTitle = "";
    String shareDesc = "";
    String shareThumb = "";
    /**
     * Not changed by any shown method, so loadNewsPage asks for page 1 unless a callback or
     * listener advances it.
     */
    int newsPage = 1;
    /**
     * Filled by initShare with four platforms in a fixed order: WeChat, QQ, WeChat Moments, QZone.
     */
    public ArrayList<SnsPlatform> sharePlatforms = new ArrayList<>();
    CardStatusBean cardStatus;
    ToolsGaiBean toolsInfo;
    String shareType = "2";
    /**
     * Read by click: 5 sends card taps to the card editor, 6 shows the VIP-expired dialog, 2 lets
     * tv_torealname open real-name checks, 4 lets tv_toopen_card open card setup. Starts at 1,
     * which enables none of these.
     */
    int cardState = 1;
    LeaseBean currentLease;
    /**
     * Built in checkAppUpdate and reused by startUpdate, so checkAppUpdate must run first.
     */
    VersionParams versionParams;
    protected View progressView;
    /**
     * progressDialog, retryDialog and loadingDialog are each created lazily and closed together by
     * dismissDialogs.
     */
    protected Dialog progressDialog;
    protected Dialog retryDialog;
    protected Dialog loadingDialog;
    /**
     * Read by the download callbacks and startUpdate without a null check; the version callback
     * has to store it before a download is started.
     */
    VersionBean versionBean;

    /**
     * bagAdapter and bagAdapter1 are both built on goodsList, so one change to goodsList needs
     * both adapters refreshed for the two grids to agree.
     */
    HomeCardAdapter bagAdapter;
    HomeCardAdapter1 bagAdapter1;

    /**
     * Profile loaded by loadUserData through XgInfoCallback; it stays null until that answer
     * arrives, which the et_address tap checks.
     */
    xgInfo xgInfo;
    /**
     * Chosen task for the rl_task tap; it starts at 0, which matches no case in click, so the tap
     * does nothing until a value is stored.
     */
    int taskType;
    /**
     * Page last requested for tools; loadToolsPage stores it and the lin_tools3 tap moves it
     * forward.
     */
    int toolsPage = 1;
    /**
     * Gift goods shown in both rv_bag and rv_bag1.
     */
    List<GiftGoods.DataBean> goodsList = new ArrayList<>();
    String goodsCode = "";
    /**
     * Receives share results; it only gets them when onActivityResult forwards the result to
     * UMShareAPI.
     */
    private UMShareListener shareListener1 = new ShareResultListener(this);

    /**
     * Creates the fragment with an empty arguments Bundle; no shown method reads any argument.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Layout whose view ids the @BindView fields and the @OnClick list are bound against.
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroyView; without it
        // onEventMainThread never receives EvenBean events.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs after the views are bound: sets fonts and text, builds every list with its adapter and
     * listener, and only then starts the network loads, so callbacks always find adapters in
     * place.
     */
    @Override
    protected void initData() {
        // Applies the same bundled bold font file to the six counter TextViews so the numbers
        // share one look.
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_look_count_open);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_custorm_count_open);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_order_count_open);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_five_count);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_five_used);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_five_on);
        // Builds HTML text from string resources with one phrase coloured by a font tag and lines
        // split with br tags.
        String str = getString(R.string.five) +
                "<font color='#fb870d'>“开锁盾”</font>" + getString(R.string.five1) + "<br>"
                + getString(R.string.five2) + "<br>"
                + getString(R.string.five3);
        //在TextView上显示
        str = str.replace("\\n", "\n");
        // Html.fromHtml turns the font tag into a coloured span and each br into a line break in
        // the TextView.
        tv_five_content.setText(Html.fromHtml(str));

        // Recreated now that getActivity() returns the attached Activity, so showLoading has a
        // real context.
        loadingUtils = new LoadingUtils(getActivity());
        userDao = new BaseDao<>(getActivity());
        // Expects at least one stored UserData row; with none, get(0) throws
        // IndexOutOfBoundsException and the screen fails to start.
        merchantId = userDao.loadAll(UserData.class).get(0).getMerchantId();
        // Refresh and auto load-more are on, over-scroll bounce and drag are off, and both refresh
        // and load-more events go to one HomeRefreshListener.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new HomeRefreshListener(this));
        // Each list below is set up the same way: nested scrolling off so the outer
        // NestedScrollView does the scrolling, and auto-measure on so the RecyclerView measures to
        // its full content inside that scroll view.
        orderLayoutManager = new LinearLayoutManager(getContext());
        orderLayoutManager.setSmoothScrollbarEnabled(true);
        orderLayoutManager.setAutoMeasureEnabled(true);
        rvHomeOrder.setLayoutManager(orderLayoutManager);
        rvHomeOrder.setHasFixedSize(true);
        rvHomeOrder.setNestedScrollingEnabled(false);
        // The adapter is given orderList itself and merchantId, so merchantId must already be
        // read.
        orderAdapter = new HomeOrderAdapter(R.layout.item_getorder, orderList, merchantId);
        rvHomeOrder.setAdapter(orderAdapter);
        // Row taps and taps on views inside a row go to two different listener classes, both
        // handed this fragment.
        orderAdapter.setOnItemClickListener(new HomeOrderItemClickListener(this));
        orderAdapter.setOnItemChildClickListener(new OrderItemChildClickListener(this));


        leaseLayoutManager = new LinearLayoutManager(getActivity());
        leaseLayoutManager.setSmoothScrollbarEnabled(true);
        leaseLayoutManager.setAutoMeasureEnabled(true);
        rv_lease.setLayoutManager(leaseLayoutManager);
        rv_lease.setHasFixedSize(true);
        rv_lease.setNestedScrollingEnabled(false);
        // The lease adapter also receives the Activity; its row taps go to LeaseItemClickListener.
        leaseAdapter = new HomeLseaeAdapter(R.layout.item_homelease, leaseList, getActivity());
        rv_lease.setAdapter(leaseAdapter);
        leaseAdapter.setOnItemClickListener(new LeaseItemClickListener(this));


        // Four columns per row, so a full tools page of 8 items fills two rows.
        toolsLayoutManager = new GridLayoutManager(getActivity(), 4);
        toolsLayoutManager.setSmoothScrollbarEnabled(true);
        toolsLayoutManager.setAutoMeasureEnabled(true);
        rv_tools.setLayoutManager(toolsLayoutManager);
        rv_tools.setHasFixedSize(true);
        rv_tools.setNestedScrollingEnabled(false);
        toolsAdapter = new ToolsAdapter(R.layout.item_tools_layout, toolsList, getActivity());
        rv_tools.setAdapter(toolsAdapter);
        toolsAdapter.setOnItemClickListener(new HomeToolItemClickListener(this));

        // Same grid as rv_tools but over toolsList3 and with a different tap handler.
        tools3LayoutManager = new GridLayoutManager(getActivity(), 4);
        tools3LayoutManager.setSmoothScrollbarEnabled(true);
        tools3LayoutManager.setAutoMeasureEnabled(true);
        rv_tools3.setLayoutManager(tools3LayoutManager);
        rv_tools3.setHasFixedSize(true);
        rv_tools3.setNestedScrollingEnabled(false);
        toolsAdapter3 = new ToolsAdapter(R.layout.item_tools_layout, toolsList3, getActivity());
        rv_tools3.setAdapter(toolsAdapter3);
        toolsAdapter3.setOnItemClickListener(new HomeToolWebItemClickListener(this));

        // The news list has separate handlers for row taps and for taps on child views inside a
        // row.
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getActivity());
        layoutManager3.setSmoothScrollbarEnabled(true);
        layoutManager3.setAutoMeasureEnabled(true);
        rv_message.setLayoutManager(layoutManager3);
        rv_message.setHasFixedSize(true);
        rv_message.setNestedScrollingEnabled(false);
        newsAdapter = new HomeNewsAdapter(newsList, getActivity());
        rv_message.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new HomeMessageItemClickListener(this));
        newsAdapter.setOnItemChildClickListener(new HomeMessageChildClickListener(this));


        // Four-column grid of gift goods; rv_bag1 below shows the same goodsList in two columns.
        GridLayoutManager layoutManager4 = new GridLayoutManager(getActivity(), 4);
        layoutManager4.setSmoothScrollbarEnabled(true);
        layoutManager4.setAutoMeasureEnabled(true);
        rv_bag.setLayoutManager(layoutManager4);
        rv_bag.setHasFixedSize(true);
        rv_bag.setNestedScrollingEnabled(false);
        bagAdapter = new HomeCardAdapter(R.layout.item_home_card_goods, goodsList, getActivity());
        rv_bag.setAdapter(bagAdapter);
        bagAdapter.setOnItemClickListener(new HomeGiftItemClickListener(this));


        // Two-column grid over the same goodsList, with its own tap listener.
        GridLayoutManager layoutManager5 = new GridLayoutManager(getActivity(), 2);
        layoutManager5.setSmoothScrollbarEnabled(true);
        layoutManager5.setAutoMeasureEnabled(true);
        rv_bag1.setLayoutManager(layoutManager5);
        rv_bag1.setHasFixedSize(true);
        rv_bag1.setNestedScrollingEnabled(false);
        bagAdapter1 = new HomeCardAdapter1(R.layout.item_home_card_goods1, goodsList, getActivity());
        rv_bag1.setAdapter(bagAdapter1);
        bagAdapter1.setOnItemClickListener(new HomeGiftItemClickListener2(this));
        // Order of the startup loads: all home sections, the profile, the local APK check, the
        // version request, then the share panel.
        loadAllData();
        loadUserData();
        checkAppUpdate();
        loadInsurance();
        initShare();
    }

    /**
     * Shows the loading indicator and sends a GET with the order id appended to ORDER_SUBMIT; the
     * same id also goes into the signed string, so both must carry the same value.
     */
    public void submitOrder(String str) {
        loadingUtils.showLoading();
        // The signed string lists token and orderId in this fixed order, e.g. order 57 signs
        // "&token=<token>&orderId=57".
        String signData = SignUtils.getSignData("&token=" + AppConfig.token + "&orderId=" + str);
        OkHttpUtils.get().url(ApiUrls.ORDER_SUBMIT + str)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .tag(getActivity()).params(CommonUtils.getSignParams(signData))
                .build().execute(new HomeActionResultCallback(this));
    }

    // 打开微信小程序
    final void openMiniProgram() {
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    /**
     * GET with the fixed suffix "1" and a name parameter; unlike most requests here it carries
     * neither token header nor signature.
     */
    final void loadContentConfig() {
        OkHttpUtils.get().url(ApiUrls.glanceOverUrl + "1")
                .addParams("name", "zcxx")
                .build().execute(new HomeNoopCallback(this));
    }

    /**
     * Sends a JSON PUT whose body holds the operation type, the signature over token and order id,
     * and the position; operateType and orderId are handed to the callback so it knows which
     * action finished.
     */
    void acceptOrder(String operateType, String orderId) {
        loadingUtils.showLoading();
        String signData = SignUtils.getSignData("&token=" + AppConfig.token + "&orderId=" + orderId);
        RequestXgAcceptOrderVo vo = new RequestXgAcceptOrderVo();
        vo.setOperateType(operateType);
        vo.setSignData(signData);
        // Position is longitude first, then latitude, joined by a comma, e.g. "116.4,39.9".
        vo.setXgPosition(AppConfig.longitude + "," + AppConfig.latitude);
        OkHttpUtils.put().url(ApiUrls.assignOrderStatusUrl + orderId)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .tag(getActivity())
                .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(vo)))
                .build()
                .execute(new HomeOrderActionCallback(this, operateType, orderId));
    }

    /**
     * Starts the requests for every home section; they all run at once, so the callbacks may
     * return in any order.
     */
    final void loadAllData() {
        loadBanner();
        // 城市编码尚未获取时延迟加载
        if (TextUtils.isEmpty(AppConfig.cityCode)) {
            // Handler() binds to the calling thread's Looper, here the main thread, so
            // HomeRefreshRunnable runs on it after 1000 ms instead of sending the goods request
            // with an empty cityCode.
            new Handler().postDelayed(new HomeRefreshRunnable(this), 1000L);
        } else {
            loadGoodsList();
        }
        loadTaskList();
        loadHomeOrders();
        loadLeasePage(1);
        loadToolsUp();
        loadToolsPage(1);
        loadNewsPage();
        loadAccountInfo();
        loadCardDetail();
    }

    /**
     * GET to userStatusUrl signed with the default sign data; tagged with the fragment, while
     * other requests are tagged with the Activity, so a cancel by tag reaches only one of the two
     * groups.
     */
    private void loadCardDetail() {
        String signData = SignUtils.getDefaultSignData();
        OkHttpUtils.get().url(ApiUrls.userStatusUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .tag(this)
                .params(CommonUtils.getSignParams(signData))
                .build().execute(new CardDetailCallback2(this));
    }

    /**
     * Fetches promoter information with the default signature; HomePromoterCallback handles the
     * answer.
     */
    private void loadAccountInfo() {
        String signData = SignUtils.getDefaultSignData();
        OkHttpUtils.get().url(ApiUrls.promoterInfoUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .tag(this)
                .params(CommonUtils.getSignParams(signData))
                .build().execute(new HomePromoterCallback(this));
    }

    /**
     * Fetches banner notices signed over the token; HomeBannerCallback handles the answer.
     */
    private void loadBanner() {
        String signData = SignUtils.getSignData("&token=" + AppConfig.token);
        OkHttpUtils.get().url(ApiUrls.carouselNoticesUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.getSignParams(signData))
                .tag(this)
                .build().execute(new HomeBannerCallback(this));
    }

    /**
     * Stores the page first so the signed string, the sent parameters and the page handed to
     * HomeLeaseCallback all agree.
     */
    private void loadLeasePage(int page) {
        leasePage = page;
        // The fields and values in the signed string must match the query parameters added below.
        // For example, page 2 signs "&pageSize=6&currentPage=2&productTypeId=2" and sends
        // pageSize=6, currentPage=2, productTypeId=2.
        String signData = SignUtils.getSignData("&pageSize=6&currentPage=" + leasePage + "&productTypeId=2");
        OkHttpUtils.get().url(ApiUrls.giftPacksListUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .tag(getActivity()).params(CommonUtils.getSignParams(signData))
                .addParams("pageSize", "6")
                .addParams("currentPage", leasePage + "")
                .addParams("productTypeId", "2")
                .build().execute(new HomeLeaseCallback(this, page));
    }

    /**
     * One handler for every listed view; the five card views are checked against cardState first,
     * the rest go straight to the switch.
     */
    @OnClick({R.id.aboutcard1, R.id.tv_torealname, R.id.tv_toopen_card, R.id.tv_topay, R.id.ll_preview, R.id.ll_edit,
            R.id.look_count_open, R.id.custorm_count_open, R.id.order_count_open, R.id.tv_buy, R.id.lin_order,
            R.id.tv_intograde, R.id.rl_task, R.id.ll_wl, R.id.lin_lease, R.id.lin_tools3, R.id.iv_copy, R.id.et_address,
            R.id.tv_copyurl, R.id.tv_lookpaper,R.id.aboutcard})
    public void click(View view) {

        // Arrays.asList boxes the ids to Integer and contains boxes getId() too, so the lookup
        // compares values; when cardState is neither 5 nor 6 these views fall through to the
        // switch.
        if (Arrays.asList(R.id.ll_preview, R.id.ll_edit, R.id.look_count_open, R.id.order_count_open, R.id.custorm_count_open).contains(view.getId())) {
            //预览跳转VIP检测
            if (cardState == 5) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), EditCardNewActivity.class);
                intent.putExtra("orign", 2);
                startActivity(intent);
                return;
            } else if (cardState == 6) {
                // With cardState 6 a dialog replaces navigation; its two buttons run the negative
                // and positive callbacks, both handed this fragment.
                confirmDialog = null;
                confirmDialog = new CustomDialog(getActivity(), "温馨提示", "VIP已过期，请及时续费", 1, "去开通", "取消");
                confirmDialog.setNegativeCallback(new HomeWorkTableCallback(this));
                confirmDialog.setPositiveCallback(new HomeGiftDialogConfirmListener(this));
                confirmDialog.buildTimeDialog();
                confirmDialog.show();
                return;
            }

        }

        // Shared Intent for the cases below that only set a class; cases needing extras build
        // their own Intents.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.aboutcard1:
            case R.id.aboutcard:
                startActivity(new Intent(getActivity(), WhatsTheCardActivity.class));
                break;
            case R.id.tv_torealname:
                // Real-name entry opens only in state 2; in any other state the tap does nothing.
                if (cardState == 2) {
                    intent.setClass(getActivity(), RealNameActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_toopen_card:
                // Card setup opens only in state 4.
                if (cardState == 4) {
                    intent.setClass(getActivity(), CardGuiNewActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.tv_topay:
                startActivity(new Intent(getActivity(), GiftGoodsActivity.class));
                break;
            // Reached only when cardState is neither 5 nor 6; shows AppConfig.cardUrl in the web
            // screen with a fixed title.
            case R.id.ll_preview: {
                Intent intentvuw = new Intent(getActivity(), WebShowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "名片内容");
                bundle.putString("url", AppConfig.cardUrl);
                intentvuw.putExtras(bundle);
                startActivity(intentvuw);
                break;
            }
            // Opens the card view screen with from="preview", again only outside states 5 and 6.
            case R.id.ll_edit: {
                intent.setClass(getActivity(), CardShowActivity.class);
                intent.putExtra("from", "preview");
                startActivity(intent);
                break;
            }
            // look_count_open is in the @OnClick list and the gate above but has no case here, so
            // outside states 5 and 6 its tap does nothing.
            case R.id.custorm_count_open:
                intent.setClass(getActivity(), CustormActivity.class);
                startActivity(intent);
                break;
            case R.id.order_count_open:
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), OrderActivity.class);
                startActivity(intent1);
                break;

            case R.id.tv_buy:
                requestBuyGoods();
                break;
            case R.id.lin_order:
                // Posts a ToOrderBean on the default EventBus; subscribers outside this fragment
                // react to it.
                EventBus.getDefault().post(new ToOrderBean());
                break;
            case R.id.tv_intograde:
                MobclickAgent.onEvent(getActivity(), "grade");
                startActivity(new Intent(getActivity(), GradeActivity.class));
                break;

            case R.id.rl_task:
                // Maps taskType 1 to 11 to a task screen; 1 runs the real-name request instead of
                // opening a screen directly.
                switch (taskType) {
                    case 1:
                        MobclickAgent.onEvent(getActivity(), "task_real_name");
                        checkRealName();
                        break;
                    case 2:
                        MobclickAgent.onEvent(getActivity(), "task_skill");
                        intent.setClass(getActivity(), AddSkillActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent.setClass(getActivity(), MarginActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        MobclickAgent.onEvent(getActivity(), "task_study");
                        // StudyVideoActivity gets a nested Bundle under "exam" holding exam=1, not
                        // a plain int extra.
                        Bundle bundle = new Bundle(); //Bundle索引数据
                        bundle.putInt("exam", 1); //压入数据（标识，值）
                        Intent intent3 = new Intent();
                        intent3.setClass(getActivity(), StudyVideoActivity.class);
                        intent3.putExtra("exam", bundle);
                        startActivity(intent3);
                        break;
                    case 5:
                        intent.setClass(getActivity(), CheckActivity.class);
                        startActivity(intent);
                        break;
                    case 6:
                        intent.setClass(getActivity(), ServiceActivity.class);
                        startActivity(intent);
                        break;
                    case 7:
                        MobclickAgent.onEvent(getActivity(), "task_gift");
                        Intent intent31 = new Intent();
                        intent31.putExtra("type", 2);
                        intent31.setClass(getActivity(), GiftGoodsActivity.class);
                        startActivity(intent31);
                        break;
                    case 8:
                        MobclickAgent.onEvent(getActivity(), "tools_card");
                        intent.setClass(getActivity(), CardGuiNewActivity.class);
                        startActivity(intent);
                        break;
                    case 9:
                        intent.setClass(getActivity(), RecommentWebActivity.class);
                        startActivity(intent);
                        break;
                    case 10:
                        intent.setClass(getActivity(), LeaseActivity.class);
                        startActivity(intent);
                        break;
                    case 11:
                        //保险
                        startActivity(new Intent(getActivity(), InsuranceWebActivity.class));
                        break;
                }
                break;
            case R.id.ll_wl:
                Intent intent3 = new Intent(getActivity(), GoodsPurchasedActivity.class);
                // The shopping list URL is built by appending the token to shoppingListUrl.
                intent3.putExtra("url", ApiUrls.shoppingListUrl + AppConfig.token);
                startActivity(intent3);
                break;
            case R.id.lin_lease:
                // Requests the page after the one stored; loadLeasePage then stores that new
                // number, so two taps ask for pages 2 and 3.
                loadLeasePage(leasePage + 1);
                break;
            case R.id.lin_tools3:
                // Moves toolsPage forward, e.g. 1 to 2, and loadToolsPage stores the same value
                // again before requesting it.
                toolsPage++;
                loadToolsPage(toolsPage);
                break;
            case R.id.iv_copy:
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the shown code trimmed of outer spaces under the clip label "Label".
                cmb.setPrimaryClip(ClipData.newPlainText("Label", et_stringcode.getText().toString().trim()));
                ToastUtils.show("已复制到剪切板");
                break;
            case R.id.et_address:
                // Until loadUserData has filled xgInfo the tap does nothing.
                if (xgInfo == null) {
                    break;
                }
                intent.setClass(getActivity(), MyAddressActivity.class);
                Bundle bundle = new Bundle();
                // Concatenating with "" turns a null resident or residentDetail into the text
                // "null", which MyAddressActivity treats as missing.
                bundle.putString("resident", xgInfo.getResident() + "");
                bundle.putString("residentDetail", xgInfo.getResidentDetail() + "");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_copyurl:
                ClipboardManager cmb1 = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb1.setPrimaryClip(ClipData.newPlainText("Label", ApiUrls.shoppingDetailsUrl + "139"));
                ToastUtils.show("已复制到剪切板");
                break;
            case R.id.tv_lookpaper:
                // LookPaperActivity receives from="home".
                intent.putExtra("from", "home");
                intent.setClass(getActivity(), LookPaperActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows the loading indicator and POSTs a JSON body holding only the signature over the token;
     * RealNameCheckCallback2 handles the answer.
     */
    private void checkRealName() {
        loadingUtils.showLoading();
        BaseRequestVo login = new BaseRequestVo();
        String signData = SignUtils.getSignData("&token=" + AppConfig.token);
        login.setSignData(signData);
        OkHttpUtils.postString().url(ApiUrls.faceFailUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(login))
                .tag(getActivity())
                .build()
                .execute(new RealNameCheckCallback2(this));
    }

    /**
     * POSTs the default signature as JSON to promoterSaveUrl after showing the loading indicator.
     */
    private void requestBuyGoods() {
        loadingUtils.showLoading();
        BaseRequestVo login = new BaseRequestVo();
        String signData = SignUtils.getDefaultSignData();
        login.setSignData(signData);
        OkHttpUtils.postString().url(ApiUrls.promoterSaveUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(login))
                .tag(getActivity())
                .build()
                .execute(new PromoterCallback2(this));
    }


    /**
     * Same JSON POST shape as requestBuyGoods, sent to giftToolsListUrl and handled by
     * HomeGiftGoodsCallback.
     */
    final void requestGiftGoods() {
        loadingUtils.showLoading();
        BaseRequestVo login = new BaseRequestVo();
        String signData = SignUtils.getDefaultSignData();
        login.setSignData(signData);
        OkHttpUtils.postString().url(ApiUrls.giftToolsListUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(login))
                .tag(getActivity())
                .build()
                .execute(new HomeGiftGoodsCallback(this));
    }

    /**
     * Empties grouponIds first so filterGroupOrders dedupes only within this fresh load.
     */
    final void loadGoodsList() {
        grouponIds.clear();
        int isGroup = 0;
        // The flag is 1 when provinceName contains the Hebei province name and 0 otherwise; it is
        // sent as isHeBei but is not part of the signed string.
        if (AppConfig.provinceName.contains("河北")) {
            isGroup = 1;
        }
        // The signed string and the query carry the same fixed values, 5 per page, page 1, type 5,
        // plus cityCode, in the same order.
        String signData = SignUtils.getSignData("&token=" + AppConfig.token + "&pageSize=" + "5" + "&currentPage=" + "1" + "&type=" + "5" + "&cityCode=" + AppConfig.cityCode);
        OkHttpUtils.get().url(ApiUrls.homeOrdersUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .tag(getActivity()).params(CommonUtils.getSignParams(signData))
                .addParams("pageSize", "5")
                .addParams("currentPage", "1")
                .addParams("type", "5")
                .addParams("cityCode", AppConfig.cityCode)
                .addParams("isHeBei", isGroup + "")
                .build().execute(new OrderListCallback(this));
    }

    /**
     * Sends the token signature and the Hebei flag as JSON; HomeTaskCallback2 handles the answer.
     */
    private void loadTaskList() {
        int isHeBei = 0;
        if (AppConfig.provinceName.contains("河北")) {
            isHeBei = 1;
        }
        String signData = SignUtils.getSignData("&token=" + AppConfig.token);
        TaskVo vo = new TaskVo();
        vo.setSignData(signData);
        vo.setIsHeBei(isHeBei);

        OkHttpUtils.postString().url(ApiUrls.homeTaskUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(getActivity())
                .build()
                .execute(new HomeTaskCallback2(this));
    }

    private void loadToolsUp() {
        String signData = SignUtils.getSignData("&token=" + AppConfig.token);
        ToolsUpBean toolsUpBean = new ToolsUpBean();
        toolsUpBean.setSignData(signData);
        // The tools request sends the current cityCode as adcode, so an empty cityCode is sent as
        // empty.
        toolsUpBean.setAdcode(AppConfig.cityCode);

        OkHttpUtils.postString().url(ApiUrls.toolsListUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(toolsUpBean))
                .tag(this)
                .build()
                .execute(new ToolsListCallback2(this));
    }

    /**
     * Requests 8 tools per page; the page stored in toolsPage is passed to ToolsListCallback along
     * with the request.
     */
    private void loadToolsPage(int page) {
        toolsPage = page;
        String signData = SignUtils.getSignData("&token=" + AppConfig.token + "&pageSize=" + "8" + "&currentPage=" + toolsPage);
        OkHttpUtils.get().url(ApiUrls.TOOLS_LIST)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.getSignParams(signData))
                .addParams("pageSize", "8")
                .addParams("currentPage", toolsPage + "")
                .tag(this)
                .build().execute(new ToolsListCallback(this, toolsPage));
    }

    /**
     * Uses the newsPage field, not a parameter, for both the signed string and the query.
     */
    final void loadNewsPage() {
        String signData = SignUtils.getSignData("&token=" + AppConfig.token + "&pageSize=" + "5" + "&currentPage=" + newsPage);
        OkHttpUtils.get().url(ApiUrls.noticesUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.getSignParams(signData))
                .addParams("pageSize", "5")
                .addParams("currentPage", newsPage + "")
                .tag(getActivity())
                .build().execute(new MessageListCallback(this));
    }

    /**
     * Despite the name it POSTs to homeCardUrl and CardStatusCallback handles the answer.
     */
    private void loadHomeOrders() {
        BaseRequestVo vo = new BaseRequestVo();
        String signData = SignUtils.getDefaultSignData();
        vo.setSignData(signData);
        OkHttpUtils.postString().url(ApiUrls.homeCardUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new CardStatusCallback(this));
    }

    /**
     * POSTs the default signature to orderCountUrl; MerchantStatsCallback handles the answer.
     */
    final void loadCategoryList() {
        BaseRequestVo merchantStatsVo = new BaseRequestVo();
        String signData = SignUtils.getDefaultSignData();
        merchantStatsVo.setSignData(signData);
        OkHttpUtils.postString().url(ApiUrls.orderCountUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(merchantStatsVo))
                .tag(this)
                .build()
                .execute(new MerchantStatsCallback(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play runs only between onStart and onStop, so it pauses while the fragment
        // is not visible.
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }


    /**
     * Empties the shared list and hands the same reference back to the adapter so it redraws with
     * no rows.
     */
    final void clearOrders() {
        orderList.clear();
        orderAdapter.setNewData(orderList);
    }

    final void resetOrders() {
        orderList.clear();
        orderAdapter.setNewData(orderList);
    }

    /**
     * Turns refresh and load-more back on.
     */
    final void resetRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Keeps every order whose type is not 4; for type 4 keeps only the first order of each
     * group-buy id. E.g. [A(4,g1), B(1), C(4,g1), D(4,g2)] gives [A, B, D] and leaves grouponIds
     * holding g1 and g2.
     */
    List<OrderDataBean.DataEntity> filterGroupOrders(List<OrderDataBean.DataEntity> source) {
        List<OrderDataBean.DataEntity> result = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            if (source.get(i).getOrderType() == 4) {
                // grouponIds persists across calls until loadGoodsList clears it, so an id seen on
                // an earlier page drops its orders from later pages too.
                if (!grouponIds.contains(source.get(i).getGrouponId())) {
                    result.add(source.get(i));
                    grouponIds.add(source.get(i).getGrouponId());
                }
            } else {
                result.add(source.get(i));
            }
        }
        return result;
    }

    /**
     * Builds the download parameters with re-download off and deletes a downloaded APK that fails
     * ApkUtils.checkApkFile, so a bad file is not offered again.
     */
    private void checkAppUpdate() {
        VersionParams.Builder builder = new VersionParams.Builder();
        builder.setDownloadApkPath(VersionLibHelper.getDownloadPath());
        builder.setForceRedownload(false);
        versionParams = builder.build();
        // The APK path is the download directory plus the name from a string resource formatted
        // with the package name.
        String apkPath = versionParams.getDownloadApkPath() + getActivity().getApplicationContext().getString(R.string.versionchecklib_download_apkname,
                getActivity().getApplicationContext().getPackageName());
        boolean isSucc = ApkUtils.checkApkFile(getActivity().getApplicationContext(), apkPath);
        if (!isSucc) {
            // A failed delete is caught and ignored; the check runs again on the next initData.
            try {
                LogUtils.logDebug("----删除本地apk");
                new File(apkPath).delete();
            } catch (Exception e) {

            }
        }
    }

    private void loadInsurance() {
        String signData = SignUtils.getDefaultSignData();
        // Unsigned by token: GET to versionsUrl with a fixed path suffix and default signature;
        // VersionCheckCallback handles the answer.
        OkHttpUtils.get().url(ApiUrls.versionsUrl + "/1/2")
                .params(CommonUtils.getSignParams(signData))
                .tag(getActivity())
                .build().execute(new VersionCheckCallback(this));
    }

    @Override
    public void onCheckerDownloading(int process) {
        // Progress UI appears only when isUpgrade is 2; other values download with no progress
        // dialog.
        if (versionBean.getData().getIsUpgrade() == 2) {
            showLoadingDialog2(process);
        }
    }

    @Override
    public void onCheckerDownloadSuccess(final File apk) {
        if (versionBean.getData().getIsUpgrade() == 2) {

        }
        // On success the loading, progress and retry dialogs are all closed.
        dismissDialogs();
    }

    @Override
    public void onCheckerDownloadFail() {
        // Closes any open dialog first so the retry dialog is the only one on screen.
        dismissDialogs();
        showDownloadRetryDialog();
    }

    @Override
    public void onStartDownload() {

    }

    public void showDownloadRetryDialog() {
        // Built once and reused; it cannot be cancelled, so the user must pick retry or the exit
        // button.
        if (retryDialog == null) {
            retryDialog = new AlertDialog.Builder(getActivity())
                    .setMessage(getString(R.string.versionchecklib_download_fail_retry))
                    .setPositiveButton(getString(R.string.versionchecklib_confirm), new RetryClickListener(this))
                    .setNegativeButton(getString(R.string.versionchecklib_cancel), new ExitClickListener(this))
                    .create();
            retryDialog.setCanceledOnTouchOutside(false);
            retryDialog.setCancelable(false);
        }
        retryDialog.show();
    }

    /**
     * Each dialog is closed only if it exists and is showing, so this is harmless to call when
     * none are open.
     */
    private void dismissDialogs() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (retryDialog != null && retryDialog.isShowing()) {
            retryDialog.dismiss();
        }
    }

    public void startUpdate() {
        // Downloads from the URL in versionBean with this fragment as listener, so versionBean and
        // versionParams must both be set first.
        ApkUtils.downloadApk(getActivity(), versionBean.getData().getUpdateUrl(), versionParams, this, null);
    }

    final void showVersionDialog(String title, String content, boolean isForce) {
        // Stored in loadingDialog so dismissDialogs can close it; the listener is handed isForce
        // so it knows whether the update may be skipped.
        loadingDialog = VersionDialog.newInstance(getActivity(), title, content, isForce);
        loadingDialog.show();
        VersionDialog.setVersionDialogListener(new VersionDialogCallback(this, isForce));
    }

    public void showLoadingDialog2(int progress) {
        LogUtils.logDebug("----showLoadingDialog()");
        // The progress dialog and its view are built once; later calls only update the bar and
        // text.
        if (progressDialog == null) {
            progressView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_version_update_loading_progress, null);
            progressDialog = new AlertDialog.Builder(getActivity())
                    .setTitle("").setView(progressView).create();
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(new ExitCancelListener(this));
        }
        ProgressBar progressBar = progressView.findViewById(R.id.version_loading);
        TextView progressTv = progressView.findViewById(R.id.progress);

        // The same number drives text and bar, e.g. 42 formats the progress string with 42 and
        // sets the bar to 42.
        progressTv.setText(String.format(getString(R.string.versionchecklib_progress), progress));
        progressBar.setProgress(progress);
        progressDialog.show();
    }

    final void loadPopAd() {
        // Signs only the typeCode, which also forms the URL suffix; no token header is sent.
        String signData = SignUtils.getSignData("&typeCode=pop_ad");
        OkHttpUtils.get().url(ApiUrls.appPopupUrl + "pop_ad")
                .params(CommonUtils.getSignParams(signData)).tag(getActivity())
                .build().execute(new PopupAdCallback(this));
    }

    //----------------------------------------------轮播----------------------------------------------//
    final void setupBanner() {
        // Hands bannerImages to the banner, loaded by Glide, switching every 3000 ms with the
        // default animation; taps go to HomeBannerClickListener.
        mBanner.setImages(bannerImages)
                .setImageLoader(new GlideImageLoaderBanner())
                .setBannerStyle(1)
                .setIndicatorGravity(6)
                .isAutoPlay(true)
                .setViewPagerIsScroll(true)
                .setDelayTime(3000)
                .setBannerAnimation(Transformer.Default)
                .setOnBannerListener(new HomeBannerClickListener(this))
                .start();
    }

    final void openOrderDetail(int position) {
        // Reads the tapped row from orderList, so position must match the adapter's current data.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderList.get(position).getId() + "");
        bundle.putString("latitude", orderList.get(position).getLatitude());
        bundle.putString("longitude", orderList.get(position).getLongitude());
        // Type-4 orders open the group detail screen with their grouponId; all other types open
        // GrabActivity with only id and coordinates.
        if (orderList.get(position).getOrderType() == 4) {
            bundle.putString("grouponId", orderList.get(position).getGrouponId());
            intent.putExtras(bundle);
            intent.setClass(getActivity(), GroupDetailsActivity.class);
        } else {
            intent.putExtras(bundle);
            intent.setClass(getActivity(), GrabActivity.class);
        }
        startActivity(intent);
    }
    //----------------------------------------------轮播----------------------------------------------//


    public void loadUserData() {
        // Signs over the token; XgInfoCallback handles the answer, which the et_address tap needs
        // in xgInfo.
        String signData = SignUtils.getSignData("&token=" + AppConfig.token);
        OkHttpUtils.get().url(ApiUrls.xgInfoUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .tag(getActivity())
                .params(CommonUtils.getSignParams(signData))
                .build().execute(new XgInfoCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EvenBean type) {
        switch (type.getType()) {
            case 9:
                nsvView.scrollTo(0, 0);
                break;
            case 10:
                loadGoodsList();
                break;
            case 2:
                loadLeasePage(1);
                break;
            case 11:
                loadHomeOrders();
                loadTaskList();
                break;
            case 12:
                loadTaskList();
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters when the view is destroyed, matching the register in initView, so events
        // stop before the bound views are gone.
        EventBus.getDefault().unregister(this);
    }

    //----------------------------------------------分享----------------------------------------------//
    private void initShare() {
        // Clears first so a repeated call does not add the four platforms twice.
        sharePlatforms.clear();
        sharePlatforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        sharePlatforms.add(SHARE_MEDIA.QQ.toSnsPlatform());
        sharePlatforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
        sharePlatforms.add(SHARE_MEDIA.QZONE.toSnsPlatform());
        sharePopWin = new NewsSharePopWin(getActivity());
        // Platform picks from the popup go to SharePlatformListener, which is handed this
        // fragment.
        sharePopWin.setListener(new SharePlatformListener(this));
    }

    public void shareWeb() {
        // Builds a web share from the share fields; the "" prefix turns a null title or
        // description into the text "null" rather than throwing.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("" + shareTitle);//标题
        // An empty shareThumb falls back to the bundled square icon, any other value is loaded as
        // a remote image.
        if (TextUtils.isEmpty(shareThumb)) {
            web.setThumb(new UMImage(getActivity(), R.mipmap.square_icon));  //缩略图
        } else {
            web.setThumb(new UMImage(getActivity(), shareThumb));  //缩略图
        }
        web.setDescription("" + shareDesc);//描述
        new ShareAction(getActivity()).withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(shareListener1).share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so share outcomes reach shareListener1.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    final void dismissSharePopup() {
        // Guards against a call before initShare has built the popup.
        if (sharePopWin != null) {
            sharePopWin.hide();
        }
    }
}
