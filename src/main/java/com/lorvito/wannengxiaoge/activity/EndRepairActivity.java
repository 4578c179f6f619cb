/*
 * Drives the screen where a worker closes out a repair order. It fetches the order by the id
 * passed in, then shows fixed or editable labor, material and additional fee sections based on
 * order type and sku type. It collects up to nine watermarked photos, validates the fees, uploads
 * the photos and posts the completion request before opening a confirm screen. Most handlers read
 * the shared orderData, orderType, skuType and cost-code fields, so they only behave once
 * loadOrderDetails has filled them. A separate phone flow checks the call permission, logs the
 * call with the server and then opens the dialer.
 */
package com.lorvito.wannengxiaoge.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvito.wannengxiaoge.PassBean.RequestXgEndrepairVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;
import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;
import com.lorvito.wannengxiaoge.adapter.PictureAdapter;
import com.lorvito.wannengxiaoge.adapter.ShowPriceAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.BaseBean;
import com.lorvito.wannengxiaoge.bean.CardBean;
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
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;
import okhttp3.Call;
import okhttp3.MediaType;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks, so granted or denied call-phone requests come back
 * here after onRequestPermissionsResult forwards them.
 */
public class EndRepairActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.order_state_topbar)
    Topbar topbar;
    @BindView(R.id.endrepair_tv_orderId)
    TextView tvId;
    @BindView(R.id.endrepair_state_tv_name)
    TextView tvName;
    @BindView(R.id.endrepair_headline)
    TextView headLine;
    @BindView(R.id.endrepair_tv_state)
    TextView tvState;
    @BindView(R.id.endrepair_img_phone)
    ImageView imgPhone;
    @BindView(R.id.endrepair_layout_fixed)
    RelativeLayout layoutFixed;
    @BindView(R.id.endrepair_tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.endrepair_layout_moving)
    LinearLayout layoutMoving;
    @BindView(R.id.endrepair_tv_skuname)
    TextView tvSkuName; //商品名称
    @BindView(R.id.endrepair_empty_view)
    EmptyView empty;
    @BindView(R.id.endrepair_layout_details)
    LinearLayout layoutDetails;
    @BindView(R.id.endrepair_tv_selectDetails)
    TextView tvFourSku;
    @BindView(R.id.endrepair_tv_select)
    TextView tvThreeSku;
    @BindView(R.id.endrepair_state_img_icon)
    ImageView imgIcon;
    @BindView(R.id.endrepair_layout_gategory)
    LinearLayout layoutCategory;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.endrepair_edt_selectLabor)
    EditText edtLabor;
    @BindView(R.id.price_img_jinru)
    ImageView imgCategoryArrow;
    @BindView(R.id.price_img_jinruDetails)
    ImageView imgDetailArrow;
    @BindView(R.id.endrepair_replace)
    View replace;
    @BindView(R.id.endrepair_layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.endrepair_edt_content)
    EditText edtRemarks;//问题描述
    @BindView(R.id.endrepair_layout_moving_attached)
    RelativeLayout layoutMovingAttachFee;
    @BindView(R.id.endrepair_layout_moving_materialFee)
    RelativeLayout layoutMovingMaterialFee;
    @BindView(R.id.endrepair_cb_attached_state)
    CheckBox cbAdditional;
    @BindView(R.id.endrepair_cb_material_state)
    CheckBox cbMaterial;
    @BindView(R.id.endrepair_tv_numshow)
    TextView priceNum;
    @BindView(R.id.endrepair_AdditionalFee_recycler)
    RecyclerView additionRv;
    @BindView(R.id.endrepair_tv_additionalFee)
    TextView addAddtion;
    @BindView(R.id.endrepair_tv_addMaterial)
    TextView addMaterial;
    @BindView(R.id.endrepair_tv_additional)
    TextView additional;
    @BindView(R.id.endrepair_materialFee_recycler)
    RecyclerView materialRv;
    @BindView(R.id.endrepair_tv_materiastate)
    TextView materiaState;
    @BindView(R.id.endrepair_attached_replace)
    View attachReplace;
    @BindView(R.id.endrepair_rv_picture)
    RecyclerView rvPicture;
    @BindView(R.id.endrepair_layout_fix_attached)
    LinearLayout layoutAttachedFee;
    @BindView(R.id.endrepair_layout_fix_materialFee)
    LinearLayout layoutMaterialFee;
    @BindView(R.id.endrepair_materialFee_replace)
    View materiaReplace;
    @BindView(R.id.endrepair_tv_fix_service_fee)
    TextView tvMaterialFee; //商家指定费用 材料费
    @BindView(R.id.endrepair_tv_fix_attached_fee)
    TextView tvAttachedFee; //商家的附加费
    @BindView(R.id.endrepair_topLine)
    View topLine;

    /**
     * These four text views are looked up again from the freshly inflated confirmation layout each
     * time buildConfirmDialog runs, and they stay null until it first does.
     */
    private TextView totalFeeText;
    private TextView laborFeeText;
    private TextView materialFeeText;
    private TextView additionalFeeText;

    private PopupWindow popupWindow;
    TranslateAnimation slideInAnimation;
    TranslateAnimation slideOutAnimation;
    private LinearLayoutManager layoutManager;
    /**
     * Rebuilt on every buildConfirmDialog call; showDialog creates confirmDialog from it whenever
     * confirmDialog is null.
     */
    private AlertDialog.Builder dialogBuilder;

    /**
     * materials and materialAdapter are replaced together in setupMaterialSection. In the
     * read-only merchant case materials is parsed from the order's stored JSON and shown through
     * materialPriceAdapter instead, and materialAdapter is left untouched.
     */
    MaterialAdapter materialAdapter;
    List<Material> materials;
    /**
     * additions and additionAdapter follow the same pattern as the material fields, with
     * additionPriceAdapter used for the read-only merchant case.
     */
    MaterialPriceAdapter additionAdapter;
    List<Material> additions;
    private OptionsPickerView skuPickerView;
    /**
     * Set by showPicker for every category or detail selection; the custom layout's buttons
     * dismiss it or call returnData on it.
     */
    OptionsPickerView pickerView;
    private PictureAdapter pictureAdapter;
    /**
     * Filled by validateAndSubmit just before uploading, keyed by the original media path with the
     * compressed, watermarked file as value. It is cleared on every attempt, so photos removed
     * since an earlier attempt are not sent.
     */
    HashMap<String, File> imageFiles = new HashMap<>();
    /**
     * Holds the parsed upload response. postEndRepair reads its url list, so uploadRepairImages
     * must have set it before postEndRepair runs.
     */
    imageUploadBean uploadBean;

    private Dialog confirmDialog = null;
    /**
     * Both flags start false, so the first setup of each section adds one blank row for input.
     * Once they are true, later setups, such as those from refreshOrderInfo, start with an empty
     * list.
     */
    private boolean materialShown = false;
    private boolean additionalShown = false;
    private ShowPriceAdapter materialPriceAdapter = null;
    private ShowPriceAdapter additionPriceAdapter;
    /**
     * Current photo selection. onActivityResult replaces this reference with the picker's result,
     * so the adapter must be handed the new list each time.
     */
    List<LocalMedia> selectedPictures = new ArrayList<>();

    /**
     * orderType and skuType come from the loaded order and select the fee layout and submit path.
     * Order types 1, 3, 4 and 7 share one path and type 2 has another. Sku type "1" uses a fixed
     * price, "2" uses the per-fee cost codes, and "3" shows editable sections for all three fees
     * unless the merchant conditions make them read-only.
     */
    int orderType = 0;
    String skuType = "";
    /**
     * Each cost code is "1" when the worker enters that fee and "2" when the order's stored amount
     * is shown and sent instead. Any other value leaves that fee unset in both display and submit.
     */
    String laborCostCode;
    String materialCostCode;
    String additionalCostCode;
    String orderId = null;
    OrderDetailsBean orderDetails = null;
    OrderDetailsBean.DataEntity orderData = null;
    /**
     * categoryItems holds whichever list was loaded last: top-level categories from category() or
     * detail items from repairDetails(). showPicker indexes into it, so a selection refers to the
     * most recent load.
     */
    CategorySku categorySku;
    List<CategorySku.DataEntity> categoryItems;
    ArrayList<CardBean> cards = new ArrayList<>();
    /**
     * repairCategoryId must be set before repairDetails can load items. skuId is the chosen detail
     * item and is sent only when it is not null. Choosing a different category resets skuId to
     * null.
     */
    Long repairCategoryId = null;
    Long skuId = null;

    private static final int REQUEST_CODE_CALL_PHONE = 124;
    private String[] callPhonePermissions = new String[]{Manifest.permission.CALL_PHONE};
    /**
     * Saved in phone() before the permission check, so the number survives the round trip through
     * the permission prompt or the settings screen.
     */
    private String phoneNumber = null;
    LoadingUtils loadingUtils;
    /**
     * Sum of the three fees computed in validateAndSubmit. goToConfirm passes it on as totalMoney,
     * so it holds the amount from the most recent validation.
     */
    private double totalPrice = 0;


    @Override
    public void readExtras(Bundle bundle) {
        // Null when the launching bundle has no orderId; the value is then used as it is in the
        // detail, submit and call-record URLs and signatures.
        orderId = bundle.getString("orderId");
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_end_repair;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        // The loading helper must exist before any request callback dismisses it, and the empty
        // view enters its loading state before the detail request starts. Views are set up after
        // the request is sent, and bindOrderDetails later runs initPictures again with the loaded
        // order.
        initLoading();
        loadOrderDetails();
        initViews();
        bindEmptyRetry();
    }


    private void initLoading() {
        loadingUtils = new LoadingUtils(this);
        empty.showLoading();
    }

    private void initViews() {
        headLine.setText(getResources().getString(R.string.endrepair_describe));

        // The phone input type brings up a digit keyboard for the labor fee, and the CommonUtils
        // watcher and filter are attached to that same field.
        edtLabor.setInputType(InputType.TYPE_CLASS_PHONE);
        CommonUtils.addTextWatcher(edtLabor);
        CommonUtils.setNumericFilter(edtLabor);

        topbar.setOnTopbarRightClickListener(new Topbar.OnTopbarRightClickListener() {
            @Override
            public void onRightClick() {
                CommonUtils.startPopupWindow(EndRepairActivity.this, topbar);

            }
        });
        topbar.setOnTopbarLeftClickListener(new Topbar.OnTopbarLeftClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });

        // Checking the material box hides the summary text and shows the rows and the add link.
        // Unchecking hides the rows and the add link but does not bring the summary back. The rows
        // themselves stay in materials either way.
        cbMaterial.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    materiaState.setVisibility(View.GONE);//隐藏已选择
                    materialRv.setVisibility(View.VISIBLE);//显示空布局
                    addMaterial.setVisibility(View.VISIBLE);   //显示addtext
                } else {
                    addMaterial.setVisibility(View.GONE);
                    materialRv.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle for the additional-fee section. Unchecking only hides the rows, so rows
        // already entered still count at submit if they pass validation.
        cbAdditional.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    additional.setVisibility(View.GONE);//隐藏已选择
                    additionRv.setVisibility(View.VISIBLE);//显示空布局
                    addAddtion.setVisibility(View.VISIBLE);  //显示addtext
                } else {
                    addAddtion.setVisibility(View.GONE);
                    additionRv.setVisibility(View.GONE);
                }
            }
        });

        // Slide-in moves from one full own height above (-1.0) down to place, slide-out does the
        // reverse, and both run for 500 ms.
        slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        slideInAnimation.setDuration(500);

        slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        slideOutAnimation.setDuration(500);

        // stackFromEnd lays the material list out from the bottom, anchoring the last row; the
        // additional list uses a plain vertical manager.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setStackFromEnd(true);

        materialRv.setLayoutManager(layoutManager);
        additionRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        initPictures();
    }


    private void initPictures() {
        // Four-column grid capped at nine photos. The adapter receives the same list object as
        // selectedPictures, so it must be reset whenever that field is reassigned.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvPicture.setLayoutManager(manager);
        pictureAdapter = new PictureAdapter(this, photoSelectListener);
        pictureAdapter.setList(selectedPictures);
        pictureAdapter.setAddImageResource(R.mipmap.add_pictures);
        pictureAdapter.setSelectMax(9);
        rvPicture.setAdapter(pictureAdapter);

        // The add-tile listener is empty; picking starts through photoSelectListener, given to the
        // adapter's constructor, or through the photo layout click.
        pictureAdapter.setAddPictureClickListener(new PictureAdapter.AddPictureClickListener() {
            @Override
            public void addPictureClick() {

            }
        });

        // Tapping a thumbnail previews the whole current selection, starting at the tapped
        // position.
        pictureAdapter.setOnItemClickListener(new PictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, LocalMedia media) {
                PictureSelector.create(EndRepairActivity.this).externalPicturePreview(position, selectedPictures);
            }
        });

        //检查SD卡读写权限
        RxPermissions permissions = new RxPermissions(this);
        // Storage write access is requested each time initPictures runs; a refusal only shows a
        // toast and does not disable picking here.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .d(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (!granted) {
                            showToast("未获得存储权限，无法选择图片");
                        }
                    }
                });
    }


    /**
     * 拍照/相册选图
     */
    private PictureAdapter.PictureAddListener photoSelectListener = new PictureAdapter.PictureAddListener() {
        // Opens the gallery for images only and preselects the current photos, so the picker
        // returns the complete new selection. It asks for compressed copies, and the result
        // arrives in onActivityResult under CHOOSE_REQUEST.
        @Override
        public void onAddPicture() {
            PictureSelector.create(EndRepairActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMedia(selectedPictures)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK picture pick changes the selection; a cancelled pick keeps the earlier
        // photos. The settings-screen check below runs whatever the result code is.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        selectedPictures = PictureSelector.obtainMultipleResult(data);
                        // Watermarking runs before the adapter shows the list and before
                        // validateAndSubmit maps each compressed path into imageFiles, because the
                        // upload sends those same files.
                        compressSelectedPictures();
                        pictureAdapter.setList(selectedPictures);
                        pictureAdapter.notifyDataSetChanged();
                        LogUtils.error(tag, "onActivityResult:" + selectedPictures.size());
                        break;
                }
                break;
        }
        // 从应用程序的权限设置回来
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // Back from the app settings screen: if call permission is now held, the call flow
            // resumes with the number saved by phone(); otherwise the activity closes.
            if (EasyPermissions.hasPermissions(this, callPhonePermissions)) {
                LogUtils.logDebug(tag + "--从应用程序设置MainActivity返回以下权限:true");
                recordPhoneCall(phoneNumber);
            } else {
                finish();
            }
        }

    }


    /**
     * For each selected photo, decodes its compressed copy, stamps the current date and time on it
     * as text, deletes the old file and writes the stamped bitmap back to the same path.
     * Afterwards every compressed path points at the watermarked image.
     */
    public void compressSelectedPictures() {
        for (int i = 0; i < selectedPictures.size(); i++) {
            Bitmap bitmap = BitmapFactory.decodeFile(selectedPictures.get(i).getCompressPath());
            // The timestamp is taken inside the loop, once per photo, so photos processed across a
            // second boundary can carry different times.
            String now = CommonUtils.formatDateTime(System.currentTimeMillis());
            Bitmap reducedBitmap = ImageUtils.addWatermarkText(getApplicationContext(), bitmap, now, 10, -1, 10, 10);
            File file = new File(selectedPictures.get(i).getCompressPath());
            // The bitmap was already decoded above, so nothing still reads the file when it is
            // removed before the stamped version is written to that path.
            if (file.exists()) {
                file.delete();
            }
            //保存处理后的照片
            ImageUtils.saveBitmapToFile(reducedBitmap, file, true);

        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Tapping the top bar itself opens the full order details for the same order id.
     */
    @OnClick(R.id.order_state_topbar)
    void details() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        openActivity(OrderDetailsActivity.class, bundle);
    }

    @OnClick(R.id.endrepair_layout_gategory)
    void category() {
        // orderData is null until loadOrderDetails succeeds, so this click does nothing if it
        // comes earlier.
        if (orderData == null) {
            return;
        }
        // The spinner stays up until one of the two callbacks dismisses it.
        loadingUtils.show();
        int serviceType = orderData.getServiceTypeId();
        String cityAreaStr = orderData.getCityArea();
        // The signature covers the same two values that go into the URL path. For service type 12
        // in area 330102, the signed text is "&id=12&adcode=330102" and the URL ends in 12/330102.
        String signStr = "&id=" + serviceType + "&adcode=" + cityAreaStr;
        String signature = SignUtils.sign(signStr);
        OkHttpUtils.get()
                .url(ApiUrls.skuServiceUrl + serviceType + "/" + cityAreaStr)
                .params(CommonUtils.buildParams(signature))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dismiss();
                        LogUtils.logError(e.getMessage());
                        ToastUtils.show("加载sku类目失败，请稍后重试");
                        // A host-resolution failure shows a second toast, asking the user to check
                        // the network, after the general one.
                        if (e.getMessage() != null && e.getMessage().contains("No address associated with hostname")) {
                            ToastUtils.show("请检查您的网络");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dismiss();
                        LogUtils.info(tag, "code=" + id + ",sku:" + response);
                        try {
                            // A parse failure shows a toast and stops, leaving categorySku as it
                            // was.
                            categorySku = new Gson().fromJson(response, CategorySku.class);
                        } catch (Exception e) {
                            LogUtils.info(tag, "sku数据类目解析错误:" + e.getMessage());
                            ToastUtils.show("sku数据类目解析错误");
                            return;
                        }
                        // Code 0 means success: the returned categories replace categoryItems and
                        // the picker opens in category mode (index 0). An empty list shows a toast
                        // and no picker, and categoryItems is left empty.
                        if (categorySku.getCode() == 0) {
                            categoryItems = categorySku.getData();
                            if (categoryItems.size() == 0) {
                                ToastUtils.show("暂未加载到sku");
                                return;
                            }
                            showPicker(0);
                        } else {
                            ToastUtils.show("sku数据类目加载失败：" + categorySku.getMsg());
                        }
                    }
                });
    }

    @OnClick(R.id.endrepair_layout_details)
    void repairDetails() {
        // The spinner is shown before the category check and dismissed straight away when no
        // category has been chosen yet.
        loadingUtils.show();
        if (repairCategoryId == null) {
            showToast("请先选择维修类目");
            loadingUtils.dismiss();
        } else {
            // Only the chosen category id is signed, and it is also appended to the URL.
            String signStr = "&id=" + repairCategoryId;
            String signature = SignUtils.sign(signStr);
            OkHttpUtils.get()
                    .url(ApiUrls.skuSuperUrl + repairCategoryId)
                    .params(CommonUtils.buildParams(signature))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            LogUtils.logError(e.getMessage());
                            loadingUtils.dismiss();
                            ToastUtils.show("加载失败，请稍后重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            loadingUtils.dismiss();
                            LogUtils.info(tag, "code=" + id + ",SkuItem:" + response);
                            CategorySku categorySkuItem;
                            try {
                                categorySkuItem = new Gson().fromJson(response, CategorySku.class);
                            } catch (Exception e) {
                                LogUtils.info(tag, "sku数据详情类目解析错误" + e.getMessage());
                                ToastUtils.show("sku数据详情类目解析错误");
                                return;
                            }
                            if (categorySkuItem.getCode() == 0) {
                                // Detail items overwrite categoryItems, so the category list is
                                // gone until category() loads it again; the picker then opens in
                                // detail mode (index 1).
                                categoryItems = categorySkuItem.getData();

                                if (categoryItems.size() == 0) {
                                    ToastUtils.show("暂未加载到sku详细类目");
                                    return;
                                }
                                showPicker(1);
                            } else {
                                ToastUtils.show("sku详细类目加载失败:" + categorySkuItem.getMsg());
                            }
                        }
                    });
        }

    }

    /**
     * First step of submission: posts every file in imageFiles as multipart field "image" with the
     * token header. Only a parsed response with a non-null url list goes on to postEndRepair. The
     * spinner is dismissed on every outcome, and a parse failure ends after logging, with no
     * toast.
     */
    void uploadRepairImages(final RequestXgEndrepairVo endrepair) {
        loadingUtils.show();
        String signStr = "&token=" + AppConfig.token;
        String signature = SignUtils.sign(signStr);
        OkHttpUtils.post()
                .url(ApiUrls.storageImageAliasUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .files("image", imageFiles)
                .params(CommonUtils.buildParams(signature))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dismiss();
                        ToastUtils.show("图片上传失败，请重试");
                        LogUtils.error(tag, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dismiss();
                        LogUtils.info(tag + "上传图片返回", "code=" + id + ",response:" + response);
                        try {
                            uploadBean = new Gson().fromJson(response, imageUploadBean.class);
                        } catch (Exception e) {
                            LogUtils.error(tag, "图片上传数据解析错误:" + e);
                            return;
                        }
                        // An upload that returns no url list stops the submission, and nothing is
                        // posted to the completion endpoint.
                        if (uploadBean != null && uploadBean.getUrls() != null) {
                            postEndRepair(endrepair);
                        } else {
                            ToastUtils.show("上传失败,请稍后重试");
                        }
                    }
                });
    }

    void postEndRepair(RequestXgEndrepairVo endrepair) {
        // Copies the uploaded urls in the order the server returned them; an empty url list gives
        // an empty image array.
        String[] images = new String[uploadBean.getUrls().size()];
        for (int i = 0; i < images.length; i++) {
            String imageUrl = uploadBean.getUrls().get(i);
            images[i] = imageUrl;
        }
        endrepair.setOfferImages(images);
        // skuId is set only when the worker picked a detail item in showPicker; otherwise this
        // method does not touch the field.
        if (skuId != null) {
            endrepair.setSkuId(skuId);
        }
        //提交时附带当前位置坐标
        endrepair.setXgPosition(AppConfig.longitude + "," + AppConfig.latitude);
        // The body is the whole request object as JSON, sent with the token header. The position
        // was written just above as "longitude,latitude" from AppConfig, for example
        // "120.15,30.28".
        OkHttpUtils.postString()
                .url(ApiUrls.repairCompleteUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(endrepair))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dismiss();
                        ToastUtils.show("提交失败，请重试");
                        LogUtils.error(tag, ": ---提交数据-- onError:" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dismiss();
                        LogUtils.info(tag + "提交docomplete,onResponse：", "complete=" + response + ", id=" + id);
                        BaseBean baseBean;
                        try {
                            baseBean = new Gson().fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                            LogUtils.error(tag, "解析错误--" + e.getMessage());
                            return;
                        }
                        // Code 0 opens the confirm screen and closes this one. Any other code is
                        // shown in a toast and the form stays open, so the worker can submit
                        // again.
                        if (baseBean.getCode() == 0) {
                            goToConfirm();
                        } else {
                            ToastUtils.show("提交失败:" + baseBean.getCode());
                        }

                    }
                });
    }

    @OnClick(R.id.endrepair_btn_complete)
    void endRepair() {
        // The form is submitted only when CommonUtils.isFastClick() returns true; otherwise the
        // tap is ignored.
        if (CommonUtils.isFastClick()) {
            submitEndRepairForm();
        }
    }

    /**
     * Fetches the order by orderId, signing token and order id together, and hands a successful
     * result to bindOrderDetails. The empty view also calls it to retry. An error puts the empty
     * view in its error state, while a non-zero code only shows a toast.
     */
    final void loadOrderDetails() {
        String signStr = "&token=" + AppConfig.token + "&orderId=" + orderId;
        String signStrature = SignUtils.sign(signStr);
        OkHttpUtils.get()
                .url(ApiUrls.orderDetailsUrl + orderId)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(signStrature))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("正在获取数据失败,请重新退出进行操作");
                        LogUtils.error("OrderDetails", "code=" + id + ",error:" + e.getMessage());
                        empty.showError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Content is shown before parsing, so a parse failure or a non-zero code
                        // leaves the content visible with orderData unchanged.
                        empty.showContent();
                        LogUtils.info("OrderDetails", "code=" + id + ",response:" + response);
                        try {
                            orderDetails = new Gson().fromJson(response, OrderDetailsBean.class);
                        } catch (Exception e) {
                            LogUtils.info(tag, "order数据解析错误：" + e.getMessage());
                            return;
                        }
                        if (orderDetails.getCode() == 0) {
                            orderData = orderDetails.getData();
                            bindOrderDetails();
                        } else {
                            ToastUtils.show("正在获取数据失败,请重新退出进行操作");
                        }
                    }
                });
    }

    /**
     * Fills the header fields, chooses the reference price text, then lays out the fee sections by
     * order type and sku type. It expects orderData to be set, and for sku type "2" it expects the
     * three cost codes to be non-null.
     */
    final void bindOrderDetails() {
        tvSkuName.setText(orderData.getServiceTypeName());
        tvId.setText(orderData.getOrderNo() + "");
        tvState.setText(orderData.getStatusName());
        tvName.setText(orderData.getUserName());
        // The B price is used when it parses above zero; otherwise the C price is tried, and if
        // neither is positive the price line is hidden. For example, B "0", C "88" and unit "m"
        // show 88元/m inside the reference-price label.
        if (!TextUtils.isEmpty(orderData.getBPrice()) && Double.parseDouble(orderData.getBPrice()) > 0) {
            if (TextUtils.isEmpty(orderData.getUnit())) {
                tv_price.setText("(参考价:" + orderData.getBPrice() + "元)");
            } else {
                tv_price.setText("(参考价:" + orderData.getBPrice() + "元/" + orderData.getUnit() + ")");
            }
        } else if (!TextUtils.isEmpty(orderData.getCPrice()) && Double.parseDouble(orderData.getCPrice()) > 0) {
            if (TextUtils.isEmpty(orderData.getUnit())) {
                tv_price.setText("(参考价:" + orderData.getCPrice() + "元)");
            } else {
                tv_price.setText("(参考价:" + orderData.getCPrice() + "元/" + orderData.getUnit() + ")");
            }
        } else {
            tv_price.setVisibility(View.GONE);
        }
        RequestOptions options = new RequestOptions()
                .centerCrop().placeholder(R.drawable.loading).error(R.mipmap.head_iv);
        Glide.with(this).load(orderData.getUserAvatarUrl()).apply(options).into(imgIcon);
        // orderType is read here, before the layout branches below that depend on it.
        orderType = orderData.getOrderType();

        /**初始化数据*/
        initPictures();
        skuType = orderData.getSkuType();
        // Platform-side order types. The fee fields follow skuType, and setTitleByOrderType at the
        // end locks the category pickers for types 3, 4 and 7.
        if (orderType == 1 || orderType == 3 || orderType == 4 || orderType == 7) {
            headLine.setText(getResources().getString(R.string.endrepair_sure));
            tvThreeSku.setText(orderData.getSkuItemName() + "");
            tvFourSku.setText(orderData.getSkuName() + "");

            topbar.setTitleText(getResources().getString(R.string.platform_order));
            // Fixed-price sku: only the fixed service fee is shown, and the category and detail
            // pickers are disabled with their arrows hidden.
            if (skuType.equals("1")) {
                //结束界面 skuType 是1
                showFixedLayout();
                String servicePrice = CommonUtils.formatDecimal(orderData.getFixedXgMoney()) + "元";
                tvServiceFee.setText(servicePrice);
                layoutCategory.setClickable(false);
                layoutDetails.setClickable(false);
                imgCategoryArrow.setVisibility(View.GONE);
                imgDetailArrow.setVisibility(View.GONE);

            } else if (skuType.equals("2")) {
                // Cost-code sku: each fee's code decides whether the worker types it ("1") or the
                // stored amount is shown ("2"). Each setup method runs with the current shown flag
                // and then sets that flag, so only the first setup adds a blank row.
                showMovingLayout();
                layoutCategory.setClickable(false);
                layoutDetails.setClickable(false);
                imgCategoryArrow.setVisibility(View.GONE);
                imgDetailArrow.setVisibility(View.GONE);
                laborCostCode = orderData.getLaborCostCode();
                materialCostCode = orderData.getMaterialCostCode();
                additionalCostCode = orderData.getAdditionalCostCode();
                if (laborCostCode.equals("1")) {
                    edtLabor.setFocusable(true);
                } else if (laborCostCode.equals("2")) {
                    edtLabor.setFocusable(false);
                    edtLabor.setText(orderData.getLaborCost() + "元");
                }
                if (materialCostCode.equals("1")) {
                    showMovingMaterialFee();
                    setupMaterialSection(materialShown);
                    if (!materialShown) {
                        materialShown = true;
                    }
                } else if (materialCostCode.equals("2")) {
                    showMaterialFee("" + orderData.getMaterialCost());
                }

                if (additionalCostCode.equals("1")) {
                    showMovingAttachFee();
                    setupAdditionSection(additionalShown);
                    if (!additionalShown) {
                        additionalShown = true;
                    }
                } else if (additionalCostCode.equals("2")) {
                    showAttachedFee("" + orderData.getAdditionalCost());
                }

            } else if (skuType.equals("3")) {
                showMovingLayout();
                showMovingMaterialFee();
                showMovingAttachFee();
                layoutCategory.setClickable(true);
                layoutDetails.setClickable(true);
                imgCategoryArrow.setVisibility(View.VISIBLE);
                imgDetailArrow.setVisibility(View.VISIBLE);
                setupMaterialSection(materialShown);
                if (!materialShown) {
                    materialShown = true;
                }
                setupAdditionSection(additionalShown);
                if (!additionalShown) {
                    additionalShown = true;
                }
            }

            setTitleByOrderType();
        } else if (orderType == 2) {
            updateHeadLine();
            topbar.setTitleText(getResources().getString(R.string.merchant_order));
            layoutCategory.setClickable(false);
            layoutDetails.setClickable(false);
            imgCategoryArrow.setVisibility(View.GONE);
            imgDetailArrow.setVisibility(View.GONE);

            laborCostCode = orderData.getLaborCostCode();
            materialCostCode = orderData.getMaterialCostCode();
            additionalCostCode = orderData.getAdditionalCostCode();
            //结束界面 ，获取类目/详情自动化展示
            tvThreeSku.setText(orderData.getSkuItemName());
            tvFourSku.setText(orderData.getSkuName());

            //结束页面显示商家指定费用
            if (skuType.equals("1")) {
                showFixedLayout();
                String servicePrice = CommonUtils.formatDecimal(orderData.getFixedXgMoney()) + "元";
                tvServiceFee.setText(servicePrice);
            } else if (skuType.equals("2")) {
                showMovingLayout();
                if (laborCostCode.equals("1")) {
                    edtLabor.setFocusable(true);
                } else if (laborCostCode.equals("2")) {
                    edtLabor.setFocusable(false);
                    edtLabor.setText(orderData.getLaborCost() + "元");
                }
                // Runs after the code-based labor setup, so when the merchant conditions hold, the
                // stored labor cost replaces whatever was set above.
                lockLaborInput();
                if (materialCostCode.equals("1")) {
                    showMovingMaterialFee();
                    setupMaterialSection(materialShown);
                    if (!materialShown) {
                        materialShown = true;
                    }
                } else if (materialCostCode.equals("2")) {
                    showMaterialFee("" + orderData.getMaterialCost());
                }

                if (additionalCostCode.equals("1")) {
                    showMovingAttachFee();
                    setupAdditionSection(additionalShown);
                    if (!additionalShown) {
                        additionalShown = true;
                    }
                } else if (additionalCostCode.equals("2")) {
                    showAttachedFee("" + orderData.getAdditionalCost());
                }

            } else if (skuType.equals("3")) {
                showMovingLayout();
                showMovingMaterialFee();
                showMovingAttachFee();
                setupMaterialSection(materialShown);
                if (!materialShown) {
                    materialShown = true;
                }
                setupAdditionSection(additionalShown);
                if (!additionalShown) {
                    additionalShown = true;
                }
                lockLaborInput();
            }
        }
    }


    /**
     * endType 1 selects the merchant-confirmation headline; null or any other value falls back to
     * the general one.
     */
    private void updateHeadLine() {
        if (orderData.getEndType() != null) {
            if (orderData.getEndType().intValue() == 1) {
                headLine.setText(getResources().getString(R.string.endrepair_business_sure));
            } else {
                headLine.setText(getResources().getString(R.string.endrepair_sure));
            }
        } else {
            headLine.setText(getResources().getString(R.string.endrepair_sure));
        }
    }


    @OnClick(R.id.endrepair_tv_addMaterial)
    void addMaterial() {
        // Capped at five rows, with each new empty row appended at the end. materials only exists
        // once setupMaterialSection has run.
        if (materials.size() < 5) {
            addMaterialItem(materials.size(), new Material());
        } else {
            showToast("最多添加5项材料费！");
        }
    }

    /**
     * Inserts the row, then refreshes every row from the insertion point to the end so later rows
     * keep correct positions. For position 2 in a list that becomes four rows, rows 2 and 3 (count
     * 4 - 2 = 2) are refreshed.
     */
    public void addMaterialItem(int position, Material model) {
        materials.add(position, model);
        materialAdapter.notifyItemInserted(position);
        materialAdapter.notifyItemRangeChanged(position, materials.size() - position);
    }

    @OnClick(R.id.endrepair_tv_additionalFee)
    void addAditional() {
        if (additions.size() < 5) {
            addAdditionItem(additions.size(), new Material());
        } else {
            showToast("最多添加5项附加费！");
        }
    }

    @OnClick(R.id.endrepair_edt_content)
    void input() {
        // Clicking the remarks box makes it focusable, focuses it and forces the soft keyboard
        // open. The watcher added here writes the current character count into priceNum after each
        // edit.
        edtRemarks.setFocusable(true);
        edtRemarks.setFocusableInTouchMode(true);
        edtRemarks.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        edtRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                priceNum.setText(String.valueOf(editable.length()));
            }
        });

    }

    @OnClick(R.id.endrepair_layout_photo)
    void photo() {
        // The photo row starts the same gallery flow as the adapter's add tile.
        photoSelectListener.onAddPicture();
    }

    private void showPictureView() {
        rvPicture.setVisibility(View.VISIBLE);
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
     * Shows the stored material fee in place of the editable rows. The replace marker is also
     * hidden when order type is 2, sku type is "2" or "3", merchant pay type is 1 and payment type
     * is 1 or 3.
     */
    private void showMaterialFee(String str) {
        /**商家固定的材料费，显示商家设定的费用*/
        layoutMovingMaterialFee.setVisibility(View.GONE);
        layoutMaterialFee.setVisibility(View.VISIBLE);
        tvMaterialFee.setText(str + "元");
        int merchantPayType = orderData.getMerchantPayType();
        int paymentType = orderData.getPaymentType();
        if (orderType == 2 && (skuType.equals("2") || skuType.equals("3")) && merchantPayType == 1 && (paymentType == 1 || paymentType == 3)) {
            //不显示修改按钮，费用无法更改
            materiaReplace.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same as showMaterialFee, but for the additional fee; it hides attachReplace under the same
     * four conditions.
     */
    private void showAttachedFee(String str) {
        layoutMovingAttachFee.setVisibility(View.GONE);
        layoutAttachedFee.setVisibility(View.VISIBLE);
        tvAttachedFee.setText(str + "元");
        int merchantPayType = orderData.getMerchantPayType();
        int paymentType = orderData.getPaymentType();
        if (orderType == 2 && (skuType.equals("2") || skuType.equals("3")) && merchantPayType == 1 && (paymentType == 1 || paymentType == 3)) {
            //不显示修改按钮，费用无法更改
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
     * Final checks before sending. It computes totalPrice, rejects totals below the prepayment for
     * sku types "2" and "3", and requires at least one photo. Sku type "1" then uploads at once;
     * other types re-check the labor text and ask for confirmation in a dialog.
     */
    private void validateAndSubmit(RequestXgEndrepairVo endrepair) {
        //判断如果结束价格大于预付款价格或者等于预付款，可以继续结束项目
        totalPrice = endrepair.getLaborCost() + endrepair.getMaterialCost() + endrepair.getAdditionalCost();
        // Example: labor 100, material 30.5 and additional 20 total 150.5, which is below a
        // prepayment of 200, so the toast shows and nothing is sent. A total equal to the
        // prepayment passes.
        if ((skuType.equals("2") || skuType.equals("3")) && totalPrice < orderData.getPrepayment()) {
            showToast("维修费不得小于，预付费");
        } else {
            imageFiles.clear();
            for (int i = 0; i < selectedPictures.size(); i++) {
                // Keyed by original path, so the same original picked twice would end up as one
                // entry; the file sent is the watermarked compressed copy.
                imageFiles.put(selectedPictures.get(i).getPath(), new File(selectedPictures.get(i).getCompressPath()));
                LogUtils.logDebug("压缩图片---" + selectedPictures.get(i).getCompressPath());
            }
            /**确定照片的存在*/
            if (imageFiles.size() == 0) {
                showToast("请添加维修图片");
            } else {
                if (skuType.equals("1")) {
                    uploadRepairImages(endrepair);
                } else {
                    // The labor text is validated again here. For a stored labor cost it reads the
                    // amount shown in the field, with the unit stripped.
                    String labor = getLaborCostText();
                    if (validateLaborCost(labor)) {
                        buildConfirmDialog(endrepair);
                        showDialog();
                    }
                }
            }
        }

    }

    /**
     * Adds up the non-empty price strings and rounds half-up to two decimals. Prices "10.5" and
     * "2.25" plus an empty one give 12.75.
     */
    private double sumMaterialPrice() {
        double materialPrice = 0;
        for (int i = 0; i < materials.size(); i++) {
            if (!TextUtils.isEmpty(materials.get(i).getPrice())) {
                materialPrice += Double.parseDouble(materials.get(i).getPrice());
            }
        }
        return new BigDecimal(materialPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Same sum and rounding for the additional-fee rows.
     */
    private double sumAdditionPrice() {
        double additionPrice = 0;
        for (int i = 0; i < additions.size(); i++) {
            if (!TextUtils.isEmpty(additions.get(i).getPrice())) {
                additionPrice += Double.parseDouble(additions.get(i).getPrice());
            }
        }
        return new BigDecimal(additionPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Returns true only for non-empty text that parses to a number of zero or more after the yuan
     * sign is removed. "80元" passes as 80, while "-5" and "abc" fail with their own toasts.
     * Removing the sign changes only the local copy.
     */
    private boolean validateLaborCost(String labor) {
        boolean flag = false;
        if (TextUtils.isEmpty(labor)) {
            showToast("请输入人工费");
        } else {
            labor = labor.replace("元", "");
            try {
                if (Double.parseDouble(labor) < 0) {
                    showToast("人工费不得少于0元");
                } else {
                    flag = true;
                }
            } catch (Exception e) {
                showToast("请输入数字，不要包含其他字符");
            }
        }
        return flag;
    }

    /**
     * A single row counts as input when it has a name or a price. Any other row count, including
     * zero, counts as input, so an empty list sends a cost of 0 together with empty details.
     */
    private boolean hasMaterialInput() {
        if (materials.size() == 1) {
            return !TextUtils.isEmpty(materials.get(0).getName())
                    || !TextUtils.isEmpty(materials.get(0).getPrice());
        } else {
            return true;
        }
    }

    /**
     * Same rule for the additional-fee rows.
     */
    private boolean hasAdditionInput() {
        if (additions.size() == 1) {
            return !TextUtils.isEmpty(additions.get(0).getName())
                    || !TextUtils.isEmpty(additions.get(0).getPrice());
        } else {
            return true;
        }
    }

    /**
     * A lone row may be left fully blank but not half filled. With zero or several rows, every row
     * needs both a name and a price. The first gap found shows its toast and stops the check.
     */
    private boolean validateMaterials() {
        if (materials.size() == 1) {
            if (!TextUtils.isEmpty(materials.get(0).getName()) && TextUtils.isEmpty(materials.get(0).getPrice())) {
                showToast("请输入材料费价格");
                return false;
            }
            if (!TextUtils.isEmpty(materials.get(0).getPrice()) && TextUtils.isEmpty(materials.get(0).getName())) {
                showToast("请输入材料费名称");
                return false;
            }
        } else {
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
        }
        return true;
    }

    /**
     * Same rules for the additional-fee rows.
     */
    private boolean validateAdditions() {
        if (additions.size() == 1) {
            if (!TextUtils.isEmpty(additions.get(0).getName()) && TextUtils.isEmpty(additions.get(0).getPrice())) {
                showToast("请输入附加费价格");
                return false;
            }
            if (!TextUtils.isEmpty(additions.get(0).getPrice()) && TextUtils.isEmpty(additions.get(0).getName())) {
                showToast("请输入附加费名称");
                return false;
            }
        } else {
            for (int i = 0; i < additions.size(); i++) {
                if (TextUtils.isEmpty(additions.get(i).getName())) {
                    showToast("请输入附加费名称");
                    return false;
                }
                if (TextUtils.isEmpty(additions.get(i).getPrice())) {
                    showToast("请输入附加费价格");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Index 0 fills the category text and id; index 1 fills the detail text and skuId. Choosing a
     * new category clears the earlier detail and hides both fee layouts until a detail is picked,
     * while choosing the same category keeps the detail. Picking a detail calls refreshOrderInfo.
     */
    void showPicker(final int index) {
        pickerView = new OptionsPickerView.Builder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String optionText = categoryItems.get(options1).getName();
                // The id goes through its string form to become a Long, so equals can compare it
                // with repairCategoryId.
                Long optionId = Long.parseLong(String.valueOf(categoryItems.get(options1).getId()));
                if (index == 0) {
                    tvThreeSku.setText(optionText);
                    if (!optionId.equals(repairCategoryId)) {
                        tvFourSku.setText("");
                        skuId = null;
                        layoutFixed.setVisibility(View.GONE);
                        layoutMoving.setVisibility(View.GONE);
                    }
                    repairCategoryId = optionId;
                } else {
                    tvFourSku.setText(optionText);
                    skuId = optionId;
                    refreshOrderInfo();
                }
            }
        }).setLayoutRes(R.layout.select_category_layout, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView back = v.findViewById(R.id.tv_cancel);
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pickerView.dismiss();
                    }
                });
                TextView complete = v.findViewById(R.id.tv_finish);
                complete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The finish button passes the current wheel choice to the select listener
                        // before closing, and cancel closes without a choice. Tapping outside does
                        // not close the picker.
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
            }
        }).setOutSideCancelable(false).build();
        pickerView.setPicker(categoryItems);
        pickerView.show();
    }

    @OnClick(R.id.endrepair_img_phone)
    void phone() {
        // Needs both a loaded order and a non-empty number. The number is stored in phoneNumber
        // for the later permission and settings callbacks.
        if (orderData != null && !TextUtils.isEmpty(orderData.getTel())) {
            phoneNumber = orderData.getTel();
            getPhonePermission();
        } else {
            showToast("未获取到手机号");
        }
    }

    /**
     * EasyPermissions reruns this method once the request with this code is granted, so a granted
     * prompt goes straight on to recordPhoneCall.
     */
    @AfterPermissionGranted(REQUEST_CODE_CALL_PHONE)
    private void getPhonePermission() {
        if (EasyPermissions.hasPermissions(this, callPhonePermissions)) {
            //已经有这些权限
            LogUtils.logDebug(tag + "---权限通过");
            recordPhoneCall(phoneNumber);
        } else {
            //申请这些权限
            LogUtils.logDebug(tag + "---权限申请");
            EasyPermissions.requestPermissions(this, "这个程序需要访问您的权限才能够使用", REQUEST_CODE_CALL_PHONE, callPhonePermissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results must be forwarded to EasyPermissions so that the granted and denied callbacks
        // and the annotated method are triggered.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.logDebug(tag + "---EasyPermissions处理该请求的结果");
        //EasyPermissions 处理该请求的结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Opens the dialer with the number filled in, but only while CALL_PHONE is granted; otherwise
     * it returns without any message.
     */
    final void dialPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // All the requested permissions must be granted; a partial grant does nothing. The
        // call-phone request is carried on by the annotated getPhonePermission instead.
        if (requestCode != REQUEST_CODE_CALL_PHONE && callPhonePermissions.length == perms.size()) {
            //申请的所有权限全部同意
            recordPhoneCall(phoneNumber);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain refusal while call permission is still missing closes the activity. A permanent
        // refusal instead offers the app settings screen, and onActivityResult handles the return
        // from it.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms) && !EasyPermissions.hasPermissions(this, callPhonePermissions)) {
            LogUtils.logDebug(tag + "---拒绝-申请权限-并且没有选择“不再提醒”");
            ToastUtils.show("拒绝权限通过，将无法使用app");
            finish();
        }
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog
                    .Builder(this)
                    .b("这个程序没有请求的权限可能无法正确工作。打开应用程序设置修改应用程序的权限。")
                    .a("权限申请")
                    .c("确定")
                    .d("取消")
                    .a()
                    .a();//跳转到对应的settingsdialog
        }
    }

    /**
     * Logs the call with the server before dialing: token, number and order id are signed, the
     * number goes in the path and the order id is sent as a parameter. Only a code 0 response
     * opens the dialer; a parse failure ends with no message.
     */
    private void recordPhoneCall(String phone) {
        loadingUtils.show();
        String signStr = "&token=" + AppConfig.token + "&tel=" + phone + "&orderId=" + orderId;
        String signStrature = SignUtils.sign(signStr);
        OkHttpUtils.get()
                .url(ApiUrls.callRecordUrl + phone)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(signStrature))
                .addParams("orderId", orderId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dismiss();
                        showToast("记录电话失败");
                        LogUtils.error("bind card log", "code=" + id + "," + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dismiss();
                        BaseBean details;
                        try {
                            details = new Gson().fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                            return;
                        }

                        if (details.getCode() == 0) {
                            //如果记录电话成功，打开电话
                            dialPhone(phoneNumber);
                        } else {
                            showToast("记录电话失败" + details.getCode());
                            LogUtils.logDebug("code=" + details.getCode());
                        }
                    }
                });
    }

    /**
     * Prepares the confirmation dialog without showing it. It fills the fee breakdown from the
     * request, wires cancel to close the dialog and confirm to close it and call
     * uploadRepairImages. Resetting confirmDialog makes showDialog build a new dialog from this
     * builder rather than reshow an old one.
     */
    private void buildConfirmDialog(final RequestXgEndrepairVo endrepair) {
        confirmDialog = null;
        dialogBuilder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.remind_layouot, null);
        totalFeeText = view.findViewById(R.id.remind_tv_totalfee);
        laborFeeText = view.findViewById(R.id.remind_tv_Labor);
        materialFeeText = view.findViewById(R.id.remind_tv_material);
        additionalFeeText = view.findViewById(R.id.remind_tv_additional);
        Button btn_cancel = view.findViewById(R.id.remind_btn_cancel);
        Button btn_yes = view.findViewById(R.id.remind_btn_yes);
        //取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
                uploadRepairImages(endrepair);
            }
        });
        dialogBuilder.setView(view);
        dialogBuilder.setCancelable(false);
        // Only the total is rounded half-up to two decimals. For example, 0.1 + 0.2 shows as 0.3
        // in the total, while each part is shown as stored.
        double totalFee = endrepair.getLaborCost() + endrepair.getMaterialCost() + endrepair.getAdditionalCost();
        double totalMoney = new BigDecimal(totalFee).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        totalFeeText.setText(totalMoney + "元");
        laborFeeText.setText(endrepair.getLaborCost() + "元");
        materialFeeText.setText(endrepair.getMaterialCost() + "元");
        additionalFeeText.setText(endrepair.getAdditionalCost() + "元");
    }


    /**
     * Creates the dialog from the builder on first use after buildConfirmDialog; otherwise it
     * reshows the existing one.
     */
    public void showDialog() {
        if (confirmDialog == null) {
            confirmDialog = dialogBuilder.show();
        } else {
            confirmDialog.show();
        }
    }

    public void dismissDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    /**
     * Builds the completion request from the remarks, the order id and a signature over token and
     * order id. It then fills the three costs by order group and sku type and hands off to
     * validateAndSubmit. A failed field check returns early with its toast and sends nothing. Both
     * order groups fill costs the same way.
     */
    private void submitEndRepairForm() {
        RequestXgEndrepairVo endrepair = new RequestXgEndrepairVo();
        endrepair.setRemarks(edtRemarks.getText().toString() + "");
        endrepair.setOrderId(orderId);
        String signStr = "&token=" + AppConfig.token + "&orderId=" + orderId;
        String signStrature = SignUtils.sign(signStr);
        endrepair.setSignData(signStrature);
        if (orderType == 1 || orderType == 3 || orderType == 4 || orderType == 7) {
            // Fixed-price sku: all three costs come from the stored order, and nothing typed is
            // read.
            if (skuType.equals("1")) {
                endrepair.setLaborCost(orderData.getLaborCost());
                endrepair.setMaterialCost(orderData.getMaterialCost());
                endrepair.setAdditionalCost(orderData.getAdditionalCost());

                validateAndSubmit(endrepair);
            } else if
            (skuType.equals("2")) {
                // Labor code "1" reads and checks the typed amount, while code "2" takes the
                // stored amount.
                if (laborCostCode.equals("1")) {
                    String labor = getLaborCostText();
                    if (!validateLaborCost(labor)) {
                        return;
                    }
                    endrepair.setLaborCost(Double.parseDouble(labor));
                } else if (laborCostCode.equals("2")) {
                    endrepair.setLaborCost(orderData.getLaborCost());
                }
                if (materialCostCode.equals("1")) { // 商家自行定价
                    if (!validateMaterials()) {
                        return;
                    }
                    // With only a blank row the material cost is 0 and no details are sent.
                    // Otherwise both the summed cost and the row list as JSON are sent.
                    if (!hasMaterialInput()) {
                        endrepair.setMaterialCost(0);
                    } else {
                        endrepair.setMaterialCost(sumMaterialPrice());
                        /**商家自行定价传参*/
                        endrepair.setMaterialCostDetails(JsonUtils.getInstance().toJson(materials));
                    }
                } else if (materialCostCode.equals("2")) {
                    endrepair.setMaterialCost(orderData.getMaterialCost());
                }

                if (additionalCostCode.equals("1")) {
                    // 商家自行定价
                    if (!validateAdditions()) {
                        return;
                    }

                    if (!hasAdditionInput()) {
                        endrepair.setAdditionalCost(0);
                    } else {
                        endrepair.setAdditionalCost(sumAdditionPrice());
                        endrepair.setAdditionalCostDetails(JsonUtils.getInstance().toJson(additions));
                    }
                } else if (additionalCostCode.equals("2")) {
                    endrepair.setAdditionalCost(orderData.getAdditionalCost());
                }

                validateAndSubmit(endrepair);
            } else if (skuType.equals("3")) {
                // Open sku: labor must be typed and valid, and both fee lists are validated before
                // either cost is filled.
                String labor = getLaborCostText();
                if (!validateLaborCost(labor)) {
                    return;
                }
                endrepair.setLaborCost(Double.parseDouble(labor));
                if (!validateMaterials()) {
                    return;
                }
                if (!validateAdditions()) {
                    return;
                }

                if (!hasMaterialInput()) {
                    endrepair.setMaterialCost(0);
                } else {
                    endrepair.setMaterialCost(sumMaterialPrice());
                    endrepair.setMaterialCostDetails(JsonUtils.getInstance().toJson(materials));
                }
                if (!hasAdditionInput()) {
                    endrepair.setAdditionalCost(0);
                } else {
                    endrepair.setAdditionalCost(sumAdditionPrice());
                    endrepair.setAdditionalCostDetails(JsonUtils.getInstance().toJson(additions));
                }
                validateAndSubmit(endrepair);
            }

        } else if (orderType == 2) {
            //结束界面 类型是给商家看的项目
            if (skuType.equals("1")) {
                endrepair.setLaborCost(orderData.getLaborCost());
                endrepair.setMaterialCost(orderData.getMaterialCost());
                endrepair.setAdditionalCost(orderData.getAdditionalCost());

                validateAndSubmit(endrepair);
            } else if (skuType.equals("2")) {
                if (laborCostCode.equals("1")) {
                    String labor = getLaborCostText();
                    if (!validateLaborCost(labor)) {
                        return;
                    }
                    endrepair.setLaborCost(Double.parseDouble(labor));
                } else if (laborCostCode.equals("2")) {
                    endrepair.setLaborCost(orderData.getLaborCost());
                }
                if (materialCostCode.equals("1")) { // 商家自行定价
                    if (!validateMaterials()) {
                        return;
                    }
                    if (!hasMaterialInput()) {
                        endrepair.setMaterialCost(0);
                    } else {
                        endrepair.setMaterialCost(sumMaterialPrice());
                        /**商家自行定价传参*/
                        endrepair.setMaterialCostDetails(JsonUtils.getInstance().toJson(materials));
                    }
                } else if (materialCostCode.equals("2")) {
                    endrepair.setMaterialCost(orderData.getMaterialCost());
                }

                if (additionalCostCode.equals("1")) {
                    // 商家自行定价
                    if (!validateAdditions()) {
                        return;
                    }

                    if (!hasAdditionInput()) {
                        endrepair.setAdditionalCost(0);
                    } else {
                        endrepair.setAdditionalCost(sumAdditionPrice());
                        endrepair.setAdditionalCostDetails(JsonUtils.getInstance().toJson(additions));
                    }
                } else if (additionalCostCode.equals("2")) {
                    endrepair.setAdditionalCost(orderData.getAdditionalCost());
                }

                validateAndSubmit(endrepair);
            } else if (skuType.equals("3")) {
                String labor = getLaborCostText();

                if (!validateLaborCost(labor)) {
                    return;
                }
                endrepair.setLaborCost(Double.parseDouble(labor));
                if (!validateMaterials()) {
                    return;
                }
                if (!validateAdditions()) {
                    return;
                }

                if (!hasMaterialInput()) {
                    endrepair.setMaterialCost(0);
                } else {
                    endrepair.setMaterialCost(sumMaterialPrice());
                    endrepair.setMaterialCostDetails(JsonUtils.getInstance().toJson(materials));
                }
                if (!hasAdditionInput()) {
                    endrepair.setAdditionalCost(0);
                } else {
                    endrepair.setAdditionalCost(sumAdditionPrice());
                    endrepair.setAdditionalCostDetails(JsonUtils.getInstance().toJson(additions));
                }
                validateAndSubmit(endrepair);
            }
        }
    }

    /**
     * When order type is 2, sku type is "2" or "3", merchant pay type is 1 and payment type is 1
     * or 3, the rows are read-only. They come from the order's stored JSON, use a different
     * checkbox drawable, and are shown through a reused ShowPriceAdapter, with the box checked
     * only if rows exist. Otherwise a fresh editable list and MaterialAdapter are built, with one
     * blank row only if the section was not shown before.
     */
    private void setupMaterialSection(boolean materialShown) {
        int merchantPayType = orderData.getMerchantPayType();
        int paymentType = orderData.getPaymentType();
        if (orderType == 2 &&
                (skuType.equals("2") || skuType.equals("3")) &&
                merchantPayType == 1 && (paymentType == 1 || paymentType == 3)) {
            cbMaterial.setButtonDrawable(R.drawable.showprice_materia_back);
            materiaState.setText(orderData.getMaterialCost() + "元");
            String costDetail = orderData.getMaterialCostDetails();
            materials = JsonUtils.getInstance().parseList(costDetail, Material.class);
            if (materials.size() != 0) {
                cbMaterial.setChecked(true);
                addMaterial.setVisibility(View.GONE);
                materialRv.setVisibility(View.VISIBLE);
                if (materialPriceAdapter != null) {
                    materialPriceAdapter.setNewData(materials);
                } else {
                    materialPriceAdapter = new ShowPriceAdapter(R.layout.show_price_item, materials);
                    materialRv.setAdapter(materialPriceAdapter);
                }

            } else {
                cbMaterial.setChecked(false);
            }
        } else {
            materials = new ArrayList<>();
            if (!materialShown) {
                Material m = new Material();
                materials.add(m);
            }
            materialAdapter = new MaterialAdapter(this, materials);
            materialAdapter.setAddPriceClickListener(new MaterialAdapter.AddPriceClickListener() {
                @Override
                public void addPriceClick() {
                    if (materials.size() < 5) {
                        addMaterialItem(materials.size(), new Material());
                    } else {
                        showToast("最多添加5项材料费！");
                    }
                }
            });
            materialAdapter.setDeletePriceListener(new MaterialAdapter.DeletePriceListener() {

                @Override
                public void deletePriceClick(TextView deleteText, int p) {
                    // Deleting the last remaining row empties the list and unchecks the box, which
                    // hides the section. Otherwise the row at p is removed and the list redrawn.
                    if (materials.size() == 1) {
                        materials.clear();
                        materialAdapter.notifyDataSetChanged();
                        cbMaterial.setChecked(false);
                        return;
                    }
                    deleteText.setVisibility(View.VISIBLE);
                    materials.remove(p);
                    materialAdapter.notifyDataSetChanged();
                }

            });
            materialAdapter.setMaterialChangedListener(new MaterialAdapter.MaterialChangedListener() {
                @Override
                public void onChanged(String text, Material material) {
                }
            });
            materialRv.setAdapter(materialAdapter);
        }
    }

    /**
     * Same setup for additional fees, using MaterialPriceAdapter for the editable rows and
     * additionPriceAdapter for the read-only ones.
     */
    private void setupAdditionSection(boolean additionalShown) {
        int merchantPayType = orderData.getMerchantPayType();
        int paymentType = orderData.getPaymentType();
        if (orderType == 2 &&
                (skuType.equals("2") || skuType.equals("3")) &&
                merchantPayType == 1 && (paymentType == 1 || paymentType == 3)) {
            cbAdditional.setButtonDrawable(R.drawable.showprice_materia_back);
            additional.setText(orderData.getAdditionalCost() + "元");
            String costDetail = orderData.getAdditionalCostDetails();
            additions = JsonUtils.getInstance().parseList(costDetail, Material.class);
            if (additions.size() != 0) {
                cbAdditional.setChecked(true);
                addAddtion.setVisibility(View.GONE);
                additionRv.setVisibility(View.VISIBLE);
                if (additionPriceAdapter == null) {
                    additionPriceAdapter = new ShowPriceAdapter(R.layout.show_price_item, additions);
                    additionRv.setAdapter(additionPriceAdapter);
                } else {
                    additionPriceAdapter.setNewData(additions);
                }

            } else {
                cbAdditional.setChecked(false);
            }
        } else {
            additions = new ArrayList<>();
            if (!additionalShown) {
                Material a = new Material();
                additions.add(a);
            }
            additionAdapter = new MaterialPriceAdapter(this, additions);
            additionAdapter.setAddPriceClickListener(new MaterialPriceAdapter.AddPriceClickListener() {
                @Override
                public void addPriceClick() {
                    if (additions.size() < 5) {
                        addAdditionItem(additions.size(), new Material());
                    } else {
                        showToast("最多添加5项附加费！");
                    }
                }
            });
            additionAdapter.setDeletePriceListener(new MaterialPriceAdapter.DeletePriceListener() {
                @Override
                public void deletePriceClick(TextView deleteText, int p) {
                    if (additions.size() == 1) {
                        additions.clear();
                        additionAdapter.notifyDataSetChanged();
                        cbAdditional.setChecked(false);
                        return;
                    }
                    deleteText.setVisibility(View.VISIBLE);
                    additions.remove(p);
                    additionAdapter.notifyDataSetChanged();
                }
            });
            additionAdapter.setMaterialChangedListener(new MaterialPriceAdapter.MaterialChangedListener() {
                @Override
                public void onChanged(String text, Material material) {
                }
            });
            additionRv.setAdapter(additionAdapter);
        }
    }

    /**
     * Mirrors addMaterialItem for the additional-fee list, refreshing rows from the insertion
     * point to the end.
     */
    public void addAdditionItem(int position, Material model) {
        additions.add(position, model);
        additionAdapter.notifyItemInserted(position);
        additionAdapter.notifyItemRangeChanged(position, additions.size() - position);
    }

    /**
     * Under those same four conditions the labor field becomes read-only with the stored amount
     * and the replace marker is hidden; otherwise nothing changes.
     */
    private void lockLaborInput() {
        int merchantPayType = orderData.getMerchantPayType();
        int paymentType = orderData.getPaymentType();
        if (orderType == 2 &&
                (skuType.equals("2") || skuType.equals("3")) &&
                merchantPayType == 1 && (paymentType == 1 || paymentType == 3)) {
            edtLabor.setFocusable(false);
            edtLabor.setText(orderData.getLaborCost() + "元");
            replace.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs after a detail item is picked. It re-enables both pickers, re-reads skuType from the
     * loaded order and rebuilds the fee layout, but only for order type 1. Empty cost codes
     * default to "1", making those fees worker-entered. A section already set up by
     * bindOrderDetails has its shown flag true, so its rebuilt list starts empty.
     */
    final void refreshOrderInfo() {
        layoutCategory.setClickable(true);
        layoutDetails.setClickable(true);
        imgCategoryArrow.setVisibility(View.VISIBLE);
        imgDetailArrow.setVisibility(View.VISIBLE);
        skuType = orderData.getSkuType();
        // Unlike bindOrderDetails, only the B price is checked here and the text has no yuan sign;
        // B "50" with unit "m" shows 50/m inside the label.
        if (!TextUtils.isEmpty(orderData.getBPrice()) && Double.parseDouble(orderData.getBPrice()) > 0) {
            if (TextUtils.isEmpty(orderData.getUnit())) {
                tv_price.setText("(参考价:" + orderData.getBPrice() + ")");
            } else {
                tv_price.setText("(参考价:" + orderData.getBPrice() + "/" + orderData.getUnit() + ")");
            }
        } else {
            tv_price.setVisibility(View.GONE);
        }
        if (orderType == 1) {
            if (skuType.equals("1")) {
                showFixedLayout();
                String servicePrice = CommonUtils.formatDecimal(orderData.getFixedXgMoney()) + "元";
                tvServiceFee.setText(servicePrice);
            } else if (skuType.equals("2")) {
                showMovingLayout();
                laborCostCode = orderData.getLaborCostCode();
                if (TextUtils.isEmpty(laborCostCode)) {
                    laborCostCode = "1";
                }
                materialCostCode = orderData.getMaterialCostCode();
                if (TextUtils.isEmpty(materialCostCode)) {
                    materialCostCode = "1";
                }
                additionalCostCode = orderData.getAdditionalCostCode();
                if (TextUtils.isEmpty(additionalCostCode)) {
                    additionalCostCode = "1";
                }
                if (laborCostCode.equals("1")) {
                    edtLabor.setFocusable(true);
                } else if (laborCostCode.equals("2")) {
                    edtLabor.setFocusable(false);
                    edtLabor.setText(orderData.getLaborCost() + "元");
                }
                if (materialCostCode.equals("1")) {
                    showMovingMaterialFee();
                    setupMaterialSection(materialShown);
                    if (!materialShown) {
                        materialShown = true;
                    }
                } else if (materialCostCode.equals("2")) {
                    showMaterialFee("" + orderData.getMaterialCost());
                }
                if (additionalCostCode.equals("1")) {
                    showMovingAttachFee();
                    setupAdditionSection(additionalShown);
                    if (!additionalShown) {
                        additionalShown = true;
                    }
                } else if (additionalCostCode.equals("2")) {
                    showAttachedFee("" + orderData.getAdditionalCost());
                }

            } else if (skuType.equals("3")) {
                showMovingLayout();
                showMovingMaterialFee();
                showMovingAttachFee();
                setupMaterialSection(materialShown);
                if (!materialShown) {
                    materialShown = true;
                }
                setupAdditionSection(additionalShown);
                if (!additionalShown) {
                    additionalShown = true;
                }
            }
        }
    }

    /**
     * Passes on the order id and totalPrice. Order types 3, 4 and 7 each go to their own confirm
     * screen, and every other type goes to the default one; this activity then closes.
     */
    final void goToConfirm() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putDouble("totalMoney", totalPrice);
        switch (orderType) {
            case 3:
                openActivity(com.lorvito.wannengxiaoge.activity.fecity.ConfirmActivity.class, bundle);
                break;
            case 4:
                openActivity(com.lorvito.wannengxiaoge.activity.group.ConfirmActivity.class, bundle);
                break;
            case 7:
                openActivity(com.lorvito.wannengxiaoge.activity.jd.ConfirmActivity.class, bundle);
                break;
            default:
                openActivity(ConfirmActivity.class, bundle);
                break;
        }
        finish();
    }

    private String getLaborCostText() {
        // A stored amount shown as "80.0元" comes back as "80.0"; surrounding spaces are trimmed
        // first.
        return edtLabor.getText().toString().trim().replace("元", "");
    }


    /**
     * Tapping the empty view, for example after a load error, repeats the order request.
     */
    private void bindEmptyRetry() {
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadOrderDetails();
            }
        });
    }

    /**
     * Types 3, 4 and 7 disable both pickers, hide their arrows and each get their own title. Type
     * 1 keeps the platform title set earlier.
     */
    private void setTitleByOrderType() {
        if (orderType == 3 || orderType == 4 || orderType == 7) {
            layoutCategory.setClickable(false);
            layoutDetails.setClickable(false);
            imgCategoryArrow.setVisibility(View.GONE);
            imgDetailArrow.setVisibility(View.GONE);
        }
        if (orderType == 3) {
            topbar.setTitleText(getResources().getString(R.string.ef_order));
        } else if (orderType == 4) {
            topbar.setTitleText(getResources().getString(R.string.group_order));
        } else if (orderType == 7) {
            topbar.setTitleText(getResources().getString(R.string.jd_order));
        }
    }
}
