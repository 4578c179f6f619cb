/*
 * Runs the screen for one order, given by orderId. It shows a loading view, fetches the order
 * through OrderScreens and hands the answer to OrderStateCallback. orderData, orderState and
 * orderImages are the fields the rest of the screen reads. orderState picks what the main button
 * says and does, and whether transfer is offered; most buttons return or toast until orderData
 * exists. Status changes and phone lookups are further signed requests, each with its own
 * callback. The MapView follows the activity's lifecycle, and every return from another screen
 * reloads the order.
 */
package com.lorvito.wannengxiaoge.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.lorvito.wannengxiaoge.PassBean.RequestOrderStatusVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.shield.EndRepairActivity;
import com.lorvito.wannengxiaoge.adapter.OrderImageAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.popwindow.DateTimePickerWindow;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单状态: an order the worker has taken (status 3 待上门, 4/5 已上门, 12 报价已通过).
 * Detail from orderDetailUrl/{orderId} (OrderStateCallback); change the appointment
 * (DateTimePickerWindow, PUT timeAppointmentUrl/{orderId}); go repair (PUT orderStatusUrl/{orderId}
 * operateType 4); then quote (QuoteActivity) or finish (EndRepairActivity); call the customer
 * through axbUrl; navigation, track, transfer and feedback.
 */
public class OrderStateActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.order_state_empty_view)
    EmptyView empty;
    @BindView(R.id.order_state_map)
    MapView mapView;
    @BindView(R.id.order_state_tv_state)
    TextView tvState;
    @BindView(R.id.order_state_tv_id)
    TextView tvId;
    @BindView(R.id.order_state_tv_name)
    TextView tvName;
    @BindView(R.id.order_state_tv_time)
    TextView tvTime;
    @BindView(R.id.order_state_tv_skuname)
    TextView tvSkuName;
    @BindView(R.id.order_state_tv_count)
    TextView tvCount;
    @BindView(R.id.order_state_tv_address)
    TextView tvAddress;
    @BindView(R.id.order_state_tv_distance)
    TextView tvDistance;
    @BindView(R.id.order_state_tv_question)
    TextView tvQuestion;
    @BindView(R.id.order_state_rv)
    RecyclerView rvOrderImage;
    @BindView(R.id.order_state_tv_repair)
    TextView tvRepair;
    @BindView(R.id.order_state_layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.order_state_img_phone)
    ImageView imgPhone;
    @BindView(R.id.order_state_tv_transfer)
    TextView tvTransfer;

    /**
     * Read once from the intent; every request and every launched screen uses it.
     */
    String orderId;
    /**
     * The status number that bindOrderDetails and goRepair branch on: 3, 4, 5 and 12 have actions,
     * and any other value hides both buttons.
     */
    int orderState;
    LoadingUtils loadingUtils;
    OrderDetailsBean orderDetails;
    /**
     * Null until the detail loads. Meanwhile chageTime, goRepair and navigation return, phone and
     * communite toast, and track and transfer fall back to "" for the order number.
     */
    OrderDetailsBean.DataEntity orderData;
    List<OrderDetailsBean.DataEntity.OrderImageEntity> orderImages = new ArrayList<>();
    /** The customer's pictures (type 1) out of orderImages; the adapter holds this very list. */
    List<OrderDetailsBean.DataEntity.OrderImageEntity> filteredImages = new ArrayList<>();
    OrderImageAdapter orderImageAdapter;
    CustomDialog timeDialog;
    CustomDialog goRepairDialog;
    CustomDialog promptDialog;
    DateTimePickerWindow timePicker;
    /**
     * searchRoute needs both points; a start of exactly 0,0 is treated as no location.
     */
    LatLonPoint startPoint;
    LatLonPoint endPoint;
    /** Straight-line distance to the customer in metres, from the last searchRoute. */
    float routeDistance;
    /**
     * Taken from orderData when the protected-number request is sent.
     */
    private String telNumber;

    @Override
    public void readExtras(Bundle extras) {
        orderId = extras.getString("orderId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_state;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "订单状态");
        topbar.setOnTopbarLeftClickListener(new OrderStateBackListener(this));
        topbar.setOnTopbarRightClickListener(new OrderStateFeedbackListener(this));
        loadingUtils = new LoadingUtils(this);
        // The MapView must get onCreate before getMap is used; onResume, onPause and onDestroy
        // below pass the rest of its lifecycle on.
        mapView.onCreate(null);
        mapView.getMap().setOnMapClickListener(new OrderStateMapClickListener(this));
        rvOrderImage.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter holds filteredImages itself, so updateImageList refills that list in place
        // instead of replacing it.
        orderImageAdapter = new OrderImageAdapter(R.layout.grab_rv_item, filteredImages, this);
        rvOrderImage.setAdapter(orderImageAdapter);
        orderImageAdapter.setOnItemClickListener(new OrderStateImageClickListener(this));
        empty.setOnClickListener(new OrderStateRetryClickListener(this));
        // The loading state stays until the detail request is answered.
        empty.showLoading();
        requestOrderDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }

    /** orderDetailUrl/{orderId}; OrderStateCallback fills the screen. */
    final void requestOrderDetail() {
        OrderScreens.requestOrderDetail(this, orderId, new OrderStateCallback(this));
    }

    /** Keeps the customer's pictures (type 1) for the grid. */
    final void updateImageList() {
        // Images of types 1, 2, 1 leave two pictures in the grid; a null orderImages leaves the
        // grid empty.
        filteredImages.clear();
        if (orderImages != null) {
            for (OrderDetailsBean.DataEntity.OrderImageEntity image : orderImages) {
                if (image.getType() == 1) {
                    filteredImages.add(image);
                }
            }
        }
        orderImageAdapter.setNewData(filteredImages);
    }

    final void bindOrderDetails() {
        // Reads orderData throughout without null checks, so it must only be called once orderData
        // is set.
        tvState.setText(orderData.getStatusName());
        // The empty-string prefix turns the order number into text whatever its type.
        tvId.setText("" + orderData.getOrderNo());
        tvName.setText(orderData.getUserName());
        tvSkuName.setText(orderData.getServiceTypeName() + "-" + orderData.getSkuItemName() + "-" + orderData.getSkuName());
        tvCount.setText("x" + orderData.getCount());
        // Null parts become empty strings, so "null" never appears in the address.
        tvAddress.setText((orderData.getAddressDetails() == null ? "" : orderData.getAddressDetails())
                + (orderData.getRepairAddress() == null ? "" : orderData.getRepairAddress()));
        // An appointment time of 0 or less shows as 未预约.
        tvTime.setText(orderData.getAppointedTime() > 0 ? CommonUtils.formatShortDateTime(orderData.getAppointedTime()) : "未预约");
        tvQuestion.setText(TextUtils.isEmpty(orderData.getRemarks()) ? "暂无描述" : orderData.getRemarks());
        tvRepair.setVisibility(View.VISIBLE);
        // State 4 with skuType "1" shows 完成维修, with any other skuType 报价, and both offer transfer.
        // State 12 shows 完成维修 and hides transfer.
        switch (orderState) {
            case 3:
                tvRepair.setText("开始上门");
                tvTransfer.setVisibility(View.VISIBLE);
                break;
            case 4:
            case 5:
                tvRepair.setText("1".equals(orderData.getSkuType()) ? "完成维修" : "报价");
                tvTransfer.setVisibility(View.VISIBLE);
                break;
            case 12:
                tvRepair.setText("完成维修");
                tvTransfer.setVisibility(View.GONE);
                break;
            default:
                tvRepair.setVisibility(View.GONE);
                tvTransfer.setVisibility(View.GONE);
                break;
        }
    }

    final void moveMapToEnd() {
        // The map stand-in draws nothing; the order's place is kept as the end point only.
    }

    /**
     * Route from the worker to the customer. Without the AMap route service the straight-line
     * distance is shown; mode and strategy are kept for the call's shape.
     */
    final void searchRoute(int mode, int strategy) {
        if (startPoint == null || endPoint == null) {
            return;
        }
        // A start of exactly 0,0 counts as no location: the distance label is cleared and
        // routeDistance keeps its previous value.
        if (startPoint.getLatitude() == 0 && startPoint.getLongitude() == 0) {
            tvDistance.setText("");
            return;
        }
        routeDistance = AMapUtils.calculateLineDistance(
                new LatLng(startPoint.getLatitude(), startPoint.getLongitude()),
                new LatLng(endPoint.getLatitude(), endPoint.getLongitude()));
        // Metres become kilometres: 2350 m gives 2.35 before formatDecimal.
        tvDistance.setText("距您" + CommonUtils.formatDecimal(routeDistance / 1000.0) + "km");
    }

    /** 修改预约时间: asks first, then the picker. */
    @OnClick(R.id.order_state_layout_time)
    void chageTime() {
        if (orderData == null) {
            return;
        }
        // This dialog only asks; its two listeners decide whether showTimePicker follows.
        timeDialog = new CustomDialog(this, "确定修改预约时间吗？", 0, "确定", "取消");
        timeDialog.setPositiveCallback(new OrderStateFirstDialogConfirmListener(this));
        timeDialog.setNegativeCallback(new OrderStateFirstDialogCancelListener(this));
        timeDialog.buildFeedbackDialog();
        timeDialog.show();
    }

    final void showTimePicker() {
        timePicker = new DateTimePickerWindow(this);
        timePicker.setOnTimeSelectedListener(new OrderStateTimeSelectListener(this));
        timePicker.showAtBottom(getWindow().getDecorView());
    }

    /** 开始上门 / 报价 / 完成维修, by the order's state. */
    @OnClick(R.id.order_state_tv_repair)
    void goRepair() {
        if (orderData == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        // Branches are tried in order: state 3 asks for confirmation, and state 4 or 5 with a
        // skuType other than "1" opens the quote. Everything else ends the repair, including state
        // 12 and skuType "1". Of those, orderType 6 goes to the shield package's EndRepairActivity
        // and the rest to this package's.
        if (orderState == 3) {
            goRepairDialog = new CustomDialog(this, "确定已到达客户处开始维修吗？", 0, "确定", "取消");
            goRepairDialog.setPositiveCallback(new OrderStateSecondDialogConfirmListener(this));
            goRepairDialog.setNegativeCallback(new OrderStateSecondDialogCancelListener(this));
            goRepairDialog.buildFeedbackDialog();
            goRepairDialog.show();
        } else if ((orderState == 4 || orderState == 5) && !"1".equals(orderData.getSkuType())) {
            openActivity(QuoteActivity.class, bundle);
        } else if (orderData.getOrderType() == 6) {
            openActivity(EndRepairActivity.class, bundle);
        } else {
            openActivity(com.lorvito.wannengxiaoge.activity.EndRepairActivity.class, bundle);
        }
    }

    /** PUT orderStatusUrl/{orderId}; OrderStateCancelCallback reloads on success. */
    final void updateOrderStatus(int operateType) {
        loadingUtils.show();
        // The same signed token-and-orderId string the detail request uses.
        String signData = OrderScreens.statusSignData(orderId);
        RequestOrderStatusVo vo = new RequestOrderStatusVo();
        vo.setOperateType(operateType);
        vo.setSignData(signData);
        // The position is sent longitude first, then latitude, joined by a comma.
        vo.setXgPosition(AppConfig.longitude + "," + AppConfig.latitude);
        OrderScreens.putJson(this, ApiUrls.orderStatusUrl + orderId, vo, new OrderStateCancelCallback(this));
        // Posted as soon as the request is queued, before any answer arrives.
        EventBus.getDefault().post(new EvenBean(6));
    }

    /** 联系客户: a protected number from axbUrl, dialled in handleResultData. */
    @OnClick(R.id.order_state_img_phone)
    void phone() {
        if (orderData != null && !TextUtils.isEmpty(orderData.getTel())) {
            telNumber = orderData.getTel();
            loadingUtils.show();
            // orderId is signed here and also added again below as a plain parameter; the customer
            // number itself goes into the URL path.
            String params = "&token=" + AppConfig.token + "&tel=" + telNumber + "&orderId=" + orderId;
            params = SignUtils.sign(params);
            OkHttpUtils.get().url(ApiUrls.axbUrl + telNumber)
                    .addHeader(AppConfig.tokenKey, AppConfig.token)
                    .params(CommonUtils.buildParams(params))
                    .addParams("orderId", orderId)
                    .build()
                    .execute(new OrderStateResultCallback(this));
        } else {
            showToast("未获取到手机号");
        }
    }

    /** 联系商家: the order's contact number, dialled directly. */
    @OnClick(R.id.order_state_communicate)
    void communite() {
        if (orderData != null && !TextUtils.isEmpty(orderData.getContactTel())) {
            dialPhone(orderData.getContactTel());
        } else {
            showToast("未获取到商家电话");
        }
    }

    /** The number axbUrl answers. */
    final void handleResultData(String data) {
        // An empty answer dials nothing and only toasts.
        if (TextUtils.isEmpty(data)) {
            showToast("未获取到手机号");
            return;
        }
        dialPhone(data);
    }

    private void dialPhone(String phone) {
        // ACTION_DIAL only opens the dialler with the number filled in; the NEW_TASK flag is added
        // only when CALL_PHONE has been granted.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    @OnClick(R.id.order_state_navigation)
    void navigation() {
        // navigate ignores a null order and toasts when either coordinate fails to parse.
        OrderScreens.navigate(this, orderData);
    }

    @OnClick(R.id.order_state_layout_track)
    void track() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        // The sku and time labels are read as shown, so before the order loads they carry the
        // layout's own text.
        bundle.putString("orderNum", orderData == null ? "" : orderData.getOrderNo());
        bundle.putString("skuName", tvSkuName.getText().toString());
        bundle.putString("appointTime", tvTime.getText().toString());
        openActivity(TrackActivity.class, bundle);
    }

    @OnClick(R.id.order_state_tv_transfer)
    void transfer() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("orderNum", orderData == null ? "" : orderData.getOrderNo());
        openActivity(TransferOrderActivity.class, bundle);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from quote, end repair or transfer: the state may have moved on.
        requestOrderDetail();
    }
}
