/*
 * Runs the third registration step, where the user picks skills, a home address and photos, then
 * submits them. Chosen skill IDs and the address come back through onActivityResult; picking
 * skills also starts a skill-info request, and refreshNeedSkills lists the skills still lacking a
 * certificate photo. On submit, next checks the selection, collects certificate and general photos
 * into uploadFiles, and either posts the skill record at once or uploads the files first.
 * submitSkills relies on uploadBean holding the upload result whenever uploadFiles is non-empty.
 * Both grids read lists held in fields, so each list change is followed by an adapter refresh.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.PassBean.RequestXgSkillInfoVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.MediaGridAdapter;
import com.lorvito.wannengxiaoge.adapter.NeedSkillAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.MySkillsBean;
import com.lorvito.wannengxiaoge.bean.OwnCity;
import com.lorvito.wannengxiaoge.bean.SelectAddress;
import com.lorvito.wannengxiaoge.bean.SkillItemImgBean;
import com.lorvito.wannengxiaoge.bean.UploadSkillBean;
import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.FullyGridLayoutManager;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterThree extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topBar;
    @BindView(R.id.Register_rv_addSkills)
    RecyclerView rvSkillls;
    LoadingUtils loadingUtils;
    /**
     * General photos shown in the upper grid; each picker result replaces this list rather than
     * adding to it.
     */
    List<LocalMedia> photoList = new ArrayList<>();
    private MediaGridAdapter photoAdapter;
    private MediaGridAdapter.MediaActionListener photoClickListener = new PhotoActionListener(this);
    /**
     * Passed to the certificate adapter as its maximum count, here 1.
     */
    int needSkillMode = 1;
    private NeedSkillAdapter.NeedSkillListener needSkillClickListener = new NeedSkillItemListener(this);
    /**
     * Upper bound on general photos, handed to photoAdapter as its selectable maximum.
     */
    int photoLimit = 15;
    @BindView(R.id.registerThree_edt_details_address)
    EditText edtDetailsAddress;
    @BindView(R.id.registerThree_tv_location_address)
    TextView tvLocationAddress;
    @BindView(R.id.registerThree_tv_select)
    TextView tvIsSelect;
    @BindView(R.id.service_tv_select)
    TextView tvService;
    /**
     * Set from the address chooser result; stays empty if no address was picked, and is then sent
     * and signed as empty.
     */
    private String resident = "";
    private String residentDetail = "";
    private String pendingNote = null;
    boolean submitted=false;
    UploadSkillBean uploadSkillBean;
    List<MySkillsBean.DataBean> mySkills = new ArrayList<>();

    /**
     * needSkillPhotos and needSkillItems are parallel: index i of one belongs to index i of the
     * other. refreshNeedSkills sets this up, and next and the picker result rely on it.
     */
    List<LocalMedia> needSkillPhotos = new ArrayList<>();;
    List<UploadSkillBean.DataBean> needSkillItems = new ArrayList<>();;
    List<LocalMedia> extraPhotos = new ArrayList<>();

    @BindView(R.id.Register_rv_skills)
    RecyclerView needSkillRv;
    @BindView(R.id.register_line)
    View viewLine;

    NeedSkillAdapter needSkillAdapter;

    /**
     * Slot in the certificate lists that the next certificate picker result fills; it must be a
     * valid index into needSkillPhotos when that result arrives.
     */
    int selectedIndex;

    /**
     * Null until the skill chooser is opened or answers; both of those paths turn null into an
     * empty array.
     */
    long[] selectedSkillIds=null;

    OwnCity ownCity;

    private List<SkillItemImgBean> skillImages = new ArrayList<>();
    //上传图片
    imageUploadBean uploadBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_three;
    }

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {

        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topBar, "提交技能");
        // Matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        initLoading();

        // Three-column grid for the general photos, capped at photoLimit.
        FullyGridLayoutManager manager =
                new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvSkillls.setLayoutManager(manager);
        photoAdapter = new MediaGridAdapter(this, photoClickListener);
        photoAdapter.setMediaList(photoList);
        photoAdapter.setMaxSelectable(photoLimit);
        rvSkillls.setAdapter(photoAdapter);
        photoAdapter.setItemClickListener(new PhotoItemClickListener(this));
        //动态申请存储权限
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .d(new PermissionConsumer(this));
        //设置需要证书技能上传

        FullyGridLayoutManager needSkillLayoutManager =
                new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);

        needSkillRv.setLayoutManager(needSkillLayoutManager);
        // The certificate adapter gets the same list instances held in fields, so later edits to
        // them show after notifyDataSetChanged.
        needSkillAdapter = new NeedSkillAdapter(this, needSkillClickListener);
        needSkillAdapter.setMediaList(needSkillPhotos);
        needSkillAdapter.setSkillList(needSkillItems);
        needSkillAdapter.setMaxCount(needSkillMode);


        needSkillRv.setAdapter(needSkillAdapter);
        needSkillAdapter.setOnItemClickListener(new NeedSkillItemClickListener(this));

    }

    private void initLoading() {
        loadingUtils = new LoadingUtils(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the previous state is kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The adapter is given the new list object, so the field and the adapter stay
                    // on the same instance.
                    photoList = PictureSelector.obtainMultipleResult(data);
                    photoAdapter.setMediaList(photoList);
                    photoAdapter.notifyDataSetChanged();
                    break;
                case 3:
                    //选择地址
                    String addressCity = data.getStringExtra("address");
                    tvLocationAddress.setText(addressCity);
                    resident = addressCity;
                    break;
                case 2:
                    // Request code 2 comes from selectSkill; each successful return also starts a
                    // fresh skill-info request and shows the loading indicator.
                    loadSkillInfo();
                    selectedSkillIds = data.getLongArrayExtra("skill");
                    if (selectedSkillIds!=null) {
                        if (selectedSkillIds.length > 0) {
                            tvIsSelect.setText("已选择");
                        } else {
                            tvIsSelect.setText("请选择您具备的技能");
                        }
                    }else{
                        // A missing extra counts as choosing nothing, so next refuses to submit.
                        selectedSkillIds=new long[0];
                        tvIsSelect.setText("请选择您具备的技能");

                    }
                    break;
                case 666:

                    // Only the last picked item fills the slot; picking three images puts the
                    // third at selectedIndex.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    ((List)needSkillPhotos).set(selectedIndex,selectList.get(selectList.size()-1));

                    // imgType 2 marks the slot as filled; next counts only items with this value
                    // when checking certificates.
                    needSkillItems.get(selectedIndex).setImgType(2);

                    needSkillAdapter.setMediaList(needSkillPhotos);

                    needSkillAdapter.setSkillList(needSkillItems);

                    needSkillAdapter.notifyDataSetChanged();
                    break;


            }
        }
    }


    @OnClick(R.id.registerThree_btn_submit)
    void next() {
        // Returns early when isFastClick reports false, so a repeated tap does nothing.
        if (!CommonUtils.isFastClick()) {

            return;
        }
        if(selectedSkillIds==null||selectedSkillIds.length==0){
            showToast("请选择技能");

            return;
        }

        // uploadFiles is reused across submits, so it is cleared before being rebuilt.
        uploadFiles.clear();

        //检测证书是否已经所有上传图片了
        for (int i = 0; i < needSkillItems.size(); i++) {
            if (needSkillItems.get(i).getImgType()== 2) {
                // Keyed by certId plus .jpg, which becomes the uploaded file name. Two items with
                // the same certId share one key.
                uploadFiles.put(needSkillItems.get(i).getCertId() + ".jpg", new File(needSkillPhotos.get(i).getCompressPath()));
            }
        }

        // Every listed certificate item needs a photo. With 3 items and 2 filled, the sizes 3 and
        // 2 differ and the submit stops.
        if (needSkillItems.size()!=0&&needSkillItems.size()!= uploadFiles.size()){
            showToast("请提交相关技能证件照片");

            return;
        }


        for (int i = 0; i < photoList.size(); i++) {
            // General photos get the keys -1.jpg, -2.jpg and so on by position, each pointing at
            // its compressed file.
            uploadFiles.put("-" + (i + 1) + ".jpg", new File(photoList.get(i).getCompressPath()));

            LogUtils.logDebug("压缩图片---"+photoList.get(i).getCompressPath());
        }

        loadingUtils.show();
        LogUtils.logDebug("图片上传----"+uploadFiles.size());
        // With no files, the skill record is posted directly. Otherwise the upload runs first, and
        // submitSkills needs its result in uploadBean.
        if(uploadFiles.size()==0){

            submitSkills();
        }else {
            uploadPhotos();
        }
    }

    /**
     * Maps each upload file name to its local file; next fills it, and uploadPhotos and
     * submitSkills read it.
     */
    HashMap<String, File> uploadFiles = new HashMap<>();

    private void uploadPhotos() {

        String requestUrl = ApiUrls.storageImageAliasUrl;


        // The signed string holds only the token; the signature goes into the params built by
        // buildParams.
        String data = "&token=" + AppConfig.token;
        String sign = SignUtils.sign(data);

        // Every file is sent under the multipart field image and is named by its map key.
        OkHttpUtils.post().url(requestUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .files("image", uploadFiles)
                .params(CommonUtils.buildParams(sign)).build().execute(new SkillImageUploadCallback(this));
    }

    /*
    * 技能提交
    * */
     final void submitSkills(){
        String requestUrl = ApiUrls.addSkillUrl;
        RequestXgSkillInfoVo requestXgSkillInfoVo = new RequestXgSkillInfoVo();
        // The detail address is read from the field at submit time, not as it is typed.
        residentDetail = edtDetailsAddress.getText().toString();
        requestXgSkillInfoVo.setResident(resident);
        requestXgSkillInfoVo.setResidentDetail(residentDetail);

        requestXgSkillInfoVo.setSkillJson(selectedSkillIds);


        // uploadBean is read only when files were sent. Each kvList entry's key becomes a certId
        // and its url the image address.
        if(uploadFiles.size()!=0) {
            skillImages.clear();
            for (int i = 0; i < uploadBean.getKvList().size(); i++) {
                SkillItemImgBean skillItemImgBean = new SkillItemImgBean();
                skillItemImgBean.setCertId(uploadBean.getKvList().get(i).getKey());
                skillItemImgBean.setUrl(uploadBean.getKvList().get(i).getUrl());
                skillImages.add(skillItemImgBean);
            }
            requestXgSkillInfoVo.setSkillImageList(skillImages);
        }
        // Only token, resident and residentDetail are signed. Resident A and detail B give
        // &token=T&resident=A&residentDetail=B; the skill IDs and images are not part of the
        // signed string.
        String temSign = "&token=" + AppConfig.token +"&resident="+resident+"&residentDetail="+residentDetail;

         String sign = SignUtils.sign(temSign);

        requestXgSkillInfoVo.setSignData(sign);

        LogUtils.logDebug("添加技能————————"+new Gson().toJson(requestXgSkillInfoVo));

        // Posts the request as a JSON body with the token header; SkillInfoCallback handles the
        // reply.
        OkHttpUtils.postString().url(requestUrl).mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .content(new Gson().toJson(requestXgSkillInfoVo)).build().execute(new SkillInfoCallback(this));

    }

    @OnClick(R.id.registerThree_layout_select)
    void selectAddress() {
        Intent intent = new Intent();

        intent.setClass(this, SelectAddressActivity.class);

        // Request code 3 is handled in onActivityResult, which stores the returned address.
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectAddress data) {

    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick(R.id.register_layout_skill)
    void selectSkill(){
        // Ensures a non-null array for the bundle, so the chooser always receives the current
        // selection.
        if(selectedSkillIds==null){
            selectedSkillIds=new long[0];
        }

        List<Long> ind=new ArrayList<>();

        for(int i=0;i<selectedSkillIds.length;i++){
            ind.add(selectedSkillIds[i]);
        }
        Bundle bundle = new Bundle();
        // The current IDs go under dataHaveBeanList, and request code 2 routes the answer back to
        // onActivityResult.
        bundle.putLongArray("dataHaveBeanList", selectedSkillIds);
        openActivityForResult(RegisterSelectSkillActivity.class, bundle, 2);
    }

    @OnClick(R.id.register_layout_area)
    void selectArea(){
        // Started without a result, so nothing here reads what ServiceActivity picks.
        openActivity(ServiceActivity.class);
    }

    public void loadSkillOptions() {
        String requestUrl = ApiUrls.skillOptionsUrl;
        String data = "&token=" + AppConfig.token;
        String sign = SignUtils.sign(data);

        // Tagged with this activity, as is the request in loadSkillInfo.
        OkHttpUtils.get().url(requestUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign)).tag(this).build().execute(new SkillOptionsCallback(this));

    }

    private void loadSkillInfo(){
        // Shows the loading indicator before the request goes out.
        loadingUtils.show();

        String requestUrl = ApiUrls.skillInfoUrl;
        String data = "&token=" + AppConfig.token;
        String sign = SignUtils.sign(data);
        BaseRequestVo requestVo = new BaseRequestVo();
        // The body carries only the signature of the token string.
        requestVo.setSignData(sign);
        OkHttpUtils.postString().url(requestUrl).mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .content(new Gson().toJson(requestVo)).tag(this).build().execute(new UploadSkillCallback(this));
    }


    /*
    * 刷新所有证件上传的列表
    * */
     final void refreshNeedSkills(){
        // Needs uploadSkillBean to be set. Both lists are cleared together so they stay the same
        // length.
        needSkillItems.clear();

        needSkillPhotos.clear();

        for(int i=0;i<uploadSkillBean.getData().size();i++){
            // Keeps only entries without a url, and gives each an empty LocalMedia placeholder at
            // the same index. For example, 4 entries with 1 empty url give one slot.
            if(TextUtils.isEmpty(uploadSkillBean.getData().get(i).getUrl())){
                needSkillItems.add(uploadSkillBean.getData().get(i));

                needSkillPhotos.add(new LocalMedia());
            }
        }

        // The divider and the certificate grid are hidden when no skill needs a certificate.
        if(needSkillItems.size()!=0){
            viewLine.setVisibility(View.VISIBLE);

            needSkillRv.setVisibility(View.VISIBLE);

        }else {
            viewLine.setVisibility(View.GONE);

            needSkillRv.setVisibility(View.GONE);
        }

        needSkillAdapter.setSkillList(needSkillItems);

        needSkillAdapter.setMediaList(needSkillPhotos);

        needSkillAdapter.notifyDataSetChanged();
    }
}
