/*
 * Lets a worker send certificate photos that are still missing and add extra skill photos. On
 * start it fetches the certificate list, and refreshNeedSkillList keeps the entries without a URL.
 * It pairs each of them with an empty LocalMedia slot, so needSkillData and needSkillMedia stay
 * index-aligned. Picker results arrive in onActivityResult, which either fills the slot at
 * position and marks that entry with image type 2, or replaces the extra-photo list. submit
 * gathers the marked slots and the extra photos into one multipart upload, and saveSkillImages
 * turns the upload's kvList into certId/URL pairs and posts them.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.MediaGridAdapter;
import com.lorvito.wannengxiaoge.adapter.NeedSkillAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.SkillItemImgBean;
import com.lorvito.wannengxiaoge.bean.UploadSkillBean;
import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.intoBean.SkillImageBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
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

import okhttp3.MediaType;

/**
 *  @描述：补传技能
 */

public class ReplenishSkillActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;

    @BindView(R.id.skills_rv)
    RecyclerView needSkillRv;
    @BindView(R.id.addSkills_rv)
    RecyclerView rvSkillls;
    @BindView(R.id.skills_line)
    View skillLine;
    @BindView(R.id.submit_skill)
    TextView submit_skill;
    /**
     * Extra skill photos from the multi-select picker (request code 188). Each picker result
     * replaces the whole list.
     */
    List<LocalMedia> selectedPictures = new ArrayList<>(); //添加技能列表的图片
    LoadingUtils loadingUtils;
    /**
     * Passed to the certificate adapter as its max count.
     */
    int needSkillColumns = 1;
    /**
     * Upper limit given to the extra-photo adapter.
     */
    int maxPictureCount = 15;
    /**
     * Holds one slot per entry in needSkillData at the same index. An empty LocalMedia means no
     * photo has been chosen yet.
     */
    List<LocalMedia> needSkillMedia = new ArrayList<>();//需传证书列表的图片


    private MediaGridAdapter skillAdapter;
    private NeedSkillAdapter needSkillAdapter;
    private List<UploadSkillBean.DataBean> needSkillData = new ArrayList<>();//需要补传的证书信息
    UploadSkillBean uploadSkill;
    List<LocalMedia> needPictures = new ArrayList<>();
    private List<SkillItemImgBean> skillImageItems = new ArrayList<>();//图片url信息
    imageUploadBean imageUpload;
    /**
     * Index of the certificate slot being filled. onActivityResult case 666 writes to this index,
     * so it must be set before that picker is launched.
     */
    int position;
    /**
     * Maps a file name to the photo file for the next upload. A later put with the same name
     * replaces the earlier file.
     */
    HashMap<String,  File> uploadFiles = new HashMap<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_replenish_skill;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "技能证照");
        loadingUtils = new LoadingUtils(this);

        //添加技能部分照片展示
        FullyGridLayoutManager skillLayoutManager = new FullyGridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        rvSkillls.setLayoutManager(skillLayoutManager);
        skillAdapter = new MediaGridAdapter(this, skillItemListener);
        skillAdapter.setMediaList(selectedPictures);
        skillAdapter.setMaxSelectable(maxPictureCount);
        rvSkillls.setAdapter(skillAdapter);
        //添加技能照片点击事件
        skillAdapter.setItemClickListener(new PhotoPreviewListener(this));
        // Asks for write-storage permission, and the request is passed a DeleteCacheObserver bound
        // to this activity.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).d(new
                DeleteCacheObserver(this));

        //需补传部分照片展示
        FullyGridLayoutManager needSkillLayoutManager = new FullyGridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        needSkillRv.setLayoutManager(needSkillLayoutManager);
        needSkillAdapter = new NeedSkillAdapter(this, needSkillItemListener);
        needSkillAdapter.setMediaList(needSkillMedia);
        needSkillAdapter.setSkillList(needSkillData);
        needSkillAdapter.setMaxCount(needSkillColumns);
        needSkillRv.setAdapter(needSkillAdapter);
        //添加点击事件
        needSkillAdapter.setOnItemClickListener(new SkillPhotoClickListener(this));
        // The certificate list is requested only after both adapters are attached, because
        // refreshing it notifies needSkillAdapter.
        loadSkillList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    /**
     * 添加技能部分照片点击
     */
    private MediaGridAdapter.MediaActionListener skillItemListener = new PhotoPickerListener(this);

    /**
     * 点击需补传照片事件
     */
    private NeedSkillAdapter.NeedSkillListener needSkillItemListener = new SkillPhotoPickerListener(this);

    @OnClick(R.id.submit_skill)
    void submit(){
        // Cleared on each call so files from an earlier attempt are not sent again.
        uploadFiles.clear();
        for(int i=0;i<needSkillData.size();i++){
            // Only slots marked type 2 by a picker result are uploaded, each named by its
            // certificate id, so certificate 12 becomes "12.jpg". Reading needSkillMedia at the
            // same index relies on the two lists staying aligned.
            if(needSkillData.get(i).getImgType() == 2){
                uploadFiles.put(needSkillData.get(i).getCertId()+".jpg", new File(needSkillMedia.get(i).getCompressPath()));
            }

        }
        if(selectedPictures.size()!=0){
            for(int i=0;i<selectedPictures.size();i++){
                // Extra photos are named by their 1-based position with a leading dash, so the
                // second picture becomes "-2.jpg".
                uploadFiles.put("-"+(i+1)+".jpg", new File(selectedPictures.get(i).getCompressPath()));
            }
        }

        // With nothing selected, no request is made and the loading view is not shown.
        if(uploadFiles.size() == 0){
            return;
        }
        uploadSkillImages();
    }

    private void uploadSkillImages(){
        // The signature covers only the token. The photos travel as multipart files under the
        // "image" field, and the request is tagged with this activity.
        loadingUtils.show();
        String busiParamsString = "&token="+ AppConfig.token;
        String signString = SignUtils.sign(busiParamsString);
        OkHttpUtils.post().url(ApiUrls.storageImageAliasUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .files("image", uploadFiles)
                .params(CommonUtils.buildParams(signString))
                .tag(this).build().execute(new ImageUploadCallback2(this));

    }

    /**
     * Posts the signed token as JSON, and the reply goes to SkillUploadCallback.
     */
    public void loadSkillList() {
        loadingUtils.show();
        String busiParamsString = "&token=" + AppConfig.token;
        String signString = SignUtils.sign(busiParamsString);

        BaseRequestVo retrievePasswordRequestVo = new BaseRequestVo();
        retrievePasswordRequestVo.setSignData(signString);
        String content = new Gson().toJson(retrievePasswordRequestVo);
        OkHttpUtils.postString().url(ApiUrls.certListUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .content(content)
                .tag(this).build().execute(new SkillUploadCallback(this));

    }

    /**
     * 选择照片的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectedPictures = PictureSelector.obtainMultipleResult(intent);
                    skillAdapter.setMediaList(selectedPictures);
                    skillAdapter.notifyDataSetChanged();
                    // The submit button is restyled as active once there is something to send.
                    if(selectedPictures.size()>0){
                        submit_skill.setBackgroundResource(R.drawable.getorder);
                        submit_skill.setTextColor(getResources().getColor(R.color.white));
                    }

                    break;
                case 666:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                    // Only the last picked item is kept, since each certificate slot holds one
                    // photo. Setting type 2 marks the slot for submit.
                    needSkillMedia.set(position, selectList.get(selectList.size() - 1));
                    needSkillData.get(position).setImgType(2);
                    needSkillAdapter.setMediaList(needSkillMedia);
                    needSkillAdapter.setSkillList(needSkillData);
                    needSkillAdapter.notifyDataSetChanged();
                    // This checks that certificate entries exist, not that any entry has a photo.
                    if(needSkillData.size()>0){
                        submit_skill.setBackgroundResource(R.drawable.getorder);
                        submit_skill.setTextColor(getResources().getColor(R.color.white));
                    }

                    break;

            }
        }

    }

    final void refreshNeedSkillList() {
        // Rebuilt from uploadSkill, which must already hold the server reply. Entries whose URL is
        // null or empty are the ones still needing a photo, and each gets a fresh empty slot.
        needSkillData.clear();
        needSkillMedia.clear();
        for(int i=0; i < uploadSkill.getData().size(); i++){
            if(TextUtils.isEmpty(uploadSkill.getData().get(i).getUrl())){
                needSkillData.add(uploadSkill.getData().get(i));
                needSkillMedia.add(new LocalMedia());
            }
        }
        needSkillAdapter.setSkillList(needSkillData);
        needSkillAdapter.setMediaList(needSkillMedia);
        needSkillAdapter.notifyDataSetChanged();
    }

    /**
     * 保存技能图片信息
     */
    final void saveSkillImages() {
         // Reads imageUpload, which must be set from the upload reply before this runs. The
         // signature again covers only the token.
         String busiParamsString = "&token=" + AppConfig.token;
         String signString = SignUtils.sign(busiParamsString);
        SkillImageBean skillImageBean = new SkillImageBean();
        // Cleared first so a repeated save does not resend old pairs. Each kvList key becomes a
        // certId, and its url becomes the stored URL.
        skillImageItems.clear();
        for(int i=0; i<imageUpload.getKvList().size(); i++){
            SkillItemImgBean itemImg = new SkillItemImgBean();
            itemImg.setCertId(imageUpload.getKvList().get(i).getKey());
            itemImg.setUrl(imageUpload.getKvList().get(i).getUrl());
            skillImageItems.add(itemImg);
        }
        skillImageBean.setSkillImageList(skillImageItems);
        skillImageBean.setSignData(signString);
        // A single JSON body carries the pair list together with the signature.
        String jsonstring = new Gson().toJson(skillImageBean);
        OkHttpUtils.postString().url(ApiUrls.repSkillsImageUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .content(jsonstring)
                .tag(this).build().execute(new SkillSubmitCallback(this));
    }
}
