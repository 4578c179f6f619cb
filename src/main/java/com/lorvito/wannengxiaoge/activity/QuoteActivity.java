/*
 * Lets a repair worker price an order: it fetches the order detail, lays out labor, material and
 * additional-fee inputs by order type and item type, collects time-stamped photos, then uploads
 * the photos and posts a signed JSON offer. Data flows from loadOrderDetail into orderData, which
 * fillOrderInfo reads to choose between a fixed total view and editable fee cards backed by the
 * materials and additionalMaterials lists. submitPrice turns those lists, the labor box and
 * orderData into a RequestRepairOfferVo. checkAndUpload gates it on the prepayment and on photos,
 * uploadImages sends the files, and submitOffer attaches the returned URLs and posts. Phone
 * contact goes through EasyPermissions, and getPhonePermission, the permission callbacks and
 * onActivityResult all read the same phoneNumber field.
 */
package com.lorvito.wannengxiaoge.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lorvito.wannengxiaoge.PassBean.RequestRepairOfferVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;
import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;
import com.lorvito.wannengxiaoge.adapter.PictureAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardBean;
import com.lorvito.wannengxiaoge.bean.CategorySku;
import com.lorvito.wannengxiaoge.bean.Material;
import com.lorvito.wannengxiaoge.bean.QioteBean;
import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.ImageUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.ProgressLoading;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.FullyGridLayoutManager;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that grant and denial results forwarded from
 * onRequestPermissionsResult arrive in onPermissionsGranted and onPermissionsDenied.
 */
public class QuoteActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Shared by the getPhonePermission annotation, its request call and the check in
     * onPermissionsGranted; changing it in only one place would stop the automatic re-run after a
     * grant.
     */
    private static final int PHONE_PERMISSION_REQUEST_CODE = 124;// 拨打电话权限请求码

    @Override
    public void readExtras(Bundle extras) {
        // loadOrderDetail, submitPrice and transfer all build URLs, signatures or extras from this
        // value.
        orderId = extras.getString("orderId");
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quote;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        // The dialog is created here and shown in loadOrderDetail; loadingUtils is a separate
        // indicator that is shown only during the image upload.
        progressLoading = ProgressLoading.showLoading(this);
        loadingUtils = new LoadingUtils(this);
        // The request is asynchronous and is answered through QuoteDataCallback, so setupViews
        // runs right after it is issued and not after the data arrives.
        loadOrderDetail();
        setupViews();
    }

    @BindView(R.id.quote_edt_content)
    EditText edtRemarks;// 备注输入框
    @BindView(R.id.quote_edt_selectLabor)
    EditText edtLabor;// 输入人工费
    @BindView(R.id.quote_cb_material_state)
    CheckBox cbMaterial;// 开启材料费开关
    @BindView(R.id.quote_cb_attached_state)
    CheckBox cbAdditional;// 开启附加费开关
    @BindView(R.id.quote_rv_picture)
    RecyclerView rvPicture;// 图片集合
    @BindView(R.id.quote_headline)
    TextView headLine;//头部归属
    @BindView(R.id.quote_AdditionalFee_recycler)
    RecyclerView additionRv;// 附加费
    @BindView(R.id.quote_materialFee_recycler)
    RecyclerView materialRv;//材料费
    @BindView(R.id.quote_state_topbar)
    Topbar topbar;
    @BindView(R.id.quote_layout_moving)
    LinearLayout layoutMoving;
    @BindView(R.id.quote_layout_moving_attached)
    RelativeLayout layoutMovingAttachFee;
    @BindView(R.id.quote_layout_moving_materialFee)
    RelativeLayout layoutMovingMaterialFee;
    @BindView(R.id.quote_layout_fixed)
    RelativeLayout layoutFixed;
    @BindView(R.id.quote_layout_fix_materialFee)
    RelativeLayout layoutMaterialFee;
    @BindView(R.id.quote_layout_fix_attached)
    RelativeLayout layoutAttachedFee;
    //订单信息
    @BindView(R.id.quote_tv_state)
    TextView tvState;//订单状态
    @BindView(R.id.quote_tv_skuname)
    TextView tvSkuName;// 服务类型
    @BindView(R.id.quote_tv_orderId)
    TextView tvId;// 订单Id
    @BindView(R.id.quote_tv_selectDetails)
    TextView tvFourSku;// 四级sku
    @BindView(R.id.quote_tv_select)
    TextView tvThreeSku;
    @BindView(R.id.quote_tv_service_fee)
    TextView tvServiceFee;// 服务费
    @BindView(R.id.quote_tv_fix_service_fee)
    TextView tvMaterialFee;// 材料费
    @BindView(R.id.quote_tv_fix_attached_fee)
    TextView tvAttachedFee;// 附加费
    @BindView(R.id.quote_tv_numshow)
    TextView priceNum;//添加材料数量展示
    @BindView(R.id.quote_tv_materiastate)
    TextView materiaState;// 材料费头部状态
    @BindView(R.id.quote_tv_additionalFee)
    TextView addAddtion;// 添加附加费图标
    @BindView(R.id.quote_tv_addMaterial)
    TextView addMaterial;
    //底部
    @BindView(R.id.quote_layout_done)
    LinearLayout layoutDone; //底部按钮（新发起问题，转单）
    @BindView(R.id.quote_layout_transfer)
    LinearLayout layoutTransfer; //转单布局
    @BindView(R.id.quote_tv_transfer)
    TextView transferTv;
    @BindView(R.id.quote_tv_additional)
    TextView additional;
    @BindView(R.id.quote_layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.quote_phone_name)
    TextView phoneNameTv;// 电话名称

    /**
     * Slide a view in from one full own-height above its place and back out upward; setupViews
     * builds both with a 500 ms duration.
     */
    TranslateAnimation slideInAnimation;
    TranslateAnimation slideOutAnimation;

    /**
     * Set to true after the first refreshMaterials call, so later refreshes without saved details
     * keep the rows the user has typed instead of resetting to one blank row.
     */
    private boolean materialFeeShown = false;
    private boolean additionalFeeShown = false;
    private LinearLayoutManager linearLayoutManager;
    MaterialAdapter materialAdapter;
    MaterialPriceAdapter additionalAdapter;
    private PictureAdapter pictureAdapter;
    /**
     * Backing list for materialAdapter; it stays null until refreshMaterials runs, and that
     * happens only for the editable non-standard layouts.
     */
    List<Material> materials;
    List<Material> additionalMaterials;
    /**
     * onActivityResult replaces this list wholesale with the picker result and hands it to
     * pictureAdapter again; checkAndUpload reads it to build imageFiles.
     */
    List<LocalMedia> selectedMedia = new ArrayList<>(); // 图片选择的图片地址集合
    /**
     * Maps each photo's original path to its compressed file; it is rebuilt from selectedMedia on
     * every submit and posted as the image parts.
     */
    HashMap<String, File> imageFiles = new HashMap<>(); //文件集合
    /**
     * submitOffer copies its URLs into the offer, so this must be filled before submitOffer runs.
     */
    imageUploadBean imageUpload; // 图片上传结果

    ProgressLoading progressLoading;
    LoadingUtils loadingUtils;
    private int orderType = 0;//订单类型：1平台订单，2商户订单，6盾牌订单
    private String skuType = ""; //服务类型 1:标准件,2、3:非标件
    /**
     * Set only for order types 2 and 6 in fillOrderInfo; submitPrice reads all three codes for
     * non-standard type-2 items.
     */
    String laborCostCode;// 人工费报价方式
    String materialCostCode;// 材料费报价方式
    String additionalCostCode;// 附加费报价方式
    String orderId = null; // 订单id
    QioteBean quoteBean = null; //报价bean
    /**
     * fillOrderInfo, submitPrice, checkAndUpload and transfer all dereference this, so they depend
     * on the detail response having arrived.
     */
    QioteBean.DataEntity orderData = null; // 订单信息

    /**
     * Passes the order id and order number to the transfer screen and finishes this one, so back
     * navigation does not return to the quote form.
     */
    @OnClick(R.id.quote_tv_transfer)
    void transfer() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("orderNum", orderData.getOrderNo());
        openActivity(TransferOrderActivity.class, bundle);
        finish();
    }

    @OnClick(R.id.quote_tv_selectDetails)
    void details() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        openActivity(OrderDetailsActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * One listener serves both the grid's add tile and the camera button in photo(), so both open
     * the same picker.
     */
    private PictureAdapter.PictureAddListener pictureItemListener = new GalleryOpenListener(this);

    private void setupViews() {
        // The phone input type brings up a digit keypad; the shared watcher and the numeric filter
        // from CommonUtils then limit the text further.
        edtLabor.setInputType(InputType.TYPE_CLASS_PHONE);
        CommonUtils.addTextWatcher(edtLabor);
        CommonUtils.setNumericFilter(edtLabor);
        // Both topbar listeners and both fee switch listeners are built with this activity.
        topbar.setOnTopbarRightClickListener(new QuoteTopbarRightListener(this));
        topbar.setOnTopbarLeftClickListener(new QuoteTopbarBackListener(this));
        cbMaterial.setOnCheckedChangeListener(new MaterialSwitchListener2(this));
        cbAdditional.setOnCheckedChangeListener(new AdditionalSwitchListener(this));
        // Moves from -1 to 0 of the view's own height on the Y axis, so the view slides down into
        // place; slideOutAnimation reverses the motion.
        slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        slideInAnimation.setDuration(500);
        slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        slideOutAnimation.setDuration(500);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setStackFromEnd(true);//列表从底部开始展示
        materialRv.setLayoutManager(linearLayoutManager);
        additionRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // Four-column grid for the chosen photos.
        rvPicture.setLayoutManager(manager);
        pictureAdapter = new PictureAdapter(this, pictureItemListener);
        pictureAdapter.setAddIcon(R.mipmap.add_pictures);//添加图片的图标
        // The adapter receives the current list object; because onActivityResult replaces
        // selectedMedia, it has to call setImages again.
        pictureAdapter.setImages(selectedMedia);//添加信息进入适配器
        pictureAdapter.setMaxCount(9);//九張圖片
        rvPicture.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new QuoteItemClickListener(this)); //条目点击事件
        pictureAdapter.setAddListener(new QuoteMediaClickListener(this)); // 图片添加事件
        //照片权限
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).d(new PermissionObserver(this));
        // selectedMedia is still empty here, so the screen starts with the grid hidden and the
        // photo prompt shown.
        updatePhotoVisibility(); // 图片集合展示隐藏的逻辑
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results reach the picker branch; cancelling the picker leaves the
        // current photos as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(intent);
                    // Stamping runs before the adapter refresh, so the files checkAndUpload later
                    // uploads are the stamped ones.
                    compressSelectedImages();
                    pictureAdapter.setImages(selectedMedia);
                    pictureAdapter.notifyDataSetChanged();
                    updatePhotoVisibility();
                    LogUtils.error(tag, "onActivityResult:" + selectedMedia.size());
                    break;
            }
        }
        // Checked outside the RESULT_OK branch, so any result code with this request code rechecks
        // the call permission; if the permission is still missing, the activity closes.
        if (requestCode == 16061) {//拨打電話
            if (EasyPermissions.hasPermissions(this, callPhonePermissions)) {
                LogUtils.logDebug(tag + "--从应用程序设置MainActivity返回以下权限:true");
                dialPhone(phoneNumber);
            } else {
                finish();
            }
        }
    }

    // 在图片上绘制时间并覆盖原文件
    public void compressSelectedImages() {
        // For each photo, the compressed file is decoded, stamped with the current time, deleted
        // and written again at the same path. The time is read per image when it is processed, not
        // taken from the photo itself. Each item must have a compressed path, since only
        // getCompressPath is read.
        for (int i = 0; i < selectedMedia.size(); i++) {
            Bitmap bitmap = BitmapFactory.decodeFile(selectedMedia.get(i).getCompressPath());
            String time = CommonUtils.formatDateTime(System.currentTimeMillis());
            Bitmap bit = ImageUtils.addWatermarkText(getApplicationContext(), bitmap, time, 10, -1, 10, 10);
            File file = new File(selectedMedia.get(i).getCompressPath());
            if (file.exists()) {
                file.delete();
            }
            ImageUtils.saveBitmapToFile(bit, file, true);
        }
    }

    @OnClick(R.id.quote_phone)
    void merchantPhone() {
        // canCallMerchant is false until fillOrderInfo sets it and stays false for type-6 orders;
        // in that case the number comes from resources instead of from the order.
        if (canCallMerchant) {
            if (orderData != null && !TextUtils.isEmpty(orderData.getContactTel())) {
                phoneNumber = orderData.getContactTel();
                // phoneNumber is stored before asking, because a later grant comes back through
                // the annotated re-run or onActivityResult, and both read this field.
                getPhonePermission();
            } else {
                showToast("未获取到手机号");
            }
        } else {
            phoneNumber = getResources().getString(R.string.sheild_phone);
            getPhonePermission();
        }
    }

    // 提交价格
    @OnClick({R.id.quote_tv_build, R.id.quote_tv_offers})
    void submitPrice() {
        // Builds one offer from the screen, with the branch picked by skuType. skuType stays empty
        // until the order loads, so a tap before then does nothing. Any failed check shows a toast
        // and returns without sending.
        RequestRepairOfferVo vo = new RequestRepairOfferVo();
        vo.setRemarks(edtRemarks.getText() + "");
        vo.setOrderId(orderId);
        // The signature covers only the token and the order id, not the amounts.
        vo.setSignData(SignUtils.sign("&token=" + AppConfig.token + "&orderId=" + orderId));
        // Standard items submit the order's own prices; of the typed input, only the remark is
        // used.
        if (skuType.equals("1")) {//标准件
            // An empty labor cost counts as 0.0; with material 20 and additional 5, checkAndUpload
            // then totals 25.0.
            if (TextUtils.isEmpty(orderData.getLaborCost())) {
                vo.setLaborCost(0.0);
            } else {
                vo.setLaborCost(Double.parseDouble(orderData.getLaborCost()));
            }
            vo.setMaterialCost(orderData.getMaterialCost());
            vo.setAdditionalCost(orderData.getAdditionalCost());// 增加附加费
            checkAndUpload(vo);
        } else if (skuType.equals("2")) {//非标件
            // Code 1 takes labor from the input box and code 2 takes it from the order; any other
            // code leaves labor unset here.
            if (laborCostCode.equals("1")) {//可报价
                String lb = edtLabor.getText().toString().trim();
                if (checkLaborCost(lb)) {//校验人工费
                    vo.setLaborCost(Double.parseDouble(lb));
                } else {
                    return;
                }
            } else if (laborCostCode.equals("2")) {//不可报价
                if (TextUtils.isEmpty(orderData.getLaborCost())) {
                    vo.setLaborCost(0.0);
                } else {
                    vo.setLaborCost(Double.parseDouble(orderData.getLaborCost()));
                }
            }
            if (materialCostCode.equals("1")) {//可以报价
                // Validation runs before hasMaterialInput, so a half-filled row stops the submit;
                // a single fully blank row passes and is sent as 0.0.
                if (!validateMaterials()) {//校验材料费
                    return;
                }
                if (hasMaterialInput()) {//已经填写材料费
                    // The total is computed before the JSON, so blank prices, which
                    // calculateMaterialTotal rewrites to "0", are serialized as "0".
                    vo.setMaterialCost(calculateMaterialTotal());
                    vo.setMaterialCostDetails(JsonUtils.getInstance().toJson(materials));
                } else {
                    vo.setMaterialCost(0.0);//没有填写材料费
                }
            } else if (materialCostCode.equals("2")) {
                vo.setMaterialCost(orderData.getMaterialCost());
            }
            if (additionalCostCode.equals("1")) {//可以报价
                if (!validateAdditionalFees()) {//校验附加费
                    return;
                }
                if (hasAdditionalInput()) {//已经填写附加费
                    vo.setAdditionalCost(calculateAdditionalTotal());
                    vo.setAdditionalCostDetails(JsonUtils.getInstance().toJson(additionalMaterials));
                } else {
                    vo.setAdditionalCost(0.0);
                }
            } else if (additionalCostCode.equals("2")) {
                vo.setAdditionalCost(orderData.getAdditionalCost());
            }
            checkAndUpload(vo);
        } else if (skuType.equals("3")) {//非标件
            String lb = edtLabor.getText().toString().trim();
            if (checkLaborCost(lb) && validateMaterials() && validateAdditionalFees()) {//校验人工费 材料费 附加费
                vo.setLaborCost(Double.parseDouble(lb));
                if (hasMaterialInput()) {//材料费用
                    vo.setMaterialCost(calculateMaterialTotal());//计算材料费
                    vo.setMaterialCostDetails(JsonUtils.getInstance().toJson(materials));
                } else {
                    vo.setMaterialCost(0.0);//没有填写材料费
                }
                if (hasAdditionalInput()) {//附加费
                    vo.setAdditionalCost(calculateAdditionalTotal());//计算附加费
                    vo.setAdditionalCostDetails(JsonUtils.getInstance().toJson(additionalMaterials));
                } else {
                    vo.setAdditionalCost(0.0);//没有填写附加费
                }
                checkAndUpload(vo);//上传前检查图片文件。
            }
        }
    }

    /**
     * 从网络获取订单数据
     */
    final void loadOrderDetail() {
        // Shown before the request; this method never hides it.
        progressLoading.show();
        // The signature over the token and order id goes as params alongside the token header;
        // tag(this) labels the request with this activity.
        String sign = SignUtils.sign("&token=" + AppConfig.token + "&orderId=" + orderId);
        OkHttpUtils.get().url(ApiUrls.orderDetailUrl + orderId)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.buildParams(sign)).tag(this).build().execute(new QuoteDataCallback(this));
    }

    /**
     * 填充订单详情数据
     */
    final void fillOrderInfo() {
        // Fills the header views from orderData and then picks a layout. Order type 1 uses the
        // fixed total for standard items and editable cards for type-3 items. Types 2 and 6 also
        // read the three cost codes and, for type-2 items, decide card by card. It must run after
        // orderData is set, since every branch dereferences it.
        tvSkuName.setText(orderData.getServiceTypeName());
        tvId.setText("" + orderData.getOrderNo());
        tvState.setText(orderData.getOrderOperateRecord().getName());
        tvThreeSku.setText(orderData.getSkuItemName());
        tvFourSku.setText(orderData.getSkuName());
        String remarks = orderData.getQuoteRemarks();
        Log.e(tag, orderData.getLaborCost() + "");
        // A saved labor cost pre-fills the box, so a quote that is edited again starts from the
        // previous value.
        if (!TextUtils.isEmpty(orderData.getLaborCost())) {
            edtLabor.setText(orderData.getLaborCost());
        }
        if (!TextUtils.isEmpty(remarks)) {
            edtRemarks.setText(remarks);
        }
        // Stored because submitPrice, checkAndUpload and submitOffer branch on these values later.
        orderType = orderData.getOrderType();
        skuType = orderData.getSkuType();
        if (orderType == 1) {
            topbar.setTitleText(getResources().getString(R.string.platform_order));
            if (skuType.equals("1")) {//标准件布局
                showFixedLayout();
                // The sum is shown as text: labor "80" with material 20.0 and additional 5.0 gives
                // "105.0", and an empty labor string counts as 0.
                String fee = (TextUtils.isEmpty(orderData.getLaborCost()) ? 0 : Double.parseDouble(orderData.getLaborCost())) + orderData.getMaterialCost() + orderData.getAdditionalCost() + "";
                tvServiceFee.setText(fee);
            } else if (skuType.equals("3")) {//非标件
                showMovingLayout();
                showMovingMaterialFee();
                showMovingAdditionalFee();
                // The first call passes false, which creates one blank row when the order has no
                // saved details; the flag is then set so later calls keep the current rows.
                refreshMaterials(materialFeeShown);
                if (!materialFeeShown) {
                    materialFeeShown = true;
                }
                refreshAdditionalFees(additionalFeeShown);
                if (!additionalFeeShown) {
                    additionalFeeShown = true;
                }
            }
        } else if (orderType == 2 || orderType == 6) {
            topbar.setTitleText(getResources().getString(R.string.merchant_order));
            // The cost codes are read only for these order types; for type 1 they stay null.
            laborCostCode = orderData.getLaborCostCode();//1 可报价 2 不可报价
            materialCostCode = orderData.getMaterialCostCode();//1 可报价 2 不可报价
            additionalCostCode = orderData.getAdditionalCostCode();//1 可报价 2 不可报价
            if (skuType.equals("1")) {//标准件
                showFixedLayout();
                String fee = (TextUtils.isEmpty(orderData.getLaborCost()) ? 0 : Double.parseDouble(orderData.getLaborCost())) + orderData.getMaterialCost() + orderData.getAdditionalCost() + "";
                tvServiceFee.setText(fee);
            } else if (skuType.equals("2")) {//非标件(可以是各个价格都有)
                showMovingLayout();
                if (laborCostCode.equals("1")) {//可编辑人工费，设置可输入
                    edtLabor.setFocusable(true);
                } else if (laborCostCode.equals("2")) {//不可编辑人工费
                    // Code 2 locks the box and shows the order's labor cost, and submitPrice then
                    // reads labor from orderData instead of from the box.
                    edtLabor.setFocusable(false);
                    edtLabor.setText(orderData.getLaborCost() + "");
                }
                if (materialCostCode.equals("1")) {//可以编辑有卡片样式并且不显示价格
                    showMovingMaterialFee();
                    refreshMaterials(materialFeeShown);
                    if (!materialFeeShown) {
                        materialFeeShown = true;
                    }
                } else if (materialCostCode.equals("2")) {//不可编辑有卡片，显示价格
                    // Code 2 hides the editable card and shows the order's fixed amount as text.
                    showMaterialFee(orderData.getMaterialCost() + "");
                }
                if (additionalCostCode.equals("1")) {//可编辑附加费有卡片样式
                    showMovingAdditionalFee();
                    refreshAdditionalFees(additionalFeeShown);
                    if (!additionalFeeShown) {
                        additionalFeeShown = true;
                    }
                } else if (additionalCostCode.equals("2")) {//不可编辑显示价格
                    showAdditionalFee(orderData.getAdditionalCost() + "");
                }
            } else if (skuType.equals("3")) {//非标件
                showMovingLayout();
                showMovingMaterialFee();
                showMovingAdditionalFee();
                refreshMaterials(materialFeeShown);
                if (!materialFeeShown) {
                    materialFeeShown = true;
                }
                refreshAdditionalFees(additionalFeeShown);
                if (!additionalFeeShown) {
                    additionalFeeShown = true;
                }
            }
        }
        // Runs after the branches above, so the title set here replaces any title set earlier in
        // this method; type 6 also switches the contact label and number.
        if (orderType == 6) {
            headLine.setText(getResources().getString(R.string.quote_shile_healine));
            canCallMerchant = false;
            phoneNameTv.setText("联系平台管理员");
            topbar.setTitleText(getResources().getString(R.string.shield_order));
        } else {
            headLine.setText(getResources().getString(R.string.quote_healine));
            phoneNameTv.setText("联系商户管理员");
            canCallMerchant = true;
            topbar.setTitleText(getResources().getString(R.string.merchant_order));
        }
        // Status 11 swaps the bottom buttons for the transfer bar; other statuses keep the
        // layout's own visibility.
        if (orderData.getStatus() == 11) {
            layoutTransfer.setVisibility(View.VISIBLE);
            layoutDone.setVisibility(View.GONE);
        }
    }

    //材料插入
    public void insertMaterial(int position, Material m) {
        // Inserts at position and rebinds every row from there to the end, so later rows pick up
        // their new indexes; appending to 2 rows uses position 2 and a range of 1.
        materials.add(position, m);
        materialAdapter.notifyItemInserted(position);//通知条目加入一条
        materialAdapter.notifyItemRangeChanged(position, materials.size() - position);//通知数据与界面重新绑定
    }

    /**
     * 展示材料费数据
     */
    private void refreshMaterials(boolean include) {
        // Saved details from the order replace the list and set the switch to match; with no saved
        // details, a blank row is created only on the first call. The adapter is created once, and
        // later calls only notify it.
        String jsonMaterials = orderData.getMaterialCostDetails();
        if (!TextUtils.isEmpty(jsonMaterials)) {//数据不为空
            materials = JsonUtils.getInstance().jsonArrayToList(jsonMaterials, Material.class);
            if (materials.size() != 0) {
                // setChecked reaches the listener from setupViews only when the state actually
                // changes.
                cbMaterial.setChecked(true);
            } else {
                cbMaterial.setChecked(false);
            }
        } else if (!include) {//没有数据并且尚未初始化过
            materials = new ArrayList<>();
            Material m = new Material();
            materials.add(m);                                   // 添加第一条空白
        }
        if (materialAdapter != null) {
            materialAdapter.notifyDataSetChanged();
        } else {
            // Created on the first call only, together with its price, name and delete listeners,
            // each built with this activity.
            materialAdapter = new MaterialAdapter(this, materials);
            materialAdapter.setPriceListener(new QuoteOfferPriceListener(this));// 材料费监听器
            materialAdapter.setNameListener(new QuoteOfferNameListener(this));
            materialAdapter.setDeleteListener(new QuoteOfferRemoveListener(this));
            materialRv.setAdapter(materialAdapter);
        }
    }

    /**
     * 展示附加费卡片
     */
    private void refreshAdditionalFees(boolean include) {
        // Mirrors refreshMaterials for the additional-fee list, switch and adapter, with the same
        // first-call blank-row rule.
        String jsonAdditional = orderData.getAdditionalCostDetails();
        if (!TextUtils.isEmpty(jsonAdditional)) {
            additionalMaterials = JsonUtils.getInstance().jsonArrayToList(jsonAdditional, Material.class);
            if (additionalMaterials.size() != 0) {
                cbAdditional.setChecked(true);
            } else {
                cbAdditional.setChecked(false);
            }
        } else if (!include) {//没有数据并且尚未初始化过
            additionalMaterials = new ArrayList<>();
            Material m = new Material();
            additionalMaterials.add(m);
        }
        if (additionalAdapter != null) {
            additionalAdapter.notifyDataSetChanged();
        } else {
            additionalAdapter = new MaterialPriceAdapter(this, additionalMaterials);
            additionalAdapter.setNameListener(new QuoteMaterialNameListener(this));
            additionalAdapter.setPriceListener(new QuoteMaterialPriceListener(this));
            additionalAdapter.setDeleteListener(new QuoteMaterialRemoveListener(this));
            additionRv.setAdapter(additionalAdapter);
        }
    }

    @OnClick(R.id.quote_tv_addMaterial)
    void addMaterial() {
        // Caps the list at five rows, so a tap at five only shows a toast; materials must already
        // have been set up by refreshMaterials.
        if (materials.size() < 5) {
            Material m = new Material();
            insertMaterial(materials.size(), m);
        } else {
            showToast("最多添加5项材料费！");
        }
    }

    //附加费插入
    public void insertAdditionalFee(int position, Material m) {
        // Same insert-and-rebind steps as insertMaterial, applied to additionalMaterials and
        // additionalAdapter.
        additionalMaterials.add(position, m);
        additionalAdapter.notifyItemInserted(position);//通知条目加入一条
        additionalAdapter.notifyItemRangeChanged(position, additionalMaterials.size() - position);//通知数据与界面重新绑定
    }

    @OnClick(R.id.quote_tv_additionalFee)
    void addAditional() {
        // Same five-row cap as for materials.
        if (additionalMaterials.size() < 5) {
            Material m = new Material();
            insertAdditionalFee(additionalMaterials.size(), m);
        } else {
            showToast("最多添加5项附加费！");
        }
    }

    @OnClick(R.id.quote_tv_tuitionFee)
    void input() {
        // The remark box becomes editable on this tap and the keyboard opens; a RemarksTextWatcher
        // built with this activity is attached on each tap.
        edtRemarks.setFocusable(true);//将输入框设置成可输入
        edtRemarks.setFocusableInTouchMode(true);//触摸时可获取焦点
        edtRemarks.requestFocus();//获取焦点 光标出现
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//弹出软键盘
        edtRemarks.addTextChangedListener(new RemarksTextWatcher(this));
    }


    @OnClick(R.id.quote_tv_addCamera)
    void photo() {
        // Routes the camera button through the same listener as the grid's add tile.
        pictureItemListener.onAddClick();
    }

    /**
     * 图片集合展示隐藏的逻辑
     */
    final void updatePhotoVisibility() {
        // With no photos the grid is hidden and the add-photo prompt is shown; one or more photos
        // swap the two.
        if (selectedMedia.size() < 1) {
            rvPicture.setVisibility(View.GONE);
            layoutPhoto.setVisibility(View.VISIBLE);
        } else {
            rvPicture.setVisibility(View.VISIBLE);
            layoutPhoto.setVisibility(View.GONE);
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    // 布局显示
    ///////////////////////////////////////////////////////////////////////////

    private void showFixedLayout() {
        // The fixed and moving blocks are exclusive; each of these two helpers shows one block and
        // hides the other.
        layoutFixed.setVisibility(View.VISIBLE);
        layoutMoving.setVisibility(View.GONE);
    }

    private void showMovingLayout() {
        layoutMoving.setVisibility(View.VISIBLE);
        layoutFixed.setVisibility(View.GONE);
    }

    /**
     * Replaces the editable material card with a read-only amount; showAdditionalFee does the same
     * for the additional fee.
     */
    private void showMaterialFee(String fee) {
        layoutMovingMaterialFee.setVisibility(View.GONE);
        layoutMaterialFee.setVisibility(View.VISIBLE);
        tvMaterialFee.setText(fee);
    }

    private void showAdditionalFee(String fee) {
        layoutMovingAttachFee.setVisibility(View.GONE);
        layoutAttachedFee.setVisibility(View.VISIBLE);
        tvAttachedFee.setText(fee);
    }

    private void showMovingMaterialFee() {
        layoutMovingMaterialFee.setVisibility(View.VISIBLE);
        layoutMaterialFee.setVisibility(View.GONE);
    }

    private void showMovingAdditionalFee() {
        layoutMovingAttachFee.setVisibility(View.VISIBLE);
        layoutAttachedFee.setVisibility(View.GONE);
    }

    private void checkAndUpload(RequestRepairOfferVo vo) {
        // Labor 50, material 30 and additional 0 give 80; with a prepayment of 100, a non-standard
        // item stops here with a toast, while a standard item skips this check.
        totalCost = vo.getLaborCost() + vo.getMaterialCost() + vo.getAdditionalCost();
        if ((skuType.equals("2") || skuType.equals("3")) && totalCost < orderData.getPrepayment()) {
            showToast("维修费不得小于，预付费");
            return;
        }
        // Cleared first, so photos removed since the last attempt are not sent again.
        imageFiles.clear(); // 清除文件集合
        for (int i = 0; i < selectedMedia.size(); i++) {
            // Keyed by original path, so a photo listed twice is sent once; the value is the
            // stamped compressed file.
            imageFiles.put(selectedMedia.get(i).getPath(), new File(selectedMedia.get(i).getCompressPath()));// 保存文件信息
            LogUtils.logDebug("压缩图片---" + selectedMedia.get(i).getCompressPath());
        }
        // At least one photo is required, and the submission continues only through uploadImages.
        if (imageFiles.size() == 0) {
            showToast("请添加维修图片");
        } else {
            uploadImages(vo);
        }
    }

    private void uploadImages(RequestRepairOfferVo vo) {
        // The upload indicator starts here, and QuoteRepairUploadCallback receives the vo being
        // built.
        loadingUtils.show();
        // This signature covers only the token, unlike the order requests, which also sign the
        // order id.
        String sign = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.post().url(ApiUrls.storageImageAliasUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .files("image", imageFiles).params(CommonUtils.buildParams(sign)).build().execute(new QuoteRepairUploadCallback(this, vo));
    }


    void submitOffer(RequestRepairOfferVo vo) {
        // Copies the uploaded image URLs into an array in order, adds skuId only when it is
        // non-null, then posts the offer as JSON. Order type 2 goes to the repair offer URL, and
        // every other type, including 1 and 6, goes to the shield URL.
        String[] imgs = new String[imageUpload.getUrls().size()];
        for (int i = 0; i < imgs.length; i++) {
            imgs[i] = imageUpload.getUrls().get(i);
        }
        vo.setOfferImages(imgs);
        if (skuId != null) {
            vo.setSkuId(skuId);
        }
        LogUtils.error(tag, vo.getMaterialCostDetails() + "材料费");
        // Recomputed from the vo the same way as in checkAndUpload.
        totalCost = vo.getLaborCost() + vo.getMaterialCost() + vo.getAdditionalCost();
        String url = "";
        if (orderType == 2) {
            url = ApiUrls.repairOfferUrl;
        } else {
            url = ApiUrls.shieldRepairOfferUrl;
        }
        OkHttpUtils.postString().url(url)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(
                        new Gson().toJson(vo))
                .build().execute(new QuoteSubmitCallback(this));
    }

    private double calculateMaterialTotal() {
        // Sums the prices as doubles, rewriting empty prices to "0" in the list itself; prices
        // "12.5" and "7.25" give 19.75.
        double total = 0;
        for (int i = 0; i < materials.size(); i++) {
            if (TextUtils.isEmpty(materials.get(i).getPrice())) {
                materials.get(i).setPrice("0");
            }
            total += Double.parseDouble(materials.get(i).getPrice());
        }
        // new BigDecimal(total) keeps the exact binary value, so a sum of 0.125 rounds half-up to
        // 0.13, while a sum stored just below a half can round down.
        BigDecimal b = new BigDecimal(total);
        total = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return total;
    }

    private double calculateAdditionalTotal() {
        // Same summing, blank-to-"0" rewrite and two-decimal rounding as calculateMaterialTotal,
        // applied to additionalMaterials.
        double total = 0;
        for (int i = 0; i < additionalMaterials.size(); i++) {
            if (TextUtils.isEmpty(additionalMaterials.get(i).getPrice())) {
                additionalMaterials.get(i).setPrice("0");
            }
            total += Double.parseDouble(additionalMaterials.get(i).getPrice());
        }
        BigDecimal b = new BigDecimal(total);
        total = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return total;
    }

    /**
     * 检查人工费
     */
    private boolean checkLaborCost(String price) {
        // Accepts any parsable number of zero or more: "0" and "12.5" pass, "-5" fails the sign
        // check and "12a" fails parsing, and each failure shows its own toast.
        if (TextUtils.isEmpty(price)) {
            showToast("请输入人工费");
            return false;
        } else {
            try {
                Double parsePrice = Double.parseDouble(price);
                if (parsePrice < 0) {
                    showToast("人工费不得少于0元");
                    return false;
                }
            } catch (Exception e) {
                showToast("请输入数字，不要包含其他字符");
                return false;
            }
            return true;
        }
    }

    private boolean hasMaterialInput() {
        // A single row counts as input when either of its fields is filled; with zero or several
        // rows this returns true, so callers compute the total and send the details, which come to
        // 0.0 for an empty list.
        if (materials.size() == 1) {
            return !TextUtils.isEmpty(materials.get(0).getName()) || !TextUtils.isEmpty(materials.get(0).getPrice());//输入材料名称 或 单价
        } else {
            return materials != null;
        }
    }

    private boolean hasAdditionalInput() {
        // Same rule as hasMaterialInput, applied to additionalMaterials.
        if (additionalMaterials.size() == 1) {
            return !TextUtils.isEmpty(additionalMaterials.get(0).getName()) || !TextUtils.isEmpty(additionalMaterials.get(0).getPrice());//输入名称 或 单价
        } else {
            return additionalMaterials != null;
        }
    }

    private boolean validateMaterials() {
        // With several rows, every row needs both a name and a price, and the check stops at the
        // first gap; an empty list passes. A single row may be left wholly blank, but filling only
        // one of its two fields fails.
        if (materials.size() != 1) {//条目数不为1时逐项校验
            for (int i = 0; i < materials.size(); i++) {
                if (TextUtils.isEmpty(materials.get(i).getName())) {
                    showToast("请输入材料费名称");
                    return false;
                }
                if (TextUtils.isEmpty(materials.get(i).getPrice())) {
                    showToast("请输入材料费价格");
                    return false;
                }
            }
        } else {
            if (!TextUtils.isEmpty(materials.get(0).getName())) {//不为空
                if (TextUtils.isEmpty(materials.get(0).getPrice())) {//价格为空
                    showToast("请输入材料费价格");
                    return false;
                }
            }
            if (!TextUtils.isEmpty(materials.get(0).getPrice())) {//不为空
                if (TextUtils.isEmpty(materials.get(0).getName())) {//名字为空
                    showToast("请输入材料费名称");
                    return false;
                }
            }
        }
        return true;
    }

    private boolean validateAdditionalFees() {
        // Same rules as validateMaterials, with the additional-fee toasts.
        if (additionalMaterials.size() != 1) {//条目数不为1时逐项校验
            for (int i = 0; i < additionalMaterials.size(); i++) {
                if (TextUtils.isEmpty(additionalMaterials.get(i).getName())) {
                    showToast("请输入附加费名称");
                    return false;
                }
                if (TextUtils.isEmpty(additionalMaterials.get(i).getPrice())) {
                    showToast("请输入附加费价格");
                    return false;
                }
            }
        } else {
            if (!TextUtils.isEmpty(additionalMaterials.get(0).getName())) {//不为空
                if (TextUtils.isEmpty(additionalMaterials.get(0).getPrice())) {//价格为空
                    showToast("请输入附加费价格");
                    return false;
                }
            }
            if (!TextUtils.isEmpty(additionalMaterials.get(0).getPrice())) {//不为空
                if (TextUtils.isEmpty(additionalMaterials.get(0).getName())) {//名字为空
                    showToast("请输入附加费名称");
                    return false;
                }
            }
        }
        return true;
    }

    //选择类型
    private OptionsPickerView optionsPicker;
    OptionsPickerView categoryPicker;
    List<CategorySku.DataEntity> categoryItems;
    private CategorySku categorySku;
    ArrayList<CardBean> cardItems = new ArrayList<>();
    Long categoryId = null;
    /**
     * submitOffer copies this into the offer only when it is non-null.
     */
    Long skuId = null;

    private void showCategoryPicker(final int level) {
        // Builds the category picker with a select listener bound to the given level and a custom
        // layout; taps outside do not dismiss it.
        categoryPicker = new OptionsPickerView.Builder(this,
                new QuotePickerSelectListener(this, level)).setLayoutRes(R.layout.select_category_layout,
                new QuotePickerLayout(this)).setOutSideCancelable(false).build();
    }

    private String[] callPhonePermissions = {android.Manifest.permission.CALL_PHONE};//申请打电话权限
    private String phoneNumber = null;//点击联系电话获取的电话号码
    /**
     * False until fillOrderInfo runs; type-6 orders keep it false, so merchantPhone dials the
     * number from resources.
     */
    private boolean canCallMerchant = false;
    /**
     * Holds the last total computed in checkAndUpload or submitOffer.
     */
    private double totalCost = 0.0;

    /**
     * 拨打电话权限getPhonePermission
     */
    @AfterPermissionGranted(PHONE_PERMISSION_REQUEST_CODE)
    private void getPhonePermission() {
        // Dials at once when the permission is held; otherwise it asks for it, and after a grant
        // EasyPermissions calls this annotated method again so the stored phoneNumber is dialed.
        if (EasyPermissions.hasPermissions(this, callPhonePermissions)) {
            //权限通过，拨打电话
            LogUtils.logDebug(tag + "---权限通过");
            dialPhone(phoneNumber);
        } else {
            //不存在此权限，进行申请权限
            LogUtils.logDebug(tag + "---权限申请");
            EasyPermissions.requestPermissions(this, "这个程序需要访问您的权限才能够使用", PHONE_PERMISSION_REQUEST_CODE, callPhonePermissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.logDebug(tag + "---EasyPermissions处理该请求的结果");
        // Forwarding lets EasyPermissions dispatch to onPermissionsGranted, onPermissionsDenied
        // and the annotated getPhonePermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //打电话
    private void dialPhone(String telephone) {
        // ACTION_DIAL opens the dialer with the number filled in; the intent starts only when
        // CALL_PHONE is granted, and otherwise nothing happens.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone));
        if (ActivityCompat.checkSelfPermission(QuoteActivity.this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(callIntent);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {//权限申请成功
        // Dials only when every requested permission came back granted; a phone grant is
        // carried on by the annotated getPhonePermission instead.
        if (requestCode != PHONE_PERMISSION_REQUEST_CODE && callPhonePermissions.length == perms.size()) {
            dialPhone(phoneNumber);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial while the call permission is still missing ends the activity with a
        // toast; a permanent denial instead opens the EasyPermissions dialog that leads to the app
        // settings.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (!EasyPermissions.hasPermissions(this, callPhonePermissions)) {
                LogUtils.logDebug(tag + "---拒绝-申请权限-并且没有选择“不再提醒”");
                ToastUtils.show("拒绝权限通过，将无法使用app");
                finish();
            }
        }
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {// 如果有拒绝，并且选择了不再提醒选项
            new AppSettingsDialog.Builder(this)
                    .b("这个程序没有请求的权限可能无法正确工作。打开应用程序设置修改应用程序的权限。")
                    .a("权限申请")// 权限提示对话框的标题
                    .c("确定")
                    .d("取消")
                    .a()
                    .a();
        }
    }
}
