/*
 * Shows one service order's details: the order id comes from the launch extras, a signed GET
 * request is sent in initWithContext, and bindOrderInfo fills the screen from orderData.
 * bindOrderInfo and refreshImageList read orderData and allOrderImages, which this class never
 * assigns, so both must be set before either runs. Tapping the phone icon stores the order's tel
 * and passes the CALL_PHONE check through EasyPermissions. It then asks axbUrl for a number and
 * dials the string handed to handleResultData. A denied permission either closes the screen or
 * opens the app-settings dialog; returning from settings resumes the call or finishes.
 */
package com.lorvito.wannengxiaoge.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.OrderImageAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.ProgressLoading;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 功能描述:  订单详情
 */

public class OrderDetailsActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.order_details_state_tv_state)
    TextView tvState;
    @BindView(R.id.order_details_state_tv_state_details)
    TextView tvStateDetails;
    @BindView(R.id.order_details_state_tv_id)
    TextView tvId;
    @BindView(R.id.order_details_state_tv_name)
    TextView tvName;
    @BindView(R.id.order_details_state_tv_time)
    TextView tvTime;
    @BindView(R.id.order_details_state_tv_skuname)
    TextView tvSkuName;
    @BindView(R.id.order_details_state_tv_count)
    TextView tvCount;
    @BindView(R.id.order_details_state_tv_address)
    TextView tvAddress;
    @BindView(R.id.order_details_state_tv_fee)
    TextView tvMoney;
    @BindView(R.id.order_details_state_tv_commission)
    TextView tvCommission;
    @BindView(R.id.order_details_state_tv_question)
    TextView tvQuestion;
    @BindView(R.id.order_details_state_rv)
    RecyclerView rvOrderImage;
    @BindView(R.id.order_details_state_img_icon)
    ImageView imgUsericon;
    @BindView(R.id.order_details_layout_prepaid)
    LinearLayout layoutPrepaid;
    @BindView(R.id.order_details_tv_lifeinsurance)
    TextView tvLifeSurance;
    @BindView(R.id.order_details_tv_threeinsurance)
    TextView tvThreeSurance;
    @BindView(R.id.order_details_tv_income)
    TextView tvIncome;
    @BindView(R.id.order_details_state_layout_track)
    LinearLayout layoutTrack;
    @BindView(R.id.order_details_state_img_phone)
    ImageView imgPhone;
    @BindView(R.id.orderdetails_empty_view)
    EmptyView empty;
    @BindView(R.id.order_details_state_layout_commission)
    LinearLayout layoutCommission;
    @BindView(R.id.order_details_layout_income)
    LinearLayout layoutIncome;
    @BindView(R.id.order_details_layout_lifeinsurance)
    LinearLayout layoutLifeSurance;
    @BindView(R.id.order_details_layout_threeinsurance)
    LinearLayout layoutThreeSurance;
    @BindView(R.id.order_details_layout_insurance3)
    LinearLayout layoutInsurance3;
    @BindView(R.id.detail_prepaid_Line)
    View prepaidLine;
    @BindView(R.id.detail_commission_Line)
    View commissionLine;
    @BindView(R.id.detail_income_Line)
    View incomeLine;
    @BindView(R.id.order_details_cancel_view)
    View cancelView;
    @BindView(R.id.order_details_cancel_type)
    TextView tvCancelType;
    @BindView(R.id.order_details_reason)
    TextView tvReason;
    @BindView(R.id.order_details_name_insurance3)
    TextView insuranceName3;
    @BindView(R.id.order_details_insurance3)
    TextView insurance3Tv;
    @BindView(R.id.order_details_insurance1)
    TextView insuranceName1;
    @BindView(R.id.order_details_insurance2)
    TextView insuranceName2;
    @BindView(R.id.detail_line3)
    View line3;

    /**
     * The list the image adapter is built over; refreshImageList clears and refills this same
     * instance rather than replacing it, so the adapter and this field keep pointing at one list.
     */
    List<OrderDetailsBean.DataEntity.OrderImageEntity> orderImages = new ArrayList<>();
    /**
     * Every image of the order; only entries whose type is 1 are copied into orderImages for
     * display.
     */
    List<OrderDetailsBean.DataEntity.OrderImageEntity> allOrderImages = new ArrayList<>();

    private OrderImageAdapter orderImageAdapter;
    private String orderId = null;
    OrderDetailsBean orderDetailsBean = null;
    OrderDetailsBean.DataEntity orderData = null;
    /**
     * Ties together the permission request, the AfterPermissionGranted re-invocation of
     * getPhonePermission and the request-code check in onPermissionsGranted; all three must use
     * the same value.
     */
    private final static int CALL_PHONE_REQUEST_CODE = 124;
    private String[] callPhonePermissions = {Manifest.permission.CALL_PHONE};   // 电话权限
    /**
     * Saved by phone() because getPhonePermission takes no arguments and can be re-invoked later
     * by EasyPermissions or after returning from settings, and those paths still need the number.
     */
    private String telNumber = null;
    ProgressLoading progressLoading;
    LoadingUtils loadingUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void readExtras(Bundle extras) {
        // Must be present before initWithContext runs, because the order request and the track
        // screen both use this id.
        orderId = extras.getString("orderId");
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, getResources().getString(R.string.order_details));
        progressLoading = ProgressLoading.showLoading(this);
        loadingUtils = new LoadingUtils(this);

        // The details request starts before the adapter exists; refreshImageList skips the adapter
        // while it is null, and the adapter is built over orderImages, so either order of arrival
        // leaves the grid on the same list.
        initEmptyView();
        loadOrderDetails();
        // Order images are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvOrderImage.setLayoutManager(gridLayoutManager);
        orderImageAdapter = new OrderImageAdapter(R.layout.grab_rv_item, orderImages, this);
        rvOrderImage.setAdapter(orderImageAdapter);
        orderImageAdapter.setOnItemClickListener(new OrderDetailsItemClickListener(this));
    }

    int spanCount = 3;

    @Override
    public void onClick(View v) {

    }

    final void loadOrderDetails() {
        // The empty view shows its loading state until the response is handled.
        empty.showLoading();
        // The token and order id are joined into one query-style string, which SignUtils signs
        // before buildParams turns it into request parameters; the order id is also appended to
        // the URL path.
        String params = "&token=" + AppConfig.token + "&orderId=" + orderId;
        params = SignUtils.sign(params);
        // Tagging the request with the activity lets OkHttpUtils match it by tag, for example to
        // cancel it.
        OkHttpUtils.get().url(ApiUrls.orderDetailUrl + orderId)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(params))
                .tag(this)
                .build()
                .execute(new OrderDetailsCallback3(this));
    }

    /**
     * Renders every field of orderData, so orderData must be non-null; the numeric time values go
     * through Long.parseLong on their string form, which throws NumberFormatException when the
     * text is not a whole number.
     */
    final void bindOrderInfo() {
        layoutLifeSurance.setVisibility(View.VISIBLE);
        layoutThreeSurance.setVisibility(View.VISIBLE);

        // Insurance types "0", "3" and "4" use the three-row layout with generic labels; any other
        // value, including empty, uses two rows labelled life and third-party.
        if (!TextUtils.isEmpty(orderData.getInsuranceType()) &&
                (orderData.getInsuranceType().equals("0") ||
                        orderData.getInsuranceType().equals("3") ||
                        orderData.getInsuranceType().equals("4"))) {
            layoutInsurance3.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            insuranceName1.setText(getResources().getString(R.string.order_details_insurance1));
            insuranceName2.setText(getResources().getString(R.string.order_details_insurance2));
            insuranceName3.setText(getResources().getString(R.string.order_details_insurance3));

            // Each row starts as no_data, so a type missing from the list stays as no_data.
            tvLifeSurance.setText(getResources().getString(R.string.no_data));
            tvThreeSurance.setText(getResources().getString(R.string.no_data));
            insurance3Tv.setText(getResources().getString(R.string.no_data));
            if (orderData.getInsuranceList() != null) {
                // Entries of type 1, 2 and 3 fill rows one to three; other types are ignored, and
                // a later entry of the same type overwrites an earlier one.
                for (int i = 0; i < orderData.getInsuranceList().size(); i++) {
                    switch (orderData.getInsuranceList().get(i).getInsuranceType()) {
                        case "1":
                            tvLifeSurance.setText("" + orderData.getInsuranceList().get(i).getInsuranceNo());
                            break;
                        case "2":
                            tvThreeSurance.setText("" + orderData.getInsuranceList().get(i).getInsuranceNo());
                            break;
                        case "3":
                            insurance3Tv.setText("" + orderData.getInsuranceList().get(i).getInsuranceNo());
                            break;
                    }
                }
            }
        } else {
            layoutInsurance3.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            insuranceName1.setText(getResources().getString(R.string.order_details_life_insurance));
            insuranceName2.setText(getResources().getString(R.string.order_details_three_insurance));
            // An empty value or the literal "1" counts as no policy: "1" shows no_data, while
            // "A123" shows A123.
            if (!TextUtils.isEmpty(orderData.getInsuranceNo1()) &&
                    !"1".equals(orderData.getInsuranceNo1())) {
                tvLifeSurance.setText("" + orderData.getInsuranceNo1());
            } else {
                tvLifeSurance.setText(getResources().getString(R.string.no_data));
            }

            if (!TextUtils.isEmpty(orderData.getInsuranceNo2()) &&
                    !"1".equals(orderData.getInsuranceNo2())) {
                tvThreeSurance.setText("" + orderData.getInsuranceNo2());
            } else {
                tvThreeSurance.setText(getResources().getString(R.string.no_data));
            }
        }
        tvState.setText(orderData.getStatusName());
        tvId.setText("" + orderData.getOrderNo());
        // The record's creation time is formatted and the operation name is appended directly,
        // with no separator between them.
        String operateTime = CommonUtils.formatDateTime(Long.parseLong("" + orderData.getOrderOperateRecord().getCreatTime()));
        String operateState = orderData.getOrderOperateRecord().getName();
        tvStateDetails.setText(operateTime + operateState);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.loading)
                .error(R.mipmap.head_iv);
        Glide.with(this).load(orderData.getUserAvatarUrl()).apply(options).into(imgUsericon);
        tvName.setText(orderData.getUserName());
        // Shown as service type, item and SKU joined by hyphens; track() later forwards this
        // rendered text.
        tvSkuName.setText(orderData.getServiceTypeName() + "-" + orderData.getSkuItemName() + "-" + orderData.getSkuName());
        tvCount.setText("x" + orderData.getCount());
        tvAddress.setText(orderData.getAddressDetails() + orderData.getRepairAddress());
        String appointedTime = CommonUtils.formatDateTime(Long.parseLong("" + orderData.getAppointedTime()));
        tvTime.setText(appointedTime);
        tvMoney.setText(CommonUtils.formatMoney(orderData.getPrepayment()) + "元");
        // Type 2 hides the commission row but still writes a label into its text view.
        if (2 == orderData.getType()) {  // 2 => 问题单
            layoutCommission.setVisibility(View.GONE);
            commissionLine.setVisibility(View.GONE);
            tvCommission.setText("问题订单");
        } else {
            // Commission is shown only for non-"1" SKU types with a non-zero SKU id.
            if (!orderData.getSkuType().equals("1") && orderData.getSkuId() != 0) {
                layoutCommission.setVisibility(View.VISIBLE);
                commissionLine.setVisibility(View.VISIBLE);
                boolean isNegotiable = false;                               // 是否面议
                // A fixed amount of zero or less counts as negotiable and is shown as 面议.
                if ((orderData.getFixedXgMoney() < 0) || orderData.getFixedXgMoney() == 0) {
                    isNegotiable = true;
                }
                // The four cases combine a unit and an activity bonus: with fixed 50, unit 次 and
                // bonus 10 the text is formatMoney(50) + "/次+10"; with no unit it is
                // formatMoney(50) + "+10"; when negotiable with bonus 10 it is 面议+10, whatever the
                // unit.
                String unit = orderData.getUnit();
                if (TextUtils.isEmpty(unit)) {
                    if (orderData.getXgActivityMoney() > 0) {
                        if (isNegotiable) {
                            tvCommission.setText("面议" + "+" + orderData.getXgActivityMoney());
                        } else {
                            tvCommission.setText(CommonUtils.formatMoney(orderData.getFixedXgMoney()) + "+" + orderData.getXgActivityMoney());
                        }
                    } else {
                        if (isNegotiable) {
                            tvCommission.setText("面议");
                        } else {
                            tvCommission.setText(CommonUtils.formatMoney(orderData.getFixedXgMoney()));
                        }
                    }
                } else {
                    if (orderData.getXgActivityMoney() > 0) {
                        if (isNegotiable) {
                            tvCommission.setText("面议" + "+" + orderData.getXgActivityMoney());
                        } else {
                            tvCommission.setText(CommonUtils.formatMoney(orderData.getFixedXgMoney()) + "/" + unit + "+" + orderData.getXgActivityMoney());
                        }
                    } else {
                        if (isNegotiable) {
                            tvCommission.setText("面议");
                        } else {
                            tvCommission.setText(CommonUtils.formatMoney(orderData.getFixedXgMoney()) + "/" + unit);
                        }
                    }
                }
            } else {
                layoutCommission.setVisibility(View.GONE);
                commissionLine.setVisibility(View.GONE);
            }
        }

        // SKU type "1" swaps the prepaid row for an income row showing the fixed amount; all other
        // types show the prepaid row instead.
        if (orderData.getSkuType().equals("1")) {
            layoutPrepaid.setVisibility(View.GONE);
            prepaidLine.setVisibility(View.GONE);
            layoutIncome.setVisibility(View.VISIBLE);
            incomeLine.setVisibility(View.VISIBLE);
            tvIncome.setText(CommonUtils.formatMoney(orderData.getFixedXgMoney()) + "元");
        } else {
            layoutPrepaid.setVisibility(View.VISIBLE);
            prepaidLine.setVisibility(View.VISIBLE);
            tvMoney.setText("¥" + orderData.getPrepayment());
            layoutIncome.setVisibility(View.GONE);
            incomeLine.setVisibility(View.GONE);
        }
        // Empty or null remarks show the fixed text 暂无描述.
        String question = orderData.getRemarks();
        if (TextUtils.isEmpty(question)) {
            tvQuestion.setText("暂无描述");
        } else {
            tvQuestion.setText(question);
        }
        int orderState = orderData.getStatus();
        // Status 8 or 9 hides the phone icon; nothing here makes it visible again, so it stays
        // hidden on this screen.
        if (orderState == 8 || orderState == 9) {
            imgPhone.setVisibility(View.GONE);
        }
        // The cancel block shows only when the order carries a cancel record; its type name is
        // cast to String before display.
        if (orderData.getOrderCancel() == null) {
            hideCancelInfo();
        } else {
            showCancelInfo((String) orderData.getOrderCancel().getTypeName(), orderData.getOrderCancel().getContent());
        }
    }

    @OnClick(R.id.order_details_state_layout_track)
    void track() {
        // Forwards values bindOrderInfo already rendered into the views, so the track screen gets
        // the same formatted SKU name and appointment time.
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        args.putString("orderNum", orderData.getOrderNo());
        args.putString("skuName", tvSkuName.getText().toString());
        args.putString("appointTime", tvTime.getText().toString());
        openActivity(TrackActivity.class, args);
    }

    @OnClick(R.id.order_details_state_img_phone)
    void phone() {
        // Nothing is requested until the order has loaded and has a non-empty tel.
        if (orderData != null && !TextUtils.isEmpty(orderData.getTel())) {
            telNumber = orderData.getTel();
            getPhonePermission();
        } else {
            showToast("未获取到手机号");
        }
    }

    /**
     * EasyPermissions calls this method again once every permission requested under this code is
     * granted, which is how a fresh grant leads to requestPhoneOrder.
     */
    @AfterPermissionGranted(CALL_PHONE_REQUEST_CODE)
    private void getPhonePermission() {
        if (EasyPermissions.hasPermissions(this, callPhonePermissions)) {
            LogUtils.logDebug(tag + "---权限通过");
            // Have permission, do the thing!
            requestPhoneOrder(telNumber);
        } else {
            // Request one permission
            LogUtils.logDebug(tag + "---权限申请");
            EasyPermissions.requestPermissions(this, "这个程序需要访问您的权限才能够使用",
                    CALL_PHONE_REQUEST_CODE, callPhonePermissions);
        }
    }

    /**
     * EasyPermissions receives the raw result and in turn dispatches onPermissionsGranted,
     * onPermissionsDenied and the annotated getPhonePermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.logDebug(tag + "---EasyPermissions处理该请求的结果");
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Opens the dialer with a tel: URI, but only when CALL_PHONE is granted; otherwise nothing
     * happens and no message is shown.
     */
    private void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A CALL_PHONE_REQUEST_CODE grant is handled by getPhonePermission, which EasyPermissions
        // calls once every requested permission was granted.
        if (requestCode != CALL_PHONE_REQUEST_CODE && callPhonePermissions.length == perms.size()) {
            requestPhoneOrder(telNumber);
        }
    }

    /**
     * The two checks are independent: a plain denial while the permission is still missing shows a
     * toast and closes the screen.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)
                && !EasyPermissions.hasPermissions(this, callPhonePermissions)) {
            LogUtils.logDebug(tag + "---拒绝-申请权限-并且没有选择“不再提醒”");
            ToastUtils.show("拒绝权限通过，将无法使用app");
            finish();
        }
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .b("这个程序没有请求的权限可能无法正确工作。打开应用程序设置修改应用程序的权限。")
                    .a("权限申请")
                    .c("确定")
                    .d("取消")
                    .a()
                    .a();
        }
    }

    /**
     * After returning from settings, a granted permission resumes the number request with the
     * saved telNumber; otherwise the screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从应用设置页返回
        if (requestCode == 16061) {
            if (EasyPermissions.hasPermissions(this, callPhonePermissions)) {
                LogUtils.logDebug(tag + "--从应用程序设置MainActivity返回以下权限:" + true);
                requestPhoneOrder(telNumber);
            } else {
                finish();
            }
        }
    }

    /**
     * Shows the loading dialog, which handleResultData dismisses. The tel goes in the URL path and
     * in the signed string, and orderId is also added as an extra parameter outside the signed
     * set.
     */
    private void requestPhoneOrder(String telNumber) {
        loadingUtils.show();
        String params = "&token=" + AppConfig.token + "&tel=" + telNumber + "&orderId=" + orderId;
        params = SignUtils.sign(params);
        OkHttpUtils.get().url(ApiUrls.axbUrl + telNumber)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(params))
                .addParams("orderId", orderId)
                .build()
                .execute(new OrderDetailsResultCallback(this));
    }

    /**
     * Rebuilds the visible list from allOrderImages: types [1, 2, 1] leave two images in the grid,
     * and an empty source leaves the grid empty.
     */
    final void refreshImageList() {
        if (orderImages.size() != 0) {
            orderImages.clear();
        }
        for (int i = 0; i < allOrderImages.size(); i++) {
            if (allOrderImages.get(i).getType() == 1) {
                orderImages.add(allOrderImages.get(i));
            }
        }
        // The adapter is null until initWithContext creates it; in that case only the list is
        // refilled.
        if (orderImageAdapter != null) {
            orderImageAdapter.setNewData(orderImages);
        }
    }

    private void initEmptyView() {
        // Taps on the empty view are handled by a listener that holds this activity.
        empty.setOnClickListener(new OrderDetailsClickListener(this));
    }

    private void hideCancelInfo() {
        cancelView.setVisibility(View.GONE);
        tvCancelType.setVisibility(View.GONE);
        tvReason.setVisibility(View.GONE);
    }

    /**
     * The cancel type is prefixed with 取消原因：, and the content is shown as given.
     */
    private void showCancelInfo(String typeName, String content) {
        cancelView.setVisibility(View.VISIBLE);
        tvCancelType.setVisibility(View.VISIBLE);
        tvReason.setVisibility(View.VISIBLE);
        tvCancelType.setText("取消原因：" + typeName);
        tvReason.setText(content);
    }

    /** The order's status from the last load (OrderDetailsCallback3). */
    int orderStatus;

    /** The protected number axbUrl answers (OrderDetailsResultCallback): dial it. */
    final void handleResultData(String data) {
        // The loading dialog closes before the empty check, so it is dismissed on both paths.
        loadingUtils.dismiss();
        if (TextUtils.isEmpty(data)) {
            showToast("未获取到手机号");
            return;
        }
        // The number from the response is dialled, not the tel stored in telNumber.
        dialPhone(data);
    }
}
