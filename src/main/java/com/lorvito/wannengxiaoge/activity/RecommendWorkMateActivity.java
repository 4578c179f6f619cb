/*
 * Runs the "recommend a workmate" screen. During setup it builds two three-column grids that share
 * one data list, fills the platform list, sends a signed POST for workmate info and creates the
 * share popup. Each direct share button picks a platform by index, starts a web share, and then
 * immediately logs the share with a numeric type and status 1. The shared link is built from the
 * shareUrl and refereeCode fields, which must hold their values before a share button is pressed.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.RecommentAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.RecommendBean;
import com.lorvito.wannengxiaoge.bean.RecommendWorkMateBean;
import com.lorvito.wannengxiaoge.intoBean.SharedRecordBean;
import com.lorvito.wannengxiaoge.popwindow.RecommendPopWin;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.superluo.textbannerlibrary.TextBannerView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.MediaType;

/**
 * 推荐有礼（推荐工友）
 */

public class RecommendWorkMateActivity extends BaseActivity{
    @BindView(R.id.common_topbar)
    Topbar topbar;

    //公告
    @BindView(R.id.tv_banner)
    TextBannerView textBannerView;

    @BindView(R.id.tv_splain)
    TextView tv_splain;
    @BindView(R.id.tv_myworkmate)
    TextView tv_myworkmate;

    @BindView(R.id.tv_look)
    LinearLayout tv_look;

    @BindView(R.id.rv_money1)
    RecyclerView rv_money1;
    @BindView(R.id.rv_money2)
    RecyclerView rv_money2;

    @BindView(R.id.tv_money1)
    TextView tv_money1;
    @BindView(R.id.tv_money2)
    TextView tv_money2;

    @BindView(R.id.scroll)
    NestedScrollView scrollView;

    @BindView(R.id.ll_money1)
    LinearLayout ll_money1;
    @BindView(R.id.ll_money2)
    LinearLayout ll_money2;

    @BindView(R.id.tv_money11)
    TextView tv_money11;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    RecommentAdapter moneyAdapter1;
    RecommentAdapter moneyAdapter2;

    /**
     * Both adapters are built on this one list, so any change to it shows in both grids after each
     * adapter is notified.
     */
    ArrayList<RecommendBean.DataBean> dataList = new ArrayList<>();

    RecommendWorkMateBean workMateInfo;
    RecommendPopWin popWin;

    /**
     * Until it is set, shareWeb builds the link from the literal "null".
     */
    String shareUrl = null;
    /**
     * Defaults to 0 until it is assigned.
     */
    int refereeCode;
    /**
     * Index 0 is WeChat, 1 is WeChat Moments and 2 is QQ; the click handler depends on this order.
     */
    public ArrayList<SnsPlatform> platforms = new ArrayList<>();
    SHARE_MEDIA shareMedia;


    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_work_mate;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "推荐工友");

        // Nested scrolling is turned off so the outer NestedScrollView handles all scrolling and
        // the grid extends to its full height. Auto-measure on the layout manager supports this.
        rv_money1.setHasFixedSize(true);
        rv_money1.setNestedScrollingEnabled(false);
        moneyAdapter1 = new RecommentAdapter(R.layout.item_recommendworkmate,dataList);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this,3);
        layoutManager1.setSmoothScrollbarEnabled(true);
        layoutManager1.setAutoMeasureEnabled(true);
        rv_money1.setLayoutManager(layoutManager1);
        rv_money1.setAdapter(moneyAdapter1);

        rv_money2.setHasFixedSize(true);
        rv_money2.setNestedScrollingEnabled(false);
        moneyAdapter2 = new RecommentAdapter(R.layout.item_recommendworkmate,dataList);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this,3);
        layoutManager2.setSmoothScrollbarEnabled(true);
        layoutManager2.setAutoMeasureEnabled(true);
        rv_money2.setLayoutManager(layoutManager2);
        rv_money2.setAdapter(moneyAdapter2);


        // Platforms must be filled before any share button is tapped, because click reads them by
        // fixed index.
        initPlatforms();

        // The request is asynchronous, so initPopWin still runs before its callback can arrive on
        // the UI thread.
        requestWorkMateInfo();
        initPopWin();


    }

    /*
     * function 请求推荐工友信息
     * */
    private void requestWorkMateInfo() {
        // The signature is computed over "&token=" + token and sent in the JSON body as signData,
        // with the token also sent as a header under the userId key.
        final String signData = "&token=" + AppConfig.token;
        String sign = SignUtils.sign(signData);
        BaseRequestVo vo = new BaseRequestVo();
        vo.setSignData(sign);


        OkHttpUtils.postString()
                .url(ApiUrls.recommendListUrl)
                .addHeader(AppConfig.userId, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new RecommendWorkMateCallback(this));
    }

    @Override
    public void onClick(View v) {

    }
    private void initPopWin() {
        popWin = new RecommendPopWin(this);
        popWin.setListener(new RecommendWorkMateSharePopListener(this));
    }


    @OnClick({R.id.tv_look,R.id.tv_torecommend,R.id.tv_wx,R.id.tv_pyq,R.id.tv_qq})
    public void click(View v){
        switch (v.getId()){
            //分享
            case R.id.tv_torecommend:
                popWin.showFromBottom(RecommendWorkMateActivity.this, 2);
                break;
            //我的推荐工友
            case R.id.tv_look:
                openActivity(WorkMateActivity.class);
                break;
            case R.id.tv_wx:
                // Each share button records a type that does not match the list index: WeChat
                // (index 0) logs type 2, Moments (index 1) logs type 1, and QQ (index 2) logs type
                // 3. The record is sent right after share() starts, before the share outcome is
                // known.
                shareMedia = platforms.get(0).mPlatform;
                shareWeb();
                recordShare(2,1);
                break;
            case R.id.tv_pyq:
                shareMedia = platforms.get(1).mPlatform;
                shareWeb();
                recordShare(1,1);
                break;
            case R.id.tv_qq:
                shareMedia = platforms.get(2).mPlatform;
                shareWeb();
                recordShare(3,1);
                break;
        }
    }

    final void recordShare(int type,int status) {//1:朋友圈；2:微信好友;3:QQ;
        SharedRecordBean request = new SharedRecordBean();
        request.setType(type);
        request.setStatus(status);

        OkHttpUtils.postString()
                .url(ApiUrls.shareRecordUrl + "/" + type + "/" + status)
                .addHeader(AppConfig.userId, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(request))
                .build()
                .execute(new RecommendWorkMateEmptyCallback(this));
    }

    /*
     * function 分享
     * */
    public void shareWeb() {
        // The referral code and origin are added as query parameters: for shareUrl "S" and
        // refereeCode 42, the link is "S?refereeCode=42&originType=2". shareUrl is expected not to
        // contain a query string already.
        UMWeb umWeb = new UMWeb(shareUrl + "?refereeCode=" + refereeCode + "&originType=2");
        umWeb.setTitle("推荐有礼啦~");
        umWeb.setThumb(new UMImage(this, R.mipmap.square_icon));
        umWeb.setDescription("推荐好友得奖励！");
        new ShareAction(this).withMedia(umWeb)
                .setPlatform(shareMedia)
                .setCallback(shareListener).share();
    }

    private void initPlatforms() {
        platforms.clear();
        platforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
        platforms.add(SHARE_MEDIA.QQ.toSnsPlatform());
    }

    /**
     * The listener is created when the activity object is constructed and receives this activity.
     */
    private UMShareListener shareListener = new RecommendWorkMateShareListener(this);


}
