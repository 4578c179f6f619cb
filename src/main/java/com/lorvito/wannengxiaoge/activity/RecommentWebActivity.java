/*
 * Shows a web page through AgentWeb inside web_layout and links that page to native sharing, file
 * picking and navigation. The page is loaded from ApiUrls.newYearUrl with the current token
 * appended. doBusiness builds the web view first and then the share popup, so both exist before
 * the page or the title-bar buttons can use them. Links containing "shareApp" are caught in the
 * WebViewClient and lead either to the share popup or to a direct Umeng share through share2. A
 * file chooser request from the page is held in valueCallback, answered by the system content
 * picker, and passed back in onActivityResult. Lifecycle, Back-key and title-bar clicks go to
 * AgentWeb first, so in-page history is walked back before the activity closes.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.bean.NewsDetailsTvBean;
import com.lorvito.wannengxiaoge.popwindow.NewsSharePopWin;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Map;

public class RecommentWebActivity extends BaseActivity {
    private AgentWeb agentWeb;
    /**
     * Tags the content-picker launch so that onActivityResult can tell its result apart from other
     * activity results.
     */
    private static final int REQUEST_CODE = 10000;
    SHARE_MEDIA shareMedia;
    @BindView(R.id.web_layout)
    FrameLayout layout;
    @BindView(R.id.web_title)
    TextView titleTv;
    private NewsDetailsTvBean detailsBean;
    private LoadingUtils loadingUtils;
    String shareUrl;
    private BondBean bondBean;
    private String extraText = null;
    private int mode = 0;
    private String title = "";
    private String link = "";
    private String subtitle = "";
    NewsSharePopWin sharePopWin;
    public ArrayList<SnsPlatform> platforms = new ArrayList<>();
    /**
     * Login result handler: only a completed WEIXIN login with a non-null data map passes its
     * openid and access_token on to requestUserInfo. Other platforms, and the start, error and
     * cancel cases, do nothing.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (data != null) {
                if (platform == SHARE_MEDIA.WEIXIN) {
                    requestUserInfo(data.get("openid"), data.get("access_token"));
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("onPageFinished", "加载完成");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true for any URL that contains the substring "shareApp" stops the WebView
            // from navigating to it. Every other URL goes through the default WebViewClient
            // handling.
            if (url.contains("shareApp")) {
                // shareMedia is only set by a pick in the share popup, so before any pick the popup
                // is shown to let the user choose a platform.
                if (shareMedia == null) {
                    sharePopWin.showFromBottom(RecommentWebActivity.this);
                } else {
                    share2();
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log.d("onReceivedError","onReceivedError + error：" + description);
        }

    };
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // The callback is kept until onActivityResult answers it. Returning true below tells
            // the WebView that the app runs the chooser itself and must call the callback.
            valueCallback = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(intent, REQUEST_CODE);

            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.d("onProgressChanged", newProgress + "");
            super.onProgressChanged(view, newProgress);
        }
    };
    /**
     * Pending file-chooser callback, set in onShowFileChooser and cleared in onActivityResult once
     * it has been answered. It is a raw type, so the Uri[] from parseResult is passed unchecked.
     */
    ValueCallback valueCallback;
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_recomment_web;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void doBusiness(Context context) {
        initAgentWeb();
        initShare();
    }

    private void initAgentWeb() {
        titleTv.setText(title);
        // The load URL is built by plain concatenation, so newYearUrl must already end in "?" or
        // "&" for "token=" to form a query parameter. For example, a base ending in "?" with token
        // abc loads base + "token=abc".
        agentWeb = AgentWeb.with(this)
                //传入AgentWeb的父控件。
                .setAgentWebParent(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                //设置 Web 页面的 严格模式
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                //打开其他页面时，弹窗质询用户前往其他应用 AlertDialog
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                //拦截找不到相关页面的Scheme
                .interceptUnkownUrl()
                //创建AgentWeb
                .createAgentWeb()
                .ready()
                .go(ApiUrls.newYearUrl + "token=" + AppConfig.token);
        // Logs only the base URL, so the token does not appear in the log.
        Log.d("url", ApiUrls.newYearUrl);
    }


    private void initShare() {
        // Clearing before adding means repeated calls leave exactly four entries: WEIXIN, QQ,
        // WEIXIN_CIRCLE and QZONE, in that order. Choices made in the popup are handled by
        // RecommentWebSharePopListener, which is given this activity.
        platforms.clear();
        platforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        platforms.add(SHARE_MEDIA.QQ.toSnsPlatform());
        platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
        platforms.add(SHARE_MEDIA.QZONE.toSnsPlatform());
        sharePopWin = new NewsSharePopWin(this);
        sharePopWin.setListener(new RecommentWebSharePopListener(this));
    }

    public void share2() {
        // Shares shareUrl as a web card with a fixed title, description and bundled icon, sent to
        // whichever platform shareMedia holds. The outcome goes to shareListener, whose callbacks
        // are all empty.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("点击领取现金奖励啦~！");
        web.setThumb(new UMImage(RecommentWebActivity.this, R.mipmap.icon_share));
        web.setDescription("点击注册万能小哥，你我均可得现金奖励，红包可立即提现");
        new ShareAction(RecommentWebActivity.this).withMedia(web).setPlatform(shareMedia)
                .setCallback(shareListener)
                .share();
    }

    final void requestUserInfo(String openId, String accessToken) {
        // Sends a GET that carries the app token header plus the access_token and openid from
        // login. The tag lets OkHttpUtils cancel the request by this activity, and the response is
        // handled by RecommentWebUserInfoCallback.
        OkHttpUtils.get().url(ApiUrls.wechatUserInfoUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token).tag(this)
                .addParams("access_token", accessToken)
                .addParams("openid", openId)
                .build()
                .execute(new RecommentWebUserInfoCallback(this));
    }

    @Override
    protected void onResume() {
        // The web page is resumed and paused together with the activity. agentWeb must already
        // exist here, since only doBusiness creates it.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request-code and null checks make sure only a pending chooser is answered.
        // parseResult gives null when the pick was cancelled, which the WebView reads as no file.
        // Clearing the field afterwards means each callback is answered only once.
        if (requestCode == REQUEST_CODE && valueCallback != null) {
            valueCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            valueCallback = null;
        }
    }

    @Override
    public void onDestroy() {
        // Event delivery to this activity stops first. agentWeb is null-checked because only
        // doBusiness creates it, so a destroy that comes before doBusiness still reaches
        // super.onDestroy.
        EventBus.getDefault().unregister(this);
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, for example to go back in page history; only an unhandled
        // Back closes the activity.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        // Only an unconsumed Back key finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        // A key that AgentWeb did not consume still goes to the default handler, and this includes
        // Back after finish() has been called.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.web_left, R.id.web_share})
    void click(View view) {
        switch (view.getId()) {
            case R.id.web_left:
                // agentWeb.back() steps back in the page history and returns false when there is
                // none, so the left arrow closes the activity only from the first page.
                if (!agentWeb.back()) {
                    finish();
                }
                break;
            case R.id.web_share:
                // Shows the same platform popup that a "shareApp" link opens.
                sharePopWin.showFromBottom(this);
                break;
        }
    }

    /**
     * Hides the share popup only if initShare has already created it. The method is
     * package-private and final, so classes in this package can call it.
     */
    final void dismissSharePop() {
        if (sharePopWin != null) {
            sharePopWin.hide();
        }
    }

    @Override
    public void onClick(View view) {

    }

}
