/*
 * Shows one order's details and fees, lets the user refresh by swiping, browse the order photos,
 * open feedback or full details, and start a call to the order's phone number. initWithContext
 * wires the views and helper listeners, then sends a signed GET for the order whose response goes
 * to OrderDetailsCallback with this activity. filterOrderImages and showOrderDetails render from
 * the shared orderImages and orderData fields. The small listener classes in this package keep a
 * reference to the activity and read or change its package-visible fields. The call flow runs
 * phone, then getPhonePermission, then notifyPhoneCall, while dialPhone opens the dialer.
 */
package com.lorvito.wannengxiaoge.activity.fecity;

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

public class ConfirmActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,EasyPermissions.PermissionCallbacks{

    @BindView(R.id.confirm_topbar)
    Topbar topbar;
    @BindView(R.id.confirm_topLine)
    View topLine;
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
    @BindView(R.id.confirm_layout_gategory)
    RelativeLayout layoutCategory;
    @BindView(R.id.confirm_tv_select)
    TextView tvThreeSku;
    @BindView(R.id.confirm_tv_selectDetails)
    TextView tvFourSku;
    @BindView(R.id.confirm_layout_details)
    RelativeLayout layoutDetails;
    @BindView(R.id.confirm_rv_picture)
    RecyclerView rvOrderImage;
    @BindView(R.id.confirm_tv_content)
    TextView tvRemarks;
    @BindView(R.id.confirm_layout_fixed)
    RelativeLayout layoutFixed;
    @BindView(R.id.confirm_layout_moving)
    LinearLayout layoutMoving;
    @BindView(R.id.confirm_tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.confirm_tv_selectLabor)
    TextView tvLabor;
    @BindView(R.id.confirm_layout_moving_materialFee)
    RelativeLayout layoutMovingMaterialFee;
    @BindView(R.id.confirm_layout_moving_attached)
    RelativeLayout layoutMovingAttachFee;
    @BindView(R.id.confirm_materialFee_recycler)
    RecyclerView materialRv;
    @BindView(R.id.confirm_AdditionalFee_recycler)
    RecyclerView additionRv;
    @BindView(R.id.confirm_tv_materiastate)
    TextView materiaState;
    @BindView(R.id.confirm_tv_additional)
    TextView additional;
    @BindView(R.id.confirm_cb_material_state)
    CheckBox cbMaterial;
    @BindView(R.id.confirm_cb_attached_state)
    CheckBox cbAdditional;
    @BindView(R.id.confirm_img_phone)
    ImageView imgPhone;
    @BindView(R.id.confirm_tv_income)
    TextView tvIncome;
    @BindView(R.id.confirm_tv_incomeKey)
    TextView tvIncomeName;
    @BindView(R.id.confirm_swip)
    SwipeRefreshLayout swip;

    /**
     * Created in setupViews and shown by notifyPhoneCall, so it must exist before any call
     * request.
     */
    LoadingUtils loading;

    /**
     * orderImages holds every image of the order. selectedImages is the subset shown in the grid,
     * and the adapter and ImageClickListener both read it, so it is cleared and refilled in place
     * rather than replaced.
     */
    List<OrderDetailsBean.DataEntity.OrderImageEntity> orderImages = new ArrayList<>();
    List<OrderDetailsBean.DataEntity.OrderImageEntity> selectedImages = new ArrayList<>();
    private OrderImageAdapter orderImageAdapter;
    /**
     * Both are copied from orderData in showOrderDetails. A skuType of "1" or "3" chooses the fee
     * layout.
     */
    private int orderType = 0;
    private String skuType = "";
    String orderId = null;
    /**
     * Comes from the launching extras with a default of 0. It is shown as the amount for any
     * skuType other than "1".
     */
    private double totalMoney = 0;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public void readExtras(Bundle bundle) {
        orderId = bundle.getString("orderId");
        totalMoney = bundle.getDouble("totalMoney",0);
    }
    @Override
    public View createCustomView() {
        return null;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm2;
    }
    @Override
    public void initWithContext(Context context) {
        // setupViews runs first so that the adapter, the loading helper and the listeners exist
        // before the asynchronous response can arrive. The empty view shows its loading state
        // until then.
        setupViews();
        empty.showLoading();
        requestOrderDetail();
        setupEmptyView();
    }
    private void setupViews(){
        loading = new LoadingUtils(this);
        topbar.setTitleText(getResources().getString(R.string.ef_order));
        topbar.setOnTopbarRightClickListener(new FeedbackClickListener(this));
        topbar.setOnTopbarLeftClickListener(new BackClickListener(this));
        // Four images per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,4);
        rvOrderImage.setLayoutManager(layoutManager);
        // The adapter receives selectedImages itself, so filterOrderImages fills the very list the
        // grid displays.
        orderImageAdapter = new OrderImageAdapter(R.layout.grab_rv_item, selectedImages,this);
        rvOrderImage.setAdapter(orderImageAdapter);
        orderImageAdapter.setOnItemClickListener(new ImageClickListener(this));
        cbMaterial.setOnCheckedChangeListener(new MaterialCheckListener(this));
        cbAdditional.setOnCheckedChangeListener(new AdditionalFeeToggleListener(this));
        // Pull-to-refresh re-sends the same detail request through onRefresh.
        swip.setOnRefreshListener(this);
        swip.setColorSchemeResources(R.color.holo_blue_bright, android.R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
    }
    @Override
    public void initData() {
    }
    @Override
    public void onClick(View v) {
    }
    @Override
    public void onRefresh() {
        requestOrderDetail();
    }
    /**
     * Left empty because a granted CALL_PHONE permission is handled by getPhonePermission.
     * EasyPermissions re-runs that method because it carries the matching AfterPermissionGranted
     * request code.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }
    public void requestOrderDetail(){

        // The string lists token, then orderId, each with a leading '&'. SignUtils.sign turns it
        // into the sign that CommonUtils.buildParams sends, so any change to this text changes the
        // sign.
        String signString = "&token=" + AppConfig.token + "&orderId=" + orderId;
        String orderDetailSign = SignUtils.sign(signString);
        com.zhy.http.okhttp.builder.GetBuilder orderDetailBuilder = OkHttpUtils.get().url(ApiUrls.orderDetailUrl + orderId).addHeader(AppConfig.TOKEN_HEADER, AppConfig.token);
        // tag(this) labels the request with this activity, so OkHttpUtils can cancel requests by
        // that tag. OrderDetailsCallback receives the activity to act on the result.
        orderDetailBuilder.params(CommonUtils.buildParams(orderDetailSign)).tag(this).build().execute(new OrderDetailsCallback(this));
    }

    /**
     * showOrderDetails, phone and FeedbackClickListener all read these fields. They stay null
     * until set outside this class, and only phone checks for null.
     */
    OrderDetailsBean orderDetailsBean = null;
    OrderDetailsBean.DataEntity orderData = null;
    final void filterOrderImages() {  //过虑图片
        if (selectedImages.size() != 0) {
            selectedImages.clear();
        }
        // Keeps only images of type 2. For example, images with types 1, 2, 2 leave two entries in
        // selectedImages.
        for (int i = 0; i < orderImages.size(); i++) {
            if (orderImages.get(i).getType() == 2) {
                selectedImages.add(orderImages.get(i));
            }
        }
        // setNewData receives the same list instance, which refreshes the grid with the filtered
        // images.
        if (orderImageAdapter != null) {
            orderImageAdapter.setNewData(selectedImages);
        }
    }


    /**
     * Requires orderData to be non-null. It copies the text fields and loads the avatar with
     * Glide, using the loading drawable while fetching and head_iv on error. It then picks the
     * income label and the fee layout from skuType.
     */
    final void showOrderDetails() {
        tvSkuName.setText(orderData.getServiceTypeName());
        tvId.setText("" + orderData.getOrderNo());
        tvState.setText(orderData.getStatusName());
        tvRemarks.setText(orderData.getRepairRemarks());
        tvName.setText(orderData.getUserName());

        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.loading).error(R.mipmap.head_iv);
        Glide.with((Activity) ConfirmActivity.this).load(orderData.getUserAvatarUrl()).apply(requestOptions).into(imgIcon);
        tvThreeSku.setText(orderData.getSkuItemName());
        tvFourSku.setText(orderData.getSkuName());
        orderType = orderData.getOrderType();
        skuType = orderData.getSkuType();
        tvLabor.setFocusable(false);
        tvLabor.setText(CommonUtils.formatDecimal(orderData.getLaborCost()) + "元");
        // skuType "1" labels the amount as income and shows the fixed money. Any other value
        // labels it as repair fee and shows totalMoney from the extras. For example, with skuType
        // "3" and totalMoney 120.5, the view shows the formatDecimal text of 120.5 followed by 元.
        if (skuType.equals("1")) {
            String income = CommonUtils.formatDecimal(orderData.getFixedXgMoney()) + "元";
            tvIncome.setText(income);
            tvIncomeName.setText("收入");
        } else {
            tvIncomeName.setText("维修费");
            tvIncome.setText(CommonUtils.formatDecimal(totalMoney) + "元");
        }
        // Only "1" and "3" switch layouts. For any other skuType, both fee sections keep whatever
        // visibility they already had.
        if (skuType.equals("1")) {
            showFixedFee();
            String serviceFee = CommonUtils.formatDecimal(orderData.getFixedXgMoney()) + "元";
            tvServiceFee.setText(serviceFee);
        } else if (skuType.equals("3")) {
            showMovingFee();
            showMaterialFee();
            showAdditionalFee();
        }
        int status = orderData.getStatus();
        // Statuses 8, 9, 14 and 16 hide the phone icon. Nothing in this class makes it visible
        // again on a later refresh.
        if (status == 8 || status == 9 || status == 16 || status == 14) {
            imgPhone.setVisibility(View.GONE);
        }
    }

    /**
     * showFixedFee and showMovingFee always show one section and hide the other, so exactly one
     * fee layout is visible after either call.
     */
    private void showFixedFee(){
        this.layoutFixed.setVisibility(View.VISIBLE);
        this.layoutMoving.setVisibility(View.GONE);
    }

    private void showMovingFee(){
        this.layoutMoving.setVisibility(View.VISIBLE);
        this.layoutFixed.setVisibility(View.GONE);
    }

    /**
     * The adapters are created on first display and reused on every refresh, where setNewData
     * swaps in the newly parsed list.
     */
    private List<Material>materialList;
    private List<Material>additionalList;
    private ShowPriceAdapter materialAdapter;
    private ShowPriceAdapter additionalAdapter;
    private void showMaterialFee(){
        String subsideItem = orderData.getMaterialCostDetails();
        String allSubsideCost = CommonUtils.formatDecimal(orderData.getMaterialCost());
        materiaState.setText(allSubsideCost + "元");
        materialList = JsonUtils.getInstance().parseList(subsideItem, Material.class);
        // A non-empty parsed list checks the box and an empty one unchecks it. When the checked
        // state changes, MaterialCheckListener shows or hides materialRv to match.
        if (materialList.size() != 0) {
            cbMaterial.setChecked(true);
        } else {
            cbMaterial.setChecked(false);
        }
        // The layout manager and adapter are attached only once, on the first call.
        if (materialAdapter != null){
            materialAdapter.setNewData(materialList);
        }else{
            materialAdapter = new ShowPriceAdapter(R.layout.show_price_item,materialList);
            materialRv.setLayoutManager(new LinearLayoutManager(this));
            materialRv.setAdapter(materialAdapter);

        }
    }

    private void showAdditionalFee(){
        String addServiceItem = orderData.getAdditionalCostDetails();
        String allAddServiceCost = CommonUtils.formatDecimal(orderData.getAdditionalCost());
        additional.setText(allAddServiceCost + "元");
        additionalList = JsonUtils.getInstance().parseList(addServiceItem, Material.class);
        // cbAdditional has AdditionalFeeToggleListener registered in setupViews, so setChecked
        // here notifies it whenever the state changes.
        if (additionalList.size() != 0) {
            cbAdditional.setChecked(true);
        } else {
            cbAdditional.setChecked(false);
        }
        if (additionalAdapter != null){
            additionalAdapter.setNewData(additionalList);

        }else{
            additionalAdapter = new ShowPriceAdapter(R.layout.show_price_item,additionalList);
            additionRv.setLayoutManager(new LinearLayoutManager(this));
            additionRv.setAdapter(additionalAdapter);
        }
    }

    @OnClick(R.id.confirm_img_phone)
    void phone() {
        // The number is stored in a field before asking for permission, because EasyPermissions
        // may re-run getPhonePermission later without arguments and that method reads the field.
        if (orderData != null && !TextUtils.isEmpty(orderData.getTel())) {
            phoneNumber = orderData.getTel();
            getPhonePermission();
        } else {
            showToast("未获取到手机号");
        }
    }
    @OnClick(R.id.confirm_layout_order_details)
    void details() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId",orderId);
        openActivity(OrderDetailsActivity.class, bundle);
    }

    private final void setupEmptyView() {
        empty.setOnClickListener(new EmptyRetryClickListener(this));
    }

    /**
     * The same request code is used by requestPermissions and by the AfterPermissionGranted
     * annotation. They must match for the method to run again after the user grants the
     * permission.
     */
    private static final int callPhonePermissionCode = 124;
    private String[] callPermissions = {Manifest.permission.CALL_PHONE};

    private String phoneNumber = null;
    /**
     * With CALL_PHONE already granted, goes straight to notifyPhoneCall. Otherwise it requests the
     * permission with the shown rationale, and after a grant EasyPermissions calls this method
     * again.
     */
    @AfterPermissionGranted(callPhonePermissionCode)
    private void getPhonePermission() {
        if (EasyPermissions.hasPermissions(this, callPermissions)) {
            LogUtils.logDebug(tag + "---权限通过");
            notifyPhoneCall(phoneNumber);
        } else {
            LogUtils.logDebug(tag + "---权限申请");
            EasyPermissions.requestPermissions(this, "这个程序需要访问您的权限才能够使用",
                    callPhonePermissionCode, callPermissions);
        }
    }

    private void notifyPhoneCall(String tel) {
        // Shows the loading helper before the request is sent. CallRecordCallback receives the
        // activity to handle the outcome.
        loading.show();
        // The signed string carries token, tel and orderId in that order. tel is also appended to
        // the URL path, and orderId is also sent as its own query parameter.
        String signString = "&token=" + AppConfig.token + "&tel=" + tel + "&orderId=" + orderId;
        String sign = SignUtils.sign(signString);
        com.zhy.http.okhttp.builder.GetBuilder builder = OkHttpUtils.get().url(ApiUrls.axbUrl + tel).addHeader(AppConfig.TOKEN_HEADER, AppConfig.token);
        builder.params(CommonUtils.buildParams(sign)).addParams("orderId", orderId).build().execute(new CallRecordCallback(this));
    }

    /**
     * Opens the dialer with the number filled in only when CALL_PHONE is granted; otherwise it
     * returns without doing anything. FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
     */
    final void dialPhone(String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
