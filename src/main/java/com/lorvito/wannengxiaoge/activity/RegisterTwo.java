/*
 * Runs the second registration step, where a user enters a name and an ID number and uploads three
 * ID-card photos (hand-held, front, back) before submitting real-name data. Tapping an empty photo
 * slot sets selectedIndex and currentImageFile, then a bottom dialog leads to the camera or
 * gallery. Results come back through onActivityResult or takeSuccess into uploadIdCard, which
 * posts the file and passes the response to a callback along with the slot index. The imageUrls
 * map, keyed 0 to 2, is shared state: the delete buttons remove keys, and next() submits only when
 * the map holds three entries. The TakePhoto instance is created in onCreate, and configCompress
 * and the lifecycle hooks rely on it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorvito.wannengxiaoge.PassBean.RequestXgInfoVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.bean.faceBean;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.dao.BaseDao;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.AppConstants;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.IdCardValidator;
import com.lorvito.wannengxiaoge.utils.ImageUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.glide.GlideRoundTransform;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.umeng.analytics.MobclickAgent;
import com.wildma.idcardcamera.camera.CameraActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 注册
 */
public class RegisterTwo extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, EasyPermissions.PermissionCallbacks {

    /**
     * Also the number of entries imageUrls must hold before next() submits, and the number of
     * compressIdCard files that onDestroy deletes.
     */
    private static final int MAX_IMAGE_COUNT = 3; // 最大图片数目

    @BindView(R.id.RegisterTow_edt_name)
    EditText edtName;
    @BindView(R.id.RegisterTow_edt_idNum)
    EditText edtId;
    @BindView(R.id.RegisterTwo_img_idPositive)
    ImageView imgPositive;
    @BindView(R.id.face_card)
    TextView faceTv;
    @BindView(R.id.face_card_delete)
    ImageView faceDeleteImg;
    @BindView(R.id.RegisterTwo_img_idNegative)
    ImageView imgNegative;
    @BindView(R.id.national_card)
    TextView nationalTv;
    @BindView(R.id.national_card_delete)
    ImageView nationalDeleteImg;
    @BindView(R.id.RegisterTwo_img_id)
    ImageView imgId;
    @BindView(R.id.hand_face)
    TextView handTv;
    @BindView(R.id.hand_face_delete)
    ImageView handDelete;
    @BindView(R.id.imageFl1)
    FrameLayout imageFl1;
    @BindView(R.id.imageFl2)
    FrameLayout imageFl2;
    @BindView(R.id.imageFl3)
    FrameLayout imageFl3;
    @BindView(R.id.progress1)
    ProgressBar progress1;
    @BindView(R.id.progress2)
    ProgressBar progress2;
    @BindView(R.id.progress3)
    ProgressBar progress3;


    /**
     * initWithContext points these at idCard0.png to idCard2.png in the external storage root, in
     * the same index order as selectedIndex and the imageUrls keys.
     */
    File[] idCardFiles = new File[3];  //身份证文件（手持、正面、反面）
    /**
     * Set by the three select methods before the picker opens, and read later by onActivityResult
     * and takeSuccess, so a result is filed under the slot last tapped.
     */
    int selectedIndex = 0;  // 当前选择的图片索引（0：手持，1：正面 ，2：反面）
    /**
     * A regex character class of digits, ASCII letters and space, passed to CommonUtils.limitInput
     * for the name field.
     */
    private String allowedChars = "[0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ ]";
    private String pendingUrl = null;
    private String pendingName = null;
    private String pendingId = null;
    /**
     * Set to idCardFiles[selectedIndex] when a slot is tapped; takeSuccess decodes its preview
     * bitmap from this file.
     */
    File currentImageFile; // 当前选中图片
    LoadingUtils loadingUtils;
    CustomDialog customDialog;
    TakePhoto takePhoto;
    /**
     * Holds only CALL_PHONE, which is checked before the service number is dialled.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CALL_PHONE,
    }; //使用的权限
    private static final int PERMISSION_REQUEST_CODE = 124; //请求权限的code
    BaseDao<UserData> userDao;
    /**
     * Read from the "jindu" intent extra, or 0 when the extra is absent.
     */
    int progressStep = 0;  //选择进度
    xgInfo xgInfo;
    String infoName = "";
    String infoIdCard = "";
    String infoUrl1 = "";
    String infoUrl2 = "";
    String tel = "";
    String infoUrl3 = "";
    String infoExtra = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Creates the TakePhoto proxy and lets it restore its state from the bundle before the
        // base activity's own setup runs, so later uses of the takePhoto field find it
        // initialised.
        getTakePhoto().onCreate(savedInstanceState); //压缩融合
        super.onCreate(savedInstanceState);
    }

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_two;
    }

    @Override
    public void initWithContext(Context context) {
        userDao = new BaseDao<>(this);
        progressStep = getIntent().getIntExtra("jindu",0);
        loadingUtils = new LoadingUtils(this);
        // The name field gets the allowedChars pattern and a length of 15 through
        // CommonUtils.limitInput.
        CommonUtils.limitInput(edtName, allowedChars, 15);  // 限制输入姓名
        // The slot files live in the root of external storage, and that directory is created if it
        // is missing.
        String sdCardPath = Environment.getExternalStorageDirectory().getPath();  //sd卡的路径
        File file = new File(sdCardPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        //删除此前图片
        for (int i = 0; i < idCardFiles.length; i++) {
            // For example, i = 1 gives <root>/idCard1.png, the front-side slot.
            String str = "/idCard" + i + ".png";
            idCardFiles[i] = new File(sdCardPath + str);
            // Removing leftovers from an earlier visit keeps an old photo from being read back as
            // a new selection.
            if (idCardFiles[i].exists()) {  //若此路径的File存在,则删除文件
                try {
                    idCardFiles[i].delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            System.out.println("idcards : " + idCardFiles[i]);
        }
        // The request runs asynchronously, and its response goes to XgInfoCallback3, which is
        // given this activity.
        fetchUserInfo();  //进入页面获取认证信息并且填充认证信息
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.face_card_delete, R.id.national_card_delete, R.id.hand_face_delete, R.id.real_back, R.id.real_img_phone})
    void click(View view) {
        // Each delete resets its slot to the placeholder and hides the delete icon so the slot can
        // be tapped again. It also drops the slot's URL, so next() sees fewer than three entries.
        switch (view.getId()) {
            case R.id.real_back: //返回按钮
                finish();
                break;
            case R.id.real_img_phone: //打电话
                getPhonePermission();
                break;
            case R.id.face_card_delete: //删除
                faceDeleteImg.setVisibility(View.GONE);
                imgPositive.setImageResource(R.mipmap.icon_picture_back);
                if (imageUrls.containsKey(1)) {
                    imageUrls.remove(1);
                }
                break;
            case R.id.national_card_delete: //删除
                nationalDeleteImg.setVisibility(View.GONE);
                imgNegative.setImageResource(R.mipmap.icon_picture_back);
                if (imageUrls.containsKey(2)) {
                    imageUrls.remove(2);
                }
                break;
            case R.id.hand_face_delete: //删除
                handDelete.setVisibility(View.GONE);
                imgId.setImageResource(R.mipmap.icon_picture_back);
                if (imageUrls.containsKey(0)) {
                    imageUrls.remove(0);
                }
                break;
        }
    }

    @OnClick(R.id.RegisterTwo_img_id)
    void selectId() {
        // The delete icon becomes visible only after showImage has drawn an image, so a filled
        // slot ignores taps until it is deleted.
        if (!handDelete.isShown()) {
            // 手持
            selectedIndex = 0;
            currentImageFile = idCardFiles[0];
            showImageSourceDialog(0);
        }
    }

    @OnClick(R.id.RegisterTwo_img_idPositive)
    void selectPositive() {
        if (!faceDeleteImg.isShown()) {
            // 正面
            selectedIndex = 1;
            currentImageFile = idCardFiles[1];
            showImageSourceDialog(1);
        }
    }

    @OnClick(R.id.RegisterTwo_img_idNegative)
    void selectNegative() {
        if (!nationalDeleteImg.isShown()) {
            // 反面 2
            selectedIndex = 2;
            currentImageFile = idCardFiles[2];
            showImageSourceDialog(2);
        }
    }

    /**
     * 提交任务
     */
    @OnClick(R.id.registerTwo_btn_next)
    void next() {
        String name = getTrimmedText(edtName);
        String idNum = getTrimmedText(edtId);
        // Checks run in order: both fields filled, name at least 2 characters, ID number accepted
        // by IdCardValidator, then all three URLs present. The first check that fails chooses the
        // toast.
        if (CommonUtils.isNotEmpty(new String[]{name, idNum})) {
            if (name.length() < 2) {
                showToast("请输入正确的中文姓名");
            } else if (!IdCardValidator.isValidCertNumber(idNum)) {
                showToast("身份证格式错误，请重新输入");
            } else if (imageUrls.size() != MAX_IMAGE_COUNT) {
                showToast("请完善您的信息");
            } else {
                MobclickAgent.onEvent(this, "real_name_submit");
                loadingUtils.show();
                // The signed string joins the token, name, ID number and three URLs in that order.
                // Birth year and sex go into the request body but not into the signature.
                String dataStr = "&token=" + AppConfig.token;
                dataStr += "&name=" + name;
                dataStr += "&idcard=" + idNum;
                dataStr += "&idcardUrl1=" + imageUrls.get(0); //手持身份证
                dataStr += "&idcardUrl2=" + imageUrls.get(1); //证明方正面
                dataStr += "&idcardUrl3=" + imageUrls.get(2); //证明反面
                String s_header = SignUtils.sign(dataStr);
                RequestXgInfoVo bean = new RequestXgInfoVo();
                bean.setName(name);
                bean.setIdcard(idNum);
                // Birth year and gender are read from the ID number itself, which has already
                // passed isValidCertNumber.
                short year = IdCardValidator.getBirthYear(idNum);
                bean.setBirthYear((int) year);
                String sex = IdCardValidator.getGender(idNum); //根据身份证识别性别
                // "M" maps to "1"; any other gender string, for example "F", maps to "2".
                if (sex.equals("M")) {
                    bean.setSex("1");
                } else {
                    bean.setSex("2");
                }
                bean.setIdcardUrl1(imageUrls.get(0));
                bean.setIdcardUrl2(imageUrls.get(1));
                bean.setIdcardUrl3(imageUrls.get(2));
                bean.setSignData(s_header);
                // Posts the bean as a JSON body with the token header; SubmitCallback receives
                // this activity to handle the response.
                OkHttpUtils.postString().url(ApiUrls.infoPerfectionUrl)
                        .addHeader(AppConfig.tokenKey, AppConfig.token)
                        .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(bean))
                        .build()
                        .execute(new SubmitCallback(this));
            }
        } else {
            showToast(getResources().getString(R.string.toast_regexlogin2));
        }
    }

    @Override
    public void onClick(View v) {
    }

    public String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Holds the latest picker dialog so dismissDialog can close it; each showImageSourceDialog
     * call replaces it with a new one.
     */
    Dialog dialog;

    /**
     * 显示选择图片来源的对话框
     */
    private void showImageSourceDialog(int index) {
        final CropOptions cropOptions = new CropOptions.Builder().create();
        cropOptions.setAspectX(1); //X方向宽高比例
        cropOptions.setOutputY(1);
        cropOptions.setOutputX(600); //X方向宽高像素
        // This call replaces the 1 set above, so the crop output is 600 by 450 pixels.
        cropOptions.setOutputY(450); //Y方向宽高像素
        View view = View.inflate(this, R.layout.alert_dialog, null);
        // Built as a full-width bottom sheet with a 0.5 dim and no title, and it does not close on
        // an outside tap, so the user has to choose an option or cancel.
        dialog = new Dialog(this, R.style.MyDialogStyleBottom);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        dialog.show();
        LinearLayout btg_camera = view.findViewById(R.id.camerall);
        LinearLayout btg_gallery = view.findViewById(R.id.galleryll);
        TextView btg_cancel = view.findViewById(R.id.quxiaobt);
        // Only the camera listener gets the slot index; the gallery path depends on the
        // selectedIndex that the caller set.
        btg_camera.setOnClickListener(new ImageSourceClickListener(this,index,cropOptions));
        btg_gallery.setOnClickListener(new GalleryClickListener(this,cropOptions));
        btg_cancel.setOnClickListener(new ImageSourceCancelListener(this));
    }

    /**
     * 隐藏对话框
     */
    public void dismissDialog() {
        // dialog is null until the first picker is shown.
        if (dialog != null) dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        for (int i = 0; i < MAX_IMAGE_COUNT; i++) {
            // Removes the per-slot copies that onActivityResult writes into the cache directory.
            new File(getCacheDir(), "compressIdCard" + i + ".png").delete();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, so gallery and crop results reach takeSuccess; the
        // ID-card camera branch follows.
        getTakePhoto().onActivityResult(requestCode, resultCode, data); //以下为拍照功能
        super.onActivityResult(requestCode, resultCode, data);
        // 身份证相机的请求码与结果码
        if (requestCode == 17 && resultCode == 18) {
            String filePath = CameraActivity.a(data);
            if (!TextUtils.isEmpty(filePath)) {
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                String sdCardPath = getCacheDir().getPath();
                // For example, selectedIndex 2 gives <cacheDir>/compressIdCard2.png. With one file
                // name per slot, a retake overwrites the earlier copy.
                String str = "/compressIdCard" + selectedIndex + ".png";
                File compressedImageFile = ImageUtils.saveBitmapToPath(bitmap, sdCardPath + str);
                // The saved copy is uploaded, and the decoded bitmap travels with it to the
                // callback along with the slot index.
                uploadIdCard(compressedImageFile, bitmap, selectedIndex);
            }
        }
    }


    /**
     * 权限申请返回结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The same result goes to both libraries. TakePhoto resumes a call stored by invoke(), and
        // EasyPermissions handles the phone permission request.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this); //以下为权限申请
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 初始化压缩融合图片控件
     *
     * @return
     */
    public TakePhoto getTakePhoto() {
        // Created lazily and wrapped by TakePhotoInvocationHandler, bound to this activity as the
        // InvokeListener, so calls pass through invoke() for permission checks.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 从手机相册选择失败
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * 图片成功压缩后回调到此方法
     *
     * @param result 执行结果
     */
    @Override
    public void takeSuccess(TResult result) {
        // The preview comes from currentImageFile, while the upload uses TakePhoto's compressed
        // path. If decoding fails, the bitmap passed on is null.
        Bitmap bitmap = getBitmapFromUri(Uri.fromFile(currentImageFile));
        String path = result.getImage().getCompressPath();
        LogUtils.debug("注册上传图片----"+path);
        uploadIdCard(new File(path), bitmap, selectedIndex);
    }

    /**
     * 取消从手机相册选择
     */
    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is in progress. The parameters are kept so
        // handlePermissionsResult can rerun the call once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    private InvokeParam invokeParam;

    /**
     * 从URI中读出bimap图片
     *
     * @param url
     * @return
     */
    public Bitmap getBitmapFromUri(Uri url) {
        // Returns null on any failure, after logging the error and the URI.
        Bitmap bm = null;
        try {
            bm = MediaStore.Images.Media.getBitmap(this.getApplicationContext().getContentResolver(), url); //获取bitmap
        } catch (Exception e) {
            Log.e("[Android]", e.getMessage());
            Log.e("[Android]", "目录为：" + url);
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * 显示图片
     *
     * @param bmp  位图
     * @param file 图片文件
     */
    void showImage(Bitmap bmp, File file, int index) {
        // With a null bitmap or file nothing changes, so the slot's progress bar stays visible and
        // its image stays hidden.
        if (bmp == null || file == null) return;
        // Disk and memory caching are off because each slot reuses one file name, and a cached
        // earlier image could otherwise be shown for a new file at the same path.
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(this, 14)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        // Index 0 is the hand-held slot (imgId, progress1), 1 is the front (imgPositive,
        // progress2) and 2 is the back (imgNegative, progress3); other values are ignored.
        switch (index) {
            case 0:
                Glide.with((Activity) this).load(file).apply(options).into(imgId); //上传手持身份证
                handDelete.setVisibility(View.VISIBLE);
                progress1.setVisibility(View.GONE);
                imgId.setVisibility(View.VISIBLE);
                break;
            case 1:
                Glide.with((Activity) this).load(file).apply(options).into(imgPositive); //上传证明方正面
                faceDeleteImg.setVisibility(View.VISIBLE);
                progress2.setVisibility(View.GONE);
                imgPositive.setVisibility(View.VISIBLE);
                break;
            case 2:
                Glide.with((Activity) this).load(file).apply(options).into(imgNegative); //上传证明反面
                nationalDeleteImg.setVisibility(View.VISIBLE);
                progress3.setVisibility(View.GONE);
                imgNegative.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**  上传的图片路径集合（0：手持，1：正面，2：反面） */
    HashMap<Integer, String> imageUrls = new HashMap<>();


    /**
     * 启动后台任务，用于处理耗时的操作。
     */
    private void startBackgroundTask(final String url) {
        // Runs BackgroundTaskRunnable on a new thread, passing it only this activity.
        Thread thread = new Thread(new BackgroundTaskRunnable(this));
        thread.start();
    }

    /**
     * 配置压缩图片
     */
    final void configCompress() {
        // The limits are 50 * 1024 = 51200 bytes and 800 pixels on the longer side.
        int maxSize = 50 * 1024;
        int width = 800;
        int height = 800;
        boolean showProgressBar = true;
        CompressConfig config = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(Math.max(width, height)).create();
        // This uses the field directly, so getTakePhoto must already have run, as it does in
        // onCreate.
        takePhoto.onEnableCompress(config, showProgressBar);
    }
    /**
     * 上传身份证图片
     *
     * @param file   压缩过后的图片
     * @param bitmap 位图
     */
    private void uploadIdCard(final File file, final Bitmap bitmap, final int index) {
        // The chosen slot's image is replaced by its spinner, and showImage reverses this. An
        // index outside 0 to 2 changes nothing here.
        if (index == 0){
            progress1.setVisibility(View.VISIBLE);
            imgId.setVisibility(View.GONE);
        }else if (index == 1){
            progress2.setVisibility(View.VISIBLE);
            imgPositive.setVisibility(View.GONE);
        }else if (index == 2){
            progress3.setVisibility(View.VISIBLE);
            imgNegative.setVisibility(View.GONE);
        }
        // Logs only whether a token exists, masking the token itself.
        LogUtils.debug("token---" + (TextUtils.isEmpty(AppConfig.token) ? "" : "***"));
        LogUtils.debug("token---" + file);
        LogUtils.debug("token---" + file.getPath());
        // The signature covers only the token. The file is sent as the multipart part "image",
        // with the signed map as form parameters.
        String dataStr = "&token=" + AppConfig.token;
        String s_header = SignUtils.sign(dataStr);
        OkHttpUtils.post().url(ApiUrls.storageImageAliasUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .addFile("image", file.getPath(), file)
                .params(CommonUtils.toSignMap(s_header))
                .build()
                .execute(new IdCardUploadCallback(this, index, bitmap, file));
    }

    /**
     * 调用接口识别身份证
     *
     * @param url 图片链接
     */
    void uploadFaceInfo(String url, Bitmap faceBitmap) {
        // 添加参数
        faceBean bean = new faceBean();
        // Unlike the other requests in this class, this one adds no token header.
        bean.setUrl(url);
        bean.setTel(tel);
        OkHttpUtils.postString().url(ApiUrls.ocrIdCardUrl)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bean))
                .build()
                .execute(new FaceRecognizeCallback(this, faceBitmap));
    }

    /**
     * 获取认证信息
     */
    public void fetchUserInfo() {
        // Uses the same token-only signature as uploadIdCard, sent as query parameters on a GET.
        String dataStr = "&token=" + AppConfig.token;
        String s_header = SignUtils.sign(dataStr);
        OkHttpUtils
                .get()
                .url(ApiUrls.xgInfoUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.toSignMap(s_header))
                .build()
                .execute(new XgInfoCallback3(this));
    }

    /**
     * 拨打电话
     */
    private void callPhone() {
        String sPhone = AppConstants.SERVICE_PHONE;
        // ACTION_DIAL opens the dialer with the service number filled in.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sPhone));
        // The dialer starts only when CALL_PHONE is granted; otherwise the call does nothing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * 打电话申请权限
     */
    @AfterPermissionGranted(PERMISSION_REQUEST_CODE)
    private void getPhonePermission() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            LogUtils.debug(tag + "---" + "权限通过");
            callPhone();  //拨打电话
        } else {
            // 用户否认了请求权限 请求权限用户如果拒绝，可以再次告诉用户为什么需要这些权限
            LogUtils.debug(tag + "---" + "权限申请");
            // Once the permission is granted, EasyPermissions calls this method again through the
            // annotation, and that second run dials.
            EasyPermissions.requestPermissions(this, "这个程序需要访问您的权限才能够使用", PERMISSION_REQUEST_CODE, permissions);
        }
    }

    /**
     * 申请权限成功
     *
     * @param requestCode
     * @param list
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        if (permissions.length == list.size()) {
        }
    }

    /**
     * 申请权限拒绝
     *
     * @param requestCode
     * @param list
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // A permanent denial skips the toast and leads to the settings dialog below. An ordinary
        // denial gets only the toast, so the two never appear together.
        boolean eq = EasyPermissions.somePermissionPermanentlyDenied(this, list);
        if (!eq) { //  默认用户拒绝了权限申请 （并没有设置永不询问）
            boolean eq2 = EasyPermissions.hasPermissions(this, permissions);
            if (!eq2) {
                LogUtils.debug(tag + "---" + "拒绝-申请权限-并且没有选择“不再提醒”");
                ToastUtils.show("拒绝权限通过，将无法使用app");
            }
        }
        // (Optional) Check whether the user denied permissions and checked NEVER ASK AGAIN.
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog
                    .a(this)
                    .b("这个程序没有请求的权限可能无法正确工作。打开应用程序设置修改应用程序的权限。")
                    .a("权限申请")
                    .c("确定")
                    .d("取消")
                    .a().a();
        }
    }

}
