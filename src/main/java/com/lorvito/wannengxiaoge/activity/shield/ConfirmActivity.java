/*
 * Shows one shield order for the worker to confirm. The order id and a total amount arrive as
 * extras, and the order is fetched at start and again on every swipe-to-refresh. The reply fills
 * the header labels, image grid and fee sections. Which fee layout appears depends on the order's
 * skuType and, for type "2", on separate material and additional cost codes. Tapping the phone
 * icon checks CALL_PHONE through EasyPermissions, then asks the server for a number before the
 * dialer is opened.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.OrderDetailsActivity;
import com.lorvito.wannengxiaoge.adapter.OrderImageAdapter;
import com.lorvito.wannengxiaoge.adapter.ShowPriceAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.Material;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ConfirmActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, EasyPermissions.PermissionCallbacks {

    /**
     * This request code ties the CALL_PHONE request to `getPhonePermission`, which EasyPermissions
     * re-invokes once the user grants it.
     */
    private final static int REQUEST_CALL_PHONE = 124;

    /**
     * Created in `initViews`, so it is null until then. `requestPhoneCall` shows it before each
     * phone request.
     */
    LoadingUtils loadingUtils;

    /**
     * `allOrderImages` holds every image of the order. `shownOrderImages` is the subset that
     * `refreshOrderImages` copies out, and it is the very list the grid adapter was built on.
     */
    List<OrderDetailsBean.DataEntity.OrderImageEntity> allOrderImages = new ArrayList<>();
    List<OrderDetailsBean.DataEntity.OrderImageEntity> shownOrderImages = new ArrayList<>();

    /**
     * `orderType` and `skuType` are overwritten from the loaded order in `showOrderDetails`.
     * `totalMoney` comes from the extras, defaults to 0, and is shown only when skuType is not
     * "1".
     */
    private int orderType = 0;
    private String skuType = "";
    String orderId = null;
    private double totalMoney = 0;
    /**
     * Both stay null until an order reply arrives. `phone()` checks `orderData` for null before
     * reading the number.
     */
    OrderDetailsBean orderDetails = null;
    OrderDetailsBean.DataEntity orderData = null;

    private OrderImageAdapter orderImageAdapter;


    private String[] requiredPermissions = {Manifest.permission.CALL_PHONE};
    /**
     * The number is kept in a field because EasyPermissions re-invokes `getPhonePermission`
     * without arguments after a grant.
     */
    private String phoneNumber = null;
    /**
     * These are set only for skuType "2". Code "1" selects an itemised list, and "2" selects a
     * single fixed amount.
     */
    String materialCostCode;
    String additionalCostCode;

    /**
     * 材料费
     */
    private List<Material> materialList;
    private List<Material> additionalList;
    private LinearLayoutManager layoutManager;
    private ShowPriceAdapter materialAdapter;
    private ShowPriceAdapter additionalAdapter;

    /**
     * Butter Knife fills these fields from `activity_shield_confirm` when binding runs. None of
     * them may be touched before that.
     */
    @BindView(R.id.confirm_AdditionalFee_recycler)
    RecyclerView additionRv;
    @BindView(R.id.confirm_cb_attached_state)
    CheckBox cbAdditional;
    @BindView(R.id.confirm_empty_view)
    EmptyView empty;
    @BindView(R.id.confirm_tv_additional)
    TextView additional;
    @BindView(R.id.confirm_layout_fix_materialFee)
    RelativeLayout layoutMaterialFee;
    @BindView(R.id.confirm_layout_moving_attached)
    RelativeLayout layoutMovingAttachFee;
    @BindView(R.id.confirm_layout_moving_materialFee)
    RelativeLayout layoutMovingMaterialFee;
    @BindView(R.id.confirm_cb_material_state)
    CheckBox cbMaterial;
    @BindView(R.id.confirm_layout_fix_attached)
    RelativeLayout layoutAttachedFee;
    @BindView(R.id.confirm_materialFee_recycler)
    RecyclerView materialRv;
    @BindView(R.id.confirm_tv_materiastate)
    TextView materiaState;
    @BindView(R.id.confirm_img_phone)
    ImageView imgPhone;
    @BindView(R.id.confirm_layout_details)
    RelativeLayout layoutDetails;
    @BindView(R.id.confirm_tv_incomeKey)
    TextView tvIncomeName;
    @BindView(R.id.confirm_layout_gategory)
    RelativeLayout layoutCategory;
    @BindView(R.id.confirm_topLine)
    View topLine;
    @BindView(R.id.confirm_swip)
    SwipeRefreshLayout swip;
    @BindView(R.id.confirm_topbar)
    Topbar topbar;
    @BindView(R.id.confirm_rv_picture)
    RecyclerView rvOrderImage;
    @BindView(R.id.confirm_tv_skuname)
    TextView tvSkuName;
    @BindView(R.id.confirm_tv_orderId)
    TextView tvId;
    @BindView(R.id.confirm_tv_state)
    TextView tvState;
    @BindView(R.id.confirm_tv_content)
    TextView tvRemarks;
    @BindView(R.id.confirm_state_img_icon)
    ImageView imgIcon;
    @BindView(R.id.confirm_state_tv_name)
    TextView tvName;
    @BindView(R.id.confirm_tv_select)
    TextView tvThreeSku;
    @BindView(R.id.confirm_tv_selectDetails)
    TextView tvFourSku;
    @BindView(R.id.confirm_tv_selectLabor)
    TextView tvLabor;
    @BindView(R.id.confirm_layout_fixed)
    RelativeLayout layoutFixed;
    @BindView(R.id.confirm_layout_moving)
    LinearLayout layoutMoving;
    @BindView(R.id.confirm_tv_income)
    TextView tvIncome;
    @BindView(R.id.confirm_tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.confirm_tv_fix_service_fee)
    TextView tvMaterialFee;
    @BindView(R.id.confirm_tv_fix_attached_fee)
    TextView tvAttachedFee;

    @Override
    public void readExtras(Bundle extras) {
        // A missing "orderId" leaves the field null, and that null then flows into the URL and the
        // signed string.
        orderId = extras.getString("orderId");
        totalMoney = extras.getDouble("totalMoney", 0);
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shield_confirm;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        // The order matters. `initViews` builds the loading helper and adapters, and the empty
        // view shows loading before the request whose reply may hide it.
        initViews();
        empty.showLoading();
        loadOrderDetails();
        setupListeners();
    }

    private void initViews() {
        loadingUtils = new LoadingUtils(this);

        topbar.setTitleText(getResources().getString(R.string.shield_order));
        topbar.setOnTopbarRightClickListener(new ConfirmTopbarListener(this));
        topbar.setOnTopbarLeftClickListener(new ConfirmBackListener(this));

        // The order images are laid out four to a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvOrderImage.setLayoutManager(gridLayoutManager);
        // The adapter is given `shownOrderImages` itself, so `refreshOrderImages` refills that
        // same list instead of replacing it.
        orderImageAdapter = new OrderImageAdapter(R.layout.grab_rv_item, shownOrderImages, this);
        rvOrderImage.setAdapter(orderImageAdapter);
        orderImageAdapter.setOnItemClickListener(new ConfirmItemClickListener(this));

        // The two checkboxes get their listeners here, before any data load. That way the
        // `setChecked` calls in `showMaterialList` and `showAdditionalList` reach them.
        cbMaterial.setOnCheckedChangeListener(new ConfirmMaterialCheckListener(this));
        cbAdditional.setOnCheckedChangeListener(new ConfirmAdditionCheckListener(this));

        swip.setOnRefreshListener(this);
        swip.setColorSchemeResources(R.color.holo_blue_bright,
                android.R.color.holo_green_light, R.color.holo_orange_light,
                R.color.holo_red_light);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reissues exactly the same request as the initial load.
        loadOrderDetails();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    public void loadOrderDetails() {
        // The signed text lists token and then orderId, each prefixed by "&". `SignUtils.sign`
        // turns it into the value that `buildParams` sends, so the order and prefixes must stay as
        // they are.
        String signString = "&token=" + AppConfig.token + "&orderId=" + orderId;
        String sign = SignUtils.sign(signString);
        // orderId goes into the URL path as well as the signature. The tag lets OkHttpUtils cancel
        // this activity's requests by tag.
        OkHttpUtils.get()
                .url(ApiUrls.orderDetailUrl + orderId)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.buildParams(sign))
                .tag(this)
                .build()
                .execute(new ConfirmOrderCallback(this));
    }

    /**
     * 刷新界面上已显示的订单图片
     */
    final void refreshOrderImages() {
        // 筛选要显示的订单图片列表
        if (shownOrderImages.size() != 0) {
            // Clearing rather than reassigning keeps the adapter's list instance. Without it,
            // images from a previous load would pile up on refresh.
            shownOrderImages.clear();
        }
        for (int i = 0; i < allOrderImages.size(); i++) {
            // Only images of type 2 are shown. For example, types [1, 2, 2] produce two
            // thumbnails.
            if (allOrderImages.get(i).getType() == 2) {
                shownOrderImages.add(allOrderImages.get(i));
            }
        }

        // 刷新图片
        if (orderImageAdapter != null) {
            // The null check covers a call made before `initViews` has created the adapter.
            orderImageAdapter.setNewData(shownOrderImages);
        }
    }

    /**
     * 展示订单信息
     */
    final void showOrderDetails() {
        tvSkuName.setText(orderData.getServiceTypeName());   // 維修类目
        // Concatenating with "" makes a String whatever type `getOrderNo` returns.
        tvId.setText(orderData.getOrderNo() + "");      // 订单号

        tvState.setText(orderData.getStatusName());        // 订单状态
        tvRemarks.setText(orderData.getRepairRemarks());        // 维修描述
        tvName.setText(orderData.getUserName());     // 客户名
        // A loading drawable shows while the avatar is fetched, and the default head image
        // replaces it if loading fails.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.loading).error(R.mipmap.head_iv);
        Glide.with((Activity) this).load(orderData.getUserAvatarUrl()).apply(requestOptions).into(imgIcon);

        tvThreeSku.setText(orderData.getSkuItemName());
        tvFourSku.setText(orderData.getSkuName());
        orderType = orderData.getOrderType();
        skuType = orderData.getSkuType();

        tvLabor.setText(CommonUtils.formatDecimal(orderData.getLaborCost()) + "元");
        // skuType "1" shows the fixed money as income. Every other type relabels the row as repair
        // fee and shows the `totalMoney` extra. skuType must be non-null here.
        if (skuType.equals("1")) {
            String text = CommonUtils.formatDecimal(orderData.getFixedXgMoney()) + "元";
            tvIncome.setText(text);
            tvIncomeName.setText("收入");
        } else {
            tvIncomeName.setText("维修费");
            tvIncome.setText(CommonUtils.formatDecimal(totalMoney) + "元");
        }

        // Only "1", "2" and "3" choose a fee layout. Any other value leaves both layouts as the
        // layout file sets them.
        if (skuType.equals("1")) {
            showFixedLayout();
            String serviceFee = CommonUtils.formatDecimal(orderData.getFixedXgMoney()) + "元";
            tvServiceFee.setText(serviceFee);
        } else if (skuType.equals("2")) {
            materialCostCode = orderData.getMaterialCostCode();
            additionalCostCode = orderData.getAdditionalCostCode();
            showMovingLayout();
            // Code "1" shows the itemised material list and "2" shows one amount. Any other code
            // changes neither sub-layout. Both codes must be non-null for type "2".
            if (materialCostCode.equals("1")) {
                showMovingMaterialFee();
                showMaterialList();
            } else if (materialCostCode.equals("2")) {
                // The cost is concatenated as-is, without `formatDecimal`, unlike the labour and
                // income rows.
                showMaterialFee(orderData.getMaterialCost() + "");
            }
            if (additionalCostCode.equals("1")) {
                showMovingAttachFee();
                showAdditionalList();
            } else if (additionalCostCode.equals("2")) {
                showAttachedFee(orderData.getAdditionalCost() + "");
            }
        } else if (skuType.equals("3")) {
            // skuType "3" always shows both itemised lists, without consulting the cost codes.
            showMovingLayout();
            showMaterialList();
            showAdditionalList();
        }
        // Statuses 8, 9, 14 and 16 hide the phone icon. Nothing here makes it visible again, so it
        // stays hidden after a refresh even if the status changes.
        int status = orderData.getStatus();
        if (status == 8
                || status == 9
                || status == 16
                || status == 14) {
            imgPhone.setVisibility(View.GONE);
        }
    }

    private void showFixedLayout() {
        layoutFixed.setVisibility(View.VISIBLE);
        layoutMoving.setVisibility(View.GONE);
    }

    private void showMovingLayout() {
        layoutMoving.setVisibility(View.VISIBLE);
        layoutFixed.setVisibility(View.GONE);
    }

    /**
     * Like the other show helpers below, this makes one of two alternative views visible and hides
     * its counterpart.
     */
    private void showMovingMaterialFee() {
        layoutMovingMaterialFee.setVisibility(View.VISIBLE);
        layoutMaterialFee.setVisibility(View.GONE);
    }

    private void showMaterialFee(String fee) {
        layoutMovingMaterialFee.setVisibility(View.GONE);
        layoutMaterialFee.setVisibility(View.VISIBLE);
        tvMaterialFee.setText(fee + "元");
    }

    private void showMovingAttachFee() {
        layoutMovingAttachFee.setVisibility(View.VISIBLE);
        layoutAttachedFee.setVisibility(View.GONE);
    }

    /**
     * Parses the JSON material details into Material rows and shows the total cost in
     * `materiaState`. The first call creates the adapter and its layout manager, and later
     * refreshes only swap the data in.
     */
    private void showMaterialList() {
        String materialCostDetails = orderData.getMaterialCostDetails();
        materiaState.setText(orderData.getMaterialCost() + "元");
        materialList = JsonUtils.getInstance().parseList(materialCostDetails, Material.class);
        if (materialList.size() != 0) {
            // `setChecked` fires the listener set in `initViews` only when the checked state
            // actually changes. The box is ticked whenever at least one row exists.
            cbMaterial.setChecked(true);
        } else {
            cbMaterial.setChecked(false);
        }

        if (materialAdapter != null) {
            materialAdapter.setNewData(materialList);
        } else {
            materialAdapter = new ShowPriceAdapter(R.layout.show_price_item, materialList);
            materialRv.setLayoutManager(new LinearLayoutManager(this));
            materialRv.setAdapter(materialAdapter);
        }
    }

    /**
     * This mirrors `showMaterialList` for the additional costs, driving `cbAdditional` and
     * `additionRv`.
     */
    private void showAdditionalList() {
        String additionalCostDetails = orderData.getAdditionalCostDetails();
        additional.setText(orderData.getAdditionalCost() + "元");
        additionalList = JsonUtils.getInstance().parseList(additionalCostDetails, Material.class);
        if (additionalList.size() != 0) {
            cbAdditional.setChecked(true);
        } else {
            cbAdditional.setChecked(false);
        }

        if (additionalAdapter != null) {
            additionalAdapter.setNewData(additionalList);
        } else {
            additionalAdapter = new ShowPriceAdapter(R.layout.show_price_item, additionalList);
            additionRv.setLayoutManager(new LinearLayoutManager(this));
            additionRv.setAdapter(additionalAdapter);
        }
    }

    private void showAttachedFee(String fee) {
        layoutMovingAttachFee.setVisibility(View.GONE);
        layoutAttachedFee.setVisibility(View.VISIBLE);
        tvAttachedFee.setText(fee + "元");
    }

    /**
     * Butter Knife binds this to the phone icon. With no loaded order or an empty tel, it only
     * shows a toast.
     */
    @OnClick(R.id.confirm_img_phone)
    void phone() {
        if (orderData != null && !TextUtils.isEmpty(orderData.getTel())) {
            phoneNumber = orderData.getTel();
            getPhonePermission();
        } else {
            showToast("未获取到手机号");
        }
    }

    /**
     * EasyPermissions calls this again after the user grants REQUEST_CALL_PHONE. Until then,
     * nothing proceeds past the request.
     */
    @AfterPermissionGranted(a = REQUEST_CALL_PHONE)
    private void getPhonePermission() {

        // When permission is already held, the server request starts at once with the stored
        // number.
        if (EasyPermissions.hasPermissions(this, requiredPermissions)) {
            LogUtils.logDebug(tag + "---权限通过");
            requestPhoneCall(phoneNumber);
        } else {
            LogUtils.logDebug(tag + "---权限申请");
            //申请拨打电话权限
            EasyPermissions.requestPermissions(this, "这个程序需要访问您的权限才能够使用", REQUEST_CALL_PHONE, requiredPermissions);
        }
    }

    /**
     * 请求电话拨打接口
     */
    private void requestPhoneCall(String phone) {
        // The signed text inserts tel between token and orderId. The phone goes into the URL path,
        // and orderId is sent again as a plain parameter.
        loadingUtils.show();
        String signString = "&token=" + AppConfig.token + "&tel=" + phone + "&orderId=" + orderId;
        String sign = SignUtils.sign(signString);
        OkHttpUtils.get()
                .url(ApiUrls.axbUrl + phone)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.buildParams(sign))
                .addParams("orderId", orderId)
                .build()
                .execute(new ConfirmJsonCallback(this));
    }

    /**
     * 拨打电话
     */
    final void dialNumber(String number) {
        // ACTION_DIAL opens the dialer with the number filled in. The intent is started only when
        // CALL_PHONE is granted, and otherwise the method returns without effect.
        Intent mIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            // This flag starts the dialer as a new task.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
        }
    }

    /**
     * Opens OrderDetailsActivity for the same order, passing its id under the key "orderId".
     */
    @OnClick(R.id.confirm_layout_details)
    void details() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        openActivity(OrderDetailsActivity.class, bundle);
    }

    private void setupListeners() {
        // Tapping the empty view is handled by ConfirmRetryClickListener, which is built with this
        // activity.
        empty.setOnClickListener(new ConfirmRetryClickListener(this));
    }
}
