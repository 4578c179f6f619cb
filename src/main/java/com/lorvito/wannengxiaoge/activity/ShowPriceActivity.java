/*
 * Shows the quote for one order. initParams takes the order id, and initWithContext shows a
 * loading dialog, sends a signed GET for the order details (answered through an
 * OrderDetailsCallback built on this activity) and then wires the views; pull-to-refresh sends the
 * same request again. bindOrderData, filterOrderImages and navigateByStatus read the shared
 * orderData and orderImages fields, so those must be filled before these methods run. Fees are
 * shown either as fixed amounts or as itemised lists parsed from JSON, chosen by order type, SKU
 * type and per-cost codes. The contact row picks a phone number and dials it only once
 * EasyPermissions reports CALL_PHONE as granted.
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
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.OrderImageAdapter;
import com.lorvito.wannengxiaoge.adapter.ShowPriceAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.Material;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.utils.ParamUtils;
import com.lorvito.wannengxiaoge.utils.ProgressLoading;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 订单报价界面，显示材料费（费用明细）、附加费（费用明细）、工时费、三级品类名、四级品类名。
 */
public class ShowPriceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        EasyPermissions.PermissionCallbacks {

    /**
     * Its refresh listener is this activity, so a pull-down calls onRefresh, which sends the
     * detail request again.
     */
    @BindView((R.id.show_price_swip))
    SwipeRefreshLayout swip;
    /**
     * Shows filteredImages in a four-column grid, set up in bindListeners.
     */
    @BindView(R.id.price_rv_picture)
    RecyclerView rvOrderImage;
    @BindView(R.id.price_topbar)
    Topbar topbar;
    @BindView(R.id.price_tv_skuname)
    TextView tvSkuName;
    @BindView(R.id.price_tv_orderId)
    TextView tvId;
    @BindView(R.id.price_tv_state)
    TextView tvState;
    //固定费用
    @BindView(R.id.price_layout_fix_materialFee)
    LinearLayout layoutMaterialFee;
    @BindView(R.id.price_tv_fix_service_fee)
    TextView tvMaterialFee;        //固定报价的耗材费用
    @BindView(R.id.price_layout_fix_attached)
    LinearLayout layoutAttachedFee;
    @BindView(R.id.price_tv_fix_attached_fee)
    TextView tvAttachedFee;
    //移动费用
    @BindView(R.id.price_layout_moving_materialFee)
    LinearLayout layoutMovingMaterialFee;
    @BindView(R.id.price_edt_selectLabor)
    EditText edtLabor;
    /**
     * setupMaterialList checks this when the parsed material list has entries and clears it when
     * the list is empty; its change listener is a CheckedMaterialListener.
     */
    @BindView(R.id.price_cb_material_state)
    CheckBox cbMaterial;
    @BindView(R.id.price_tv_materiastate)
    TextView materiaState;
    @BindView(R.id.price_layout_moving_attached)
    LinearLayout layoutMovingAttachFee;
    /**
     * Works like cbMaterial, but its state is set by setupAdditionalList from the additional fee
     * list.
     */
    @BindView(R.id.price_cb_attached_state)
    CheckBox cbAdditional;
    @BindView(R.id.price_tv_additional)
    TextView additional;
    //固定费用与移动费用的区分
    @BindView(R.id.price_layout_fixed)
    RelativeLayout layoutFixed;
    /**
     * showFixedFeeLayout and showMovingFeeLayout always toggle layoutFixed and this layout as a
     * pair, so after either runs exactly one of them is visible.
     */
    @BindView(R.id.price_layout_moving)
    LinearLayout layoutMoving;
    @BindView(R.id.price_tv_content)
    TextView tvRemarks;
    @BindView(R.id.price_tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.price_tv_selectDetails)
    TextView tvFourSku;
    @BindView(R.id.price_tv_select)
    TextView tvThreeSku;
    //材料费用明细列表
    @BindView(R.id.price_materialFee_recycler)
    RecyclerView materialRv;
    @BindView(R.id.price_AdditionalFee_recycler)
    RecyclerView additionRv;
    //订单类型区分
    @BindView(R.id.showprice_materialFee_replace)
    View materiaReplace;
    /**
     * showAttachedFee sets this view INVISIBLE, which keeps its space in the layout, and
     * showMaterialFee does the same for materiaReplace, but only when a merchant order's pay codes
     * match.
     */
    @BindView(R.id.showprice_attached_replace)
    View attachReplace;
    @BindView(R.id.price_tv_additionalFee)
    TextView addAddtion;
    @BindView(R.id.price_tv_addMaterial)
    TextView addMaterial;
    /**
     * Clicking this row runs merchantPhone; bindOrderData relabels phoneNameTv for either the
     * merchant or the platform contact.
     */
    @BindView(R.id.price_layout_Merchant_phone)
    LinearLayout layoutMerchatPhone;
    @BindView(R.id.show_phone_name)
    TextView phoneNameTv;
    private boolean materialInitialized = false;
    private boolean additionalInitialized = false;
    //加载所有订单图片
    List<OrderDetailsBean.DataEntity.OrderImageEntity> orderImages = new ArrayList<>();
    //根据图片type 筛选后的图片
    List<OrderDetailsBean.DataEntity.OrderImageEntity> filteredImages = new ArrayList<>();
    //加载材料费用信息
    private List<Material> materialList;
    ProgressLoading loadingDialog;
    private OrderImageAdapter imageAdapter;
    private ShowPriceAdapter materialAdapter;
    private ShowPriceAdapter additionalAdapter;
    private LinearLayoutManager layoutManager;
    private TranslateAnimation showAnimation;
    private TranslateAnimation hideAnimation;
    private List<Material> additionalList;
    /**
     * Copied from orderData in bindOrderData: 1 takes the platform fee branch, 2 and 6 take the
     * merchant branch, and only 2 marks a merchant order for the contact row. The default 0 takes
     * neither fee branch.
     */
    private int orderType = 0;
    /**
     * Compared with "1", "2" and "3" by calling equals on it, so it must be non-null after
     * bindOrderData replaces it with the order's value.
     */
    private String skuType = "";
    String orderId = null;
    private double price = 0;
    OrderDetailsBean orderDetails = null;
    OrderDetailsBean.DataEntity orderData = null;
    /**
     * The three cost codes are read only for order types 2 and 6; with SKU type "2", code "1"
     * selects an itemised list and code "2" a single amount.
     */
    String laborCostCode;
    String materialCostCode;
    String additionalCostCode;
    //权限管理--电话号码
    //电话申请权限码
    private static final int REQUEST_CALL_PHONE = 124;
    //电话权限
    private String[] callPermissions = {Manifest.permission.CALL_PHONE};
    /**
     * Set by merchantPhone just before the permission check. Each dial path reads it, including
     * those reached after the permission dialog or after returning from the settings screen.
     */
    private String phoneNumber = null;
    //商户订单的电话
    private boolean isMerchantOrder = false;

    @Override
    public void initParams(Bundle bundle) {
        // The id is later appended to the detail URL, signed into the request and passed on to
        // OrderDetailsActivity, QuoteActivity or OrderStateActivity.
        orderId = bundle.getString("orderId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_price;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context ctx) {
        // Shown before the request goes out, so the screen is covered while the details load.
        loadingDialog = ProgressLoading.showLoading(this);
        loadingDialog.show();
        //加载订单详情
        loadOrderDetails();
        // Wires the topbar, the two fee checkboxes, the image grid and pull-to-refresh; it runs
        // once, while loadOrderDetails runs again on every refresh.
        bindListeners();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    private void bindListeners() {
        // 为TopBar设置监听
        topbar.setOnTopbarRightClickListener(new TopbarRightListener(this));
        topbar.setOnTopbarLeftClickListener(new TopbarLeftListener(this));
        // These listeners are registered before any data is bound, so they also fire whenever
        // setupMaterialList or setupAdditionalList changes the checked state.
        cbMaterial.setOnCheckedChangeListener(new CheckedMaterialListener(this));
        cbAdditional.setOnCheckedChangeListener(new CheckedAdditionalListener(this));
        //订单图片
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rvOrderImage.setLayoutManager(manager);
        // The adapter holds the filteredImages list itself, so filterOrderImages can refill that
        // list in place.
        imageAdapter = new OrderImageAdapter(R.layout.grab_rv_item, filteredImages, this);
        rvOrderImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new OrderImageItemClickListener(this));

        //绑定下拉刷新
        swip.setOnRefreshListener(this);
        swip.setColorSchemeResources(R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                R.color.holo_orange_light,
                R.color.holo_red_light);
    }

    /**
     * 加载订单详情信息
     */
    public void loadOrderDetails() {
        // The string to sign joins the token and the order id in that order, e.g.
        // "&token=T&orderId=42", and the result of SignUtils.sign is handed to
        // CommonUtils.buildParams to form the query parameters.
        Map<String, String> params = CommonUtils.buildParams(SignUtils.sign("&token=" + AppConfig.token + "&orderId=" + orderId));
        String url = ApiUrls.orderDetailUrl + orderId;
        // The token also travels in a header, and tagging the request with this activity lets
        // OkHttpUtils cancel it by tag.
        OkHttpUtils.get().url(url).addHeader(AppConfig.tokenKey, AppConfig.token).params(params).tag(this).build().execute(new OrderDetailsCallback(this));
    }

    /**
     * 初始化订单详情数据回显
     */
    final void bindOrderData() {
        // Requires orderData to be set. The header fields are filled first; then the fee layout is
        // picked. SKU "1" shows the fixed total, SKU "3" shows both itemised lists, and for types
        // 2 and 6, SKU "2" decides each cost separately by its code.
        tvSkuName.setText(orderData.getServiceTypeName());
        //订单Id
        tvId.setText(orderData.getOrderNo() + "");
        //订单状态
        tvState.setText(orderData.getOrderOperateRecord().getName());
        //备注
        tvRemarks.setText(orderData.getQuoteRemarks());
        //服务费用
        edtLabor.setFocusable(false);
        // Making the field non-focusable keeps the labour cost read-only here; the value gets a 元
        // suffix.
        edtLabor.setText(orderData.getLaborCost() + "元");
        tvThreeSku.setText(orderData.getSkuItemName());
        tvFourSku.setText(orderData.getSkuName());
        orderType = orderData.getOrderType();
        skuType = orderData.getSkuType();
        // Order types other than 1, 2 and 6, or an unmatched SKU type, leave the fee layouts as
        // they were.
        if (orderType == 1) {
            topbar.setTitleText(getResources().getString(R.string.platform_order));
            if (skuType.equals("1")) {
                showFixedFeeLayout();
                // If the cost getters return numbers, they are added left to right before the
                // conversion to text, e.g. 50 + 20 + 10 shows 80.
                String serviceFee = orderData.getLaborCost() + orderData.getMaterialCost() + orderData.getAdditionalCost() + "";
                tvServiceFee.setText(serviceFee);
            } else if (skuType.equals("3")) {
                showMovingFeeLayout();
                showMovingMaterialFee();
                showMovingAttachedFee();
                setupMaterialList();
                setupAdditionalList();
            }
        } else if (orderType == 2 || orderType == 6) {
            topbar.setTitleText(getResources().getString(R.string.merchant_order));
            laborCostCode = orderData.getLaborCostCode();
            materialCostCode = orderData.getMaterialCostCode();
            additionalCostCode = orderData.getAdditionalCostCode();
            if (skuType.equals("1")) {
                showFixedFeeLayout();
                String serviceFee = orderData.getLaborCost() + orderData.getMaterialCost() + orderData.getAdditionalCost() + "";
                tvServiceFee.setText(serviceFee);
            } else if (skuType.equals("2")) {
                showMovingFeeLayout();
                if (laborCostCode.equals("1")) {
                } else if (laborCostCode.equals("2")) {
                }
                // Per-cost choice: code "1" shows the itemised list with its checkbox, code "2"
                // shows the single amount in the fixed row, and any other code leaves that row
                // unchanged.
                if (materialCostCode.equals("1")) {
                    showMovingMaterialFee();
                    setupMaterialList();
                } else if (materialCostCode.equals("2")) {
                    showMaterialFee(orderData.getMaterialCost() + "");
                }
                if (additionalCostCode.equals("1")) {
                    showMovingAttachedFee();
                    setupAdditionalList();
                } else if (additionalCostCode.equals("2")) {
                    showAttachedFee(orderData.getAdditionalCost() + "");
                }
            } else if (skuType.equals("3")) {
                showMovingFeeLayout();
                showMovingMaterialFee();
                showMovingAttachedFee();
                setupMaterialList();
                if (!materialInitialized) {
                    materialInitialized = true;
                }
                setupAdditionalList();
            }
        }
        // This block runs for every order type after the fee setup, so its title replaces the one
        // set above. Only type 2 becomes a merchant order for the contact row; types 1 and 6 get
        // the other title and label.
        if (orderType == 2) {
            isMerchantOrder = true;
            topbar.setTitleText(getResources().getString(R.string.merchant_order));
            phoneNameTv.setText("联系商户管理员");
        } else {
            isMerchantOrder = false;
            topbar.setTitleText(getResources().getString(R.string.shield_order));
            phoneNameTv.setText("联系平台管理员");
        }
    }

    /**
     * 显示固定费用
     */
    private void showFixedFeeLayout() {
        layoutFixed.setVisibility(View.VISIBLE);
        layoutMoving.setVisibility(View.GONE);
    }

    /**
     * 显示流程费用
     */
    private void showMovingFeeLayout() {
        layoutMoving.setVisibility(View.VISIBLE);
        layoutFixed.setVisibility(View.GONE);
    }

    /**
     * 显示固定费用
     */
    private void showMaterialFee(String cost) {
        // Swaps the itemised material row for the single-amount row, e.g. a cost of 30.0 shows
        // "30.0元".
        layoutMovingMaterialFee.setVisibility(View.GONE);
        layoutMaterialFee.setVisibility(View.VISIBLE);
        tvMaterialFee.setText(cost + "元");
        int isPaid = orderData.getMerchantPayType();
        int orderPayType = orderData.getPaymentType();
        // The placeholder is hidden only for order type 2 with SKU "2" or "3", merchant pay type 1
        // and payment type 1 or 3; otherwise its visibility is not touched.
        if (orderType == 2 && (skuType.equals("2") || skuType.equals("3"))) {
            if (isPaid == 1 && (orderPayType == 1 || orderPayType == 3)) {
                materiaReplace.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Counterpart of showMaterialFee for the additional fee, using the same conditions to hide
     * attachReplace.
     */
    private void showAttachedFee(String cost) {
        layoutMovingAttachFee.setVisibility(View.GONE);
        layoutAttachedFee.setVisibility(View.VISIBLE);
        tvAttachedFee.setText(cost + "元");
        int isPaid = orderData.getMerchantPayType();
        int orderPayType = orderData.getPaymentType();
        if (orderType == 2 && (skuType.equals("2") || skuType.equals("3"))) {
            if (isPaid == 1 && (orderPayType == 1 || orderPayType == 3)) {
                attachReplace.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 流程费用材料
     */
    private void showMovingMaterialFee() {
        layoutMovingMaterialFee.setVisibility(View.VISIBLE);
        layoutMaterialFee.setVisibility(View.GONE);
    }

    /**
     * 流程费用更多
     */
    private void showMovingAttachedFee() {
        layoutMovingAttachFee.setVisibility(View.VISIBLE);
        layoutAttachedFee.setVisibility(View.GONE);
    }

    /**
     * 配置材料列表
     */
    private void setupMaterialList() {
        // The details arrive as a JSON array string that JsonUtils maps to Material items; size is
        // called on the result, so the parse must yield a list even for an empty array.
        String materialList = orderData.getMaterialCostDetails();
        // materiaState shows the total material cost, separate from the itemised rows.
        materiaState.setText(orderData.getMaterialCost() + "元");
        this.materialList = JsonUtils.getInstance().jsonArrayToList(materialList, Material.class);
        //是否显示材料列表
        if (this.materialList.size() != 0) {
            cbMaterial.setChecked(true);
        } else {
            cbMaterial.setChecked(false);
        }
        LogUtils.error(tag, this.materialList.size() + "");
        // The adapter is created once; later calls, such as after a pull-to-refresh, swap its data
        // with setNewData instead of building a new adapter and layout manager.
        if (materialAdapter != null) {
            materialAdapter.setNewData(this.materialList);
        } else {
            materialAdapter = new ShowPriceAdapter(R.layout.show_price_item, this.materialList);
            materialRv.setLayoutManager(new LinearLayoutManager(this));
            materialRv.setAdapter(materialAdapter);
        }
    }

    /**
     * 配置附加费用列表
     */
    private void setupAdditionalList() {
        // Mirrors setupMaterialList for the additional fee, using additionalList, cbAdditional and
        // additionRv.
        String additional = orderData.getAdditionalCostDetails();
        this.additional.setText(orderData.getAdditionalCost() + "元");
        additionalList = JsonUtils.getInstance().jsonArrayToList(additional, Material.class);
        //是否显示附加费用列表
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

    /**
     * Tapping the fourth-level SKU text opens OrderDetailsActivity for the same order id.
     */
    @OnClick(R.id.price_tv_selectDetails)
    void details() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        openActivity(OrderDetailsActivity.class, bundle);
    }

    @OnClick(R.id.price_layout_Merchant_phone)
    void merchantPhone() {
        // Merchant orders dial the order's contact number and show a toast instead when it is
        // missing; all other orders dial the number from the sheild_phone string resource.
        if (isMerchantOrder) {
            if (orderData != null && !TextUtils.isEmpty(orderData.getContactTel())) {
                //获取手机号
                phoneNumber = orderData.getContactTel();
                //设置拨打电话的权限
                getPhonePermission();
            } else {
                showToast("未获取到手机号");
            }
        } else {
            phoneNumber = getResources().getString(R.string.sheild_phone);
            //设置拨打电话的权限
            getPhonePermission();
        }
    }

    /**
     * 电话权限
     */
    @AfterPermissionGranted(REQUEST_CALL_PHONE)
    private void getPhonePermission() {
        // Because of the annotation, EasyPermissions calls this method again after a grant for
        // REQUEST_CALL_PHONE, so a granted request dials from here.
        if (EasyPermissions.hasPermissions(this, callPermissions)) {
            //发起有权限的操作
            LogUtils.logDebug(tag + "---权限通过");
            dialPhone(phoneNumber);
        } else {
            LogUtils.logDebug(tag + "---权限申请");
            // 没有申请过权限，现在去申请
            /**
             *@param host依附的activity中
             *@param rationale 向用户说明为什么需要这些权限（权限拒绝时询问用语）
             *@param requestCode 请求码
             *@param perm 一个或者多个权限
             * */
            EasyPermissions.requestPermissions(this, "这个程序需要访问您的权限才能够使用"
                    , REQUEST_CALL_PHONE, callPermissions);
        }

    }

    /**
     * 处理请求权限的结果
     * 注意：使用EasyPermissions获取权限时，需要重写onRequestPermissionsResult方法进行授权
     * */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.logDebug(tag + "---" + "EasyPermissions处理该请求的结果");
        // Passing the result on is what lets EasyPermissions call onPermissionsGranted,
        // onPermissionsDenied and the annotated getPhonePermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 拨打电话
     * */
    private void dialPhone(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in, e.g. "tel:12345"; the start
        // still depends on CALL_PHONE being granted, so without it nothing happens.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        //两个参数（context，“权限字符串”）
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(dialIntent);
        }
    }

    /**
     * 获取到了权限
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Dials only when every requested permission is in the granted list. A REQUEST_CALL_PHONE
        // grant is carried on by the annotated getPhonePermission instead.
        if (requestCode != REQUEST_CALL_PHONE && callPermissions.length == perms.size()) {
            dialPhone(phoneNumber);
        }
    }

    /**
     * 拒绝权限处理--不在询问，则跳转至权限管理界面
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The two branches exclude each other: a plain denial while the permission is still
        // missing closes the screen with a toast, while a "don't ask again" denial opens the
        // settings prompt instead.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)
                && !EasyPermissions.hasPermissions(this, callPermissions)) {
            LogUtils.logDebug(tag + "---拒绝-申请权限-并且没有选择“不再提醒”");
            ToastUtils.show("拒绝权限通过，将无法使用app");
            finish();
        }
        // 拒绝并“不进行提醒”,再次申请权限
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("这个程序没有请求的权限可能无法正确工作。打开应用程序设置修改应用程序的权限。")
                    .setTitle("权限申请").setPositiveButton("确定").setNegativeButton("取消").build().show();
        }
    }

    /**
     * 跳转后、获取权限回调
     * 用于处理从设置中心(应用程序设置) MainActivity返回后
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DEFAULT_SETTINGS_REQ_CODE marks a return from the AppSettingsDialog shown in
        // onPermissionsDenied; the call goes ahead if the permission was granted there, otherwise
        // the screen closes.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (EasyPermissions.hasPermissions(this, callPermissions)) {
                LogUtils.logDebug(tag + "--" + "从应用程序设置MainActivity返回以下权限:" + true);
                dialPhone(phoneNumber);
            } else {
                finish();
            }
        }
    }

    /**
     * Reads orderData's status: 11 opens QuoteActivity and 12 opens OrderStateActivity, each
     * finishing this screen so it does not stay behind the new one; any other status keeps the
     * quote view.
     */
    final void navigateByStatus() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        switch (orderData.getStatus()) {
            case 11: {
                openActivity(QuoteActivity.class, bundle);
                finish();
                break;
            }
            case 12: {
                openActivity(OrderStateActivity.class, bundle);
                finish();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * 显示图片
     */
    final void filterOrderImages() {
        if (filteredImages.size() != 0) {
            filteredImages.clear();
        }
        // Refills the list the adapter already holds, keeping only images of type 3, e.g. images
        // of types 1, 3, 3 and 2 leave two.
        for (int i = 0; i < orderImages.size(); i++) {
            if (orderImages.get(i).getType() == 3) {
                filteredImages.add(orderImages.get(i));
            }
        }
        // The null check covers a call made before bindListeners has created imageAdapter.
        if (imageAdapter != null) {
            imageAdapter.setNewData(filteredImages);
        }
    }

    /**
     * Only sends the request again; setupMaterialList and setupAdditionalList reuse their adapters
     * when called again.
     */
    @Override
    public void onRefresh() {
        //加载订单详情
        loadOrderDetails();
    }
}
