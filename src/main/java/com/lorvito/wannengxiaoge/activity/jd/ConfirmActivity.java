/*
 * Shows one work order and lets the user call the customer. Startup builds the views and
 * listeners, shows the loading state and sends a signed GET for the order; OrderDetailsCallback
 * handles that response, and bindOrderData and filterPreviewImages read the shared orderData and
 * orderImages fields to fill the screen. The value of skuType picks which of the two fee layouts
 * is shown. The phone button asks for the call permission through EasyPermissions, then sends a
 * signed request for the number, handled by PhoneRequestCallback; dialPhone opens the dialer. A
 * pull-to-refresh reloads the same order.
 */
package com.lorvito.wannengxiaoge.activity.jd;

import android.Manifest;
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

    @BindView(R.id.confirm_topLine)
    View topLine;
    @BindView(R.id.confirm_topbar)
    Topbar topbar;
    @BindView(R.id.confirm_empty_view)
    EmptyView empty;
    @BindView(R.id.confirm_tv_skuname)
    TextView tvSkuName;
    @BindView(R.id.confirm_tv_orderId)
    TextView tvId;
    @BindView(R.id.confirm_tv_state)
    TextView tvState;
    @BindView(R.id.confirm_state_img_icon)
    ImageView imgIcon;
    @BindView(R.id.confirm_state_tv_name)
    TextView tvName;
    @BindView(R.id.confirm_img_phone)
    ImageView imgPhone;
    @BindView(R.id.confirm_layout_fixed)
    RelativeLayout layoutFixed;
    @BindView(R.id.confirm_layout_moving)
    LinearLayout layoutMoving;
    @BindView(R.id.confirm_tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.confirm_layout_gategory)
    RelativeLayout layoutCategory;
    /**
     * 三级品类
     */
    @BindView(R.id.confirm_tv_select)
    TextView tvThreeSku;
    /**
     * 四级品类
     */
    @BindView(R.id.confirm_tv_selectDetails)
    TextView tvFourSku;

    @BindView(R.id.confirm_layout_details)
    RelativeLayout layoutDetails;
    /**
     * 人工费
     */
    @BindView(R.id.confirm_tv_selectLabor)
    TextView tvLabor;
    @BindView(R.id.confirm_cb_material_state)
    CheckBox cbMaterial;
    @BindView(R.id.confirm_cb_attached_state)
    CheckBox cbAdditional;
    @BindView(R.id.confirm_materialFee_recycler)
    RecyclerView materialRv;
    @BindView(R.id.confirm_AdditionalFee_recycler)
    RecyclerView additionRv;
    @BindView(R.id.confirm_tv_materiastate)
    TextView materiaState;
    @BindView(R.id.confirm_tv_additional)
    TextView additional;

    @BindView(R.id.confirm_tv_content)
    TextView tvRemarks;
    @BindView(R.id.confirm_rv_picture)
    RecyclerView rvOrderImage;

    @BindView(R.id.confirm_layout_moving_materialFee)
    RelativeLayout layoutMovingMaterialFee;
    @BindView(R.id.confirm_layout_moving_attached)
    RelativeLayout layoutMovingAttachFee;
    @BindView(R.id.confirm_tv_income)
    TextView tvIncome;
    @BindView(R.id.confirm_tv_incomeKey)
    TextView tvIncomeName;

    @BindView(R.id.confirm_swip)
    SwipeRefreshLayout swip;

    private LinearLayoutManager layoutManager;
    private List<Material> materials;
    private List<Material> additionalMaterials;
    private ShowPriceAdapter materialAdapter;
    private ShowPriceAdapter additionalAdapter;
    /**
     * orderImages holds every image of the order; previewImages holds the type-2 subset and is the
     * very list handed to imageAdapter and read by ImagePreviewClickListener, so it is refilled in
     * place rather than replaced.
     */
    List<OrderDetailsBean.DataEntity.OrderImageEntity> orderImages = new ArrayList<>();
    List<OrderDetailsBean.DataEntity.OrderImageEntity> previewImages = new ArrayList<>();
    private OrderImageAdapter imageAdapter;
    private int orderType = 0;
    /**
     * Starts as an empty string and is overwritten from orderData in bindOrderData; "1" selects
     * the fixed layout and "3" the moving layout.
     */
    private String skuType = "";
    /**
     * Read from the extras; used in every request URL and signature and passed on to the feedback
     * and order-details screens.
     */
    String orderId = null;
    /**
     * 维修费
     */
    private double totalMoney = 0.00;

    LoadingUtils loadingUtils;
    /**
     * Both stay null until a load succeeds; phone() checks orderData for null before reading the
     * number.
     */
    OrderDetailsBean orderDetails = null;
    OrderDetailsBean.DataEntity orderData = null;

    //请求码
    private static final int PHONE_PERMISSION_REQUEST = 124;
    //所需权限
    private String[] permissions = {Manifest.permission.CALL_PHONE};

    @Override
    public void readExtras(Bundle extras) {
        orderId = extras.getString("orderId");
        totalMoney = extras.getDouble("totalMoney", 0);
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm4;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        // setupViews runs first so the adapters and checkbox listeners exist before any response
        // arrives; setChecked calls in the fee binders then reach the listeners whenever the
        // checked state changes.
        setupViews();
        // The empty view stays in its loading state until the response callback changes it.
        empty.showLoading();
        loadOrderDetails();
        initEmptyView();
    }

    private void setupViews() {
        loadingUtils = new LoadingUtils(this);
        topbar.setTitleText(getResources().getString(R.string.jd_order));
        topbar.setOnTopbarRightClickListener(new FeedbackClickListener(this));
        topbar.setOnTopbarLeftClickListener(new BackClickListener(this));

        // Preview thumbnails are laid out four per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rvOrderImage.setLayoutManager(manager);
        // The adapter receives previewImages itself, which is why filterPreviewImages clears and
        // refills that same list.
        imageAdapter = new OrderImageAdapter(R.layout.grab_rv_item, previewImages, this);
        rvOrderImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new ImagePreviewClickListener(this));

        cbMaterial.setOnCheckedChangeListener(new MaterialRvToggleListener(this));

        cbAdditional.setOnCheckedChangeListener(new AdditionalFeeSwitchListener(this));

        // Pulling down calls onRefresh, which repeats loadOrderDetails for the same orderId.
        swip.setOnRefreshListener(this);
        swip.setColorSchemeResources(R.color.holo_blue_bright, android.R.color.holo_green_light, R.color.holo_orange_light, R.color.holo_red_light);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        loadOrderDetails();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * 加载订单详情
     */
    public void loadOrderDetails() {

        // The signature covers the token and orderId in the form "&token=T&orderId=42"; the same
        // orderId is also appended to the URL path, so orderId "42" requests orderDetailUrl
        // followed by "42".
        String noSign = "&token=" + AppConfig.token + "&orderId=" + orderId;
        String sign = SignUtils.sign(noSign);
        OkHttpUtils
                .get()
                .url(ApiUrls.orderDetailUrl + orderId)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign))
                .tag(this)
                .build()
                .execute(new OrderDetailsCallback(this));
    }

    /**
     * 过滤出图片展示
     */
    final void filterPreviewImages() {
        // Clearing first means a refresh does not duplicate earlier previews.
        if (previewImages.size() != 0) {
            previewImages.clear();
        }
        for (int i = 0; i < orderImages.size(); i++) {
            // Only entries whose type is 2 are kept; for images of types 1, 2 and 2, two previews
            // remain.
            if (orderImages.get(i).getType() == 2) {
                previewImages.add(orderImages.get(i));
            }
        }
        // Guards against a call made before setupViews has created the adapter.
        if (imageAdapter != null) {
            imageAdapter.setNewData(previewImages);
        }
    }

    /**
     * 绑定基础数据，工单基本信息
     */
    final void bindOrderData() {
        tvSkuName.setText(orderData.getServiceTypeName());
        tvId.setText(orderData.getOrderNo() + "");
        tvState.setText(orderData.getStatusName());
        tvRemarks.setText(orderData.getRepairRemarks());
        tvName.setText(orderData.getUserName());
        // Glide shows the loading drawable while the avatar downloads and head_iv if it fails.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.loading).error(R.mipmap.head_iv);
        Glide.with(this).load(orderData.getUserAvatarUrl()).apply(options).into(imgIcon);
        tvThreeSku.setText(orderData.getSkuItemName());
        tvFourSku.setText(orderData.getSkuName());
        orderType = orderData.getOrderType();
        skuType = orderData.getSkuType();
        tvLabor.setFocusable(false);//点击不获取焦点
        tvLabor.setText(CommonUtils.formatDecimal(orderData.getLaborCost()) + "元");
        // skuType "1" labels the figure 收入 and shows the fixed amount from the order; every other
        // type labels it 维修费 and shows totalMoney from the extras.
        if (skuType.equals("1")) {
            String income = CommonUtils.formatDecimal(orderData.getFixedXgMoney()) + "元";
            tvIncome.setText(income);
            tvIncomeName.setText("收入");
        } else {
            tvIncomeName.setText("维修费");
            tvIncome.setText(CommonUtils.formatDecimal(totalMoney) + "元");
        }
        // "1" shows the fixed layout with the same fixed amount as service fee, "3" shows the
        // moving layout with both fee lists, and any other value leaves both layouts as the XML
        // defines them.
        if (skuType.equals("1")) {
            showFixedLayout();
            String serviceFee = CommonUtils.formatDecimal(orderData.getFixedXgMoney()) + "元";
            tvServiceFee.setText(serviceFee);
        } else if (skuType.equals("3")) {
            showMovingLayout();
            bindMaterialFee();
            bindAdditionalFee();
        }
        int orderStatus = orderData.getStatus();
        // The phone icon is hidden for statuses 8, 9, 14 and 16; nothing in this class makes it
        // visible again, so it stays hidden across later refreshes.
        if (orderStatus == 8 || orderStatus == 9 || orderStatus == 16 || orderStatus == 14) {
            imgPhone.setVisibility(View.GONE);
        }

    }

    /**
     * Each of the two helpers shows one fee layout and hides the other, so they are never both
     * visible after either call.
     */
    private void showFixedLayout() {
        layoutFixed.setVisibility(View.VISIBLE);
        layoutMoving.setVisibility(View.GONE);
    }

    private void showMovingLayout() {
        layoutMoving.setVisibility(View.VISIBLE);
        layoutFixed.setVisibility(View.GONE);
    }

    /**
     * 绑定材料费数据
     */
    private void bindMaterialFee() {
        // Shows the material total, parses the JSON cost details into Material rows, checks the
        // box when there is at least one row, and puts the rows into the list.
        String json = orderData.getMaterialCostDetails();
        materiaState.setText(orderData.getMaterialCost() + "元");
        materials = JsonUtils.getInstance().parseList(json, Material.class);
        // The checkbox state drives materialRv's visibility through MaterialRvToggleListener, so
        // an empty list also hides the RecyclerView.
        if (materials.size() != 0) {
            cbMaterial.setChecked(true);
        } else {
            cbMaterial.setChecked(false);
        }
        // The first bind creates the adapter and layout manager; later refreshes only swap the
        // data, so the layout manager is set once.
        if (materialAdapter != null) {
            materialAdapter.setNewData(materials);
        } else {
            materialAdapter = new ShowPriceAdapter(R.layout.show_price_item, materials);
            materialRv.setLayoutManager(new LinearLayoutManager(this));
            materialRv.setAdapter(materialAdapter);
        }
    }

    /**
     * 绑定附加费数据
     */
    private void bindAdditionalFee() {
        // Mirrors bindMaterialFee for the additional fees, with cbAdditional and additionRv in
        // place of the material views.
        String json = orderData.getAdditionalCostDetails();
        additional.setText(orderData.getAdditionalCost() + "元");
        additionalMaterials = JsonUtils.getInstance().parseList(json, Material.class);
        if (additionalMaterials.size() != 0) {
            cbAdditional.setChecked(true);
        } else {
            cbAdditional.setChecked(false);
        }
        if (additionalAdapter != null) {
            additionalAdapter.setNewData(additionalMaterials);
        } else {
            additionalAdapter = new ShowPriceAdapter(R.layout.show_price_item, additionalMaterials);
            additionRv.setLayoutManager(new LinearLayoutManager(ConfirmActivity.this));
            additionRv.setAdapter(additionalAdapter);
        }
    }

    @OnClick(R.id.confirm_img_phone)
    void phone() {
        // A call needs a loaded order and a non-empty number; otherwise a toast says no number was
        // found.
        if (orderData != null && !TextUtils.isEmpty(orderData.getTel())) {
            //拨打电话，检查权限
            this.phoneNumber = orderData.getTel();
            getPhonePermission();
        } else {
            showToast("未获取到手机号");
        }
    }

    private String phoneNumber = null;

    @AfterPermissionGranted(PHONE_PERMISSION_REQUEST)
    private void getPhonePermission() {
        // With the permission the request goes out at once; otherwise EasyPermissions asks for it
        // and, on a grant for PHONE_PERMISSION_REQUEST, calls this method again.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            //有权限，拨打电话
            LogUtils.logDebug(tag + "---权限通过");
            requestPhoneCall(phoneNumber);
        } else {
            //申请权限
            LogUtils.logDebug(tag + "---权限申请");
            EasyPermissions.requestPermissions(this, "这个程序需要访问您的权限才能够使用", PHONE_PERMISSION_REQUEST, permissions);
        }
    }

    private void requestPhoneCall(String phoneNumber) {
        loadingUtils.show();
        // The signature covers token, tel and orderId; the number is also appended to the URL path
        // and orderId is sent again as its own parameter.
        String params = "&token=" + AppConfig.token + "&tel=" + phoneNumber + "&orderId=" + orderId;
        String sign = SignUtils.sign(params);
        OkHttpUtils
                .get()
                .url(ApiUrls.axbUrl + phoneNumber)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign))
                .addParams("orderId", orderId)
                .build()
                .execute(new PhoneRequestCallback(this));
    }

    /**
     * 跳转到拨号界面
     */
    final void dialPhone(String phone) {
        // Builds an ACTION_DIAL intent with a tel: URI and starts it only when CALL_PHONE is
        // granted; without the permission the method does nothing.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(dialIntent);
        }
    }


    @OnClick(R.id.confirm_layout_order_details)
    void details() {
        // Opens the full order-details screen for the same orderId.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        openActivity(OrderDetailsActivity.class, bundle);
    }

    private void initEmptyView() {
        // Taps on the empty view go to EmptyRetryListener.
        empty.setOnClickListener(new EmptyRetryListener(this));
    }
}
