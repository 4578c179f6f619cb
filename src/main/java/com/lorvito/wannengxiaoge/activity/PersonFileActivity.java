/*
 * Shows the logged-in worker's profile page and lets them replace their avatar. On each resume it
 * sends two signed GET requests, one for the profile and one for team membership, and passes this
 * activity to their callbacks; updateGroupView then picks which group and deposit rows to show
 * from teamInfo. Tapping the avatar opens a bottom dialog whose camera and gallery listeners drive
 * TakePhoto, which reports back through takeSuccess; that method uploads the compressed image, and
 * the URL kept under key 0 of avatarUrls is what loadAvatar and uploadPersonInfo use. personInfo
 * and teamInfo stay null until their requests succeed, so the row click handlers check or rely on
 * them.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.PersonImageBean;
import com.lorvito.wannengxiaoge.bean.TeamBean;
import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.StarBar;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as TakePhoto's result listener and as its permission hook: invoke runs before a photo
 * action, and onRequestPermissionsResult resumes the action that was waiting.
 */
public class PersonFileActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Holds the photo action that is paused while a permission request is pending; it is set only
     * when invoke sees WAIT.
     */
    private InvokeParam invokeParam;
    /**
     * Created lazily by getTakePhoto; call that method rather than reading the field, which is
     * null before first use.
     */
    TakePhoto takePhoto;

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.empty_view)
    EmptyView emptyView;

    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.sex_iv)
    ImageView sexIv;
    @BindView(R.id.idcard_tv)
    TextView idcardTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.person_layout_address)
    LinearLayout personLayoutAddress;
    @BindView(R.id.skill_tv)
    TextView skillTv;
    @BindView(R.id.person_layout_skills)
    LinearLayout personLayoutSkills;
    @BindView(R.id.serve_tv)
    TextView serveTv;
    @BindView(R.id.deposit_tv)
    TextView depositTv;
    @BindView(R.id.grade_tv)
    TextView gradeTv;
    @BindView(R.id.favorable_rate_tv)
    TextView favorableRateTv;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.person_topLine)
    View topLine;
    @BindView(R.id.jobNumber_tv)
    TextView jobNumberTv;
    @BindView(R.id.person_layout_group)
    LinearLayout layoutGroup;
    @BindView(R.id.gropu_line)
    View groupLine;
    @BindView(R.id.person_area_line)
    View areaLine;
    @BindView(R.id.margin_line)
    View marginLine;
    @BindView(R.id.person_grade)
    ImageView gradeImg;
    @BindView(R.id.group_id)
    TextView groupName;
    @BindView(R.id.person_margin)
    LinearLayout layoutMargin;
    @BindView(R.id.person_layout_area)
    LinearLayout layoutArea;
    @BindView(R.id.person_star)
    StarBar starBar;

    /**
     * One slot, so initWithContext creates a single file named idCard0.png in the external storage
     * root; avatar() points avatarFile at it.
     */
    File[] avatarFiles = new File[1];
    /**
     * Key 0 holds the avatar URL read by loadAvatar and uploadPersonInfo; until it is put, get(0)
     * returns null.
     */
    HashMap<Integer,String> avatarUrls = new HashMap<>();
    imageUploadBean imageUploadInfo;
    Dialog pickerDialog;
    File avatarFile;
    xgInfo personInfo;
    TeamBean teamInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto is created and given the saved state before the base class setup runs, so a
        // pending photo action can be restored.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_file;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this,topbar,getResources().getString(R.string.person_file));

        // Deletes any file left from an earlier session at the avatar path, because takeSuccess
        // later reads that same path back as a bitmap.
        String cameraPath = Environment.getExternalStorageDirectory().getPath();
        File temp2 = new File(cameraPath);
        if (!temp2.exists()){
            temp2.mkdirs();
        }
        for (int i = 0;i < avatarFiles.length;i++){
            String file = "/idCard" + i + ".png";
            avatarFiles[i] = new File(cameraPath + file);
            if (avatarFiles[i].exists()){
                try {
                    avatarFiles[i].delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            System.out.println("idcards : " + avatarFiles[i]);
        }

        refreshLayout.setRefreshHeader(new MaterialHeader(this).a(false));
        refreshLayout.setEnableAutoLoadMore(false);
        // Pull-to-refresh and the empty view's retry tap are both handled by listener classes that
        // receive this activity.
        refreshLayout.setOnRefreshListener(new PersonFileRefreshListener(this));

        emptyView.setOnClickListener(new PersonFileRetryClickListener(this));
        // Starts a refresh at once, which runs the refresh listener as if the user had pulled
        // down.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run again each time the screen comes back to the front, so data changed on
        // screens opened from here is reloaded; the loading state is shown before the profile
        // request goes out.
        requestTeamInfo();
        emptyView.showLoading();
        requestPersonInfo();
    }

    /**
     * Signs the string "&token=" plus the current token and sends both the token header and the
     * signed parameters; tag(this) files the request under this activity so it can be cancelled by
     * tag.
     */
    public void requestPersonInfo(){
        String token ="&token=" + AppConfig.token;
        String signData = SignUtils.sign(token);
        OkHttpUtils.get()
                .url(ApiUrls.xgInfoUrl)
                .addHeader(AppConfig.tokenKey,AppConfig.token)
                .params(CommonUtils.buildParams(signData))
                .tag(this)
                .build()
                .execute(new PersonFileInfoCallback(this));
    }

    /**
     * Same signing and header as requestPersonInfo, but against the suppliers endpoint, with
     * TeamInfoCallback2 handling the reply.
     */
    public void requestTeamInfo(){
        String token ="&token=" + AppConfig.token;
        String signData = SignUtils.sign(token);
        OkHttpUtils.get()
                .url(ApiUrls.suppliersInfoUrl)
                .addHeader(AppConfig.tokenKey,AppConfig.token)
                .params(CommonUtils.buildParams(signData))
                .tag(this)
                .build()
                .execute(new TeamInfoCallback2(this));
    }

    /**
     * Needs teamInfo and its data to be loaded. In a team, the group row shows the group name in
     * grey and the deposit row is hidden. Not in a team, the deposit row shows, and the group row
     * appears only when there is a new invitation, with the invitation text in the theme colour;
     * otherwise it is hidden as well.
     */
    final void updateGroupView(){
        if (teamInfo.getData().isBelongToTeam()){
            layoutGroup.setVisibility(View.VISIBLE);
            groupLine.setVisibility(View.VISIBLE);
            groupName.setText("" + teamInfo.getData().getSuppliers().getGroupName());
            groupName.setTextColor(Color.parseColor("#666666"));

            layoutMargin.setVisibility(View.GONE);
            marginLine.setVisibility(View.GONE);
        }else {
            layoutMargin.setVisibility(View.VISIBLE);
            marginLine.setVisibility(View.VISIBLE);
            if (teamInfo.getData().isNewNews()){
                layoutGroup.setVisibility(View.VISIBLE);
                groupLine.setVisibility(View.VISIBLE);
                groupName.setText("新邀请通知");
                groupName.setTextColor(getResources().getColor(R.color.themColor));
            }else {
                layoutGroup.setVisibility(View.GONE);
                groupLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.avatar_iv)
    void avatar(){
        // The single slot of avatarFiles is the file that takeSuccess later reads back.
        avatarFile = avatarFiles[0];
        showAvatarDialog();
    }

    /**
     * Builds a fresh bottom-anchored, full-width dialog on each call; the field keeps only the
     * newest one, which is the one dismissDialog closes. Touching outside does not close it, so
     * the user must choose an option or cancel.
     */
    private void showAvatarDialog() {

        View _view = View.inflate(this, R.layout.alert_dialog,null);
        pickerDialog = new Dialog(this, R.style.MyDialogStyleBottom);
        pickerDialog.setCanceledOnTouchOutside(false);
        pickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = pickerDialog.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.5f;
        win.setAttributes(lp);
        win.setGravity(Gravity.BOTTOM);
        pickerDialog.setContentView(_view);
        pickerDialog.show();
        LinearLayout camera = _view.findViewById(R.id.camerall);
        LinearLayout gallery = _view.findViewById(R.id.galleryll);
        TextView quxiao = _view.findViewById(R.id.quxiaobt);

        // The crop ends up with an output of 600 by 450 pixels and an aspect X of 1; the same
        // options object goes to both the camera and the gallery listener.
        CropOptions cropOptions = new CropOptions.Builder().create();
        cropOptions.setAspectX(1);
        cropOptions.setOutputY(1);
        cropOptions.setOutputX(600);
        cropOptions.setOutputY(450);

        camera.setOnClickListener(new CameraCropClickListener(this,cropOptions));
        gallery.setOnClickListener(new GalleryCropClickListener(this,cropOptions));
        quxiao.setOnClickListener(new PersonFileTapListener(this));
    }

    /**
     * Does nothing if no dialog has been created yet.
     */
    public void dismissDialog(){
        if(pickerDialog!=null){
            pickerDialog.dismiss();
        }
    }

    /**
     * Caps compressed images at 50*1024 = 51200 bytes with 800 as the pixel limit. Uses the
     * takePhoto field directly, so getTakePhoto must already have run; onCreate makes sure of
     * that.
     */
    final void setCompressConfig(){
        CompressConfig config;
        config = new CompressConfig.Builder().setMaxSize(50*1024).setMaxPixel(800).create();
        takePhoto.onEnableCompress(config,true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto stores its own pending state next to the activity's.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards camera and gallery results to TakePhoto, which then calls takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Works out from the grant results whether permission was given, then lets TakePhoto
        // continue or stop the action saved in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wraps the implementation in a proxy that calls invoke to check permissions before
            // each photo action.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Reads the original file at avatarFile, which gives null if it cannot be read, while the
        // upload itself uses the compressed copy that TakePhoto produced.
        Bitmap bitmap = getBitmapFromUri(Uri.fromFile(avatarFile));

        String realPath = result.getImage().getCompressPath();
        LogUtils.logDebug("注册上传图片----" + realPath);

        uploadAvatar(new File(realPath),bitmap);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is now pending; the parameter is kept so
        // onRequestPermissionsResult can resume that same action.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Returns null on any failure, after logging the message and the URI.
     */
    public Bitmap getBitmapFromUri(Uri uri) {
        Bitmap bitmap = null;
        try {
            // 读取uri所在的图片
            bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), uri);
        } catch (Exception e) {
            Log.e("[Android]", e.getMessage());
            Log.e("[Android]", "目录为：" + uri);
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Sends the image as a multipart field named image, with its full path as the file name,
     * together with the signed token parameters; AvatarUploadCallback handles the reply.
     */
    private void uploadAvatar(File file, Bitmap bitmap){
        LogUtils.logDebug("token---" + file);
        LogUtils.logDebug("token---" + file.getPath());

        String token ="&token=" + AppConfig.token;
        String signData = SignUtils.sign(token);
        OkHttpUtils.post()
                .url(ApiUrls.storageImageAliasUrl)
                .addHeader(AppConfig.tokenKey,AppConfig.token)
                .addFile("image",file.getPath(),file)
                .params(CommonUtils.buildParams(signData))
                .build()
                .execute(new AvatarUploadCallback(this));
    }

    /**
     * Loads the URL stored under key 0, center-cropped and without animation; head_iv is shown
     * while loading and also when loading fails.
     */
    final void loadAvatar(){
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .placeholder(R.mipmap.head_iv)
                .error(R.mipmap.head_iv);

        Glide.with(this)
                .load(avatarUrls.get(0))
                .apply(options)
                .into(avatarIv);
    }

    /**
     * Sends a PUT whose JSON body carries the signature and the avatar URL from key 0, instead of
     * passing them as query parameters; AvatarUploadResultCallback handles the reply.
     */
    final void uploadPersonInfo() {
        String token ="&token=" + AppConfig.token;
        String signData = SignUtils.sign(token);
        PersonImageBean personImageBean = new PersonImageBean();
        personImageBean.setSignData(signData);
        personImageBean.setAvatarAddress(avatarUrls.get(0));
        OkHttpUtils.put()
                .url(ApiUrls.xgInfoAliasUrl)
                .addHeader(AppConfig.tokenKey,AppConfig.token)
                .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(personImageBean)))
                .build()
                .execute(new AvatarUploadResultCallback(this));
    }

    @OnClick(R.id.person_layout_address)
    void selectAddress(){
        // personInfo stays null until the profile request succeeds, so the user is asked to
        // refresh instead.
        if (personInfo == null){
            showToast("网络异常，请先刷新");
            return;
        }
        Intent intent = new Intent(PersonFileActivity.this,MyAddressActivity.class);
        Bundle mBundle = new Bundle();
        // Concatenating with an empty string turns a null value into the text "null".
        mBundle.putString("resident", personInfo.getResident()+"");
        mBundle.putString("residentDetail",personInfo.getResidentDetail()+"");
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    @OnClick(R.id.person_layout_area)
    void selectArea(){
        openActivity(ServiceAreaActivity.class);
    }

    @OnClick(R.id.person_layout_skills)
    void mySkills(){
        // Collects the URLs of profile images whose type is 2; for images of types [1, 2, 2], the
        // list gets the second and third URLs.
        ArrayList<String> skillImageJson = new ArrayList<>();
        if (personInfo == null){
            showToast("网络异常，请先刷新");
        }else{
            for (int i = 0;i < personInfo.getXgImage().size();i++){
                if (personInfo.getXgImage().get(i).getType() == 2){
                    skillImageJson.add(personInfo.getXgImage().get(i).getUrl());
                }
            }

            Intent intent = new Intent(PersonFileActivity.this,MySkillsActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("resident", personInfo.getResident()+"");
            mBundle.putString("residentDetail",personInfo.getResidentDetail()+"");
            mBundle.putStringArrayList("skillImageJson",skillImageJson);
            intent.putExtras(mBundle);
            startActivity(intent);
        }
    }

    @OnClick(R.id.person_skills_img)
    void skillImg(){
        openActivity(ReplenishSkillActivity.class);
    }

    /**
     * Team members go to the team screen with origin 1, their phone number and the whole team
     * object; everyone else goes to the invitation list. The profile is needed only on the member
     * path.
     */
    @OnClick(R.id.person_layout_group)
    void toGroup(){
        // This assumes team data has loaded, since teamInfo is not null-checked here.
        if (teamInfo.getData().isBelongToTeam()){
            //已加入团队
            if (personInfo == null){
                showToast("网络异常，请先刷新");
                return;
            }
            Bundle bundle =  new Bundle();
            bundle.putInt("origin",1);
            bundle.putString("phone",personInfo.getTel());
            bundle.putSerializable("data",teamInfo);
            openActivity(TeamInviteActivity.class,bundle);
        }else {
            //不在team中
            openActivity(InvitationListActivity.class);
        }
    }
}
