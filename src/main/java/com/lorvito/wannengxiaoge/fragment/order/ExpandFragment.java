/*
 * Drives the order screen for a card holder. It sets up a pull-to-refresh RecyclerView of orders
 * with a swappable empty view. It sends signed OkHttpUtils requests for card status, card details,
 * order counts, the paged order list, order details and order status updates, and each request
 * hands its answer to a callback object built with this fragment. The loaders and state setters
 * are package-private, so the same-package callback and listener classes holding this fragment can
 * reach them, along with the shared fields cardStatus, orders and pageNumber. setupListeners
 * creates loadingUtils and the empty view, so it must run before any method that uses them.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.PassBean.RequestOrderStatusVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.AdLetActivity;
import com.lorvito.wannengxiaoge.activity.WebShowActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardShowActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CouponActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.PasterActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.ShareWxFriendActivity;
import com.lorvito.wannengxiaoge.adapter.ExpandOrderAdapter;
import com.lorvito.wannengxiaoge.adapter.OrderListener;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.ClassicsHeader;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as an OrderListener.RetryListener; onRetry reissues the card-status request with the
 * loading indicator shown.
 */
public class ExpandFragment extends BaseFragment  implements OrderListener.RetryListener{
    LinearLayoutManager layoutManager;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_count)
    LinearLayout ll_count;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.cardopen)
    LinearLayout cardopen;
    @BindView(R.id.look_count)
    TextView look_count;
    @BindView(R.id.tv_custorm_count_open)
    TextView tv_custorm_count_open;
    @BindView(R.id.tv_look_count_open)
    TextView tv_look_count_open;
    @BindView(R.id.tv_order_count_open)
    TextView tv_order_count_open;
    @BindView(R.id.tv_order_count)
    TextView tv_order_count;
    @BindView(R.id.tv_order_toget)
    TextView tv_order_toget;
    @BindView(R.id.expand_rv_order)
    RecyclerView orderRv;
    @BindView(R.id.expand_refreshLayout)
    RefreshLayout refreshLayout;
    AccountBean account;
    /**
     * Backing list the adapter was constructed with; it is only cleared and refilled in place,
     * never reassigned.
     */
    List<OrderDataBean.DataEntity> orders = new ArrayList<>();
    private LinearLayout emptyLayout;
    private ImageView emptyImage;
    private TextView emptyDescribe, emptyRefreshText;
    ExpandOrderAdapter orderAdapter = null;
    OrderDataBean orderData = null;
    /**
     * Card state read by click: 2, 3 and 4 each redirect the tap to another screen or dialog
     * instead of running the action, and any other value lets the action through.
     */
    int cardStatus;
    CardDetailBean cardDetail;
    LoadingUtils loadingUtils;
    CustomDialog confirmDialog;
    CustomDialog grabDialog;
    /**
     * Body text of the expired-card dialog built in click.
     */
    String expiredMessage = "万能名片已过期";

    /**
     * Creates the fragment with an empty argument Bundle; no arguments are read anywhere in this
     * class.
     */
    public static ExpandFragment newInstance() {
        Bundle args = new Bundle();
        ExpandFragment fragment = new ExpandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expand;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void setupListeners() {
       // Created here, so refreshOrders, onRetry, loadCardInfo and loadOrderDetail depend on this
       // method having run first.
       loadingUtils = new LoadingUtils(getActivity());
        /**
         * 列表的配置
         */
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Load-more starts disabled; only enableRefresh switches it back on.
        refreshLayout.setEnableLoadMore(false);
        // Refresh, load-more, reload, item and scroll handlers are separate classes, each given a
        // reference to this fragment.
        refreshLayout.setOnRefreshListener(new ExpandRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ExpandLoadMoreListener(this));
        layoutManager=new LinearLayoutManager(getContext());
        //启用平滑滚动条
        layoutManager.setSmoothScrollbarEnabled(true);
        //自动测量item尺寸，使其包裹item。
        layoutManager.setAutoMeasureEnabled(true);
        //把布局管理器设置给RecyclerView
        orderRv.setLayoutManager(layoutManager);
        // 让RecyclerView固定大小，提高性能
        orderRv.setHasFixedSize(true);
         // 禁用嵌套滚动
        orderRv.setNestedScrollingEnabled(false);
        // 禁止view自动获取焦点的功能
        orderRv.setFocusable(false);
        // The adapter renders rows straight from orders, so clearing that list empties the screen.
        orderAdapter = new ExpandOrderAdapter(R.layout.item_expandorder, orders);
        // The empty view is inflated without a parent, and its child views are kept in fields so
        // the show* methods can later swap its image, texts and clickability.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_order_layout, null);
        emptyImage = view.findViewById(R.id.img_no_order);
        emptyDescribe = view.findViewById(R.id.tv_describe);
        emptyRefreshText = view.findViewById(R.id.tv_refresh_content);
        orderAdapter.setEmptyView(view);
        orderRv.setAdapter(orderAdapter);
        // The whole empty layout acts as a reload button, but only while showLoadFailed or
        // showNoNetwork have made it clickable.
        emptyLayout = view.findViewById(R.id.empty_layout_refresh);
        emptyLayout.setOnClickListener(new ExpandReloadClickListener(this));
        orderAdapter.setOnItemClickListener(new ExpandItemClickListener(this));
        orderAdapter.setOnItemChildClickListener(new ExpandItemChildClickListener(this));
        orderRv.addOnScrollListener(new ExpandScrollListener(this));
        // First fetch of the card details; onResume calls loadOrders again, so the same request is
        // repeated on every resume.
        loadOrders();
    }
    /**
     * 获取订单页面名片信息
     */
    final void loadOrders() {
        // The body is a JSON BaseRequestVo holding only the signData from SignUtils.getSignData(),
        // posted with the auth header.
        BaseRequestVo requestVo = new BaseRequestVo();
        String signData = SignUtils.getSignData();
        requestVo.setSignData(signData);
        OkHttpUtils.postString().url(ApiUrls.getXgCardUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(requestVo))
                .tag(getActivity())
                .build()
                .execute(new CardDetailCallback(this));
    }
    /**
     * 刷新订单页面名片信息
     */
    final void refreshOrders() {
        // Hits the same getXgCardUrl endpoint as loadOrders but shows the loading indicator and
        // hands the answer to CardStatusCallback instead of CardDetailCallback.
        loadingUtils.showLoading();
        BaseRequestVo requestVo = new BaseRequestVo();
        String signData = SignUtils.getSignData();
        requestVo.setSignData(signData);
        OkHttpUtils.postString()
                .url(ApiUrls.getXgCardUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(requestVo))
                .tag(getActivity())
                .build()
                .execute(new CardStatusCallback(this));
    }


    /**
     * 获取订单数量信息
     */
     final void loadOrderCount() {
        BaseRequestVo requestVo = new BaseRequestVo();
        String signData = SignUtils.getSignData();
        requestVo.setSignData(signData);
        // Tagged with the fragment rather than its activity, so a cancel by the activity tag does
        // not cover this request.
        OkHttpUtils.postString().url(ApiUrls.orderCountUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(requestVo))
                .tag(this)
                .build()
                .execute(new ExpandInfoCallback(this));
    }
    @OnClick({R.id.tv_cardopen,R.id.ll_lookcard, R.id.tv_toprivew,R.id.share_pyq_open,R.id.share_wx_open,R.id.paper_open,R.id.paster_open,R.id.coupon_open,R.id.look_count_open,R.id.order_count_open,R.id.custorm_count_open,R.id.tv_cardclose,R.id.share_print,R.id.share_pyq,R.id.share_wx})
    public void click(View v) {
        // tv_cardopen and tv_cardclose only toggle panels, so they bypass the card-status gate
        // below.
        if(v.getId()==R.id.tv_cardopen||v.getId()==R.id.tv_cardclose){
            //不执行状态check
        }else{
            //是否开通名片
            if (cardStatus == 2) {
                Intent intent2 = new Intent();
                intent2.setClass(getActivity(), CardGuiNewActivity.class);
                startActivity(intent2);
                return;
            } else if (cardStatus == 3) {//修改信息
                Intent intent5 = new Intent();
                intent5.setClass(getActivity(), EditCardNewActivity.class);
                intent5.putExtra("orign", 2);
                startActivity(intent5);
                return;
            } else if (cardStatus == 4) {//名片过期
                // A fresh dialog is built on every tap; the negative button only dismisses, while
                // the positive one goes to GiftGoodsDialogListener.
                confirmDialog=null;
                confirmDialog = new CustomDialog(getActivity(), "温馨提示", expiredMessage, 1, "去开通", "取消");
                confirmDialog.setNegativeCallback(new DismissDialogListener(this));
                confirmDialog.setPositiveCallback(new GiftGoodsDialogListener(this));
                confirmDialog.buildTimeDialog();
                confirmDialog.show();
                return;
            }
        }
        // Reached only when the gate did not return; the _open and plain variants of the same
        // action share a case.
        switch (v.getId()) {
            case R.id.custorm_count_open:
                Intent intent11 = new Intent();
                intent11.setClass(getActivity(), CustormActivity.class);
                startActivity(intent11);
                break;
            case R.id.paper_open:
            case R.id.share_print:
                Intent intent3 = new Intent();
                intent3.setClass(getActivity(), AdLetActivity.class);
                startActivity(intent3);
                break;
            case R.id.share_wx:
            case R.id.share_wx_open:
                Intent intent8 = new Intent();
                intent8.setClass(getActivity(), ShareWxFriendActivity.class);
                // The extra type, 2 here and 1 below, is the only difference between the two
                // ShareWxFriendActivity launches.
                intent8.putExtra("type", 2);
                startActivity(intent8);
                break;
            case R.id.share_pyq:
            case R.id.share_pyq_open:
                Intent intent7 = new Intent();
                intent7.setClass(getActivity(), ShareWxFriendActivity.class);
                intent7.putExtra("type", 1);
                startActivity(intent7);
                break;
            case R.id.paster_open:
                Intent intent6 = new Intent();
                intent6.setClass(getActivity(), PasterActivity.class);
                startActivity(intent6);

                break;
            case R.id.coupon_open:
                Intent intent = new Intent();
                intent.setClass(getActivity(), CouponActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_lookcard:
                // TextUtils.isEmpty covers both a null and an empty URL, so a toast is shown
                // instead of opening a blank page.
                if (TextUtils.isEmpty(AppConfig.cardPreviewUrl)) {
                    CommonUtils.showToast(getActivity(), "获取链接内容失败，请稍后尝试");
                } else {
                    Intent billIntent = new Intent(getActivity(), WebShowActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "名片内容");
                    bundle.putString("url", AppConfig.cardPreviewUrl);
                    billIntent.putExtras(bundle);
                    startActivity(billIntent);
                }

                break;
            case R.id.tv_toprivew:
                Intent intent12 = new Intent();
                intent12.setClass(getActivity(), CardShowActivity.class);
                intent12.putExtra("from","preview");
                startActivity(intent12);
                break;
            // tv_cardclose shows the share panel and hides cardopen, and tv_cardopen does the
            // reverse, so one of the two is visible after either tap.
            case R.id.tv_cardclose:
                   ll_share.setVisibility(View.VISIBLE);
                   cardopen.setVisibility(View.GONE);
                break;
            case R.id.tv_cardopen:
                ll_share.setVisibility(View.GONE);
                cardopen.setVisibility(View.VISIBLE);
                break;
        }
    }
    @Override
    public void onRetry(int type) {
        loadingUtils.showLoading();
        refreshOrders();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Both card requests run on each resume: the status one with the loading indicator and the
        // details one without.
        refreshOrders();
        loadOrders();
    }

    @Override
    public void onPause() {
        super.onPause();


    }
    /**
     * 获取用户订单信息
     */
    void loadOrderList(int pageNumber, int type) {
        // The page is stored before the request, and page 1 empties orders first so a reload
        // replaces the rows rather than appending to them.
        this.pageNumber = pageNumber;
        if (this.pageNumber == 1) {
            orders.clear();
        }
        // This string is what gets signed; for page 2 and type 1 it reads
        // &token=…&pageSize=8&currentPage=2&type=1&cityCode=…, and the same values are added again
        // below as separate params.
        String signData = "&token=" + AppConfig.token +
                "&pageSize=8" +
                "&currentPage=" + this.pageNumber +
                "&type=" + type +
                "&cityCode=" + AppConfig.cityCode;
        signData = SignUtils.signParams(signData);
        com.zhy.http.okhttp.builder.GetBuilder requestBuilder = OkHttpUtils.get().url(ApiUrls.ordersUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .tag(getActivity());
        requestBuilder.params(CommonUtils.buildParams(signData))
                .addParams("pageSize", "8")
                .addParams("currentPage", "" + pageNumber)
                .addParams("type", "" + type)
                .addParams("cityCode", AppConfig.cityCode)
                .build()
                .execute(new OrderListCallback(this, pageNumber));
    }
    /**
     * 获取账户信息
     */
     private void loadCardInfo(String userId) {
        // Only the token is signed here; userId is passed to AccountBondCallback and is not sent
        // in the query.
        loadingUtils.showLoading();
        String signData = "&token=" + AppConfig.token;
        signData = SignUtils.signParams(signData);
        com.zhy.http.okhttp.builder.GetBuilder requestBuilder = OkHttpUtils.get()
                .url(ApiUrls.accountInfoChangeUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token);
        requestBuilder.params(CommonUtils.buildParams(signData))
                .tag(getActivity())
                .build()
                .execute(new AccountBondCallback(this, userId));
    }

    /**
     * 获取订单详情
     *
     * @param orderId 订单号
     */
     final void loadOrderDetail(final String orderId) {
        loadingUtils.showLoading();
        // orderId is both signed and appended to the path: orderId A1 requests rolloutOrderUrl
        // followed by A1.
        String signData = "&token=" + AppConfig.token +
                "&orderId=" + orderId;
        signData = SignUtils.signParams(signData);

        com.zhy.http.okhttp.builder.GetBuilder requestBuilder = OkHttpUtils.get().url(ApiUrls.rolloutOrderUrl + orderId)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .tag(getActivity());
        requestBuilder.params(CommonUtils.buildParams(signData))
                .build()
                .execute(new ExpandResultCallback(this));

    }
    /**
     * 确定抢单或者取消抢单
     *
     * @param orderId 订单号
     */
    void showGrabConfirm(final String orderId) {
        // The dialog is built and shown only when CommonUtils.isFastClick() returns true;
        // otherwise the tap does nothing.
        if (CommonUtils.isFastClick()) {
            grabDialog = null;
            grabDialog = new CustomDialog(getActivity(),
                    "请仔细核实订单信息是否能够服务，恶意抢单会遭受平台处罚！",
                    0, "确认抢单",
                    "我再看看");

            // Confirming hands orderId to ExpandRetryAction, and declining dismisses through
            // DismissExpandDialogAction.
            grabDialog.setPositiveCallback(new ExpandRetryAction(this,orderId));
            grabDialog.setNegativeCallback(new DismissExpandDialogAction(this));
            grabDialog.buildFeedbackDialog();
            grabDialog.show();
        }

    }
    /**
     * 更新订单状态
     *
     * @param operateType 操作类型
     * @param orderId 订单号
     */
    void updateOrderStatus(int operateType, String orderId) {
        // The signature covers only token and orderId; operateType and position go unsigned in the
        // JSON body.
        String signData = "&token=" + AppConfig.token +
                "&orderId=" + orderId;
        signData = SignUtils.signParams(signData);
        RequestOrderStatusVo orderStatusVo = new RequestOrderStatusVo();
        orderStatusVo.setOperateType(operateType);
        orderStatusVo.setSignData(signData);
        // Position is sent as "longitude,latitude": 120.15 and 30.28 become "120.15,30.28".
        orderStatusVo.setXgPosition(AppConfig.longitude + "," + AppConfig.latitude);
        // PUT to orderStatusUrl with orderId appended to the path; ExpandOrderCallback also
        // receives orderId.
        OkHttpUtils.put().url(ApiUrls.orderStatusUrl + orderId)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .requestBody(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(orderStatusVo)))
                .tag(getActivity())
                .build()
                .execute(new ExpandOrderCallback(this, orderId));
    }
    /**
     * 状态页设置文字
     */
    final void showEmptyState() {
        // Unlike the failure states, this leaves the list and refresh settings untouched and makes
        // the empty view non-clickable.
        emptyImage.setImageResource(R.drawable.nograborder);
        emptyDescribe.setText(getActivity().getResources().getString(R.string.no_sort_order));
        emptyRefreshText.setText("");
        emptyLayout.setClickable(false);
    }

    final void showLoadFailed() {
        emptyImage.setImageResource(R.drawable.loading_faild);
        emptyDescribe.setText(getActivity().getResources().getString(R.string.loading_failed));
        emptyRefreshText.setText(getActivity().getResources().getString(R.string.Reload));
        // Clears the rows so the adapter falls back to the empty view, then turns off pulling so
        // that tapping the empty view is the only way to reload.
        orders.clear();
        orderAdapter.setNewData(orders);
        disableRefresh();
        emptyLayout.setClickable(true);
    }

    final void showNoNetwork() {
        // Same steps as showLoadFailed, with the no-network image and texts.
        emptyImage.setImageResource(R.drawable.no_wify);
        emptyDescribe.setText(getActivity().getResources().getString(R.string.no_wify));
        emptyRefreshText.setText(getActivity().getResources().getString(R.string.clickRefresh));
        orders.clear();
        orderAdapter.setNewData(orders);
        disableRefresh();
        emptyLayout.setClickable(true);
    }
    /**
     * Turns off refresh, auto load-more and load-more together; enableRefresh undoes all three.
     */
    private void disableRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * List center load state
     */
     final void enableRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Current page of the order list, written by loadOrderList; it starts at 1.
     */
    int pageNumber = 1;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
