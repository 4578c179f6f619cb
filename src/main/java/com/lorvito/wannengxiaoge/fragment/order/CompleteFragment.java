/*
 * Shows a refreshable, paged list of type-4 orders and, next to it, requests card info that
 * decides where the two header buttons lead. initData registers for EventBus, starts both
 * requests, and sets up the refresh listeners before building the list. onResume repeats both
 * requests unless a one-shot flag says to skip. The package-private fields and state methods are
 * used by callback and listener objects that are handed this fragment. Those state methods restyle
 * one shared empty view as no-orders, load-failed or no-network, and turn pull-refresh and
 * load-more on or off.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.checkversionlibrary.core.VersionParams;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormOrderAddActivity;
import com.lorvito.wannengxiaoge.adapter.CompleteAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.ClassicsHeader;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompleteFragment extends BaseFragment {


    /**
     * Built in initOrderList over orderList itself, so changes to orderList are changes to the
     * adapter's rows.
     */
    CompleteAdapter orderAdapter;
    @BindView(R.id.complete_rv_order)
    RecyclerView orderRv;
    @BindView(R.id.complete_refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Shared with orderAdapter: it is cleared in place rather than replaced, so the adapter keeps
     * pointing at the same list.
     */
    List<OrderDataBean.DataEntity> orderList = new ArrayList<>();
    OrderDataBean orderData = null;
    /**
     * Page last requested; loadOrders sets it before sending, and 1 means a fresh first page.
     */
    int currentPage = 1;
    @BindView(R.id.common_topbar)
    Topbar topbar;
    private TextView emptyRefreshText;
    private LinearLayout emptyRefreshLayout;
    private boolean isLoading = false;
    private ImageView emptyImage;
    private TextView emptyDescribe;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.complete_topLine)
    View line;

    /**
     * Chooses what both header buttons do in click: 1 to 4 each pick a screen or the dialog, and
     * any other value, including the starting 0, only shows a toast.
     */
    int orderType = 0;



    /**
     * Body text of the dialog that click shows when orderType is 4.
     */
    String cardMessage;
    /** The card's phone line, kept by CardDetailCallback2. */
    String orderTip;

    String cardText;

    CardDetailBean cardDetail;
    LinearLayoutManager layoutManager;
    @BindView(R.id.download_old_version)
    TextView downloadOldVersion;


    VersionParams versionParams;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroyView, so events reach this fragment only
        // between the two calls.
        EventBus.getDefault().register(this);
        topbar.setVisibility(View.GONE);
        requestCardInfo();
        // Type 4 is the only order type this fragment requests; onResume repeats the same call.
        loadOrders(1, 4);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Load-more starts off; only enableRefreshLoad turns it back on, and the failure states
        // turn it off again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new CompleteRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new CompleteLoadMoreListener(this));
        initOrderList();

    }

    /**
     * Caches the empty view's image, texts and retry row in fields because the show*State methods
     * restyle that one view instead of replacing it, so they need this method to have run first.
     */
    private void initOrderList() {//订单列表控件
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        orderRv.setLayoutManager(layoutManager);
        orderRv.setHasFixedSize(true);
        orderRv.setNestedScrollingEnabled(false);
        orderAdapter = new CompleteAdapter(R.layout.item_complete_order, orderList);
        // Inflated without a parent and then handed to the adapter as its empty view.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.no_order_layout, null);
        emptyImage = emptyView.findViewById(R.id.img_no_order);
        emptyDescribe = emptyView.findViewById(R.id.tv_describe);
        emptyRefreshText = emptyView.findViewById(R.id.tv_refresh_content);
        orderAdapter.setEmptyView(emptyView);
        orderRv.setAdapter(orderAdapter);
        emptyRefreshLayout = emptyView.findViewById(R.id.empty_layout_refresh);
        // The retry row's tap goes to a listener holding this fragment; showNoOrderState makes the
        // row unclickable, and both failure states make it clickable again.
        emptyRefreshLayout.setOnClickListener(new CompleteRetryClickListener(this));
        orderAdapter.setOnItemClickListener(new CompleteItemClickListener(this));

    }

    /**
     * Both buttons share one switch on orderType: for 2, 3 and 4 they act the same, and only type
     * 1 opens a different screen per button.
     */
    @OnClick({R.id.tv_tocustorm, R.id.tv_addorder})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_tocustorm:

                if (orderType == 1) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CustormActivity.class);
                    startActivity(intent);
                } else if (orderType == 2) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CardGuiNewActivity.class);
                    startActivity(intent);
                } else if (orderType == 3) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), EditCardNewActivity.class);
                    intent.putExtra("orign", 2);

                    startActivity(intent);
                } else if (orderType == 4) {
                    // Each tap builds a fresh dialog in tipDialog, with cardMessage as its body
                    // and confirm and cancel callbacks bound to this fragment.
                    tipDialog = null;
                    tipDialog = new CustomDialog(getActivity(), "温馨提示", cardMessage, 1, "去开通", "取消");
                    tipDialog.setNegativeCallback(new CompleteDialogCancelListener(this));
                    tipDialog.setPositiveCallback(new CompleteGiftDialogListener(this));
                    tipDialog.buildTimeDialog();
                    tipDialog.show();
                } else {
                    ToastUtils.show("小哥名片信息获取失败，情刷新重试");
                }
                break;
            case R.id.tv_addorder:

                if (orderType == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("from", 2);
                    intent.putExtra("name", "其它");
                    // 0L stores the id as a long extra, so it has to be read back as a long.
                    intent.putExtra("id", 0L);
                    intent.putExtra("payWay", 3);
                    intent.setClass(getActivity(), CustormOrderAddActivity.class);
                    startActivity(intent);
                } else if (orderType == 2) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CardGuiNewActivity.class);
                    startActivity(intent);
                } else if (orderType == 3) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), EditCardNewActivity.class);
                    intent.putExtra("orign", 2);

                    startActivity(intent);
                } else if (orderType == 4) {
                    tipDialog = null;
                    tipDialog = new CustomDialog(getActivity(), "温馨提示", cardMessage, 1, "去开通", "取消");
                    tipDialog.setNegativeCallback(new CompleteDialogCancelListener(this));
                    tipDialog.setPositiveCallback(new CompleteGiftDialogListener(this));
                    tipDialog.buildTimeDialog();
                    tipDialog.show();
                } else {
                    ToastUtils.show("小哥名片信息获取失败，情刷新重试");
                }
                break;
        }
    }

    /**
     * Posts the signed body as JSON with the token header. Tagging by the activity lets requests
     * be cancelled by that tag, and the reply goes to CardDetailCallback2, which holds this
     * fragment.
     */
    private void requestCardInfo() {
        BaseRequestVo bodybean = new BaseRequestVo();
        bodybean.setSignData(SignUtils.getSignData());
        OkHttpUtils.postString()
                .url(ApiUrls.getXgCardUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bodybean))
                .tag(getActivity())
                .build()
                .execute(new CardDetailCallback2(this));
    }

    CustomDialog tipDialog;

    /**
     * Requests one page of 8 orders. The signed string repeats pageSize, currentPage, type and
     * cityCode from the plain params below, so the two must be kept in step when either changes.
     * Example: loadOrders(1, 4) clears orderList, signs
     * &token=…&pageSize=8&currentPage=1&type=4&cityCode=…, and passes page 1 on to
     * CompleteOrderCallback.
     */
    void loadOrders(int reloadPage, int type) {
        currentPage = reloadPage;
        // Only a first-page load drops the old rows; later pages leave existing rows in place.
        if (currentPage == 1) {
            orderList.clear();
        }
        String ordersString = SignUtils.sign("&token=" + AppConfig.token + "&pageSize=8&currentPage=" + currentPage + "&type=" + type + "&cityCode=" + AppConfig.cityCode);
        OkHttpUtils.get().url(ApiUrls.ordersUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(ordersString))
                .addParams("pageSize", "8")
                .addParams("currentPage", reloadPage + "")
                .addParams("type", type + "")
                .addParams("cityCode", AppConfig.cityCode)
                .tag(getActivity())
                .build()
                .execute(new CompleteOrderCallback(this, reloadPage));
    }

    /**
     * Empty look after a load that returned no orders: there is no retry text, the retry row is
     * not clickable, and the refresh settings are left as they are.
     */
    final void showNoOrderState() {
        emptyImage.setImageResource(R.drawable.nograborder);
        emptyDescribe.setText(getResources().getString(R.string.no_sort_order));
        emptyRefreshText.setText("");
        emptyRefreshLayout.setClickable(false);
    }

    /**
     * Failure look: empties the list and gives it to the adapter so it holds no rows, turns off
     * refresh and load-more, and makes the retry row clickable.
     */
    final void showLoadFailedState() {
        emptyImage.setImageResource(R.drawable.loading_faild);
        emptyDescribe.setText(getResources().getString(R.string.loading_failed));
        emptyRefreshText.setText(getResources().getString(R.string.Reload));
        orderList.clear();
        orderAdapter.setNewData(orderList);
        disableRefreshLoad();
        emptyRefreshLayout.setClickable(true);
    }

    /**
     * Same steps as showLoadFailedState, with the no-network image and texts.
     */
    final void showNoWifiState() {
        emptyImage.setImageResource(R.drawable.no_wify);
        emptyDescribe.setText(getResources().getString(R.string.no_wify));
        emptyRefreshText.setText(getResources().getString(R.string.clickRefresh));
        orderList.clear();
        orderAdapter.setNewData(orderList);
        disableRefreshLoad();
        emptyRefreshLayout.setClickable(true);
    }

    private void disableRefreshLoad() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Reverses disableRefreshLoad by switching pull-refresh, load-more and auto load-more back on.
     */
    final void enableRefreshLoad() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EvenBean message) {
        switch (message.getType()) {
            // Event type 11 re-requests the card info only; other types are ignored.
            case 11:
                requestCardInfo();
                break;


        }

    }

    /**
     * When false, the next onResume skips its reload and sets this back to true, so one skip
     * covers one resume only.
     */
    private boolean shouldRefreshOnResume = true;

    @Override
    public void onResume() {
        super.onResume();
        if (shouldRefreshOnResume) {
            requestCardInfo();
            loadOrders(1, 4);
        } else {
            shouldRefreshOnResume = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

}
