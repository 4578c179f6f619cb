/*
 * Lets a worker finish a repair order: it loads the order's details, lays out the fee section by
 * the order's sku type, gathers fee rows, photos and remarks, and submits a completion request.
 * loadOrderDetails sends a signed request whose callback fills orderData and drives showOrderInfo.
 * On submit, buildAndSubmit fills a RequestXgEndrepairVo, validateAndSubmit checks totals and
 * photos and shows a confirmation dialog for types "2" and "3", uploadImages sends the photos, and
 * submitRepair posts the vo as JSON once imageUpload holds the uploaded URLs. A separate path
 * checks the phone permission and then reports a call through a signed request.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.lorvito.wannengxiaoge.PassBean.RequestXgEndrepairVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.OrderDetailsActivity;
import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;
import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;
import com.lorvito.wannengxiaoge.adapter.PictureAdapter;
import com.lorvito.wannengxiaoge.adapter.ShowPriceAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CategorySku;
import com.lorvito.wannengxiaoge.bean.Material;
import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.ImageUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.FullyGridLayoutManager;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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
 * Also receives EasyPermissions callbacks, which onRequestPermissionsResult forwards, so the
 * phone-call flow can continue once the user answers the permission prompt.
 */
public class EndRepairActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final int REQUEST_CODE_PHONE = 124;
    @BindView(R.id.endrepair_rv_picture)
    RecyclerView rvPicture;
    @BindView(R.id.endrepair_topLine)
    View topLine;
    @BindView(R.id.endrepair_headline)
    TextView headLineTv;
    /** Bound by the view binding (endrepair_tv_numshow); this screen sets no count into it. */
    TextView priceNum;
    @BindView(R.id.endrepair_edt_content)
    EditText edtRemarks;
    @BindView(R.id.endrepair_tv_orderId)
    TextView tvId;
    @BindView(R.id.endrepair_layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.endrepair_layout_gategory)
    LinearLayout layoutCategory;
    @BindView(R.id.endrepair_empty_view)
    EmptyView empty;
    /**
     * Built in initWidgets; it slides its view down from one own-height above into place over 500
     * ms.
     */
    TranslateAnimation showAnim;
    /**
     * The reverse of showAnim: it moves from place up by one own-height over 500 ms.
     */
    TranslateAnimation hideAnim;
    /**
     * Created in initLoading before any request is sent; uploadImages and reportPhoneCall show it
     * while they wait.
     */
    LoadingUtils loadingUtils;
    @BindView(R.id.endrepair_tv_fix_service_fee)
    TextView tvMaterialFee;
    @BindView(R.id.endrepair_tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.endrepair_tv_fix_attached_fee)
    TextView tvAttachedFee;
    @BindView(R.id.endrepair_layout_fixed)
    RelativeLayout layoutFixed;
    @BindView(R.id.endrepair_layout_moving)
    LinearLayout layoutMoving;
    @BindView(R.id.endrepair_layout_fix_attached)
    LinearLayout layoutAttachedFee;
    @BindView(R.id.endrepair_layout_fix_materialFee)
    LinearLayout layoutMaterialFee;
    @BindView(R.id.endrepair_layout_moving_materialFee)
    RelativeLayout layoutMovingMaterialFee;
    @BindView(R.id.endrepair_layout_moving_attached)
    RelativeLayout layoutMovingAttachFee;
    @BindView(R.id.endrepair_edt_selectLabor)
    EditText edtLabor;
    /**
     * Stays null until the order-detail callback fills it; phone() checks for null, but
     * showOrderInfo and buildAndSubmit assume the details have already loaded.
     */
    OrderDetailsBean.DataEntity orderData = null;

    @BindView(R.id.endrepair_img_phone)
    ImageView imgPhone;
    @BindView(R.id.endrepair_state_img_icon)
    ImageView imgIcon;
    @BindView(R.id.endrepair_state_tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.endrepair_tv_skuname)
    TextView tvSkuName;
    @BindView(R.id.endrepair_tv_selectDetails)
    TextView tvFourSku;
    @BindView(R.id.endrepair_tv_select)
    TextView tvThreeSku;
    @BindView(R.id.endrepair_tv_state)
    TextView tvState;
    @BindView(R.id.order_state_topbar)
    Topbar topbar;
    @BindView(R.id.price_img_jinru)
    ImageView imgCategoryArrow;
    @BindView(R.id.price_img_jinruDetails)
    ImageView imgDetailArrow;

    @BindView(R.id.endrepair_layout_details)
    LinearLayout layoutDetails;
    private CategorySku categorySku;

    /**
     * The bundle holds the launch extras; "orderId" is the same key that details() and
     * openConfirmActivity write, and the value ends up in every request this screen sends.
     */
    @Override
    public void readExtras(Bundle savedInstanceState) {
        orderId = savedInstanceState.getString("orderId");

    }


    /**
     * Each flag turns true after the first matching setup call and is then passed as isLocked, so
     * a later rebuild (for example after a retry) starts with an empty manual list instead of one
     * blank row.
     */
    private boolean materialSynced = false, additionalSynced = false;

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_end_repair;
    }


    @Override
    public void initWithContext(Context context) {
        // initLoading must run first because loadOrderDetails' callback and initEmptyView both
        // rely on loadingUtils and the empty view being ready; the detail response is handled
        // later through EndRepairOrderCallback.
        topbar.setTitleText(getResources().getString(R.string.shield_order));
        initLoading();
        loadOrderDetails();
        initWidgets();
        initEmptyView();
    }

    private void initLoading() {
        loadingUtils = new LoadingUtils(this);
        empty.showLoading();
    }

    private void initWidgets() {

        headLineTv.setText(getResources().getString(R.string.endrepair_describe)
        );
        // A phone-style input type brings up a numeric keypad for the labor amount, and the two
        // CommonUtils calls add the project's watcher and numeric filter on top.
        edtLabor.setInputType(InputType.TYPE_CLASS_PHONE);
        CommonUtils.addTextWatcher(edtLabor);
        CommonUtils.setNumericFilter(edtLabor);

        topbar.setOnTopbarRightClickListener(new TopbarRightListener(this));
        topbar.setOnTopbarLeftClickListener(new TopbarBackListener(this));
        // Checking shows the fee list and unchecking hides it; unchecking also resets the button
        // to the default checkbox selector, replacing the drawable that setupMaterialCost sets in
        // its read-only branch.
        cbMaterial.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    materialRv.setVisibility(View.VISIBLE);
                } else {
                    materialRv.setVisibility(View.GONE);
                    cbMaterial.setButtonDrawable(R.drawable.selector_checkbox);
                }

            }
        });

        // Same toggle as the material checkbox, applied to the additional-fee list.
        cbAdditional.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    additionRv.setVisibility(View.VISIBLE);
                } else {
                    additionRv.setVisibility(View.GONE);
                    cbAdditional.setButtonDrawable(R.drawable.selector_checkbox);
                }
            }
        });
        // The arguments give the Y start as -1 of the view's own height and the Y end as 0, with
        // no X movement.
        showAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f);
        showAnim.setDuration(500);

        hideAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        hideAnim.setDuration(500);
        // The material list manager stacks from the end, so rows appended by addMaterial stay in
        // view near the bottom.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setStackFromEnd(true);
        materialRv.setLayoutManager(layoutManager);
        additionRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 配置图片适配器
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 4,
                GridLayoutManager.VERTICAL, false);
        rvPicture.setLayoutManager(gridLayoutManager);
        // The adapter gets the same selectedPictures list object; onActivityResult later replaces
        // that field, so it has to call setList again.
        pictureAdapter = new PictureAdapter(this, pictureAddListener);
        pictureAdapter.setList(selectedPictures);
        pictureAdapter.setAddImageResource(R.mipmap.add_pictures); // 设置添加图片
        pictureAdapter.setSelectMax(9); // 设置最大图片数量
        rvPicture.setAdapter(pictureAdapter);
        // 设置图片点击事件
        pictureAdapter.setOnItemClickListener(new PictureAdapter.PictureItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // Tapping a thumbnail opens the picker's full-screen preview at that index within
        // selectedPictures.
        pictureAdapter.setOnItemClickListener(new PictureAdapter.PictureItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 点击查看大图
                PictureSelector.create(EndRepairActivity.this)
                        .externalPicturePreview(position, selectedPictures);
            }
        });

        // 申请存储权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // Asks for storage write access as soon as the widgets are set up;
        // StoragePermissionConsumer handles the answer.
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .d(new StoragePermissionConsumer(this));

    }

    @Override
    public void initData() {

    }

    /**
     * Handles two independent cases: a successful picker result, which only counts when resultCode
     * is RESULT_OK, and request code 16061, which is checked whatever the resultCode is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The picker result replaces the whole selection rather than adding to it; the
                    // images are watermarked before the adapter gets the list, so the grid shows
                    // the stamped files.
                    selectedPictures = PictureSelector.obtainMultipleResult(data);
                    compressSelectedImages(); // 压缩图片
                    pictureAdapter.setList(selectedPictures);

                    pictureAdapter.notifyDataSetChanged();
                    LogUtils.error(tag, "onActivityResult:" + selectedPictures.size());
                    break;
                default:
                    break;
            }
        }
        // When control returns here, the phone permission is checked again: if it is granted the
        // call report is placed, otherwise the screen closes.
        if (requestCode == 16061) {
            if (EasyPermissions.hasPermissions(this, phonePermissions)) {
                LogUtils.debug(tag + "--从应用程序设置MainActivity返回以下权限:" + true);
                // 有权限打电话
                reportPhoneCall(phoneNumber);
            } else {
                finish();
            }
        }
    }

    /**
     * 压缩选择的图片
     */
    public void compressSelectedImages() {
        // Despite its name, this method stamps each picture instead of compressing it: it decodes
        // the file at getCompressPath, draws the current date-time as white text (size 10, offset
        // 10,10), and writes the result back to the same path. It expects the picker to have
        // produced a compressed copy for every item.
        for (int i = 0; i < selectedPictures.size(); i++) {
            // 原始bitmap
            Bitmap bit = BitmapFactory.decodeFile(selectedPictures.get(i).getCompressPath());
            // 添加水印
            String watermark_time = CommonUtils.formatDateTime(System.currentTimeMillis());

            Bitmap waterBitmap = ImageUtils.addWatermarkText(getApplicationContext(), bit, watermark_time,
                    10, Color.WHITE, 10, 10);
            // The old file is deleted and the stamped bitmap saved under the same name, so
            // validateAndSubmit, which also reads getCompressPath, uploads the watermarked
            // version.
            File oldFile = new File(selectedPictures.get(i).getCompressPath());
            if (oldFile.exists()) {
                oldFile.delete();
            }

            ImageUtils.saveBitmapToFile(waterBitmap, oldFile, true); // 重新覆盖图片文件
        }
    }

    @Override
    public void onClick(View view) {
    }

    // 详情查看
    @OnClick(R.id.endrepair_tv_details)
    void details() {
        // Passes the order id under "orderId", the key readExtras reads, so the details screen can
        // load the same order.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        openActivity(OrderDetailsActivity.class, bundle);
    }

    /**
     * Sends every file in photoFiles as a multipart POST under the field name "image", signed over
     * the token only; vo is passed on to UploadCallback, and the completion request is built from
     * it afterwards.
     */
    private void uploadImages(RequestXgEndrepairVo vo) {
        // 提交照片
        loadingUtils.show();
        // Signed strings follow a "&key=value" pattern; loadOrderDetails and reportPhoneCall add
        // orderId and tel to the same token prefix.
        String data = "&token=" + AppConfig.token;
        String signData = SignUtils.sign(data);
        OkHttpUtils.post()
                .url(ApiUrls.storageImageAliasUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .files("image", photoFiles)
                .params(CommonUtils.buildSignParams(signData))
                .build()
                .execute(new UploadCallback(EndRepairActivity.this, vo));
    }

    /**
     * Needs imageUpload to already hold the uploaded image URLs: it copies them into a String
     * array in order and attaches them as the offer images, then posts the whole vo as UTF-8 JSON
     * through Gson.
     */
    void submitRepair(RequestXgEndrepairVo vo) {

        // 请求完成维修接口
        String[] offerImages = new String[imageUpload.getUrls().size()];
        for (int i = 0; i < offerImages.length; i++) {
            offerImages[i] = imageUpload.getUrls().get(i);
        }
        vo.setOfferImages(offerImages);
        // The sku id is optional and stays unset on the vo while the field is null.
        if (skuId != null) {
            vo.setSkuId(skuId);
        }
        // Position is sent as "longitude,latitude" in that order, for example "121.5,31.2".
        vo.setXgPosition(AppConfig.longitude + "," + AppConfig.latitude);
        OkHttpUtils.postString()
                .url(ApiUrls.repairCompleteUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .build()
                .execute(new EndRepairRequestCallback(this));
    }

    private PictureAdapter pictureAdapter;
    /**
     * Set up when the activity is constructed, so the adapter's add tile and the photo() button
     * both go through the same PhotoCameraListener.
     */
    private PictureAdapter.PictureAddListener pictureAddListener = new PhotoCameraListener(this);


    // 完成维修
    @OnClick(R.id.endrepair_tv_submit)
    void endRepair() {
        // buildAndSubmit runs only when CommonUtils.isFastClick returns true.
        if (CommonUtils.isFastClick()) {
            buildAndSubmit();
        }
    }

    // 获取orderDetails详情数据
    final void loadOrderDetails() {
        // The order id appears both in the signed string and at the end of the URL. The empty
        // view's retry calls this method again, so it can run more than once.
        String data = "&token=" + AppConfig.token + "&orderId=" + orderId;
        String signData = SignUtils.sign(data);
        OkHttpUtils.get()
                .url(ApiUrls.orderDetailUrl + orderId)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.buildSignParams(signData))
                .build()
                .execute(new EndRepairOrderCallback(this));
    }

    /**
     * Runs after orderData is filled. It writes the header fields, shows a reference price,
     * freezes the sku rows, and then builds the fee section for sku type "1", "2" or "3".
     */
    final void showOrderInfo() {
        tvSkuName.setText(orderData.getServiceTypeName());
        tvId.setText(orderData.getOrderNo() + "");
        tvState.setText(orderData.getStatusName());
        tvName.setText(orderData.getUserName());
        // bPrice wins when it is non-empty and positive, cPrice is the fallback, and otherwise the
        // price line is hidden; for example bPrice "0", cPrice "88.5" and unit "m" give
        // "(参考价:88.5元/m)". A non-numeric, non-empty price makes parseDouble throw.
        if (!TextUtils.isEmpty(orderData.getBPrice()) && (Double.parseDouble(orderData.getBPrice()) > 0)) {
            if (TextUtils.isEmpty(orderData.getUnit())) {
                tv_price.setText("(参考价:" + orderData.getBPrice() + "元)");
            } else {
                tv_price.setText("(参考价:" + orderData.getBPrice() + "元/" + orderData.getUnit() + ")");
            }
        } else if (!TextUtils.isEmpty(orderData.getCPrice()) && (Double.parseDouble(orderData.getCPrice()) > 0)) {
            if (TextUtils.isEmpty(orderData.getUnit())) {
                tv_price.setText("(参考价:" + orderData.getCPrice() + "元)");
            } else {
                tv_price.setText("(参考价:" + orderData.getCPrice() + "元/" + orderData.getUnit() + ")");
            }
        } else {
            tv_price.setVisibility(View.GONE);
        }
        // 用户头像
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.loading)
                .error(R.mipmap.head_iv);
        Glide.with(EndRepairActivity.this).load(orderData.getUserAvatarUrl())
                .apply(options)
                .into(imgIcon);
        // 类别：1为固定，2为移动
        skuType = orderData.getSkuType();
        // The category and detail rows are made non-clickable and their arrows hidden, so the sku
        // cannot be changed on this screen.
        layoutCategory.setClickable(false);
        layoutDetails.setClickable(false);
        imgCategoryArrow.setVisibility(View.GONE);
        imgDetailArrow.setVisibility(View.GONE);
        // 人工费的计算方式 1:手输 2:商品
        laborCostCode = orderData.getLaborCostCode();

        // 材料费的计算方式 1:手输 2:商品
        materialCostCode = orderData.getMaterialCostCode();
        // 附加费的计算方式 1:手输 2:商品
        additionalCostCode = orderData.getAdditionalCostCode();
        tvThreeSku.setText(orderData.getSkuItemName());
        tvFourSku.setText(orderData.getSkuName());

        // skuType must be non-null here; any value other than "1", "2" or "3" leaves both fee
        // layouts as they are.
        if (skuType.equals("1")) {
            showFixedLayout();
            String fee = CommonUtils.formatMoney(orderData.getFixedXgMoney()) + "元";
            tvServiceFee.setText(fee);

        } else if (skuType.equals("2")) {
            showMovingLayout();
            // For code "1" the field is first made focusable, but lockLaborCost runs next and
            // makes it read-only with the stored labor cost and "元"; for code "2" it is filled the
            // same way directly.
            if (laborCostCode.equals("1")) {
                edtLabor.setFocusable(true);
            } else if (laborCostCode.equals("2")) {
                edtLabor.setFocusable(false);
                edtLabor.setText(orderData.getLaborCost() + "元");
            }
            lockLaborCost();

            // setupMaterialCost chooses its read-only or editable mode from laborCostCode, not
            // from materialCostCode.
            if (materialCostCode.equals("1")) {
                showMovingMaterialFee();
                // The first call passes false and seeds one blank row; the flag then stays true,
                // so any later call passes true.
                setupMaterialCost(this.materialSynced);
                if (!this.materialSynced) {
                    this.materialSynced = true;
                }
            } else if (materialCostCode.equals("2")) {
                // Code "2" shows the stored material cost as fixed text instead of the editable
                // list.
                showMaterialFee("" + orderData.getMaterialCost());
            }

            if (additionalCostCode.equals("1")) {
                showMovingAttachFee();
                setupAdditionalCost(this.additionalSynced);
                if (!this.additionalSynced) {
                    this.additionalSynced = true;
                }
            } else if (additionalCostCode.equals("2")) {
                showAttachedFee("" + orderData.getAdditionalCost());
            }
        } else if (skuType.equals("3")) {
            // Type "3" always uses the editable material and additional layouts and runs both
            // setup methods the same way as codes "1" in type "2".
            showMovingLayout();
            showMovingMaterialFee();
            showMovingAttachFee();
            setupMaterialCost(this.materialSynced);
            if (!this.materialSynced) {
                this.materialSynced = true;
            }

            setupAdditionalCost(this.additionalSynced);
            if (!this.additionalSynced) {
                this.additionalSynced = true;
            }
            lockLaborCost();
        }
    }

    /**
     * Both lists stay null until setupMaterialCost and setupAdditionalCost build them; type "1"
     * orders never build them, and buildAndSubmit's "1" branch never reads them.
     */
    List<Material> materialList, additionList;

    // 插入一个费用
    public void insertMaterial(int position, Material materialEntity) {
        materialList.add(position, materialEntity);
        materialAdapter.notifyItemInserted(position);
        materialAdapter.notifyItemRangeChanged(position, materialList.size() - position);
    }

    /**
     * In read-only mode (laborCostCode "1") it shows the stored material cost, parses the JSON
     * details into materialList, and shows them through a ShowPriceAdapter, reusing one if it
     * exists. Otherwise it builds an editable MaterialAdapter over a new list that holds one blank
     * row unless isLocked is true.
     */
    private void setupMaterialCost(boolean isLocked) {
        if (laborCostCode.equals("1")) {

            cbMaterial.setButtonDrawable(R.drawable.showprice_materia_back);

            materiaState.setText(orderData.getMaterialCost() + "元");//材料费显示
            String materiaPriceJson = orderData.getMaterialCostDetails();
            materialList = JsonUtils.getInstance().parseList(materiaPriceJson, Material.class);
            if (materialList.size() != 0) {
                // Checking the box makes its listener show the list, and hiding the add button
                // stops new rows being added to the read-only details.
                cbMaterial.setChecked(true);
                addMaterial.setVisibility(View.GONE);
                materialRv.setVisibility(View.VISIBLE);

                if (materialPriceAdapter != null) {
                    materialPriceAdapter.setNewData(materialList);
                } else {
                    materialPriceAdapter = new ShowPriceAdapter(R.layout.show_price_item, materialList);
                    // 设置查看费用增减符号
                    materialRv.setAdapter(materialPriceAdapter);
                }
            } else {
                // An empty details list leaves the box unchecked, and its listener hides the list.
                cbMaterial.setChecked(false);
            }

        } else {
            // 材料费手动输入相关信息
            materialList = new ArrayList<Material>();
            if (!isLocked) {
                Material materialEntity = new Material();
                materialList.add(materialEntity);
            }
            // A new adapter is made on every call and replaces the old one, so the rows are always
            // bound to the newly created materialList.
            materialAdapter = new MaterialAdapter(EndRepairActivity.this, materialList);
            materialAdapter.setPriceListener(new MaterialAdapter.setPriceListener() {

                @Override
                public void onPriceClick(EditText editText, int position) {
                    //设置点击后滚动到底部
                    materialRv.smoothScrollToPosition(position);
                }
            });
            // 设置商品价格输入监听
            materialAdapter.setNameListener(new MaterialAdapter.addNameListener() {

                @Override
                public void onNameInput(EditText editText, int position) {

                }
            });

            // 设置删除费用监听
            materialAdapter.setDeleteListener(new MaterialAdapter.DeleteMaterialListener() {
                @Override
                public void onDelete(TextView textView, int position) {
                    // The last remaining row cannot be deleted; this keeps the single-row checks
                    // in validateMaterials and hasMaterialInput pointed at a row that exists.
                    if (materialList.size() == 1) {
                        // 最后一项不能删除。
                    } else {
                        materialList.remove(position);
                        notifyAdapterMaterialFee(position);
                    }
                }
            });
            materialRv.setAdapter(materialAdapter);

        }
    }

    /**
     * Works the same as setupMaterialCost for the additional-fee list, with a MaterialPriceAdapter
     * in editable mode; the mode is likewise chosen from laborCostCode.
     */
    private void setupAdditionalCost(boolean isLocked) {
        if (laborCostCode.equals("1")) {
            cbAdditional.setButtonDrawable(R.drawable.showprice_materia_back);
            additional.setText(orderData.getAdditionalCost() + "元");//附加费显示
            String additionalJson = orderData.getAdditionalCostDetails();
            additionList = JsonUtils.getInstance().parseList(additionalJson, Material.class);
            if (additionList.size() != 0) {
                cbAdditional.setChecked(true);
                addAddtion.setVisibility(View.GONE);
                additionRv.setVisibility(View.VISIBLE);

                if (additionPriceAdapter == null) {
                    additionPriceAdapter = new ShowPriceAdapter(R.layout.show_price_item, additionList);
                    // 设置查看费用增减符号
                    additionRv.setAdapter(additionPriceAdapter);
                } else {
                    additionPriceAdapter.setNewData(additionList);
                }
            } else {
                cbAdditional.setChecked(false);
            }
        } else {
            // 附加费手动输入相关信息
            additionList = new ArrayList<Material>();
            if (!isLocked) {
                Material materialEntity = new Material();
                additionList.add(materialEntity);
            }

            additionAdapter = new MaterialPriceAdapter(this, additionList);
            // 设置商品价格输入监听
            additionAdapter.setNameListener(new MaterialPriceAdapter.addNameListener() {

                @Override
                public void onNameInput(EditText editText, int position) {

                }
            });
            additionAdapter.setPriceListener(new MaterialPriceAdapter.setPriceListener() {

                @Override
                public void onPriceClick(EditText editText, int position) {
                    //设置点击后滚动到底部
                    additionRv.smoothScrollToPosition(position);
                }
            });

            // 设置删除费用监听
            additionAdapter.setDeleteListener(new MaterialPriceAdapter.DeleteMaterialListener() {
                @Override
                public void onDelete(TextView textView, int position) {
                    // As for materials, the last row cannot be deleted, so at least one
                    // additional-fee row remains.
                    if (additionList.size() == 1) {
                        // 最后一项不能删除。
                    } else {
                        additionList.remove(position);
                        notifyAdapterAdditionalFee(position);
                    }
                }
            });
            additionRv.setAdapter(additionAdapter);

        }
    }

    // 插入一个费用
    public void insertAddition(int position, Material materialEntity) {
        // Same notification sequence as insertMaterial, applied to the additional-fee adapter.
        additionList.add(position, materialEntity);
        additionAdapter.notifyItemInserted(position);
        additionAdapter.notifyItemRangeChanged(position, additionList.size() - position);
    }

    @OnClick(R.id.endrepair_tv_addMaterial)
    void addMaterial() {
        // At most five rows: at size 4 a blank row is appended at index 4, and at size 5 a toast
        // is shown instead.
        if (materialList.size() < 5) {
            Material materialEntity = new Material();
            insertMaterial(materialList.size(), materialEntity);
        } else {
            showToast("最多添加5项材料费！");
        }
    }

    @OnClick(R.id.endrepair_tv_additionalFee)
    void addAditional() {
        // Same five-row limit for additional fees, with a new row always appended at the end.
        if (additionList.size() < 5) {
            Material materialEntity = new Material();
            insertAddition(additionList.size(), materialEntity);
        } else {
            showToast("最多添加5项附加费！");
        }
    }

    // 备注信息输入
    @OnClick(R.id.endrepair_tv_input)
    void input() {
        // Makes the remarks box editable, focuses it, and toggles the soft keyboard; the watcher
        // shows topLine whenever the text is not empty.
        edtRemarks.setFocusable(true);
        edtRemarks.setFocusableInTouchMode(true);
        edtRemarks.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        edtRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0) {
                    topLine.setVisibility(View.VISIBLE);
                } else {
                    topLine.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.endrepair_tv_photo)
    void photo() {
        // Goes through the same listener as the grid's add tile, so both entry points start the
        // same picker flow.
        pictureAddListener.onAddPicture();
    }

    // 刷新选择图片的可视化界面
    private void refreshPictureVisibility() {
        // An empty selection hides the grid and shows the photo prompt layout; one or more
        // pictures do the reverse.
        if (selectedPictures.size() < 1) {
            rvPicture.setVisibility(View.GONE);
            layoutPhoto.setVisibility(View.VISIBLE);
        } else {
            rvPicture.setVisibility(View.VISIBLE);
            layoutPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * The empty default means that before details load, every skuType.equals check in
     * buildAndSubmit and validateAndSubmit fails, so submitting does nothing instead of reaching
     * orderData.
     */
    private String skuType = "";
    /**
     * Each of the three codes is copied from orderData in showOrderInfo, where "1" means manual
     * entry and "2" means the value comes from the order.
     */
    String laborCostCode;
    String materialCostCode;
    String additionalCostCode;

    String orderId = null;

    OrderDetailsBean orderDetails = null;
    /**
     * Read by submitRepair for the offer image URLs; none of the methods shown here assign it.
     */
    imageUploadBean imageUpload;
    private LinearLayoutManager layoutManager;

    MaterialAdapter materialAdapter;

    @BindView(R.id.endrepair_tv_additional)
    TextView additional;
    @BindView(R.id.endrepair_tv_addMaterial)
    TextView addMaterial;
    @BindView(R.id.endrepair_materialFee_recycler)
    RecyclerView materialRv;
    @BindView(R.id.endrepair_tv_additionalFee)
    TextView addAddtion;
    @BindView(R.id.endrepair_AdditionalFee_recycler)
    RecyclerView additionRv;
    @BindView(R.id.endrepair_tv_materiastate)
    TextView materiaState;
    @BindView(R.id.endrepair_materialFee_replace)
    View materiaReplace;
    @BindView(R.id.endrepair_cb_material_state)
    CheckBox cbMaterial;
    @BindView(R.id.endrepair_attached_replace)
    View attachReplace;
    @BindView(R.id.endrepair_cb_attached_state)
    CheckBox cbAdditional;
    /**
     * Looked up again from a newly inflated view each time showPriceConfirmDialog runs.
     */
    private TextView remindTotalFeeTv, remindLaborTv, remindMaterialTv, remindAdditionalTv;

    MaterialPriceAdapter additionAdapter;

    @BindView(R.id.endrepair_replace)
    View replace;
    private ShowPriceAdapter additionPriceAdapter;
    private ShowPriceAdapter materialPriceAdapter = null;

    /**
     * Rebuilt by every showPriceConfirmDialog call; showConfirmDialog creates the dialog from it
     * while confirmDialog is null.
     */
    private AlertDialog.Builder dialogBuilder;

    // 选择图片的路径
    List<LocalMedia> selectedPictures = new ArrayList<LocalMedia>();
    /**
     * Keyed by each picture's original path, with the watermarked compressed file as the value; it
     * is cleared on each submit, and two items with the same path collapse into one entry.
     */
    HashMap<String, File> photoFiles = new HashMap<String, File>();
    /**
     * Set in validateAndSubmit and passed on to ConfirmActivity by openConfirmActivity.
     */
    private double totalMoney = 0;
    private Dialog confirmDialog = null;

    /**
     * Only read by submitRepair; while it stays null the vo's sku id is not set.
     */
    private Long skuId = null;

    /* 申请电话权限 */
    private String[] phonePermissions = {Manifest.permission.CALL_PHONE};
    /**
     * Saved by phone() so that the permission callbacks can report the same number later.
     */
    private String phoneNumber = null;

    /**
     * The empty view's retry button reloads the order details, which runs showOrderInfo again once
     * they arrive.
     */
    private void initEmptyView() {
        empty.setOnClickListener(new EmptyView.OnRetryClickListener() {
            @Override
            public void onRetryClick(View v) {
                loadOrderDetails();
            }
        });
    }

    // 删除费用后刷新适配器
    private void notifyAdapterMaterialFee(int position) {
        // Called after the row has already been removed from the list; for example, removing index
        // 1 from 4 rows leaves 3, so the rebind range is (1, 2).
        materialAdapter.notifyItemRemoved(position);
        materialAdapter.notifyItemChanged(position);
        materialAdapter.notifyItemRangeChanged(position, materialList.size() - position);
    }

    // 删除费用后刷新适配器
    private void notifyAdapterAdditionalFee(int position) {
        // Same sequence as the material version, applied to the additional-fee adapter.
        additionAdapter.notifyItemRemoved(position);
        additionAdapter.notifyItemChanged(position);
        additionAdapter.notifyItemRangeChanged(position, additionList.size() - position);
    }


    /**
     * The fixed and moving layouts are mutually exclusive: this shows the fixed one and hides the
     * moving one.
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
     * Swaps the editable material area for a fixed-amount line; callers pass a plain number and
     * this method adds the "元" unit. With laborCostCode "1" it also hides the placeholder view.
     */
    private void showMaterialFee(String fee) {
        layoutMovingMaterialFee.setVisibility(View.GONE);
        layoutMaterialFee.setVisibility(View.VISIBLE);
        tvMaterialFee.setText(fee + "元");

        if (laborCostCode.equals("1")) {
            materiaReplace.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same swap for the additional fee, hiding its placeholder view when laborCostCode is "1".
     */
    private void showAttachedFee(String fee) {
        layoutMovingAttachFee.setVisibility(View.GONE);
        layoutAttachedFee.setVisibility(View.VISIBLE);
        tvAttachedFee.setText(fee + "元");
        if (laborCostCode.equals("1")) {
            attachReplace.setVisibility(View.INVISIBLE);
        }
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
     * For types "2" and "3" the sum of the three costs must be at least the prepayment: for
     * example, 50 + 20 + 0 = 70 against a prepayment of 100 shows a toast and stops. At least one
     * photo is also required. Type "1" uploads at once, while the other types re-check the labor
     * text and go through the confirmation dialog.
     */
    private void validateAndSubmit(RequestXgEndrepairVo vo) {
        totalMoney = vo.getLaborCost() + vo.getMaterialCost() + vo.getAdditionalCost();

        if (skuType.equals("2") || skuType.equals("3")) {
            if (totalMoney < orderData.getPrepayment()) {
                showToast("维修费不得小于，预付费");
                return;
            }
        }

        photoFiles.clear();
        for (int i = 0; i < selectedPictures.size(); i++) {
            // 使用当前图片
            photoFiles.put(selectedPictures.get(i).getPath(), new File(selectedPictures.get(i).getCompressPath()));
            LogUtils.debug("压缩图片---" + selectedPictures.get(i).getCompressPath());
        }

        if (photoFiles.size() == 0) {
            showToast("请添加维修图片");
        } else {
            if (skuType.equals("1")) {
                uploadImages(vo);// 固定
            } else {
                // The labor field can hold text such as "120元"; getLaborInput strips the unit so
                // checkLaborCost can parse it.
                if (checkLaborCost(getLaborInput())) {
                    showPriceConfirmDialog(vo);
                    showConfirmDialog();
                }
            }
        }
    }

    /**
     * Empty prices are skipped and the others are added as doubles, then rounded half-up to two
     * decimals; "10.5" and "2.25" give 12.75. A non-numeric price makes parseDouble throw, and
     * nothing here catches it.
     */
    private double sumMaterialPrice() {
        // 材料费总和
        double sum = 0;
        for (int i = 0; i < materialList.size(); i++) {
            if (!TextUtils.isEmpty(materialList.get(i).getPrice())) {
                sum += Double.parseDouble(materialList.get(i).getPrice());
            }
        }
        return new BigDecimal(sum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Same summing and rounding as sumMaterialPrice, over additionList.
     */
    private double sumAdditionalPrice() {
        // 附加费总和
        double sum = 0;
        for (int i = 0; i < additionList.size(); i++) {
            if (!TextUtils.isEmpty(additionList.get(i).getPrice())) {
                sum += Double.parseDouble(additionList.get(i).getPrice());
            }
        }
        return new BigDecimal(sum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    // 验证人工费
    private boolean checkLaborCost(String laborCost) {
        if (TextUtils.isEmpty(laborCost)) {
            showToast("请输入人工费");
            return false;
        } else {
            String cost = laborCost.replace("元", "");
            try {
                double laborFee = Double.parseDouble(cost);
                if (laborFee < 0) {
                    showToast("人工费不得少于0元");
                    return false;
                } else {
                    return true;
                }
            } catch (Exception e) {
                showToast("请输入数字，不要包含其他字符");
            }
        }
        return false;
    }

    /**
     * Only a list of exactly one row with both name and price empty counts as no input; any other
     * size, including an empty list, returns true, so an empty list gives a sum of 0 and "[]" as
     * the details.
     */
    private boolean hasMaterialInput() {
        if (materialList.size() == 1) {
            if (TextUtils.isEmpty(materialList.get(0).getName()) && TextUtils.isEmpty(materialList.get(0).getPrice())) {
                return false;
            } else {
                return true;
            }
        }

        return true;
    }

    /**
     * Same rule as hasMaterialInput, applied to additionList.
     */
    private boolean hasAdditionalInput() {
        if (additionList.size() == 1) {
            if (TextUtils.isEmpty(additionList.get(0).getName()) && TextUtils.isEmpty(additionList.get(0).getPrice())) {
                return false;
            } else {
                return true;
            }
        }

        return true;
    }

    /**
     * With several rows, each row needs both a name and a price, and the first gap stops the check
     * with a toast; a single row must have both or neither. An empty list passes, because the loop
     * never runs.
     */
    private boolean validateMaterials() {
        if (materialList.size() != 1) {
            for (int i = 0; i < materialList.size(); i++) {
                if (TextUtils.isEmpty(materialList.get(i).getName())) {
                    showToast("请输入材料费名称");
                    return false;
                }
                if (TextUtils.isEmpty(materialList.get(i).getPrice())) {
                    showToast("请输入材料费价格");
                    return false;
                }
            }
        } else {
            if (!TextUtils.isEmpty(materialList.get(0).getName()) && TextUtils.isEmpty(materialList.get(0).getPrice())) {
                showToast("请输入材料费价格");
                return false;
            }
            if (!TextUtils.isEmpty(materialList.get(0).getPrice()) && TextUtils.isEmpty(materialList.get(0).getName())) {
                showToast("请输入材料费名称");
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule as validateMaterials, applied to the additional-fee rows with their own messages.
     */
    private boolean validateAdditionals() {
        if (additionList.size() != 1) {
            for (int i = 0; i < additionList.size(); i++) {
                if (TextUtils.isEmpty(additionList.get(i).getName())) {
                    showToast("请输入附加费名称");
                    return false;
                }
                if (TextUtils.isEmpty(additionList.get(i).getPrice())) {
                    showToast("请输入附加费价格");
                    return false;
                }
            }
        } else {
            if (!TextUtils.isEmpty(additionList.get(0).getName()) && TextUtils.isEmpty(additionList.get(0).getPrice())) {
                showToast("请输入附加费价格");
                return false;
            }
            if (!TextUtils.isEmpty(additionList.get(0).getPrice()) && TextUtils.isEmpty(additionList.get(0).getName())) {
                showToast("请输入附加费名称");
                return false;
            }
        }
        return true;
    }


    // 拨打手机号码
    @OnClick(R.id.endrepair_img_phone)
    void phone() {
        // A number is only used when the details have loaded and the phone field is not empty; it
        // is saved before the permission check because the later callbacks read the field rather
        // than a parameter.
        if (orderData != null && !TextUtils.isEmpty(orderData.getTel())) {
            phoneNumber = orderData.getTel();
            // AXB绑定
            getPhonePermission();

        } else {
            showToast("未获取到手机号");
        }
    }

    /**
     * When the permission is already held, the report is sent directly; otherwise EasyPermissions
     * shows the rationale and asks, and a later grant under REQUEST_CODE_PHONE runs this method
     * again.
     */
    @AfterPermissionGranted(REQUEST_CODE_PHONE)
    private void getPhonePermission() {
        // 模块相关的权限
        if (EasyPermissions.hasPermissions(EndRepairActivity.this, phonePermissions)) {
            // 有权限，执行主要操作
            LogUtils.debug(tag + "---权限通过");
            reportPhoneCall(phoneNumber);
        } else {
            // 没有权限，请求权限
            LogUtils.debug(tag + "---权限申请");
            EasyPermissions.requestPermissions(this, "这个程序需要访问您的权限才能够使用", REQUEST_CODE_PHONE, phonePermissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted, onPermissionsDenied
        // and the annotated getPhonePermission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.debug(tag + "---EasyPermissions处理该请求的结果");
        // 将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // 调用打电话
    final void dialPhone(String phoneNumber) {
        // Opens the dialer with a tel: URI in a new task, but returns without doing anything
        // unless CALL_PHONE is already granted.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The report goes ahead only when every requested phone permission was granted in this
        // callback; a REQUEST_CODE_PHONE grant is carried on by the annotated getPhonePermission.
        if (requestCode != REQUEST_CODE_PHONE && this.phonePermissions.length == perms.size()) {
            reportPhoneCall(this.phoneNumber);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial while the phone permission is still missing shows a toast and closes the
        // screen; when some permission was denied permanently, an AppSettingsDialog is built and
        // shown instead.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (!EasyPermissions.hasPermissions(this, this.phonePermissions)) {
                LogUtils.debug(tag + "---拒绝-申请权限-并且没有选择“不再提醒”");
                ToastUtils.show("拒绝权限通过，将无法使用app");
                finish();
            }
        }
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .b("这个程序没有请求的权限可能无法正确工作。打开应用程序设置修改应用程序的权限。")
                    .a("权限申请")
                    .c("确定")
                    .d("取消").a().a();
        }
    }

    // 上报AXB打电话
    private void reportPhoneCall(String phoneNumber) {
        // 显示dialog等待
        loadingUtils.show();
        // The number goes both into the signed string and at the end of the URL, and orderId is
        // also added as a separate query parameter; EndRepairSubmitCallback handles the reply.
        String data = "&token=" + AppConfig.token + "&tel=" + phoneNumber + "&orderId=" + orderId;
        String signData = SignUtils.sign(data);
        OkHttpUtils.get()
                .url(ApiUrls.axbUrl + phoneNumber)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.buildSignParams(signData))
                .addParams("orderId", orderId)
                .build()
                .execute(new EndRepairSubmitCallback(EndRepairActivity.this));
    }

    /**
     * Resetting confirmDialog to null makes showConfirmDialog create a new dialog from this
     * builder. The dialog cannot be cancelled, so only its buttons act: cancel dismisses it and
     * yes starts the upload.
     */
    private void showPriceConfirmDialog(RequestXgEndrepairVo vo) {
        confirmDialog = null;
        dialogBuilder = new AlertDialog.Builder(this);
        View confirmView = LayoutInflater.from(EndRepairActivity.this).inflate(R.layout.remind_layouot, null);
        remindTotalFeeTv = confirmView.findViewById(R.id.remind_tv_totalfee);
        remindLaborTv = confirmView.findViewById(R.id.remind_tv_Labor);
        remindMaterialTv = confirmView.findViewById(R.id.remind_tv_material);
        remindAdditionalTv = confirmView.findViewById(R.id.remind_tv_additional);

        Button cancelButton = confirmView.findViewById(R.id.remind_btn_cancel);
        Button yesButton = confirmView.findViewById(R.id.remind_btn_yes);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissConfirmDialog();
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 提交上传
                uploadImages(vo);
            }
        });


        dialogBuilder.setView(confirmView);
        dialogBuilder.setCancelable(false);

        // Only the total is rounded for display; for example, 0.1 + 0.2 + 0 shows as "0.3元", while
        // each part is shown as it is.
        double totalFee = vo.getLaborCost() + vo.getMaterialCost() + vo.getAdditionalCost();
        double newTotalFee = new BigDecimal(totalFee).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        remindTotalFeeTv.setText(newTotalFee + "元");
        remindLaborTv.setText(vo.getLaborCost() + "元");
        remindMaterialTv.setText(vo.getMaterialCost() + "元");
        remindAdditionalTv.setText(vo.getAdditionalCost() + "元");
    }


    /**
     * While no dialog exists, builder.show() both creates and shows one; otherwise the existing
     * dialog is shown again.
     */
    public void showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = dialogBuilder.show();
        } else {
            confirmDialog.show();
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing, so it does nothing when no dialog has
     * been created.
     */
    public void dismissConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    /**
     * Fills the vo with remarks, order id and signature, then the costs for the order's sku type.
     * Any failed check shows a toast and returns before validateAndSubmit; an unknown type does
     * nothing.
     */
    private void buildAndSubmit() {
        RequestXgEndrepairVo requestXgEndrepairVo = new RequestXgEndrepairVo();
        requestXgEndrepairVo.setRemarks("" + edtRemarks.getText().toString());
        requestXgEndrepairVo.setOrderId(this.orderId);
        // The vo carries its own signature over the token and order id, the same string
        // loadOrderDetails signs.
        requestXgEndrepairVo.setSignData(SignUtils.sign("&token=" + AppConfig.token + "&orderId=" + orderId));
        if (skuType.equals("1")) {
            // 费用

            requestXgEndrepairVo.setLaborCost(orderData.getLaborCost());
            requestXgEndrepairVo.setMaterialCost(orderData.getMaterialCost());
            requestXgEndrepairVo.setAdditionalCost(orderData.getAdditionalCost());

            validateAndSubmit(requestXgEndrepairVo);
        } else if (skuType.equals("2")) {
            // 人工费
            if (laborCostCode.equals("1")) {//手动输入
                String labor = getLaborInput();//输入的金额
                if (checkLaborCost(labor)) {
                    // checkLaborCost has already parsed this string, so parsing it again here
                    // cannot throw.
                    requestXgEndrepairVo.setLaborCost(Double.parseDouble(labor));//赋值到提交上的vo
                } else {
                    return;
                }
            } else if (laborCostCode.equals("2")) {//自动获取
                requestXgEndrepairVo.setLaborCost(orderData.getLaborCost());
            }

            // 材料费费用
            if (materialCostCode.equals("1")) {//手动输入
                // With manual entry the rows must pass validation first; a single blank row then
                // means a cost of 0 and no details, and otherwise the rounded sum plus the rows as
                // JSON.
                if (validateMaterials()) {
                    if (!hasMaterialInput()) {
                        requestXgEndrepairVo.setMaterialCost(0);
                    } else {
                        requestXgEndrepairVo.setMaterialCost(sumMaterialPrice());
                        requestXgEndrepairVo.setMaterialCostDetails(JsonUtils.getInstance().toJson(materialList));
                    }
                } else {
                    return;
                }
            } else if (materialCostCode.equals("2")) {//自动获取
                requestXgEndrepairVo.setMaterialCost(orderData.getMaterialCost());
            }


            // 附加费费用
            if (additionalCostCode.equals("1")) {//手动输入
                // Same rules as the material step, applied to the additional-fee rows.
                if (validateAdditionals()) {
                    if (!hasAdditionalInput()) {
                        requestXgEndrepairVo.setAdditionalCost(0);
                    } else {
                        requestXgEndrepairVo.setAdditionalCost(sumAdditionalPrice());
                        requestXgEndrepairVo.setAdditionalCostDetails(JsonUtils.getInstance().toJson(additionList));
                    }
                } else {
                    return;
                }
            } else if (additionalCostCode.equals("2")) {//自动获取
                requestXgEndrepairVo.setAdditionalCost(orderData.getAdditionalCost());
            }
            validateAndSubmit(requestXgEndrepairVo);
        } else if (skuType.equals("3")) {
            // 人工费
            String labor = getLaborInput();
            if (checkLaborCost(labor)) {
                requestXgEndrepairVo.setLaborCost(Double.parseDouble(labor));
            } else {
                return;
            }
            // Both lists are validated before either cost is set, so an error in either one stops
            // the whole submission.
            if (validateMaterials() && validateAdditionals()) {
                // 材料费费用
                if (!hasMaterialInput()) {
                    requestXgEndrepairVo.setMaterialCost(0);
                } else {
                    requestXgEndrepairVo.setMaterialCost(sumMaterialPrice());
                    requestXgEndrepairVo.setMaterialCostDetails(JsonUtils.getInstance().toJson(materialList));
                }

                // 附加费费用
                if (!hasAdditionalInput()) {
                    requestXgEndrepairVo.setAdditionalCost(0);
                } else {
                    requestXgEndrepairVo.setAdditionalCost(sumAdditionalPrice());
                    requestXgEndrepairVo.setAdditionalCostDetails(JsonUtils.getInstance().toJson(additionList));
                }
            } else {
                return;
            }
            validateAndSubmit(requestXgEndrepairVo);
        }


    }

    /**
     * Only for laborCostCode "1": the labor field is made read-only and filled with the stored
     * cost plus "元", and the placeholder view is hidden.
     */
    private void lockLaborCost() {
        if (laborCostCode.equals("1")) {
            edtLabor.setFocusable(false);
            edtLabor.setText(orderData.getLaborCost() + "元");
            replace.setVisibility(View.INVISIBLE);
        }
    }


    // 提交成功跳转
    final void openConfirmActivity() {
        // Sends the order id and the totalMoney computed in validateAndSubmit, then finishes, so
        // going back does not return to this screen.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putDouble("totalMoney", totalMoney);
        openActivity(ConfirmActivity.class, bundle);
        finish();
    }

    private String getLaborInput() {
        // Trims spaces and removes the unit, so " 120元" becomes "120".
        return edtLabor.getText().toString().trim().replace("元", "");
    }
}
