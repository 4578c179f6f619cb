/*
 * Shows one order from the grab pool and lets the worker take it. initWithContext sets up the
 * image grid, puts the empty view in its loading state and calls loadOrderDetails;
 * GrabDetailsCallback stores orderDetails and orderData and calls bindOrderDetails, which fills
 * the texts and picks the visible price rows and take button. Either take button only opens a
 * confirm dialog, whose buttons go to GrabConfirmListener and GrabCancelListener; grabOrder(int)
 * sends the status change. orderData stays null until a load succeeds.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.RequestOrderStatusVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.OrderImageAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢单详情: shows one order of the grab pool (orderDetailUrl/{orderId}) and grabs it
 * (PUT orderStatusUrl/{orderId}, operateType 1). GrabOrderCallback takes the answer: success opens
 * OrderStateActivity, result 20 / 16 / 190 open the study, deposit and complaint dialogs.
 * Extras: orderId, latitude, longitude (strings, as GetOrderFragment puts them).
 */
public class GrabActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.grab_empty_view)
    EmptyView empty;
    @BindView(R.id.grab_rv)
    RecyclerView rvOrderImage;
    @BindView(R.id.grab_order_tv)
    TextView tvGrabOrder;
    @BindView(R.id.grab_tv_distance)
    TextView tvDistance;
    @BindView(R.id.grab_tv_skuname)
    TextView tvSkuName;
    @BindView(R.id.grab_tv_count)
    TextView tvCount;
    @BindView(R.id.grab_tv_address)
    TextView tvAddress;
    @BindView(R.id.grab_tv_time)
    TextView tvTime;
    @BindView(R.id.grab_tv_money)
    TextView tvMoney;
    @BindView(R.id.grab_tv_commission)
    TextView tvCommission;
    @BindView(R.id.grab_tv_question)
    TextView tvQuestion;
    @BindView(R.id.grab_layout_commission)
    LinearLayout layoutCommission;
    @BindView(R.id.grab_commission_line)
    View commissionLine;
    @BindView(R.id.grab_layout_prepaid)
    LinearLayout layoutPrepaid;
    @BindView(R.id.grab_prepaid_line)
    View prepaidLine;
    @BindView(R.id.grab_layout_income)
    LinearLayout layoutIncome;
    @BindView(R.id.grab_income_line)
    View incomeLine;
    @BindView(R.id.grab_tv_income)
    TextView tvIncome;
    @BindView(R.id.grab_view_line)
    View line;
    @BindView(R.id.grab_layout_navigation)
    FrameLayout navigationLayout;
    @BindView(R.id.group_details_appointOrder)
    TextView group_details_appointOrder;

    /**
     * Read as strings; latitude and longitude are parsed only in distanceText, where a missing or
     * malformed value leaves the distance blank.
     */
    String orderId;
    String latitude;
    String longitude;
    LoadingUtils loadingUtils;
    /**
     * Replaced by a new dialog on each showGrabDialog call.
     */
    CustomDialog grabDialog;
    /**
     * Set by GrabDetailsCallback; orderData is null until a response has result "1" and data.
     */
    OrderDetailsBean orderDetails;
    OrderDetailsBean.DataEntity orderData;
    /** Pictures the customer took (type 1), shown in the grid; the adapter holds this very list. */
    List<OrderDetailsBean.DataEntity.OrderImageEntity> orderImages = new ArrayList<>();
    OrderImageAdapter orderImageAdapter;

    @Override
    public void readExtras(Bundle extras) {
        orderId = extras.getString("orderId");
        latitude = extras.getString("latitude");
        longitude = extras.getString("longitude");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grab;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "订单详情");
        loadingUtils = new LoadingUtils(this);
        // Three pictures per row.
        rvOrderImage.setLayoutManager(new GridLayoutManager(this, 3));
        orderImageAdapter = new OrderImageAdapter(R.layout.grab_rv_item, orderImages, this);
        rvOrderImage.setAdapter(orderImageAdapter);
        orderImageAdapter.setOnItemClickListener(new GrabItemClickListener(this));
        empty.setOnClickListener(new GrabClickListener(this));
        // The distance is set once, from the extras and AppConfig, before the order loads, so it
        // never waits for the network.
        tvDistance.setText(distanceText());
        // The loading state stays until GrabDetailsCallback switches to content, no-network or
        // error.
        empty.showLoading();
        loadOrderDetails();
    }

    /** "(距您N km)" from the worker's position and the order's, blank when either is unknown. */
    private String distanceText() {
        // A null extra makes parseDouble throw NullPointerException and a malformed one
        // NumberFormatException; both land in the catch and give a blank text.
        try {
            double lat = Double.parseDouble(latitude);
            double lng = Double.parseDouble(longitude);
            // Only when both coordinates are exactly 0 is the worker's position treated as
            // unknown.
            if (AppConfig.latitude == 0 && AppConfig.longitude == 0) {
                return "";
            }
            // Worker's position first, then the order's; the order is symmetric for this formula.
            double km = distanceKm(AppConfig.latitude, AppConfig.longitude, lat, lng);
            return "(距您" + CommonUtils.formatDecimal(km) + "km)";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Haversine distance on a sphere of radius 6371 km. Example: two equator points 1 degree of
     * longitude apart give dLng ≈ 0.017453 rad, a ≈ 7.615e-5, central angle ≈ 0.017453, so about
     * 111.19 km.
     */
    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return r * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** 订单详情 */
    final void loadOrderDetails() {
        // The answer comes back asynchronously to GrabDetailsCallback, which both fills the screen
        // and handles errors.
        OrderScreens.requestOrderDetail(this, orderId, new GrabDetailsCallback(this));
    }

    /** Called by GrabDetailsCallback with a loaded order. */
    final void bindOrderDetails() {
        // Clearing first makes a reload replace, not append to, the pictures shown before.
        orderImages.clear();
        if (orderData.getOrderImage() != null) {
            for (OrderDetailsBean.DataEntity.OrderImageEntity image : orderData.getOrderImage()) {
                // Other picture types are skipped; a null image list leaves the grid empty.
                if (image.getType() == 1) {
                    orderImages.add(image);
                }
            }
        }
        orderImageAdapter.setNewData(orderImages);
        tvSkuName.setText(orderData.getServiceTypeName() + "-" + orderData.getSkuItemName() + "-" + orderData.getSkuName());
        tvCount.setText("x" + orderData.getCount());
        // Each null half becomes an empty string, so a missing detail or repair address is simply
        // left out.
        tvAddress.setText((orderData.getAddressDetails() == null ? "" : orderData.getAddressDetails())
                + (orderData.getRepairAddress() == null ? "" : orderData.getRepairAddress()));
        // A time of 0 or below shows 尽快上门 instead of a date.
        tvTime.setText(orderData.getAppointedTime() > 0 ? CommonUtils.formatShortDateTime(orderData.getAppointedTime()) : "尽快上门");
        String question = orderData.getRemarks();
        tvQuestion.setText(TextUtils.isEmpty(question) ? "暂无描述" : question);
        // The sku type is compared as a string, so a null type takes the else branch.
        if ("1".equals(orderData.getSkuType())) {
            // 固定价格: the worker earns the fixed money, nothing is prepaid.
            layoutPrepaid.setVisibility(View.GONE);
            prepaidLine.setVisibility(View.GONE);
            layoutIncome.setVisibility(View.VISIBLE);
            incomeLine.setVisibility(View.VISIBLE);
            tvIncome.setText(CommonUtils.formatMoney(orderData.getFixedXgMoney()) + "元");
            layoutCommission.setVisibility(View.GONE);
            commissionLine.setVisibility(View.GONE);
        } else {
            // Other sku types show the prepayment and hide the income row; the commission row
            // appears only when fixedXgMoney is above 0, e.g. 50 with unit 次 shows formatMoney(50)
            // followed by "/次", and with no unit just the amount.
            layoutPrepaid.setVisibility(View.VISIBLE);
            prepaidLine.setVisibility(View.VISIBLE);
            tvMoney.setText("¥" + CommonUtils.formatMoney(orderData.getPrepayment()));
            layoutIncome.setVisibility(View.GONE);
            incomeLine.setVisibility(View.GONE);
            if (orderData.getFixedXgMoney() > 0) {
                layoutCommission.setVisibility(View.VISIBLE);
                commissionLine.setVisibility(View.VISIBLE);
                String unit = orderData.getUnit();
                tvCommission.setText(CommonUtils.formatMoney(orderData.getFixedXgMoney())
                        + (TextUtils.isEmpty(unit) ? "" : "/" + unit));
            } else {
                layoutCommission.setVisibility(View.GONE);
                commissionLine.setVisibility(View.GONE);
            }
        }
        // 预约单 (type 3) are taken with the appointment button, the others with the grab button.
        if (orderData.getOrderType() == 3) {
            group_details_appointOrder.setVisibility(View.VISIBLE);
            tvGrabOrder.setVisibility(View.GONE);
        } else {
            group_details_appointOrder.setVisibility(View.GONE);
            tvGrabOrder.setVisibility(View.VISIBLE);
        }
        // Only orders still in the pool (status 2) can be grabbed.
        tvGrabOrder.setEnabled(orderData.getStatus() == 2);
        // The appointment button follows the same rule, so whichever button is visible is disabled
        // for any status other than 2.
        group_details_appointOrder.setEnabled(orderData.getStatus() == 2);
    }

    /** 抢单 button: asks first. */
    @OnClick(R.id.grab_order_tv)
    void grabOrder() {
        showGrabDialog("确定抢此订单吗？");
    }

    /** 预约单 button: the same grab, asked with the appointment's words. */
    @OnClick(R.id.group_details_appointOrder)
    void grabAppoint() {
        showGrabDialog("确定接此预约单吗？");
    }

    private void showGrabDialog(String text) {
        // Taps before a successful load do nothing.
        if (orderData == null) {
            return;
        }
        // A new dialog is built on each tap, carrying the text chosen by the button.
        grabDialog = new CustomDialog(this, text, 0, "确定", "取消");
        grabDialog.setPositiveCallback(new GrabConfirmListener(this));
        grabDialog.setNegativeCallback(new GrabCancelListener(this));
        grabDialog.buildFeedbackDialog();
        grabDialog.show();
    }

    /** PUT orderStatusUrl/{orderId} with the operate type (1 grabs). */
    final void grabOrder(int operateType) {
        String signData = OrderScreens.statusSignData(orderId);
        RequestOrderStatusVo vo = new RequestOrderStatusVo();
        vo.setOperateType(operateType);
        vo.setSignData(signData);
        // Sent as longitude then latitude, e.g. 116.4 and 39.9 give "116.4,39.9"; the values are
        // whatever AppConfig holds at call time, 0.0 included.
        vo.setXgPosition(AppConfig.longitude + "," + AppConfig.latitude);
        // orderId is appended straight to the URL path; GrabOrderCallback takes the answer.
        OrderScreens.putJson(this, ApiUrls.orderStatusUrl + orderId, vo, new GrabOrderCallback(this));
    }

    /** 导航: the order's place on the map screen. */
    @OnClick(R.id.grab_navigation)
    void navigation() {
        // Passes orderData as it stands, which is null until GrabDetailsCallback has set it.
        OrderScreens.navigate(this, orderData);
    }
}
