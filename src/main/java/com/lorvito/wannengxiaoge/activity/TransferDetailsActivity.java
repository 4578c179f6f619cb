/*
 * Shows one order in detail and lets the worker answer it. initWithContext sets up the map, the
 * three-column image grid and the loading dialog, then asks OrderScreens for the order, with
 * TransferOrderDetailsCallback receiving the answer. showOrderDetails, updateOrderImages and
 * searchRoute read orderData, allOrderImages and the two points, so those fields must be filled
 * before these methods run. Accept and refuse both go through sendAction, which PUTs a signed JSON
 * body and passes the chosen operateType to TransferActionCallback.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.lorvito.wannengxiaoge.PassBean.RequestXgAcceptOrderVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.OrderImageAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.ProgressLoading;
import com.lorvito.wannengxiaoge.view.Topbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 指派单详情: an order assigned or transferred to this worker (orderDetailUrl/{orderId}). 接单
 * accepts it (PUT assignOrderStatusUrl/{orderId}, operateType 1) and goes on to OrderStateActivity;
 * 拒绝 refuses it (operateType 2) and closes.
 */
public class TransferDetailsActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.transfer_details_map)
    MapView mapView;
    @BindView(R.id.transfer_details_tv_skuname)
    TextView tvSkuName;
    @BindView(R.id.transfer_details_tv_count)
    TextView tvCount;
    @BindView(R.id.transfer_details_tv_address)
    TextView tvAddress;
    @BindView(R.id.transfer_details_tv_distance)
    TextView tvDistance;
    @BindView(R.id.transfer_details_tv_time)
    TextView tvTime;
    @BindView(R.id.transfer_details_tv_money)
    TextView tvMoney;
    @BindView(R.id.transfer_details_tv_question)
    TextView tvQuestion;
    @BindView(R.id.transfer_details_rv)
    RecyclerView rvOrderImage;
    @BindView(R.id.transfer_details_tv_grab)
    TextView tvGrab;
    @BindView(R.id.transfer_details_tv_unaccept)
    TextView tvUnaccept;

    /**
     * Read from the launch extras and null when missing; the same id is used for the detail
     * request and appended to the action URL.
     */
    String orderId;
    ProgressLoading progressLoading;
    OrderDetailsBean orderDetails;
    OrderDetailsBean.DataEntity orderData;
    /**
     * Every picture of the order as loaded; updateOrderImages copies only the type 1 entries into
     * orderImages.
     */
    List<OrderDetailsBean.DataEntity.OrderImageEntity> allOrderImages = new ArrayList<>();
    /** The customer's pictures (type 1); the adapter holds this very list. */
    List<OrderDetailsBean.DataEntity.OrderImageEntity> orderImages = new ArrayList<>();
    OrderImageAdapter orderImageAdapter;
    /**
     * The worker's and the customer's positions for searchRoute; a null point, or a start at
     * exactly 0,0, leaves the distance blank.
     */
    LatLonPoint startPoint;
    LatLonPoint endPoint;

    @Override
    public void readExtras(Bundle extras) {
        orderId = extras.getString("orderId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_details;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "订单详情");
        // showLoading gives the dialog kept here, and loadOrderDetails calls show() on it once
        // more right after.
        progressLoading = ProgressLoading.showLoading(this);
        // The map view's lifecycle starts here with no saved state, before its map gets the click
        // listener; onDestroy releases it.
        mapView.onCreate(null);
        mapView.getMap().setOnMapClickListener(new TransferDetailsMapClickListener(this));
        rvOrderImage.setLayoutManager(new GridLayoutManager(this, 3));
        orderImageAdapter = new OrderImageAdapter(R.layout.grab_rv_item, orderImages, this);
        rvOrderImage.setAdapter(orderImageAdapter);
        orderImageAdapter.setOnItemClickListener(new TransferDetailsImageClickListener(this));
        loadOrderDetails();
    }

    @Override
    protected void onDestroy() {
        // The map view is released before the activity's own teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }

    private void loadOrderDetails() {
        progressLoading.show();
        OrderScreens.requestOrderDetail(this, orderId, new TransferOrderDetailsCallback(this));
    }

    final void showEndPointMarker() {
        // The map stand-in draws nothing; the end point is kept for navigation and distance.
    }

    /** Straight-line distance to the customer (the AMap route service is not available). */
    final void searchRoute(int mode, int strategy) {
        if (startPoint == null || endPoint == null || (startPoint.getLatitude() == 0 && startPoint.getLongitude() == 0)) {
            tvDistance.setText("");
            return;
        }
        // calculateLineDistance returns straight-line metres. For example, 2345 m becomes 2.345
        // before CommonUtils.formatDecimal turns it into the text between "距您" and "km".
        float metres = AMapUtils.calculateLineDistance(new LatLng(startPoint.getLatitude(), startPoint.getLongitude()),
                new LatLng(endPoint.getLatitude(), endPoint.getLongitude()));
        tvDistance.setText("距您" + CommonUtils.formatDecimal(metres / 1000.0) + "km");
    }

    final void updateOrderImages() {
        // Clearing first keeps repeated calls from adding duplicates; a null allOrderImages leaves
        // the grid empty.
        orderImages.clear();
        if (allOrderImages != null) {
            for (OrderDetailsBean.DataEntity.OrderImageEntity image : allOrderImages) {
                if (image.getType() == 1) {
                    orderImages.add(image);
                }
            }
        }
        orderImageAdapter.setNewData(orderImages);
    }

    final void showOrderDetails() {
        // orderData must be non-null here, since every line below dereferences it.
        tvSkuName.setText(orderData.getServiceTypeName() + "-" + orderData.getSkuItemName() + "-" + orderData.getSkuName());
        tvCount.setText("x" + orderData.getCount());
        // The details and the repair address are joined with no separator, and a null part is
        // dropped.
        tvAddress.setText((orderData.getAddressDetails() == null ? "" : orderData.getAddressDetails())
                + (orderData.getRepairAddress() == null ? "" : orderData.getRepairAddress()));
        // An appointed time of 0 or less shows "尽快上门" instead of a date.
        tvTime.setText(orderData.getAppointedTime() > 0 ? CommonUtils.formatShortDateTime(orderData.getAppointedTime()) : "尽快上门");
        // A skuType of "1" shows fixedXgMoney as 一口价; any other value, null included, shows the
        // prepayment as 预付款.
        if ("1".equals(orderData.getSkuType())) {
            tvMoney.setText("一口价:¥" + CommonUtils.formatMoney(orderData.getFixedXgMoney()));
        } else {
            tvMoney.setText("预付款:¥" + CommonUtils.formatMoney(orderData.getPrepayment()));
        }
        tvQuestion.setText(TextUtils.isEmpty(orderData.getRemarks()) ? "暂无描述" : orderData.getRemarks());
        // Only status 2 shows both buttons; any other status hides both, so the accept and refuse
        // actions are not offered.
        boolean open = orderData.getStatus() == 2;
        tvGrab.setVisibility(open ? View.VISIBLE : View.GONE);
        tvUnaccept.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /** 接单 */
    @OnClick(R.id.transfer_details_tv_grab)
    void grabOrder() {
        sendAction("1");
    }

    /** 拒绝 */
    @OnClick(R.id.transfer_details_tv_unaccept)
    void unAccept() {
        sendAction("2");
    }

    private void sendAction(String operateType) {
        progressLoading.show();
        String signData = OrderScreens.statusSignData(orderId);
        RequestXgAcceptOrderVo vo = new RequestXgAcceptOrderVo();
        vo.setOperateType(operateType);
        vo.setSignData(signData);
        // The position is sent as "longitude,latitude", with longitude first.
        vo.setXgPosition(AppConfig.longitude + "," + AppConfig.latitude);
        // The body goes to assignOrderStatusUrl with orderId appended; operateType is also passed
        // to TransferActionCallback.
        OrderScreens.putJson(this, ApiUrls.assignOrderStatusUrl + orderId, vo, new TransferActionCallback(this, operateType));
    }

    @OnClick(R.id.transfer_details_navigation)
    void navigation() {
        // orderData is passed as is, which is null if the details have not arrived yet.
        OrderScreens.navigate(this, orderData);
    }
}
