/*
 * Screen that plays a study video and lets the user report the study as finished. initWithContext
 * sets up the views, starts a five-second timer and loads two full-width images. It then fetches
 * the video address, which VideoPathCallback passes to playVideo. Tapping the complete-study view
 * submits through submitComplete once the timer has set canComplete, and CompleteCallback closes
 * the screen on success. Both requests share the loading dialog, which their callbacks dismiss.
 */
package com.lorvito.wannengxiaoge.activity.video;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.VideoPathBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;

import okhttp3.MediaType;

public class StudyVideoActivity extends BaseActivity {

    @BindView(R.id.videoPlayer)
    JzvdStd player;
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.study_complete)
    FrameLayout layout;
    @BindView(R.id.video_img)
    ImageView img;
    @BindView(R.id.video_head)
    ImageView imgHead;

    /**
     * Only DelayEnableRunnable sets this to true; click reads it to choose between submitting and
     * a reminder toast.
     */
    boolean canComplete = false;    //是否可以完成学习

    VideoPathBean videoInfo = null;
    /**
     * Created in initWithContext before the first request, since loadVideoInfo and submitComplete
     * show it and their callbacks dismiss it.
     */
    LoadingUtils loading;

    /**
     * Decides whether the complete-study view is visible; stays 1 when the bundle has no exam
     * entry.
     */
    private int exam = 1;

    @Override
    public void readExtras(Bundle bundle) {
        exam = bundle.getInt("exam", 1);
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.study_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        setupViews();
        CommonUtils.initTopbar(this, topbar, getResources().getString(R.string.studyVideoTitle));
        // Must come before loadVideoInfo, which calls loading.show() at once.
        loading = new LoadingUtils(this);
        loadVideoInfo();
    }

    private void setupViews() {
        //开启一个5s时间校验，是否可以完成
        new Handler().postDelayed(new DelayEnableRunnable(this), 5 * 1000);

        // Only exam 1, 3, 5 or 7 shows the complete-study view; e.g. exam 2 hides it, while an
        // absent extra keeps the default 1 and shows it.
        if (exam == 1 || exam == 3 || exam == 5 || exam == 7) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }

        Glide.with((Activity) this)
                .asBitmap()
                .load(R.mipmap.video_description)
                .into(new CoverImageTarget(this));

        Glide.with((Activity) this)
                .asBitmap()
                .load(R.mipmap.video_head)
                .into(new HeadImageTarget(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        // The super call runs only when Jzvd.backPress() returns false, so a true result consumes the back
        // press and the screen stays open.
        if (!Jzvd.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Jzvd.releaseAllVideos() runs on every pause, after super.onPause().
        Jzvd.releaseAllVideos();
    }

    @OnClick({R.id.study_complete})
    void click(View view) {
        switch (view.getId()) {
            case R.id.study_complete: //完成学习
                // Two gates: the time delay must have passed, and CommonUtils.isFastClick() must
                // allow the tap.
                if (canComplete) {
                    if (CommonUtils.isFastClick()) {
                        submitComplete();
                    }
                } else {
                    showToast(getResources().getString(R.string.studyContent));
                }
                break;
        }
    }

    /**
     * 提交完成学习
     */
    private void submitComplete() {
        loading.show();
        String sourceData = "&token=" + AppConfig.token;
        String signData = SignUtils.sign(sourceData);
        BaseRequestVo baseRequest = new BaseRequestVo();
        baseRequest.setSignData(signData);
        // Posts the signed token as a JSON body, with the raw token also sent as a header;
        // tag(this) labels the request with the activity.
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(ApiUrls.finishedStudyUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(baseRequest))
                .tag(this)
                .build()
                .execute(new CompleteCallback(this));
    }

    /**
     * 加载视频地址
     */
    private void loadVideoInfo() {
        loading.show();
        String sourceData = "&token=" + AppConfig.token;
        String signData = SignUtils.sign(sourceData);
        // Uses the same signing as submitComplete, but sends the result as GET query parameters
        // built by CommonUtils.buildParams.
        com.zhy.http.okhttp.OkHttpUtils.get()
                .url(ApiUrls.studyVideoUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .tag(this)
                .params(CommonUtils.buildParams(signData))
                .build()
                .execute(new VideoPathCallback(this));
    }

    /**
     * 播放视频
     *
     * @param videoPath 视频地址
     */
    void playVideo(String videoPath) {
        // A null or empty path skips playback and only shows a toast.
        if (!TextUtils.isEmpty(videoPath)) {
            // Sets up the player with an empty title and 0, then puts a placeholder image into its
            // thumbnail.
            player.setUp(videoPath, "", 0);
            Glide.with((Activity) this)
                    .load(R.mipmap.video_zhanwei)
                    .into(player.thumbImageView);
        } else {
            showToast("返回视频地址为空");
        }
    }
}
