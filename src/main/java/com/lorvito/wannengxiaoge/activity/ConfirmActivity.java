/*
 * Shows one work order and lets the worker finish it. readExtras takes the order id and a
 * precomputed total, and initWithContext starts a signed GET for the order details. The parsed
 * response drives showOrderDetail, which fills the views and decides which fee, code and payment
 * panels are visible from the order type, SKU type, end type, payment type and status. Fee
 * breakdowns arrive as JSON strings in the order data and are shown in two RecyclerViews whose
 * visibility follows two checkboxes. Calling a phone number goes through a CALL_PHONE permission
 * flow that either dials directly or first asks the server to set up the call, chosen by
 * isMerchantPhone. Completing the order sends the typed code in a signed PUT, and separate GETs
 * ask the server to send that code or return the amount to pay.
 */
package com.lorvito.wannengxiaoge.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.OrderImageAdapter;
import com.lorvito.wannengxiaoge.adapter.ShowPriceAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.Material;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.FullyGridLayoutManager;
import com.lorvito.wannengxiaoge.view.PriceEditext;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.hjq.toast.ToastUtils;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ConfirmActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, EasyPermissions.PermissionCallbacks {
    private static final int RC_CALL_PHONE = 124;
    @BindView(R.id.confirm_topbar)
    Topbar topbar;
    @BindView(R.id.confirm_headline)
    TextView headLineTv;//结束码和支付码标题
    @BindView(R.id.confirm_empty_view)
    EmptyView empty;
    @BindView(R.id.confirm_swip)
    SwipeRefreshLayout swip;
    String remark = null;
    /**
     * Holds the amount returned by the payment-code request. It stays empty until that request
     * succeeds, and qrCodeDetail passes it as-is under "needpay".
     */
    String needPay = "";
    @BindView(R.id.confirm_state_img_icon)
    ImageView imgIcon;
    @BindView(R.id.confirm_state_tv_name)
    TextView tvName;
    @BindView(R.id.confirm_tv_state)
    TextView tvState;
    @BindView(R.id.confirm_tv_orderId)
    TextView tvId;
    @BindView(R.id.confirm_tv_content)
    TextView tvRemarks;
    @BindView(R.id.confirm_tv_income)
    TextView tvIncome;
    @BindView(R.id.confirm_tv_incomeKey)
    TextView tvIncomeName;
    @BindView(R.id.confirm_tv_skuname)
    TextView tvSkuName;
    @BindView(R.id.confirm_tv_select)
    TextView tvThreeSku;
    @BindView(R.id.confirm_tv_additional)
    TextView additional;
    @BindView(R.id.confirm_tv_materiastate)
    TextView materiaState;
    @BindView(R.id.confirm_tv_selectDetails)
    TextView tvFourSku;
    @BindView(R.id.confirm_edt_selectLabor)
    EditText edtLabor;
    /**
     * The worker types the completion code here; completeOrder trims it and puts it in both the
     * request path and the signed string.
     */
    @BindView(R.id.confirm_code)
    PriceEditext edtCode;
    @BindView(R.id.confirm_layout_done)
    LinearLayout layoutDone;
    @BindView(R.id.confirm_topLine)
    View topLine;
    /**
     * Tapping this view requests a completion code through getCode. showOrderDetail and
     * showPaymentState show and hide it together with layoutVerfication and layoutDone.
     */
    @BindView(R.id.confirm_code_line)
    View confirmBack;
    /**
     * This is the payment panel. It is shown together with layoutQrCode when a merchant order has
     * paymentType 2 or 3.
     */
    @BindView(R.id.confirm_pay)
    View payBack;
    @BindView(R.id.confirm_layout_verfication)
    LinearLayout layoutVerfication;
    //平台sku布局
    @BindView(R.id.confirm_layout_fixed)
    RelativeLayout layoutFixed;//固定报价
    @BindView(R.id.confirm_layout_moving)
    LinearLayout layoutMoving;//移动报价
    @BindView(R.id.confirm_layout_gategory)
    RelativeLayout layoutCategory;
    //固定报价-服务费
    @BindView(R.id.confirm_tv_service_fee)
    TextView tvServiceFee;
    //固定材料费
    @BindView(R.id.confirm_tv_fix_service_fee)
    TextView tvMaterialFee;
    //固定附加费
    @BindView(R.id.confirm_tv_fix_attached_fee)
    TextView tvAttachedFee;
    @BindView(R.id.confirm_layout_details) RelativeLayout layoutDetails;
    //移动-固定材料费
    @BindView(R.id.confirm_layout_fix_materialFee)
    RelativeLayout layoutMaterialFee;
    //移动-固定附加费
    @BindView(R.id.confirm_layout_fix_attached)
    RelativeLayout layoutAttachedFee;
    //移动-材料费布局
    @BindView(R.id.confirm_layout_moving_materialFee)
    RelativeLayout layoutMovingMaterialFee;
    @BindView(R.id.confirm_materialFee_recycler)
    RecyclerView materialRv;
    //移动-附加费布局
    @BindView(R.id.confirm_layout_moving_attached)
    RelativeLayout layoutMovingAttachFee;
    @BindView(R.id.confirm_cb_material_state)
    CheckBox cbMaterial;
    @BindView(R.id.confirm_cb_attached_state)
    CheckBox cbAdditional;
    @BindView(R.id.confirm_AdditionalFee_recycler)
    RecyclerView additionRv;
    @BindView(R.id.confirm_tv_additionalFee)
    TextView addAddtion;
    @BindView(R.id.confirm_tv_addMaterial)
    TextView addMaterial;
    @BindView(R.id.confirm_layout_qrCode)
    RelativeLayout layoutQrCode;
    /**
     * This is the merchant contact row, shown only for merchant orders with endType 1. Tapping it
     * runs merchantPhone, which dials directly instead of going through submitCall.
     */
    @BindView(R.id.confirm_layout_Merchant_phone) LinearLayout layoutMerchatPhone;
    //---------------------数据显示:底部
    @BindView(R.id.confirm_tv_sure)
    TextView tvSure;
    @BindView(R.id.confirm_rv_picture)
    RecyclerView rvOrderImage;
    @BindView(R.id.confirm_img_phone)
    ImageView imgPhone;


    /**
     * Created in initLoadingView before any request starts. submitCall and completeOrder show it
     * and hide it in both their error and response callbacks.
     */
    LoadingUtils loadingUtils;
    private ShowPriceAdapter materialAdapter;
    private ShowPriceAdapter additionalAdapter;
    private OrderImageAdapter orderImageAdapter;
    /**
     * Set to true the first time the material list is shown, either by the checkbox listener or by
     * showOrderDetail; bindMaterials receives it as its argument.
     */
    private boolean materialShown = false;
    private boolean additionalShown = false;
    private TranslateAnimation slideInAnimation;
    private TranslateAnimation slideOutAnimation;
    /**
     * Holds every image from the last successful response and is cleared and refilled on each
     * load.
     */
    List<OrderDetailsBean.DataEntity.OrderImageEntity> orderImages = new ArrayList<>();
    /**
     * Holds only the images of type 2, filled by filterOrderImages. The image adapter is built
     * over this same list object, so refilling it in place keeps the adapter pointed at current
     * data.
     */
    List<OrderDetailsBean.DataEntity.OrderImageEntity> filteredImages = new ArrayList<>();
    private List<Material> materialList;
    private List<Material> additionalList;
    private int orderType = 0;//1平台，2商家
    /**
     * "1" is a fixed price, "2" is priced by category and "3" means material and additional fees
     * are chosen, as the case labels in showOrderDetail mark them. It is compared with equals and
     * switch, so it must be non-null once read.
     */
    private String skuType = "";
    //-------------------请求参数
    String orderId = null;
    String laborCostCode;
    /**
     * Copied from the order data in showOrderDetail. "1" shows the itemized list and "2" shows one
     * fixed amount; any other value leaves both panels as they were.
     */
    String materialCostCode;
    String additionalCostCode;
    /**
     * Comes from the extras with a default of 0. It is shown as the repair fee whenever skuType is
     * not "1", and it is never recalculated from the order data.
     */
    private double totalMoney = 0;

    /**
     * Both fields are replaced on each successful load. orderData stays null until the first
     * success, which is why the phone handlers check it before use.
     */
    OrderDetailsBean orderDetails = null;
    OrderDetailsBean.DataEntity orderData = null;
    private LinearLayoutManager layoutManager;

    @Override
    public void readExtras(Bundle bundle) {
        // orderId has no default. Every request builds its URL path and its signed string from it.
        orderId = bundle.getString("orderId");
        totalMoney = bundle.getDouble("totalMoney",0);
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context c) {
        // Order matters: loadingUtils and the loading state are set before the request starts.
        // initListeners creates the image adapter, and filterOrderImages only pushes data into it
        // when it already exists.
        initLoadingView();
        loadOrderDetail();
        initListeners();
        initEmptyView();
    }

    private void initLoadingView() {
        loadingUtils = new LoadingUtils(this);
        // The empty view starts in its loading state and covers the details until a successful
        // response hides it.
        empty.showLoading();
    }

    private void initListeners() {
        // Wires the top bar, the image grid, the two fee checkboxes and pull-to-refresh. It must
        // run only once, because it creates the single image adapter over filteredImages.
        topbar.setOnTopbarRightClickListener(new Topbar.OnTopbarRightClickListener() {
            @Override
            public void onRightClick() {
                openActivity(CompliantActivity.class);
            }
        });
        topbar.setOnTopbarLeftClickListener(new Topbar.OnTopbarLeftClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        //处理图片
        FullyGridLayoutManager staggered = new FullyGridLayoutManager(this, 4, StaggeredGridLayoutManager.VERTICAL, false);
        rvOrderImage.setLayoutManager(staggered);
        orderImageAdapter = new OrderImageAdapter(R.layout.grab_rv_item, filteredImages, this);
        rvOrderImage.setAdapter(orderImageAdapter);
        // Tapping an image opens the picture viewer with the order's image list and the tapped
        // position. It reads orderData, which is set before any image can appear.
        orderImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<OrderDetailsBean.DataEntity.OrderImageEntity> order = orderData.getOrderImage();
                Bundle bundle = new Bundle();
                bundle.putSerializable("pictures", (Serializable) order);
                bundle.putInt("position", position);
                openActivity(PictureDetailsActivity.class, bundle);
            }
        });
        cbMaterial.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//材料费
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The list is made visible whenever the box is checked. The flag only records
                    // that it has been shown once.
                    materialRv.setVisibility(View.VISIBLE);
                    if (!materialShown) {
                        materialShown = true;
                    }
                } else {
                    materialRv.setVisibility(View.GONE);
                }
            }
        });
        // The additional-fee list follows the same rule as the material list: it is visible while
        // the box is checked, and the flag records the first showing.
        cbAdditional.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//附加费
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    additionRv.setVisibility(View.VISIBLE);
                    if (!additionalShown) {
                        additionalShown = true;
                    }
                } else {
                    additionRv.setVisibility(View.GONE);
                }
            }
        });
        // Pulling down calls onRefresh, which reloads the order. Both callbacks of the load clear
        // the spinner.
        swip.setOnRefreshListener(this);
        swip.setColorSchemeResources(R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                R.color.holo_orange_light,
                R.color.holo_red_light);
    }

    @Override
    public void onClick(View v) {
    }

    //--------------------获取数据显示--------------------------
    public void loadOrderDetail() {//订单详情
        // The signed string carries token and orderId in this fixed order. The order id also goes
        // into the path and the token into a header. For example, orderId 42 signs "&token=" +
        // token + "&orderId=42" and requests orderDetailUrl + "42". buildParams turns the sign
        // into the request parameters.
        String dataStr = "&token=" + AppConfig.token + "&orderId=" + orderId;
        String sign = SignUtils.sign(dataStr);
        // .tag(this) labels the call with this activity, and the callbacks below update its views.
        OkHttpUtils.get()
                .url(ApiUrls.orderDetailUrl + orderId)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure, the empty view shows its error state. initEmptyView makes
                        // that state tappable to retry.
                        LogUtils.log(tag + "订单详情Error");
                        showExceptions("请求失败" + e.toString());
                        empty.showError();
                        swip.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.log(tag + "订单详情-string", response);
                        // The spinner is stopped before parsing, so it stops even when parsing
                        // throws.
                        swip.setRefreshing(false);
                        Gson gson = new Gson();
                        // The try also covers showOrderDetail, so an exception while filling the
                        // views leads to the same toast and error state as unreadable JSON.
                        try {
                            orderDetails = gson.fromJson(response, OrderDetailsBean.class);
                            // Only a parsed and successful response replaces orderData. On
                            // failure, the earlier orderData stays in place.
                            if (null != orderDetails && orderDetails.isSuccess()) {
                                empty.setVisibility(View.GONE);
                                layoutDetails.setVisibility(View.VISIBLE);
                                orderData = orderDetails.getData();
                                showOrderDetail();
                            } else {
                                String msg = orderDetails.getMsg();
                                empty.showError();
                                showToast(msg);
                            }
                        } catch (Exception e) {
                            showExceptions("数据解析失败");
                            empty.showError();
                            LogUtils.log(tag + "订单详情返回结果Exception：", e.toString());
                        }
                    }
                });
    }

    /**
     * Fills the common fields first, then chooses panels by orderType and skuType. Last, it hides
     * every action panel for statuses 8, 9, 14 and 16. Because that status check runs last, it
     * overrides whatever the type branches made visible. The method runs again on every refresh.
     */
    void showOrderDetail() {
        tvSkuName.setText(orderData.getServiceTypeName());
        tvId.setText(orderData.getOrderNo() + "");
        tvState.setText(orderData.getStatusName());
        tvRemarks.setText(orderData.getRepairRemarks());
        tvName.setText(orderData.getUserName());
        // The avatar is center-cropped, shows the loading drawable while it loads, and falls back
        // to the default head image when the load fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.loading)
                .error(R.mipmap.head_iv);
        Glide.with(this)
                .load(orderData.getUserAvatarUrl())
                .apply(options)
                .into(imgIcon);
        // The list is cleared before refilling so a refresh does not duplicate images. A null
        // image list leaves it empty.
        orderImages.clear();
        if (orderData.getOrderImage() != null) {
            orderImages.addAll(orderData.getOrderImage());
        }
        filterOrderImages();
        tvThreeSku.setText(orderData.getSkuItemName());//服务类型
        tvFourSku.setText(orderData.getSkuName());//品类
        orderType = orderData.getOrderType();//订单属性
        skuType = orderData.getSkuType();//sku属性
        // The labor field is display-only: focus is turned off, and the cost is formatted with
        // formatDecimal and a 元 suffix.
        edtLabor.setFocusable(false);
        edtLabor.setText(CommonUtils.formatDecimal(orderData.getLaborCost()) + "元");
        // For skuType "1", the fixed platform amount is shown as income. Any other value shows the
        // totalMoney extra as the repair fee instead.
        if (skuType.equals("1")) {//收入类型
            String income = CommonUtils.formatDecimal(orderData.getFixedXgMoney()) + "元";
            tvIncome.setText(income);
            tvIncomeName.setText("收入");
        } else {
            tvIncomeName.setText("维修费");
            tvIncome.setText(CommonUtils.formatDecimal(totalMoney) + "元");
        }
        // Platform orders always hide the QR-code panel. The fee layout then depends on skuType,
        // and a value other than "1", "2" or "3" leaves both fee layouts as they were.
        if (orderType == 1) {//平台订单
            layoutQrCode.setVisibility(View.GONE);
            topbar.setTitleText(getResources().getString(R.string.platform_order));
            switch (skuType) {
                case "1"://固定报价
                    showFixedLayout();
                    String serviceFee = CommonUtils.formatDecimal(orderData.getFixedXgMoney()) + "元";
                    tvServiceFee.setText(serviceFee);
                    break;
                case "2"://按类别报价
                    // In the platform branch, the three cost codes are read only for category
                    // pricing. A cost code of "1" binds the itemized list, and "2" shows the
                    // single amount.
                    laborCostCode = orderData.getLaborCostCode();
                    materialCostCode = orderData.getMaterialCostCode();
                    additionalCostCode = orderData.getAdditionalCostCode();
                    showMovingLayout();
                    if (materialCostCode.equals("1")) {//类别报价，选择材料
                        showMovingMaterialFee();
                        bindMaterials(materialShown);
                        //材料费
                        if (!materialShown) {
                            materialShown = true;
                        }
                    } else if (materialCostCode.equals("2")) {//类别报价，固定报价
                        // The amount is turned into text with + "", not formatDecimal, so it
                        // appears in its default Java string form, unlike the service fee.
                        showMaterialFee(orderData.getMaterialCost() + "");
                        //固定材料费
                    }
                    if (additionalCostCode.equals("1")) {
                        showMovingAttachFee();
                        bindAdditional(additionalShown);
                        //附加费
                        if (!additionalShown) {
                            additionalShown = true;
                        }
                    } else if (additionalCostCode.equals("2")) {
                        showAttachedFee(orderData.getAdditionalCost() + "");
                        //固定附加费
                    }
                    break;
                // Type "3" always shows both itemized lists, whatever the cost codes say.
                case "3"://选择材料和附加费
                    showMovingLayout();
                    showMovingMaterialFee();
                    showMovingAttachFee();
                    //材料费
                    //附加费
                    bindMaterials(materialShown);
                    if (!materialShown) {
                        materialShown = true;
                    }
                    bindAdditional(additionalShown);
                    if (!additionalShown) {
                        additionalShown = true;
                    }
                    break;
            }
        } else if (orderType == 2) {//商家订单
            // Merchant orders choose between two action modes using endType. endType 1 shows the
            // merchant phone row and hides code entry. Any other value, including null, shows the
            // customer phone icon and code entry. In both modes, paymentType 2 or 3 switches to
            // the payment QR panel and calls showPaymentState.
            topbar.setTitleText(getResources().getString(R.string.merchant_order));
            Integer endType = orderData.getEndType();
            Integer paymentType = orderData.getPaymentType();
            if (endType != null && endType == 1) {
                layoutMerchatPhone.setVisibility(View.VISIBLE);
                imgPhone.setVisibility(View.GONE);
                layoutVerfication.setVisibility(View.GONE);
                confirmBack.setVisibility(View.GONE);
                payBack.setVisibility(View.GONE);
                layoutQrCode.setVisibility(View.GONE);
                headLineTv.setVisibility(View.GONE);
                // paymentType is unboxed here, so it must be non-null in this branch.
                if (paymentType == 2 || paymentType == 3) {
                    payBack.setVisibility(View.VISIBLE);
                    layoutQrCode.setVisibility(View.VISIBLE);
                    headLineTv.setVisibility(View.VISIBLE);
                    headLineTv.setText(getResources().getString(R.string.endrepair_pay));
                    showPaymentState();
                }
            } else {//显示手机号，显示完成订单
                layoutMerchatPhone.setVisibility(View.GONE);
                imgPhone.setVisibility(View.VISIBLE);
                layoutVerfication.setVisibility(View.VISIBLE);
                layoutQrCode.setVisibility(View.GONE);
                layoutDone.setVisibility(View.VISIBLE);
                confirmBack.setVisibility(View.VISIBLE);
                headLineTv.setVisibility(View.VISIBLE);
                headLineTv.setText(getResources().getString(R.string.endrepair_code));
                // The payment mode replaces code entry: the verification, code-request and done
                // panels are hidden before the QR panel is shown.
                if (paymentType == 2 || paymentType == 3) {//显示支付码
                    layoutVerfication.setVisibility(View.GONE);
                    confirmBack.setVisibility(View.GONE);
                    layoutDone.setVisibility(View.GONE);
                    payBack.setVisibility(View.VISIBLE);
                    layoutQrCode.setVisibility(View.VISIBLE);
                    headLineTv.setVisibility(View.VISIBLE);
                    headLineTv.setText(getResources().getString(R.string.endrepair_pay));
                    showPaymentState();
                }
            }
            // Unlike the platform branch, merchant orders copy the cost codes before the switch,
            // for every SKU type.
            laborCostCode = orderData.getLaborCostCode();
            materialCostCode = orderData.getMaterialCostCode();
            additionalCostCode = orderData.getAdditionalCostCode();
            // The fee panels are chosen exactly as in the platform branch, and each case produces
            // the same views.
            switch (skuType) {
                case "1":
                    showFixedLayout();
                    String serviceFee = CommonUtils.formatDecimal(orderData.getFixedXgMoney()) + "元";
                    tvServiceFee.setText(serviceFee);
                    break;
                case "2":
                    showMovingLayout();
                    if (materialCostCode.equals("1")) {//类别报价，选择材料
                        showMovingMaterialFee();
                        bindMaterials(materialShown);
                        //材料费
                        if (!materialShown) {
                            materialShown = true;
                        }
                    } else if (materialCostCode.equals("2")) {//类别报价，固定报价
                        showMaterialFee(orderData.getMaterialCost() + "");
                        //固定材料费
                    }
                    if (additionalCostCode.equals("1")) {
                        showMovingAttachFee();
                        bindAdditional(additionalShown);
                        //附加费
                        if (!additionalShown) {
                            additionalShown = true;
                        }
                    } else if (additionalCostCode.equals("2")) {
                        showAttachedFee(orderData.getAdditionalCost() + "");
                        //固定附加费
                    }
                    break;
                case "3":
                    showMovingLayout();
                    showMovingMaterialFee();
                    showMovingAttachFee();
                    bindMaterials(materialShown);
                    if (!materialShown) {
                        materialShown = true;
                    }
                    bindAdditional(additionalShown);
                    if (!additionalShown) {
                        additionalShown = true;
                    }
                    break;
            }
        }
        // These four statuses hide every action, phone and code panel. Because this runs after
        // both type branches, it wins over anything they made visible.
        int status = orderData.getStatus();
        if(status==8||status==9||status==16||status==14){
            layoutVerfication.setVisibility(View.GONE);
            confirmBack.setVisibility(View.GONE);
            payBack.setVisibility(View.GONE);
            layoutQrCode.setVisibility(View.GONE);
            layoutDone.setVisibility(View.GONE);
            layoutMerchatPhone.setVisibility(View.GONE);
            imgPhone.setVisibility(View.GONE);
            headLineTv.setVisibility(View.GONE);
        }
    }


    /**
     * Each helper below makes one panel visible and hides its counterpart, so whichever helper
     * runs last for a pair decides what shows.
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
     * This is the fixed-amount material variant: it hides the itemized material panel and shows s
     * with a 元 suffix.
     */
    private void showMaterialFee(String s) {
        layoutMovingMaterialFee.setVisibility(View.GONE);
        layoutMaterialFee.setVisibility(View.VISIBLE);
        tvMaterialFee.setText(s + "元");
    }

    /**
     * This is the fixed-amount additional-fee variant, the counterpart of showMovingAttachFee.
     */
    private void showAttachedFee(String s) {
        layoutMovingAttachFee.setVisibility(View.GONE);
        layoutAttachedFee.setVisibility(View.VISIBLE);
        tvAttachedFee.setText(s + "元");
    }

    private void showMovingMaterialFee() {
        layoutMovingMaterialFee.setVisibility(View.VISIBLE);
        layoutMaterialFee.setVisibility(View.GONE);
    }

    private void showMovingAttachFee() {
        layoutMovingAttachFee.setVisibility(View.VISIBLE);
        layoutAttachedFee.setVisibility(View.GONE);
    }

    /**
     * Parses materialCostDetails into Material rows with JsonUtils and shows the total material
     * cost. It checks the box when there is at least one row. setChecked fires the checkbox
     * listener only when the state actually changes, and that listener shows or hides the list.
     * parseList must return a non-null list, since size() is called on it.
     */
    private void bindMaterials(boolean s) {//材料费
        String materialCostDetails = orderData.getMaterialCostDetails();
        materiaState.setText(orderData.getMaterialCost() + "元");
        materialList = JsonUtils.getInstance().parseList(materialCostDetails, Material.class);
        if (materialList.size() != 0) {
            cbMaterial.setChecked(true);
        } else {
            cbMaterial.setChecked(false);
        }
        // The first call creates the adapter and its layout manager. Later calls, on refresh, only
        // swap the data in the existing adapter.
        if (materialAdapter != null) {
            materialAdapter.setNewData(materialList);
        } else {
            materialAdapter = new ShowPriceAdapter(R.layout.show_price_item, materialList);
            materialRv.setLayoutManager(new LinearLayoutManager(this));
            materialRv.setAdapter(materialAdapter);
        }
    }


    /**
     * Works like bindMaterials, but for the additional fee: it uses additionalCostDetails, the
     * additional checkbox and its own adapter instance.
     */
    private void bindAdditional(boolean s) {//附加费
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

    //--------------------点击监听--------------------------
    @OnClick(R.id.confirm_tv_selectDetails)
    void details() {
        // Opens the full order details screen for the same orderId.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        openActivity(OrderDetailsActivity.class, bundle);
    }

    /**
     * This single-permission array is used both for the request and for every hasPermissions check
     * in the call flow.
     */
    private String[] callPermissions = {Manifest.permission.CALL_PHONE};
    @OnClick(R.id.confirm_img_phone)
    void phone() {
        // Needs loaded order data and a non-empty customer number. The number is kept in
        // phoneNumber because the permission callbacks read it later.
        if (orderData != null && !TextUtils.isEmpty(orderData.getTel())) {
            phoneNumber = orderData.getTel();
            getPhonePermission();
        } else {
            showToast("未获取到手机号");
        }
    }
    @AfterPermissionGranted(RC_CALL_PHONE)
    private void getPhonePermission() {
        if (EasyPermissions.hasPermissions(this, callPermissions)) {
            LogUtils.log(tag + "---权限通过");
            if(isMerchantPhone){
                dialPhone(phoneNumber);
            }else{
                submitCall(phoneNumber);
            }
        } else {
            LogUtils.log(tag + "---权限申请");
            EasyPermissions.requestPermissions(this, "这个程序需要访问您的权限才能够使用", RC_CALL_PHONE, callPermissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.log(tag + "---EasyPermissions处理该请求的结果");
        // Hands the system result to EasyPermissions. That dispatches to onPermissionsGranted and
        // onPermissionsDenied and reruns the annotated method on a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void dialPhone(String phoneNumber) {
        // The tel: URI opens the dialer with the number already filled in. The method returns
        // without starting it when CALL_PHONE is not granted.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // RC_CALL_PHONE is continued by the annotated getPhonePermission. Other request codes
        // continue only when every requested permission is in the granted list.
        if (requestCode != RC_CALL_PHONE && callPermissions.length == perms.size()) {
            if(isMerchantPhone){
                dialPhone(phoneNumber);
            }else{
                submitCall(phoneNumber);
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial, where nothing is permanently denied and the permission is still missing,
        // shows a toast and closes the screen.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms) && !EasyPermissions.hasPermissions(this, callPermissions)) {
            LogUtils.log(tag + "---拒绝-申请权限-并且没有选择“不再提醒”");
            ToastUtils.show("拒绝权限通过，将无法使用app");
            finish();
        }
        // A permanent denial shows the app-settings dialog instead. Its result comes back in
        // onActivityResult under DEFAULT_SETTINGS_REQ_CODE.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .b("这个程序没有请求的权限可能无法正确工作。打开应用程序设置修改应用程序的权限。")
                    .a("权限申请")
                    .c("确定")
                    .d("取消")
                    .build()
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the user returns from app settings, a granted permission resumes the same call
        // path as getPhonePermission, and a still-missing one closes the screen. Other request
        // codes only reach super.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (EasyPermissions.hasPermissions(this, callPermissions)) {
                LogUtils.log(tag + "--从应用程序设置MainActivity返回以下权限:true");
                if(isMerchantPhone){
                    dialPhone(phoneNumber);
                }else{
                    submitCall(phoneNumber);
                }
            } else {
                finish();
            }
        }
    }

    /**
     * This is shared state for the call flow. phone or merchantPhone sets it before
     * getPhonePermission, and the permission callbacks and onActivityResult read it again later,
     * possibly after a round trip to the settings screen.
     */
    private String phoneNumber = null;
    /**
     * When true, the app dials directly instead of going through the server call request. It
     * starts false, and merchantPhone sets it to true.
     */
    private boolean isMerchantPhone = false;
    @OnClick(R.id.confirm_layout_Merchant_phone)
    void merchantPhone() {
        // The merchant path uses the contact number instead of the customer number and marks the
        // call as a merchant call before asking for the permission.
        if (orderData != null && !TextUtils.isEmpty(orderData.getContactTel())) {
            isMerchantPhone = true;
            phoneNumber = orderData.getContactTel();
            getPhonePermission();
        } else {
            showToast("未获取到手机号");
        }
    }

    @OnClick(R.id.confirm_layout_qrCode)
    void qrCodeDetail() {
        // Sends QrCodeActivity the order id, an origin title chosen by orderType, the state text
        // as currently shown, needPay and two order fields. needPay is still empty if the
        // payment-code request has not succeeded yet. It needs a loaded orderData, since its
        // getters are called directly.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        if(orderType==1){
            bundle.putString("orderOrign",getResources().getString(R.string.platform_order));
        }else if(orderType==2){
            bundle.putString("orderOrign",getResources().getString(R.string.merchant_order));
        }
        bundle.putString("orderState",tvState.getText().toString());
        bundle.putString("needpay", needPay);
        bundle.putString("payType",orderData.getIsDutyFree());
        bundle.putString("orderNum",orderData.getOrderNo());
        openActivity(QrCodeActivity.class, bundle);
    }

    private void showPaymentState() {
        // Returns early for the same four statuses that showOrderDetail hides at its end. Status
        // 21 only rearranges panels, with no request: endType 1 hides every action panel, and any
        // other endType switches back to code entry. Every other status fetches the payment
        // amount.
        int status = orderData.getStatus();
        if(status==8||status==9||status==16||status==14){
            return;
        }
        if (orderData.getStatus() == 21) {
            if (orderData.getEndType() != null && orderData.getEndType() == 1) {
                payBack.setVisibility(View.GONE);
                layoutQrCode.setVisibility(View.GONE);
                layoutVerfication.setVisibility(View.GONE);
                confirmBack.setVisibility(View.GONE);
                layoutDone.setVisibility(View.GONE);
                headLineTv.setVisibility(View.GONE);
            } else {
                payBack.setVisibility(View.GONE);
                layoutQrCode.setVisibility(View.GONE);
                layoutVerfication.setVisibility(View.VISIBLE);
                confirmBack.setVisibility(View.VISIBLE);
                layoutDone.setVisibility(View.VISIBLE);
                headLineTv.setVisibility(View.VISIBLE);
                headLineTv.setText(getResources().getString(R.string.endrepair_code));
            }
        } else {
            // A successful result keeps the amount to collect (data.money) for the payment-code screen.
            String dataStr = "&token=" + AppConfig.token + "&orderId=" + orderId;
            String sign = SignUtils.sign(dataStr);
            // Signed the same way as the order-details request. Errors are only logged, which
            // leaves needPay unchanged.
            OkHttpUtils.get()
                    .url(ApiUrls.payCodeUrl + orderId)
                    .addHeader(AppConfig.tokenKey, AppConfig.token)
                    .params(CommonUtils.buildParams(sign))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            LogUtils.log(tag + "支付码结果:", e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.log(tag + "支付码结果:", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (!jsonObject.getBoolean("success")) {
                                    showToast("未获取到支付码");
                                } else {
                                    // getJSONObject throws when data is missing, and that lands in
                                    // the catch. optString gives an empty string when money is
                                    // absent.
                                    needPay = jsonObject.getJSONObject("data").optString("money");
                                }
                            } catch (Exception e) {
                                showExceptions("获取支付码失败");
                            }
                        }
                    });
        }

    }

    private Bitmap createQrCode(String content) {
        Bitmap bitmap = null;
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, 500, 500);
            BarcodeEncoder encoder = new BarcodeEncoder();
            bitmap = encoder.createBitmap(matrix);
            LogUtils.log("00000", "成功");
        } catch (WriterException e) {
            e.printStackTrace();
            LogUtils.log("00000", "二维码错误");
        } catch (IllegalArgumentException iae) {
            LogUtils.log("00000", "二维码错误");
        }
        return bitmap;
    }

    private void submitCall(String phone) {
        // Asks the server to set up the call for this number and order before dialing. The dialer
        // opens only when success is true; otherwise the server msg is shown. The loading
        // indicator is hidden in both callbacks.
        loadingUtils.show();
        // The signed string holds token, tel and orderId in that order. The number also goes into
        // the path, and orderId is added once more as its own parameter.
        String dataStr = "&token=" + AppConfig.token + "&tel=" + phone + "&orderId=" + orderId;
        String sign = SignUtils.sign(dataStr);
        OkHttpUtils.get()
                .url(ApiUrls.axbUrl + phone)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign))
                .addParams("orderId", orderId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        LogUtils.log(tag + "拨打电话的Error：", e.toString());
                        showExceptions("拨打电话失败");
                        loadingUtils.hide();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        LogUtils.log(tag + "拨打电话的结果：", s);
                        loadingUtils.hide();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            boolean success = jsonObject.getBoolean("success");
                            if (success) {
                                dialPhone(phoneNumber);
                            } else {
                                ToastUtils.show(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtils.log(tag + "拨打电话-Exception：", e.toString());
                            showExceptions("拨打电话失败");
                        }
                    }
                });
    }

    //----------------------图片处理-----------------------------------
    final void filterOrderImages() {
        // Keeps only images of type 2; for example, images of types 1, 2 and 2 leave the last two.
        // The list object itself is refilled in place, so the grid adapter still points at it.
        if (filteredImages.size() != 0) {
            filteredImages.clear();
        }
        for (int i = 0; i < orderImages.size(); i++) {
            if (orderImages.get(i).getType() == 2) {
                filteredImages.add(orderImages.get(i));
            }
        }
        // This guard covers a response that arrives before initListeners has created the adapter.
        // In that case, the adapter picks up the list when it is built.
        if (orderImageAdapter != null) {
            orderImageAdapter.setNewData(filteredImages);
        }
    }

    //----------------------------------完成订单-----------------------------------

    @OnClick(R.id.confirm_tv_sure)
    void completeOrder() {
        // isFastClick gates repeated taps. An empty trimmed code shows a prompt instead of sending
        // a request.
        if (CommonUtils.isFastClick()) {
            String code = edtCode.getText().toString().trim();
            if (!TextUtils.isEmpty(code) && !code.equals("")) {
                loadingUtils.show();
                // The code goes into the path and into the signed string as token, orderId, code.
                // The JSON body is a BaseRequestVo that carries only the sign.
                String dataStr = "&token=" + AppConfig.token + "&orderId=" + orderId + "&code=" + code;
                String sign = SignUtils.sign(dataStr);
                BaseRequestVo baseRequestVo = new BaseRequestVo();
                baseRequestVo.setSignData(sign);
                OkHttpUtils.put()
                        .url(ApiUrls.endOrderUrl + orderId + "/" + code)
                        .addHeader(AppConfig.tokenKey, AppConfig.token)
                        .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(baseRequestVo)))
                        .tag(this)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                LogUtils.log(tag + "完成订单Error");
                                showExceptions("完成失败" + e.toString());
                                loadingUtils.hide();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                LogUtils.log(tag + "完成订单-string", response);
                                loadingUtils.hide();
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    boolean success = jsonObject.getBoolean("success");
                                    // On success the screen closes. Otherwise, the server's msg is
                                    // shown and the typed code stays in place for another try.
                                    if (success) {
                                        showToast("完成成功");
                                        finish();
                                    } else {
                                        showToast(jsonObject.getString("msg"));
                                    }
                                } catch (Exception e) {
                                    LogUtils.log(tag + "完成订单-Exception", e.toString());
                                    showExceptions("数据解析失败");
                                }
                            }
                        });
            } else {
                showToast("请输入验证码");
            }
        }
    }


    /**
     * Tapping the code line asks the server to send a completion code. isFastClick gates the tap
     * so bursts send only one request.
     */
    @OnClick(R.id.confirm_code_line)
    void getCode() {
        if (CommonUtils.isFastClick()) {
            requestVerifyCode();
        }
    }

    private void requestVerifyCode() {
        // Signed like the order-details request. The callbacks only report the outcome; the code
        // itself reaches the user outside the app and is typed into edtCode.
        String dataStr = "&token=" + AppConfig.token + "&orderId=" + orderId;
        String sign = SignUtils.sign(dataStr);
        OkHttpUtils.get()
                .url(ApiUrls.endOrderCodeUrl + orderId)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.log(tag + "获取验证码的Error：", e.toString());
                        showExceptions("获取验证码失败");
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        LogUtils.log(tag + "获取验证码的string：", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getBoolean("success")) {
                                showToast("验证码发送成功");
                            } else {
                                showToast(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtils.log(tag + "获取验证码的Exception：", e.toString());
                            showExceptions("获取验证码失败");
                        }
                    }
                });
    }

    /**
     * A refresh reloads the whole order, and showOrderDetail then rebuilds every panel from the
     * new data.
     */
    @Override//刷新
    public void onRefresh() {
        loadOrderDetail();
    }

    private void initEmptyView() {
        // Tapping the empty view, for example after an error, shows the loading state again and
        // retries the same order-details request.
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                empty.showLoading();
                loadOrderDetail();
            }
        });
    }
}
