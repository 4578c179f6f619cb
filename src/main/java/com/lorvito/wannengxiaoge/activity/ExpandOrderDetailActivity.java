/*
 * Shows one merchant order and lets the user act on it. initWithContext reads "orderId" from the
 * launching intent, sets up two four-column picture grids and a vertical fee list, and starts
 * loadOrderDetail. That is a signed GET whose reply goes to OrderDetailCallback. updateStatusView
 * turns the numeric statusCode into one of several stages, choosing which action buttons are
 * visible and which status label and icon are highlighted. Each button click sends a signed
 * request: GET for the detail, JSON POST for cancel, oppoint, confirm and the hand-over to the
 * platform. Each request first shows loadingDialog, passes its reply to its own callback class,
 * and is tagged with this activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.PassBean.OrderRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.adapter.XgOrderDetailPicAdapter;
import com.lorvito.wannengxiaoge.adapter.IncomeParticularAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.IncomeParticularBean;
import com.lorvito.wannengxiaoge.bean.XgOrderDetailBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.MediaType;

public class ExpandOrderDetailActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;

    @BindView(R.id.iv_on)
    ImageView iv_on;

    @BindView(R.id.tv_status_on)
    TextView tv_on;

    @BindView(R.id.iv_unpay)
    ImageView iv_unpay;

    @BindView(R.id.tv_status_unpay)
    TextView tv_unpay;

    @BindView(R.id.iv_unacccpt)
    ImageView iv_unAccapt;

    @BindView(R.id.tv_status_unaccpt)
    TextView tv_unAccapt;

    @BindView(R.id.iv_finished)
    ImageView iv_finished;

    @BindView(R.id.tv_status_finished)
    TextView tv_finished;

    @BindView(R.id.iv_unsure)
    ImageView iv_unsure;

    @BindView(R.id.tv_status_unsure)
    TextView tv_unsure;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.tv_order_num)
    TextView tv_order_num;

    @BindView(R.id.tv_order_time)
    TextView tv_order_time;

    @BindView(R.id.tv_order_address)
    TextView tv_order_address;

    @BindView(R.id.tv_order_explain)
    TextView tv_order_explain;

    @BindView(R.id.tv_order_custorm)
    TextView tv_order_custorm;

    @BindView(R.id.tv_order_type)
    TextView tv_order_type;

    @BindView(R.id.tv_order_skutype)
    TextView tv_order_skutype;

    @BindView(R.id.tv_order_pay)
    TextView tv_order_pay;

    @BindView(R.id.tv_order_repair)
    TextView tv_order_repair;

    @BindView(R.id.tv_order_number)
    TextView tv_order_number;

    @BindView(R.id.tv_order_beforepay)
    TextView tv_order_beforepay;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.tv_oppoint)
    TextView tv_oppoint;

    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_detail)
    TextView tv_detail;

    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;

    @BindView(R.id.rv_pic_repair)
    RecyclerView rv_repair;

    /**
     * Shows picList in rv_pic. repairPicAdapter does the same for repairPicList in rv_repair.
     */
    XgOrderDetailPicAdapter picAdapter;

    String[] picUrls;
    String[] repairPicUrls;

    @BindView(R.id.ll_repair)
    LinearLayout ll_repair;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    XgOrderDetailPicAdapter repairPicAdapter;

    @BindView(R.id.rl_repairmoney)
    RelativeLayout rl_repairmoney;

    @BindView(R.id.rv_fee)
    RecyclerView rv_fee;

    @BindView(R.id.rl_btn)
    LinearLayout rl_btn;

    @BindView(R.id.rl_status)
    RelativeLayout rl_status;

    /**
     * These lists are handed to the picture adapters when they are built in initWithContext.
     */
    ArrayList<String> picList = new ArrayList<>();

    CustomDialog helper;

    ArrayList<String> repairPicList = new ArrayList<>();

    boolean expanded = false;

    /**
     * updateStatusView shrinks this label back to 12sp when it is non-null. That method reads it
     * but never assigns it.
     */
    TextView previousStatusTv;

    TextView activeStatusTv;

    /**
     * updateStatusView hides this icon when it is non-null and never assigns it.
     */
    ImageView auxIcon;

    ImageView activeStatusIcon;

    ArrayList<IncomeParticularBean.DataBean.ListBean> incomeItems = new ArrayList<>();

    /**
     * 0 means the fee list rv_fee is collapsed and 1 means it is expanded. Only the rl_repairmoney
     * click toggles it.
     */
    int expandState = 0;

    String cardExpiredText = "万能名片已过期";

    /**
     * This is the order status code. updateStatusView and the tv_detail click both branch on it,
     * so it must be set before either runs.
     */
    int statusCode;
    private String orderId;
    private AccountBean account;
    LoadingUtils loadingDialog;
    CardDetailBean cardDetail;
    String note;

    /**
     * The tv_detail click and requestModifyOrder both dereference this, so the order detail must
     * have loaded before either is triggered.
     */
    XgOrderDetailBean.XgOrderDetail orderDetail;

    IncomeParticularAdapter incomeAdapter;

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expand_order_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context ctx) {
        //topbar的相关设置
        CommonUtils.initTopbar(this, topbar, "订单详情");
        topbar.setOnTopbarLeftClickListener(new ExpandOrderBackListener(this));

        loadingDialog = new LoadingUtils(this);
        // orderId is sent twice in loadOrderDetail, as the URL suffix and as the "orderId"
        // parameter. It is also the id in the cancel, confirm and hand-over requests.
        orderId = getIntent().getStringExtra("orderId");

        // Four pictures per row. The repair grid below uses the same settings.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);

        rv_pic.setLayoutManager(gridLayoutManager);
        rv_pic.setHasFixedSize(true);
        // With nested scrolling off, the grid does not scroll on its own and scrolls with its
        // parent instead.
        rv_pic.setNestedScrollingEnabled(false);
        picAdapter = new XgOrderDetailPicAdapter(R.layout.item_xgcard_orderdetail_pic, picList, this);
        rv_pic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new OrderImageClickListener(this));
        // The request is asynchronous, so this method goes on to set up rv_repair and rv_fee
        // without waiting for the reply.
        loadOrderDetail();

        GridLayoutManager gridLayoutManagerR = new GridLayoutManager(this, 4);
        gridLayoutManagerR.setSmoothScrollbarEnabled(true);
        gridLayoutManagerR.setAutoMeasureEnabled(true);

        rv_repair.setLayoutManager(gridLayoutManagerR);
        rv_repair.setHasFixedSize(true);
        rv_repair.setNestedScrollingEnabled(false);
        repairPicAdapter = new XgOrderDetailPicAdapter(R.layout.item_xgcard_orderdetail_pic, repairPicList, this);
        rv_repair.setAdapter(repairPicAdapter);
        repairPicAdapter.setOnItemClickListener(new OrderDetailImageClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv_fee.setLayoutManager(linearLayoutManager);
        rv_fee.setHasFixedSize(true);
        rv_fee.setNestedScrollingEnabled(false);
        incomeAdapter = new IncomeParticularAdapter(R.layout.item_incomeparticular, incomeItems);
        rv_fee.setAdapter(incomeAdapter);
    }

    /**
     * The parameters encodingType=1, origin=2 and signType=1 are fixed. The signature comes from
     * SignUtils.getSignData() with no order-specific suffix. tag(this) files the request under
     * this activity so it can be cancelled by tag.
     */
    final void loadOrderDetail() {
        loadingDialog.show();
        String orderSignData = SignUtils.getSignData();
        OkHttpUtils.get().url(ApiUrls.merchantOrderDetailsUrl + orderId)
                .addHeader("token", AppConfig.token)
                .addParams("orderId", orderId + "")
                .addParams("encodingType", 1 + "")
                .addParams("origin", 2 + "")
                .addParams("signType", 1 + "")
                .addParams("signData", orderSignData)
                .addParams("merchantIds", AppConfig.merchantId)
                .tag(this)
                .build()
                .execute(new OrderDetailCallback(this));
    }

    /**
     * The code is matched against fixed groups. For example, 1 is unpaid, 15 is waiting for
     * acceptance, 4 is in service, 21 is waiting for confirmation, 9 is finished and 14 uses the
     * separate rl_status panel. A code in no group, such as 0 or 24, changes no visibility and
     * keeps whatever label and icon an earlier call chose.
     */
    void updateStatusView(String oppoint, String name) {
        if (statusCode == 1) {//待支付
            activeStatusTv = tv_unpay;
            activeStatusIcon = iv_unpay;
            tv_cancel.setVisibility(View.VISIBLE);
            tv_oppoint.setVisibility(View.GONE);
            rl_btn.setVisibility(View.VISIBLE);
            tv_sure.setVisibility(View.GONE);
            rl_repairmoney.setVisibility(View.GONE);
            tv_detail.setVisibility(View.GONE);
        } else if (statusCode == 2 || statusCode == 15 || statusCode == 17 || statusCode == 18 || statusCode == 19 || statusCode == 20 || statusCode == 22 || statusCode == 23) {//待接单
            activeStatusIcon = iv_unAccapt;
            activeStatusTv = tv_unAccapt;
            tv_cancel.setVisibility(View.VISIBLE);
            // A null oppoint or the value "2" hides the oppoint button and shows "无" as the
            // assignee name. Any other value shows the button and leaves tv_name as it is.
            if ((oppoint == null) || (oppoint.equals("2"))) {
                tv_oppoint.setVisibility(View.GONE);
                tv_name.setText("无");
            } else {
                tv_oppoint.setVisibility(View.VISIBLE);
            }

            rl_btn.setVisibility(View.VISIBLE);
            tv_sure.setVisibility(View.GONE);
            rl_repairmoney.setVisibility(View.GONE);
            tv_detail.setVisibility(View.GONE);
        } else if (statusCode == 3 || statusCode == 4 || statusCode == 5 || statusCode == 6 || statusCode == 10 || statusCode == 11 || statusCode == 12) {//服务中
            activeStatusTv = tv_on;
            activeStatusIcon = iv_on;
            tv_cancel.setVisibility(View.VISIBLE);
            tv_oppoint.setVisibility(View.GONE);
            rl_btn.setVisibility(View.VISIBLE);
            tv_sure.setVisibility(View.GONE);
            rl_repairmoney.setVisibility(View.GONE);
            // In this branch name must be non-null because it is trimmed. The detail button
            // appears only when the trimmed name is exactly "本人".
            tv_name.setText(name);
            if (name.trim().equals("本人")) {
                tv_detail.setVisibility(View.VISIBLE);
            } else {
                tv_detail.setVisibility(View.GONE);
            }
        } else if (statusCode == 7 || statusCode == 21) {//待确实
            activeStatusIcon = iv_unsure;
            activeStatusTv = tv_unsure;
            // At this stage the order can only be confirmed. Cancel and oppoint are hidden,
            // tv_sure is shown and the repair section becomes visible.
            tv_cancel.setVisibility(View.GONE);
            tv_oppoint.setVisibility(View.GONE);
            rl_btn.setVisibility(View.VISIBLE);
            tv_sure.setVisibility(View.VISIBLE);
            ll_repair.setVisibility(View.VISIBLE);
            tv_name.setText(name);
            tv_detail.setVisibility(View.GONE);
        } else if (statusCode == 8 || statusCode == 9 || statusCode == 16) {//已完成
            activeStatusTv = tv_finished;
            activeStatusIcon = iv_finished;
            // Finished orders hide the whole action row and show the repair section.
            rl_btn.setVisibility(View.GONE);
            ll_repair.setVisibility(View.VISIBLE);
            tv_name.setText(name);
            tv_detail.setVisibility(View.GONE);
        } else if (statusCode == 13 || statusCode == 14) {
            activeStatusTv = tv_finished;
            activeStatusIcon = iv_finished;
            rl_btn.setVisibility(View.GONE);
            rl_status.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);
            rl_repairmoney.setVisibility(View.GONE);
            tv_detail.setVisibility(View.GONE);
        }

        // The highlighted stage label is drawn at 14sp against 12sp for the others. The icon of
        // the active stage is the only one made visible here.
        if (previousStatusTv != null)
            previousStatusTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        if (activeStatusTv != null)
            activeStatusTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        if (auxIcon != null)
            auxIcon.setVisibility(View.GONE);
        if (activeStatusIcon != null)
            activeStatusIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
    }

    @OnClick({R.id.tv_cancel, R.id.tv_oppoint, R.id.tv_sure, R.id.rl_repairmoney, R.id.tv_detail})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel://取消按钮
                requestCancel();
                break;
            case R.id.tv_oppoint:
                requestOppoint();
                break;
            case R.id.tv_sure://确定按钮
                requestConfirm();
                break;
            case R.id.rl_repairmoney://维修费用
                // Each click flips the fee list. From 0 it shows rv_fee with the up arrow and
                // moves to 1. From 1 it hides rv_fee with the down arrow and moves back to 0.
                if (expandState == 0) {
                    rv_fee.setVisibility(View.VISIBLE);
                    iv_icon.setImageResource(R.mipmap.orderfee_up);
                    expandState = 1;
                } else {
                    rv_fee.setVisibility(View.GONE);
                    iv_icon.setImageResource(R.mipmap.orderfee_down);
                    expandState = 0;
                }
                break;
            case R.id.tv_detail://点击详情按钮
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // tv_detail is visible only in the in-service branch, for codes 3, 4, 5, 6, 10, 11
                // and 12, and each of these codes has a target screen here. For example, 11 opens
                // QuoteActivity and 10 opens ShowPriceActivity. The id passed on comes from
                // orderDetail, not from the orderId field.
                if ((statusCode >= 3) && (statusCode <= 5)) {
                    bundle.putString("orderId", orderDetail.getId() + "");
                    intent.putExtras(bundle);
                    intent.setClass(this, OrderStateActivity.class);
                    startActivity(intent);
                } else if (statusCode == 6) {
                    bundle.putString("orderId", orderDetail.getId() + "");
                    intent.putExtras(bundle);
                    intent.setClass(this, EndRepairActivity.class);
                    startActivity(intent);
                } else if (statusCode == 11) {
                    bundle.putString("orderId", orderDetail.getId() + "");
                    intent.putExtras(bundle);
                    intent.setClass(this, QuoteActivity.class);
                    startActivity(intent);
                } else if (statusCode == 10) {
                    bundle.putString("orderId", orderDetail.getId() + "");
                    intent.putExtras(bundle);
                    intent.setClass(this, ShowPriceActivity.class);
                    startActivity(intent);
                } else if (statusCode == 12) {
                    bundle.putString("orderId", orderDetail.getId() + "");
                    intent.putExtras(bundle);
                    intent.setClass(this, OrderStateActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The JSON body carries only the signature, with no order or merchant id. The reply goes to
     * CardDetailCallback.
     */
    private void requestOppoint() {
        loadingDialog.show();
        BaseRequestVo production = new BaseRequestVo();
        String signData = SignUtils.getSignData();
        production.setSignData(signData);
        OkHttpUtils.postString().url(ApiUrls.oppointUrl)
                .addHeader(AppConfig.tokenHeaderName, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(production))
                .tag(this)
                .build()
                .execute(new CardDetailCallback(this));
    }

    private void requestConfirm() {
        loadingDialog.show();
        // The signature covers "&id=" plus the order id, and the body carries the same id. The
        // signature and the id must stay in step. The reply goes to OrderStatusCallback.
        String orderSignData = SignUtils.getSignData("&id=" + orderId);
        OrderRequestVo vo = new OrderRequestVo();
        vo.setSignData(orderSignData);
        vo.setId(orderId);

        OkHttpUtils.postString().url(ApiUrls.endOrdersUrl)
                .addHeader(AppConfig.tokenHeaderName, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new OrderStatusCallback(this));//确定按钮
    }

    /**
     * The order id, merchant ids and the assignee's xgId and xgName are sent to
     * turnOrderToPlatformsUrl. They are read from orderDetail, so the order detail must already be
     * loaded. The signature covers only "&id=" plus the order id.
     */
    final void requestModifyOrder() {
        loadingDialog.show();
        String orderSignData = SignUtils.getSignData("&id=" + orderId);
        OrderRequestVo orderRequestVo = new OrderRequestVo();
        orderRequestVo.setSignData(orderSignData);
        orderRequestVo.setMerchantIds(AppConfig.merchantId);
        orderRequestVo.setId(orderId);
        orderRequestVo.setXgId(orderDetail.getXgId());
        orderRequestVo.setXgName(orderDetail.getXgName());

        // vo2 holds the same values as orderRequestVo. The builder's content is set twice below,
        // and the later call, with vo2, is the body that is sent.
        OrderRequestVo vo2 = new OrderRequestVo();
        vo2.setSignData(orderSignData);
        vo2.setId(orderId);
        vo2.setXgId(orderDetail.getXgId());
        vo2.setXgName(orderDetail.getXgName());
        vo2.setMerchantIds(AppConfig.merchantId);

        OkHttpUtils.postString().url(ApiUrls.turnOrderToPlatformsUrl)
                .addHeader(AppConfig.tokenHeaderName, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderRequestVo))
                .content(new Gson().toJson(vo2))
                .tag(this)
                .build()
                .execute(new OrderCompleteCallback(this));
    }

    /**
     * The cancel result goes to OrderOperationCallback (reload); CardDetailCallback answers requestOppoint's card check.
     */
    private void requestCancel() {
        // Unlike requestConfirm, this signature has no "&id=" suffix, although the body still
        // carries the order id and the merchant ids.
        loadingDialog.show();
        String signData = SignUtils.getSignData();
        OrderRequestVo vo = new OrderRequestVo();
        vo.setSignData(signData);
        vo.setMerchantIds(AppConfig.merchantId);
        vo.setId(orderId);
        OkHttpUtils.postString().url(ApiUrls.orderCancelsUrl)
                .addHeader(AppConfig.tokenHeaderName, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new OrderOperationCallback(this));//取消按钮
    }
}
