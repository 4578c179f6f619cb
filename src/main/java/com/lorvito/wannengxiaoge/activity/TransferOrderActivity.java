/*
 * Screen for transferring an order out: the user picks a reason, types a remark, optionally picks
 * photos, and submits. submit checks that a reason and a remark are present, then shows a
 * confirmation dialog whose positive action is CompressImagesCallback. uploadImages posts whatever
 * imageFiles holds as multipart files, and submitOrderStatus sends the remark, operate type,
 * signature, position and, optionally, uploaded picture URLs as a JSON PUT. The dialog, picker and
 * HTTP callbacks are separate classes built with this activity, so they work through its
 * package-visible fields and final methods such as selectedReason, imageFiles, imageUpload,
 * uploadImages, submitOrderStatus and showReasonPicker.
 */
package com.lorvito.wannengxiaoge.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lorvito.wannengxiaoge.PassBean.RequestOrderStatusVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.PictureAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardBean;
import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.intoBean.TransferReason;
import com.lorvito.wannengxiaoge.intoBean.TransferXgData;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.ProgressLoading;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.FullyGridLayoutManager;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TransferOrderActivity extends BaseActivity {
    @BindView(R.id.transfer_order_topbar)
    Topbar topbar;
    @BindView(R.id.transfer_tv_numshow)
    TextView feedNumShow;
    @BindView(R.id.transfer_edt_content)
    EditText edtInput;
    @BindView(R.id.transfer_rv_picture)
    RecyclerView pictureRv;
    @BindView(R.id.transfer_layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.transfer_tv_submit)
    TextView transferTv;

    @BindView(R.id.transfer_tv_select_reason)
    TextView tvSelectReason;

    @BindView(R.id.transfer_tv_orderId)
    TextView tvOrderId;

    ProgressLoading progressLoading;

    private PictureAdapter pictureAdapter;

    CustomDialog confirmDialog;

    /**
     * Multipart parts for uploadImages, keyed by name; no method above fills it, so it must be
     * filled before uploadImages runs.
     */
    HashMap<String, File> imageFiles = new HashMap<>();

    private TransferXgData xgData;

    /**
     * Set from the "orderId" extra and used twice: in the signed string and as the path suffix of
     * the status URL.
     */
    private String orderId = null;

    /**
     * Display number shown in tvOrderId; unlike orderId, no method above sends it to the server.
     */
    private String orderNum;

    ArrayList<CardBean> cards = new ArrayList<>();

    /**
     * A null or empty value makes submit show the transfer_reason toast; no method above assigns
     * it, so it has to be set before submitting can go ahead.
     */
    String selectedReason = null;

    /**
     * Must be non-null before submitOrderStatus is called with hasPicture 1, because its URLs are
     * read there.
     */
    imageUploadBean imageUpload;
    OptionsPickerView pickerView;
    TransferReason transferReason;
    List<TransferReason.DataEntity> reasons;

    @Override
    public void readExtras(Bundle res) {
        this.orderId = res.getString("orderId");
        this.orderNum = res.getString("orderNum");
    }

    @Override
    public void initData() {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_order;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, this.getResources().getString(R.string.grab_order_turnout));
        progressLoading = ProgressLoading.showLoading(this);
        // 进入页面时隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setupPictureList();
    }

    @Override
    protected boolean shouldHideKeyboard() {
        return true;
    }


    /**
     * Shows the order number, attaches the remark watcher, builds the 4-column photo grid over
     * selectedMedia, asks for storage write permission and sets the starting visibility.
     * PictureAdapter gets the same pictureListener that the photo placeholder click uses.
     */
    private void setupPictureList() {
        tvOrderId.setText(this.orderNum);
        edtInput.addTextChangedListener(new TransferTextWatcher(this));
        FullyGridLayoutManager manager = new FullyGridLayoutManager(TransferOrderActivity.this, 4, GridLayoutManager.VERTICAL, false);
        pictureRv.setLayoutManager(manager);

        pictureAdapter = new PictureAdapter(this, pictureListener);
        pictureAdapter.setList(selectedMedia);
        pictureAdapter.setAddIcon(R.mipmap.add_pictures);
        pictureAdapter.setSelectMax(9);
        pictureRv.setAdapter(pictureAdapter);
        pictureAdapter.setChildClickListener(new ImageChildClickListener(this));
        pictureAdapter.setPreviewClickListener(new ImagePreviewClickListener(this));

        RxPermissions permissions = new RxPermissions(this);
        // Storage write permission is requested on every entry to this screen, and
        // CachePermissionObserver receives the outcome.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).d(new CachePermissionObserver(this));

        // selectedMedia is still empty here, so the grid starts hidden and the add-photo layout
        // visible.
        updatePhotoVisibility();
    }

    /**
     * Declared below setupPictureList but initialized at construction, so this list and
     * pictureListener both exist before initWithContext uses them; onActivityResult later replaces
     * this reference with the picker's result.
     */
    List<LocalMedia> selectedMedia = new ArrayList<>();
    private PictureAdapter.PictureAddListener pictureListener = new TransferOrderPhotoListener(this);

    /**
     * Exactly one of the grid and the add-photo layout is visible: with 0 items the grid is GONE
     * and the placeholder shows; with 1 or more, for example 3, the grid shows and the placeholder
     * is GONE.
     */
    final void updatePhotoVisibility() {
        if(selectedMedia.size() < 1) {
            pictureRv.setVisibility(View.GONE);
            layoutPhoto.setVisibility(View.VISIBLE);
        } else {
            pictureRv.setVisibility(View.VISIBLE);
            layoutPhoto.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.transfer_layout_input, R.id.transfer_layout_photo})
    void click(View view) {
        switch (view.getId()) {
            case R.id.transfer_layout_input:
                // The field is made focusable on demand and the keyboard toggled, because the
                // window starts with the keyboard hidden; toggleSoftInput closes the keyboard if
                // it is already open.
                edtInput.setFocusable(true);
                edtInput.setFocusableInTouchMode(true);
                edtInput.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.transfer_layout_photo:
                // This is the listener the adapter also received, so the placeholder and the grid
                // start photo selection the same way.
                pictureListener.onAddPhotoClick();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.transfer_tv_submit)
    void submit() {
        // Checks run in order: a missing reason is reported first, and only once a reason is
        // present is an empty remark reported. A remark of only spaces passes because the text is
        // not trimmed.
        if(TextUtils.isEmpty(selectedReason)) {
            showToast(this.getResources().getString(R.string.transfer_reason));
        } else if (TextUtils.isEmpty(edtInput.getText().toString())) {
            showToast(this.getResources().getString(R.string.repair_step));
        } else {
            confirmDialog = null;
            // Confirmation dialog with a fixed warning and a single confirm button; nothing is
            // sent until its positive callback, CompressImagesCallback, runs.
            confirmDialog = new CustomDialog(this, "请谨慎接单，认真服务。取消或转出单过多时，系统将自动禁止您当月接单！", 0, "确认");
            confirmDialog.setPositiveCallback(new CompressImagesCallback(this));
            confirmDialog.buildFeedbackDialog();
            confirmDialog.show();
        }
    }

    /**
     * Only the token is signed; the imageFiles map goes as the files of the "image" field, and
     * UploadImageCallback handles the reply.
     */
    final void uploadImages() {
        String strParams = "&token=" + AppConfig.token;
        final String signResult = SignUtils.signWithAppKey(strParams);
        OkHttpUtils.post().url(ApiUrls.storageImageAliasUrl)
                .addHeader(AppConfig.TOKEN_KEY, AppConfig.token)
                .files("image", imageFiles)
                .params(CommonUtils.buildParams(signResult))
                .build()
                .execute(new UploadImageCallback(this));
    }

    // hasPicture 为 1 时附带已上传的图片地址
    final void submitOrderStatus(final int operateType, final int hasPicture) {
        // Only token and orderId are signed; remark, type, pictures and position travel unsigned
        // in the JSON body. For orderId "42" it signs "&token=…&orderId=42" and PUTs to
        // turnOrderStatusUrl + "42".
        String strParams = "&token=" + AppConfig.token + "&orderId=" + orderId;
        String signData = SignUtils.signWithAppKey(strParams);
        RequestOrderStatusVo orderStatusVo = new RequestOrderStatusVo();
        String remark = edtInput.getText().toString();
        orderStatusVo.setRepairRemark(remark);
        orderStatusVo.setOperateType(operateType);
        orderStatusVo.setSignData(signData);
        // Any value other than 1 leaves turnPicture unset.
        if (hasPicture == 1) {
            orderStatusVo.setTurnPicture(imageUpload.getUrls());
        }
        // Longitude comes first: longitude 113.26 and latitude 23.13 give "113.26,23.13".
        orderStatusVo.setXgPosition(AppConfig.longitude + "," + AppConfig.latitude);

        String json = new Gson().toJson(orderStatusVo);
        // Tagged with the activity; SubmitTransferCallback receives the server reply.
        OkHttpUtils.put()
                .url(ApiUrls.turnOrderStatusUrl + orderId)
                .addHeader(AppConfig.TOKEN_KEY, AppConfig.token)
                .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json))
                .tag(this)
                .build()
                .execute(new SubmitTransferCallback(this));
    }

    @OnClick(R.id.transfer_layout_reason)
    void reason() {
        // The reason list is fetched again on every tap of the reason row, signing only the token;
        // TransferReasonCallback handles the reply.
        String strParams = "&token=" + AppConfig.token;
        String signData = SignUtils.signWithAppKey(strParams);
        OkHttpUtils.get().url(ApiUrls.turnOutTypeUrl)
                .addHeader(AppConfig.TOKEN_KEY, AppConfig.token)
                .params(CommonUtils.buildParams(signData))
                .tag(this)
                .build()
                .execute(new TransferReasonCallback(this));
    }

    final void showReasonPicker() {
        // The picker uses a custom layout whose views go to TransferOrderPickerListener, and
        // selections go to PickerSelectListener; tapping outside does not dismiss it.
        pickerView = new OptionsPickerView.Builder(this, new PickerSelectListener(this))
                .setLayoutRes(R.layout.select_category_layout, new TransferOrderPickerListener(this))
                .setOutSideCancelable(false)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful choose request from PictureSelector is handled; cancelled or other
        // results leave selectedMedia unchanged.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // selectedMedia now refers to a different list, so it is given to the adapter
                    // again before the grid is redrawn and the placeholder toggled.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    pictureAdapter.setList(selectedMedia);
                    pictureAdapter.notifyDataSetChanged();
                    updatePhotoVisibility();
                    LogUtils.error(tag, "onActivityResult:" + selectedMedia.size());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

}
