/*
 * Shows one order's details and lets the user act on it. Setup reads the order id from the
 * launching intent, prepares two four-column photo grids and a fee list, and immediately requests
 * the order with a signed GET. Each request's outcome is handled by its own callback object, which
 * receives this activity. updateStatusView reads statusCode to choose which progress step is
 * highlighted and which action buttons are visible. Taps on the appointment, cancel, confirm and
 * fee-header views reach click, which either posts a signed JSON request or toggles the fee list.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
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
import com.lorvito.wannengxiaoge.activity.BaseActivity;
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

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.iv_unpay)
    ImageView iv_unpay;
    @BindView(R.id.iv_unacccpt)
    ImageView iv_unAccapt;
    @BindView(R.id.iv_on)
    ImageView iv_on;
    @BindView(R.id.iv_unsure)
    ImageView iv_unsure;
    @BindView(R.id.iv_finished)
    ImageView iv_finished;
    @BindView(R.id.tv_status_unpay)
    TextView tv_unpay;
    @BindView(R.id.tv_status_unaccpt)
    TextView tv_unAccapt;
    @BindView(R.id.tv_status_on)
    TextView tv_on;
    @BindView(R.id.tv_status_unsure)
    TextView tv_unsure;
    @BindView(R.id.tv_status_finished)
    TextView tv_finished;

    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_order_type)
    TextView tv_order_type;
    @BindView(R.id.tv_order_skutype)
    TextView tv_order_skutype;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_custorm)
    TextView tv_order_custorm;
    @BindView(R.id.tv_order_address)
    TextView tv_order_address;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_order_beforepay)
    TextView tv_order_beforepay;
    @BindView(R.id.tv_order_explain)
    TextView tv_order_explain;

    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    @BindView(R.id.tv_oppoint)
    TextView tv_oppoint;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.rl_btn)
    LinearLayout rl_btn;

    @BindView(R.id.rv_pic_repair)
    RecyclerView rv_repair;
    @BindView(R.id.ll_repair)
    LinearLayout ll_repair;
    @BindView(R.id.rl_status)
    RelativeLayout rl_status;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_order_repair)
    TextView tv_order_repair;
    @BindView(R.id.tv_order_pay)
    TextView tv_order_pay;
    @BindView(R.id.rl_repairmoney)
    RelativeLayout rl_repairmoney;
    /**
     * Created in initWithContext before the first request; every request method calls show() on
     * it, so it must exist before any of them runs.
     */
    LoadingUtils loadingUtils;

    /**
     * Read from the "orderId" intent extra; if the extra is missing it is null, and the string
     * concatenations below then send the text "null".
     */
    private String orderId;
    /**
     * If non-null, updateStatusView shrinks this text back to 12sp before enlarging the new
     * current step.
     */
    TextView previousStatusText;
    TextView currentStatusText;
    /**
     * Set by updateStatusView and kept between calls, so a status code that matches no branch
     * leaves the previous step highlighted.
     */
    ImageView currentStatusIcon;
    /**
     * If non-null, updateStatusView hides this icon on every call.
     */
    ImageView extraStatusIcon;
    XgOrderDetailPicAdapter picAdapter;

    IncomeParticularAdapter feeAdapter;
    XgOrderDetailPicAdapter repairPicAdapter;
    /**
     * Backs picAdapter; handed to it when the order-photo grid is built in initWithContext.
     */
    ArrayList<String> picList = new ArrayList<>();
    String[] picPaths;
    /**
     * Backs repairPicAdapter in the second photo grid.
     */
    ArrayList<String> repairPicList = new ArrayList<>();
    String[] repairPaths;
    boolean initialized = false;
    CardDetailBean cardDetail;
    /**
     * Selects the branch in updateStatusView; codes outside its listed sets change no views except
     * the final size and visibility updates.
     */
    int statusCode;
    String orderStatus;
    /**
     * saveOrder reads the xg id and xg name from this object, so it must be set before saveOrder
     * is called.
     */
    XgOrderDetailBean.XgOrderDetail orderDetail;
    private AccountBean account;
    CustomDialog customDialog;
    @BindView(R.id.rv_fee)
    RecyclerView rv_fee;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    /**
     * Backs feeAdapter; rv_fee shows these rows when the fee header is expanded.
     */
    ArrayList<IncomeParticularBean.DataBean.ListBean> feeItems = new ArrayList<>();
    /**
     * Fee-list toggle state: 0 means collapsed, 1 means expanded; only click changes it.
     */
    int feeExpanded = 0;
    String cardExpiredTip = "万能名片已过期";

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initWithContext(Context context) {
        // Sets the page title and routes the top bar's back button to a listener that holds this
        // activity.
        CommonUtils.initTopbar(this, topbar,"订单详情");
        topbar.setOnTopbarLeftClickListener(new OrderDetailBackListener(this));
        loadingUtils=new LoadingUtils(this);
        orderId = getIntent().getStringExtra("orderId");


        // Four thumbnails per row for the order photos.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 4);
        gridLayoutManager1.setSmoothScrollbarEnabled(true);
        gridLayoutManager1.setAutoMeasureEnabled(true);
        rv_pic.setLayoutManager(gridLayoutManager1);
        rv_pic.setHasFixedSize(true);
        // Turns off the grid's own nested scrolling so it moves with the enclosing page instead of
        // scrolling separately.
        rv_pic.setNestedScrollingEnabled(false);
        picAdapter = new XgOrderDetailPicAdapter(R.layout.item_xgcard_orderdetail_pic, picList,this);
        rv_pic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new OrderDetailImageClickListener(this));
        // The detail request starts once the order-photo grid and its adapter exist; the repair
        // grid and fee list are wired after this call returns.
        loadOrderDetail();


        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        gridLayoutManager2.setSmoothScrollbarEnabled(true);
        gridLayoutManager2.setAutoMeasureEnabled(true);
        rv_repair.setLayoutManager(gridLayoutManager2);
        rv_repair.setHasFixedSize(true);
        rv_repair.setNestedScrollingEnabled(false);
        repairPicAdapter = new XgOrderDetailPicAdapter(R.layout.item_xgcard_orderdetail_pic, repairPicList,this);
        rv_repair.setAdapter(repairPicAdapter);
        repairPicAdapter.setOnItemClickListener(new OrderDetailRepairImageClickListener(this));

        // The fee rows are stacked vertically, one per line, unlike the two photo grids.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv_fee.setLayoutManager(linearLayoutManager);
        rv_fee.setHasFixedSize(true);
        rv_fee.setNestedScrollingEnabled(false);
        feeAdapter = new IncomeParticularAdapter(R.layout.item_incomeparticular, feeItems);
        rv_fee.setAdapter(feeAdapter);
    }

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Shows the loading indicator and then sends the signed detail request. OrderDetailCallback
     * receives the response together with this activity.
     */
    final void loadOrderDetail() {
        loadingUtils.show();
        String sign = SignUtils.sign();
        // The order id goes both at the end of the URL path and in the orderId query parameter,
        // next to the signature fields and the merchant ids.
        OkHttpUtils.get()
                .url(ApiUrls.merchantOrderDetailsUrl +orderId)
                .addHeader("token", AppConfig.token)
                .addParams("orderId", orderId + "")
                .addParams("encodingType", "1")
                .addParams("origin", "2")
                .addParams("signType", "1")
                .addParams("signData", sign)
                .addParams("merchantIds", AppConfig.merchantId)
                .tag(this)
                .build()
                .execute(new OrderDetailCallback(this));


    }


    // Highlights the step of the current status and shows the actions allowed for it.
    void updateStatusView(String operator) {
        // Maps statusCode onto five steps: 1 is unpaid, 2/15/17-20/22/23 is unaccepted, 3-6/10-12
        // is in progress, 7/21 is awaiting confirmation, and 8/9/13/14/16 is finished; e.g. 15
        // highlights tv_unAccapt and iv_unAccapt.
        if (statusCode == 1) {
            currentStatusText = tv_unpay;
            currentStatusIcon = iv_unpay;
            tv_cancel.setVisibility(View.VISIBLE);
            tv_oppoint.setVisibility(View.GONE);
            rl_btn.setVisibility(View.VISIBLE);
            tv_sure.setVisibility(View.GONE);
            rl_repairmoney.setVisibility(View.GONE);
        } else if (

                statusCode == 2 ||
                        statusCode == 15 ||
                        statusCode == 17 ||
                        statusCode == 18
                        || statusCode == 19
                        || statusCode == 20 || statusCode == 22 || statusCode == 23) {
            currentStatusIcon = iv_unAccapt;
            currentStatusText = tv_unAccapt;
            tv_cancel.setVisibility(View.VISIBLE);
            // The appointment button stays hidden when operator is null or "2"; with statusCode 2
            // and operator "1" it is shown next to cancel.
            if (operator == null)
                tv_oppoint.setVisibility(View.GONE);
            else {
                if (operator.equals("2"))
                    tv_oppoint.setVisibility(View.GONE);
                else
                    tv_oppoint.setVisibility(View.VISIBLE);
            }
            rl_btn.setVisibility(View.VISIBLE);
            tv_sure.setVisibility(View.GONE);
            rl_repairmoney.setVisibility(View.GONE);
        } else if (statusCode == 3 || statusCode == 4|| statusCode == 5|| statusCode == 6|| statusCode == 10
                                                ||statusCode == 11|| statusCode == 12) {
            currentStatusText = tv_on;
            currentStatusIcon = iv_on;
            tv_cancel.setVisibility(View.VISIBLE);
            if (operator == null)
                tv_oppoint.setVisibility(View.GONE);
            else {
                if (operator.equals("2"))
                    tv_oppoint.setVisibility(View.GONE);
                else
                    tv_oppoint.setVisibility(View.VISIBLE);
            }
            rl_btn.setVisibility(View.VISIBLE);
            tv_sure.setVisibility(View.GONE);
            rl_repairmoney.setVisibility(View.GONE);
        }else if (statusCode == 7 ||statusCode == 21) {
            currentStatusIcon = iv_unsure;
            currentStatusText = tv_unsure;
            tv_cancel.setVisibility(View.GONE);
            tv_oppoint.setVisibility(View.GONE);
            rl_btn.setVisibility(View.VISIBLE);
            tv_sure.setVisibility(View.VISIBLE);
            ll_repair.setVisibility(View.VISIBLE);
        }
        else if (statusCode == 8 ||statusCode == 9 ||statusCode == 16) {
            currentStatusText = tv_finished;
            currentStatusIcon = iv_finished;
            rl_btn.setVisibility(View.GONE);
            ll_repair.setVisibility(View.VISIBLE);
        }else if (statusCode == 13||statusCode == 14) {
            currentStatusText = tv_finished;
            currentStatusIcon = iv_finished;
            rl_btn.setVisibility(View.GONE);
            rl_status.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);
            rl_repairmoney.setVisibility(View.GONE);


        }
        // After a branch has run, the old step text drops to 12sp and the chosen step's text grows
        // to 14sp; the null checks cover a first call and status codes that match no branch.
        if (previousStatusText != null)
            previousStatusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        if (currentStatusText != null)
            currentStatusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if (extraStatusIcon != null)
            extraStatusIcon.setVisibility(View.GONE);
        if (currentStatusIcon != null)
            currentStatusIcon.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.tv_oppoint, R.id.tv_cancel, R.id.tv_sure, R.id.rl_repairmoney})
    public void click(View view) {
        // Dispatches on the tapped view's id; the four ids match those bound to click in the
        // @OnClick annotation.
        switch (view.getId()) {
            case R.id.tv_oppoint:
                submitOppoint();
                break;
            case R.id.tv_cancel:
                cancelOrder();
                break;
            case R.id.tv_sure:
                confirmOrder();
                break;
            case R.id.rl_repairmoney:
                // Toggles the fee list: from 0 it shows rv_fee, switches to the up arrow and sets
                // 1; the next tap hides it, shows the down arrow and sets 0.
                if (feeExpanded == 0) {
                    rv_fee.setVisibility(View.VISIBLE);
                    iv_icon.setImageResource(R.mipmap.orderfee_up);
                    feeExpanded = 1;
                } else {
                    rv_fee.setVisibility(View.GONE);
                    iv_icon.setImageResource(R.mipmap.orderfee_down);
                    feeExpanded = 0;
                }
                break;
            default:
                break;
        }
    }


    /**
     * Posts a JSON body that carries only the signature to getXgCardUrl; OrderDetailPayCallback
     * handles the reply.
     */
    private void submitOppoint() {
        loadingUtils.show();
        String sign = SignUtils.sign();
        BaseRequestVo orderRequestVo = new BaseRequestVo();
        orderRequestVo.setSignData(sign);
        OkHttpUtils.postString()
                .url(ApiUrls.getXgCardUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderRequestVo))
                .tag(this)
                .build()
                .execute(new OrderDetailPayCallback(this));
    }

    private void confirmOrder() {
        loadingUtils.show();
        // The signature covers the id parameter; for orderId "42" it signs "&id=42".
        String sign = SignUtils.signParams("&id=" + orderId);
        OrderRequestVo orderRequestVo = new OrderRequestVo();
        orderRequestVo.setSignData(sign);
        orderRequestVo.setId(orderId);
        OkHttpUtils.postString()
                .url(ApiUrls.endOrdersUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderRequestVo))
                .tag(this)
                .build()
                .execute(new OrderDetailConfirmCallback(this));
    }
    /**
     * Package-visible request that posts the order together with the xg id and name taken from
     * orderDetail. It uses the same id-based signature as confirmOrder and is handled by
     * OrderDetailSubmitCallback.
     */
    final void saveOrder() {
        loadingUtils.show();
        String sign = SignUtils.signParams("&id=" + orderId);
        OrderRequestVo orderRequestVo = new OrderRequestVo();
        orderRequestVo.setSignData(sign);
        orderRequestVo.setMerchantIds(AppConfig.merchantId);
        orderRequestVo.setId(orderId);
        orderRequestVo.setXgId(orderDetail.getXgId());
        orderRequestVo.setXgName(orderDetail.getXgName());
        // Holds the same id, xg id, xg name, merchant ids and signature as orderRequestVo; both
        // objects are serialized into the builder's content.
        OrderRequestVo orderRequestVo1 = new OrderRequestVo();
        orderRequestVo1.setSignData(sign);
        orderRequestVo1.setId(orderId);
        orderRequestVo1.setXgId(orderDetail.getXgId());
        orderRequestVo1.setXgName(orderDetail.getXgName());
        orderRequestVo1.setMerchantIds(AppConfig.merchantId);
        OkHttpUtils.postString()
                .url(ApiUrls.turnOrderToPlatformsUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderRequestVo))
                .content(new Gson().toJson(orderRequestVo1))
                .tag(this)
                .build()
                .execute(new OrderDetailSubmitCallback(this));
    }
    /**
     * Unlike confirmOrder, the cancel request uses the parameterless signature while still sending
     * the order id and merchant ids.
     */
    private void cancelOrder() {
        loadingUtils.show();
        String sign = SignUtils.sign();
        OrderRequestVo orderRequestVo = new OrderRequestVo();
        orderRequestVo.setSignData(sign);
        orderRequestVo.setMerchantIds(AppConfig.merchantId);
        orderRequestVo.setId(orderId);
        OkHttpUtils.postString()
                .url(ApiUrls.orderCancelsUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderRequestVo))
                .tag(this)
                .build()
                .execute(new OrderDetailCancelCallback(this));
    }
}
