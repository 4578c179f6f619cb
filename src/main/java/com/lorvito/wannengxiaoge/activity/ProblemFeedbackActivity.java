/*
 * Collects a problem report (a chosen feedback type, up to 200 characters of text and optional
 * photos) and posts it to the server, and offers a button that dials the service phone. submit
 * checks the input and fills imageFiles from selectedMedia. It then either posts the text at once
 * through submitTextFeedback or first uploads the photos through submitWithImages.
 * submitTextFeedback reads feedbackTypeId, content, isAnonymous and any URLs held in imageUpload,
 * so those must be set before it runs. Feedback types are fetched on demand when the type field is
 * tapped, and the phone button goes through an EasyPermissions check for CALL_PHONE before
 * dialing.
 */
package com.lorvito.wannengxiaoge.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lorvito.wannengxiaoge.PassBean.RequestXgProblemVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.PictureAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.FeedbackBean;
import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.dialog.ProblemFeedbackDialog;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.AppConstants;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so the grant and denial results of the CALL_PHONE
 * request arrive in onPermissionsGranted and onPermissionsDenied.
 */
public class ProblemFeedbackActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{
    @BindView(R.id.problem_topbar)
    Topbar topbar;
    @BindView(R.id.problem_edt_content)
    EditText edtInput;
    @BindView(R.id.problem_tv_numshow)
    TextView feedNumShow;
    @BindView(R.id.problem_rv)
    RecyclerView rvProblem;
    @BindView(R.id.select_style)
    TextView selectStyle;
    @BindView(R.id.problem_layout_type)
    LinearLayout problemLayoutType;
    @BindView(R.id.problem_layout_input)
    RelativeLayout problemLayoutInput;
    @BindView(R.id.problem_tv_submit)
    TextView problemTvSubmit;
    @BindView(R.id.problem_layout)
    LinearLayout problemLayout;

    /**
     * Created in initWithContext; submit shows it once before either network request starts.
     */
    LoadingUtils loadingUtils;
    ProblemFeedbackDialog feedbackDialog;

    private PictureAdapter imageAdapter;//图片适配器
    /**
     * Passed to the adapter as its max count; submitTextFeedback likewise maps at most three
     * returned URLs.
     */
    int maxImageCount = 3;                 //图片最大张数
    /**
     * Shared with imageAdapter by reference at setup; onActivityResult replaces it with the
     * picker's result and hands the new list to the adapter, and submit reads it to build the
     * upload map.
     */
    List<LocalMedia>selectedMedia = new ArrayList<>();//选择图片集合
    /**
     * Null until the feedback types are loaded; onViewClicked uses that null to choose between
     * fetching the types and showing the picker.
     */
    FeedbackBean feedbackBean;              //反馈类型数据

    /**
     * Sent both in the signed string and in the request body, so it must be set before
     * submitTextFeedback; submit only checks that the selectStyle text is non-empty.
     */
    Long feedbackTypeId;                    //反馈类型ID
    private String feedbackTitle;
    private String feedbackRemark;
    private String feedbackSource;

    OptionsPickerView categoryPicker;       //选择器
    /**
     * Read by submitTextFeedback for up to three image URLs; while it is null or empty the request
     * carries no image URLs.
     */
    imageUploadBean imageUpload;            //图片上传返回数据
    /**
     * Sent as the isAnonymous value in both the signature string and the request body; it starts
     * as "1".
     */
    private String isAnonymous = "1";  //是否匿名

    private static final int phonePermissionRequestCode = 124;
    /**
     * Built at construction with this activity and handed to PictureAdapter in initImageGrid.
     */
    private PictureAdapter.PictureAddListener imageItemListener = new FeedbackImageAddListener(this);
    /*----------------------------文本---------------------------*/
    private String content;


   @Override
    public View createCustomView() {return null;}
    @Override
    public int getLayoutId() {return R.layout.activity_problem_feedback;}
    @Override
    public void readExtras(Bundle bundle) {}
    @Override
    public void initData() {}
    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this,topbar,getResources().getString(R.string.feedback_problem));
        loadingUtils = new LoadingUtils(this);
       setupInputWatcher();
       initImageGrid();
    }
    @Override
    public void onClick(View v) { }
    @Override
    protected boolean shouldHideKeyboard() { return true;}
    /*点击输入文字*/
    @OnClick(R.id.problem_layout_input)
    void input(){
        // Making the field focusable in touch mode and giving it focus before toggling the
        // keyboard gives the soft input a target; HIDE_NOT_ALWAYS is passed as the hide flag of
        // toggleSoftInput.
        edtInput.setFocusable(true);
        edtInput.setFocusableInTouchMode(true);
        edtInput.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    /*文字监听*/
    private void setupInputWatcher() {
        // Keeps the soft keyboard hidden when the window opens; input() opens it when the input
        // area is tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        edtInput.addTextChangedListener(new FeedbackTextWatcher(this));
    }
    /*照片添加*/
    private void initImageGrid() {
        // Three columns, vertical, not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,3, GridLayoutManager.VERTICAL,false);
        rvProblem.setLayoutManager(manager);
        imageAdapter = new PictureAdapter(this, imageItemListener);
        // Gives the adapter the same list the activity holds, so both see one selection until
        // onActivityResult swaps in a new list.
        imageAdapter.setData(selectedMedia);
        imageAdapter.setAddImageRes(R.mipmap.add_pictures);
        imageAdapter.setMaxCount(maxImageCount);
        rvProblem.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new FeedbackImageItemClickListener(this));
        // Requests WRITE_EXTERNAL_STORAGE as soon as the grid is built; FeedbackPermissionObserver
        // receives the result.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new FeedbackPermissionObserver(this));
    }
    /*提交*/
    @OnClick(R.id.problem_tv_submit)
    void submit(){
        LogUtils.logDebug("********************"+selectedMedia.size()+"********************");
        // The type is checked first: an empty selectStyle text means no type was picked, and then
        // no content checks run.
        if (TextUtils.isEmpty(selectStyle.getText().toString())) {
            showToast("请选择问题类型");
        }else {
            // Trimmed before the checks, so leading and trailing spaces neither count toward the
            // 200 limit nor let blank input pass; for example, 195 letters plus 10 trailing spaces
            // pass as 195.
            content =edtInput.getText().toString().trim();
            if (content.length()>200){
                showToast("反馈内容大于200字");
            }else if (content.equals("")){
                showToast("请输入您的反馈内容");
            }else {
                //上传参数文件
                imageFiles.clear();
                // Keys by the original path and stores the compressed file, so two items with the
                // same path collapse into one entry; getCompressPath must be non-null for every
                // item, or new File throws.
                for (int i=0;i<selectedMedia.size(); i++) {
                    imageFiles.put(selectedMedia.get(i).getPath(),new File(selectedMedia.get(i).getCompressPath()));
                    LogUtils.logDebug("压缩图片---"+selectedMedia.get(i).getCompressPath());
                }
                LogUtils.logDebug("图片上传----"+imageFiles.size());
                // Shown once here for both the text-only and the photo path.
                loadingUtils.showLoading();
                // An empty map means no photos were chosen, so the upload step is skipped.
                if (imageFiles.size()==0){
                    //没有图片上传:直接提交数据
                    submitTextFeedback();
                }else {
                    //上传图片
                    submitWithImages();
                }
            }
        }
    }

    /**
     * 直接提交反馈
     */
    final void submitTextFeedback(){

        /*签名*/
        String params ="&token="+AppConfig.token+"&feedbackTypeId="+feedbackTypeId+"&content="+content+"&isAnonymous="+isAnonymous;
        // The signature covers token, type id, raw content and isAnonymous in this fixed order,
        // joined with & and not URL-encoded; any change to the fields or their order here changes
        // the value sent in signData.
        String sign = SignUtils.sign(params);
        /*封装*/
        RequestXgProblemVo vo = new RequestXgProblemVo();
        vo.setFeedbackTypeId(feedbackTypeId);
        vo.setContent(content);
        vo.setIsAnonymous(isAnonymous);//是否匿名
        // Null or empty imageUpload sends no URLs; 1 to 3 URLs fill imageUrl1 onward in order, and
        // a list of 4 or more matches no branch, so none are set.
        if (imageUpload == null || imageUpload.getUrls().size() == 0) {

        } else {
            if (imageUpload.getUrls().size() == 1) {
                vo.setImageUrl1(imageUpload.getUrls().get(0));
            } else if (imageUpload.getUrls().size() == 2) {
                vo.setImageUrl1(imageUpload.getUrls().get(0));
                vo.setImageUrl2(imageUpload.getUrls().get(1));
            } else if (imageUpload.getUrls().size() == 3) {
                vo.setImageUrl1(imageUpload.getUrls().get(0));
                vo.setImageUrl2(imageUpload.getUrls().get(1));
                vo.setImageUrl3(imageUpload.getUrls().get(2));
            }
        }
        // Attached after the data fields; it was computed from the params string above, not from
        // the JSON body.
        vo.setSignData(sign);
        LogUtils.logDebug("问题反馈————"+new Gson().toJson(vo));
        /*请求*/
        OkHttpUtils
                .postString().url(ApiUrls.problemFeedbackUrl).addHeader(AppConfig.tokenHeaderName, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .build()
                .execute(new FeedbackSubmitCallback2(this));
    }

    /**
     * 获取问题分类
     */
    private void loadFeedbackTypes() {
        // Signs with no extra parameters; CommonUtils.buildParams turns the signature into the
        // query parameters of the GET.
        String sign = SignUtils.sign();
        LogUtils.logDebug("问题反馈--"+new Gson().toJson(sign));
        // Requests feedbackTypeUrl with "/1" appended; FeedbackListCallback2 receives the
        // response.
        OkHttpUtils.get()
                .url(ApiUrls.feedbackTypeUrl + "/1")
                .params(CommonUtils.buildParams(sign)).build()
                .execute(new FeedbackListCallback2(this));
    }

    /**
     * Cleared and refilled on each submit, so files from an earlier attempt never carry over.
     */
    HashMap<String, File> imageFiles = new HashMap<>();
    /**
     * 有图片时提交反馈
     */
    private void submitWithImages() {
        // Only the token is signed here, unlike submitTextFeedback; the photos go as multipart
        // parts under the field name "image".
        String params = "&token="+AppConfig.token;
        String sign = SignUtils.sign(params);
        // FeedbackUploadCallback receives the upload response.
        OkHttpUtils
                .post()
                .url(ApiUrls.storageImageAliasUrl)
                .addHeader(AppConfig.tokenHeaderName, AppConfig.token)
                .files("image", imageFiles)
                .params(CommonUtils.buildParams(sign))
                .build()
                .execute(new FeedbackUploadCallback(this));
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, keeping the previous selection.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    imageAdapter.setData(selectedMedia);
                    // The adapter gets the new list and is redrawn, because its old reference
                    // points to the replaced list.
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 反馈类型选择
     */
    @OnClick(R.id.select_style)
    public void onViewClicked() {
        // While the types are not loaded, this tap only starts the request rather than opening the
        // picker.
        if (feedbackBean == null) {
            loadFeedbackTypes();
        } else {
            // A new picker is built on every tap and must exist before setPicker and show, since
            // categoryPicker starts as null.
            showCategoryPicker();
            categoryPicker.setPicker(feedbackBean.getData());
            categoryPicker.show();
        }
    }

    /**
     * 创建问题类型选择器
     */
    final void showCategoryPicker() {
        //选项选择器
        categoryPicker = new OptionsPickerView.Builder(this, new FeedbackStyleSelectListener(this))
                .setLayoutRes(R.layout.select_category_layout, new FeedbackPickerLayout(this))
                .setOutSideCancelable(false)
                .build();
    }

    /**
     * 拨号——联系我们
     */
    @OnClick(R.id.problem_phone)
    public void phone() {
        //判断拨号权限
        getPhonePermission();
    }

    /**
     * EasyPermissions calls this method again once the request with code 124 is granted, so the
     * same method both starts the request and dials when permission is held.
     */
    @AfterPermissionGranted(phonePermissionRequestCode)
    private void getPhonePermission() {
        if (EasyPermissions.hasPermissions(this, callPhonePermissions)) {
            LogUtils.logDebug(tag+"---权限通过");
            dialPhone(AppConstants.SERVICE_PHONE);
        } else {
            LogUtils.logDebug(tag+"---权限申请");
            EasyPermissions.requestPermissions(this, "这个程序需要访问您的权限才能够使用", phonePermissionRequestCode, callPhonePermissions);
        }
    }

    /**
     * Declared below its first use but initialised at construction, so it is set before any method
     * runs.
     */
    private String[] callPhonePermissions = {Manifest.permission.CALL_PHONE};//拨号权限
    /**
     * 得到权限
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Dials only when every requested permission, here just CALL_PHONE, came back granted;
        // a phonePermissionRequestCode grant is carried on by the annotated getPhonePermission.
        if (requestCode != phonePermissionRequestCode && callPhonePermissions.length == perms.size()) {
            dialPhone(AppConstants.SERVICE_PHONE);
        }
    }
    /**
     * 拒绝权限
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denied without "don't ask again" while CALL_PHONE is still missing: shows a toast and
        // closes the activity.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms) && !EasyPermissions.hasPermissions(this, callPhonePermissions)) {
            LogUtils.logDebug(tag+"---拒绝-申请权限-并且没有选择“不再提醒”");
            ToastUtils.show("拒绝权限通过，将无法使用app");
            finish();
        }
        // Exclusive with the branch above: a permanent denial skips finish and opens the app
        // settings dialog instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .b("这个程序没有请求的权限可能无法正确工作。打开应用程序设置修改应用程序的权限。")
                    .a("权限申请")
                    .c("确定")
                    .d("取消")
                    .a().a();
        }
    }
    /*拨打电话*/
    private void dialPhone(String phone) {
        // ACTION_DIAL with a tel: URI fills the number into the dialer without placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
        // 判断是否获得拨打电话权限
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                // Only reached when CALL_PHONE is granted; otherwise the method returns without
                // starting anything.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

    }
}
