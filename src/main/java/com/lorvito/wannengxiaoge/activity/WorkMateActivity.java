/*
 * Shows the user's workmate list and lets them share a referral link. Setup sends a signed JSON
 * request for the workmate data, handled by WorkMateDataCallback. It also fills the share platform
 * list, builds the recommend popup with its click listener and configures the list's layout
 * manager. The recommend button shows that popup from the bottom. shareRecommend builds a titled
 * web link with a thumbnail and shares it through Umeng, and recordShare posts a share's type and
 * status to the server.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.WorkMateAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.WorkMateBean;
import com.lorvito.wannengxiaoge.intoBean.SharedRecordBean;
import com.lorvito.wannengxiaoge.popwindow.RecommendPopWin;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.MediaType;

public class WorkMateActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.tv_onincome)
    TextView tv_onincome;
    @BindView(R.id.rv_workmate)
    RecyclerView rv_workMate;

    RecommendPopWin recommendPopWin;
    WorkMateBean workMateBean;
    WorkMateAdapter adapter;

    String refereeCode;
    String shareUrl = null;
    SHARE_MEDIA shareMedia;
    /**
     * Share targets in order: WeChat, WeChat Moments and QQ. initSharePlatforms clears the list
     * first, so calling it again does not duplicate entries.
     */
    public ArrayList<SnsPlatform> platforms = new ArrayList<>();

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_mate;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "工友列表");
        requestWorkMates();
        initSharePlatforms();
        initPopWin();
        // Fixed size, nested scrolling off and auto-measure on: the list takes no part in nested
        // scrolling and measures itself from its items.
        rv_workMate.setHasFixedSize(true);
        rv_workMate.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv_workMate.setLayoutManager(layoutManager);
    }

    private void requestWorkMates() {
        // Signs only "&token=" plus the token; the signature goes in the JSON body and the token
        // in the header.
        String data = "&token=" + AppConfig.token;
        String six = SignUtils.sign(data);
        BaseRequestVo requestVo = new BaseRequestVo();
        requestVo.setSignData(six);
        OkHttpUtils.postString().
                url(ApiUrls.recommendInfoUrl).
                addHeader(AppConfig.tokenKey, AppConfig.token).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(requestVo)).
                tag(this).build().execute(new WorkMateDataCallback(this));
    }

    private void initPopWin() {
        recommendPopWin = new RecommendPopWin(this);
        recommendPopWin.setListener(new RecommendClickListener(this));
    }

    private void initSharePlatforms() {
        platforms.clear();
        platforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
        platforms.add(SHARE_MEDIA.QQ.toSnsPlatform());
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.tv_recommend})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_recommend:
                recommendPopWin.showFromBottom(this, 2);
                break;

        }


    }

    /**
     * Reports a share attempt: type and status go both in the URL path and in the JSON body. For
     * example, type 1 with status 2 posts to shareRecordUrl + "/1/2", and the response goes to
     * WorkMateEmptyCallback.
     */
    final void recordShare(int type, int status) {
        SharedRecordBean bean = new SharedRecordBean();
        bean.setType(type);
        bean.setStatus(status);
        String url = ApiUrls.shareRecordUrl + "/" + type + "/" + status;

        OkHttpUtils.postString().
                url(url).
                addHeader(AppConfig.tokenKey, AppConfig.token).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(bean)).
                build().execute(new WorkMateEmptyCallback(this));
    }

    /**
     * Created at field initialisation, so it holds this activity from construction; every share
     * reports its result, error or cancel to WorkMateShareCallback.
     */
    private UMShareListener shareListener = new WorkMateShareCallback(this);

    public void shareRecommend() {
        UMWeb web;
        // Uses shareUrl, refereeCode and shareMedia as they stand, so they must be set first. With
        // shareUrl "U" and refereeCode "R" the link is "U?refereeCode=R&originType=2", and a null
        // shareUrl yields a link starting with "null".
        web = new UMWeb(shareUrl + "?refereeCode=" + refereeCode + "&originType=2");
        web.setTitle("推荐有礼啦~");
        web.setThumb(new UMImage(this, R.mipmap.square_icon));  //缩略图
        web.setDescription("推荐好友得奖励！");
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(shareListener)
                .share();
    }


}
