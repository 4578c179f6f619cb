/*
 * Shows a notice's web page in AgentWeb inside layout. When the intent carries a non-zero id, it
 * also loads the notice and marks it read, the same way the picture-style notice screen does.
 * Title and description start from the intent and are filled from the loaded notice only where the
 * intent left them empty. shareWeb then sends them, with the page link, to the platform that
 * sharePlatform holds. A page-driven pay path runs requestPage, which needs requestUrl set, and
 * then startWeixinPay, which reads bondBean and posts a unified order. Key and lifecycle events
 * reach AgentWeb before the activity's own handling.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.lorvito.wannengxiaoge.PassBean.RequesXgMessagesVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.bean.NewsDetailsTvBean;
import com.lorvito.wannengxiaoge.bean.weixinBean;
import com.lorvito.wannengxiaoge.popwindow.NewsSharePopWin;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A notice shown as a web page (show type 2; extras "commonInfo" = page address, "id", "title",
 * "content"): the page in AgentWeb (NewsWebViewClient), the notice title on top, a share button
 * (NewsSharePopWin, NewsShareListener, Umeng share stand-in). Opening it loads the notice
 * (NewsWebDetailsCallback) and marks it read (NewsWebEventCallback). Pages may ask to pay
 * ("paySubject": BondCallback, then WeChat pay through WechatPayOrderCallback).
 */
public class NewsWebActivity extends BaseActivity {
    FrameLayout layout;
    TextView titleTv;
    ImageView web_share;

    /**
     * Null until initWithContext builds it; every later use checks for null first.
     */
    AgentWeb agentWeb;
    /**
     * The address AgentWeb opens, and the share link whenever requestUrl is empty.
     */
    String url;
    String title;
    String content;
    int id;
    LoadingUtils loadingUtils;
    Handler handler = new Handler();

    NewsDetailsTvBean detailsBean;

    NewsSharePopWin sharePopWin;
    /**
     * initShare fills this with four entries, in order: WEIXIN, QQ, WEIXIN_CIRCLE and QZONE.
     */
    ArrayList<SnsPlatform> snsPlatforms = new ArrayList<>();
    /**
     * The target shareWeb hands to ShareAction; it must be set before shareWeb runs.
     */
    SHARE_MEDIA sharePlatform;

    /** Page address a "paySubject" / "draw" link asked for. */
    String requestUrl;
    /**
     * startWeixinPay reads bondBean.getData() with no null check, so bondBean must be filled
     * before pay starts.
     */
    BondBean bondBean;
    IWXAPI wxApi;
    // WeChat pay parameters that WechatPayOrderCallback / WechatPayRunnable3 use.
    String timeStamp;
    String packageValue;
    String sign;
    String appId;
    String nonceStr;
    String partnerId;
    String prepayId;

    @Override
    public void readExtras(Bundle extras) {
        url = extras.getString("commonInfo");
        id = extras.getInt("id");
        title = extras.getString("title");
        content = extras.getString("content");
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_web;
    }

    @Override
    public void initWithContext(Context context) {
        loadingUtils = new LoadingUtils(this);
        // A missing title shows as empty text rather than "null".
        titleTv.setText(title == null ? "" : title);
        // Runs before the page loads, so sharePopWin exists by the time the share button can be
        // tapped.
        initShare();
        // The page fills layout. A main-frame load error swaps in the agentweb_error_page layout.
        // Links that would open another app are asked about first (OpenOtherPageWays.ASK).
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new NewsWebViewClient(this))
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        // Bundle.getInt gives 0 when "id" is missing, so a page opened without a notice id only
        // shows the page and neither loads nor marks anything.
        if (id != 0) {
            loadDetails();
            markRead();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    /** Top bar buttons: back (web_left) and share (web_share). */
    void click(View view) {
        switch (view.getId()) {
            case R.id.web_left:
                // agentWeb.back() steps back in the page history and returns false when there is
                // none; only then does the activity close.
                if (agentWeb == null || !agentWeb.back()) {
                    finish();
                }
                break;
            case R.id.web_share:
                sharePopWin.showFromBottom(this);
                break;
            default:
                break;
        }
    }

    private void initShare() {
        // Cleared first, so a second call does not add the four platforms twice.
        snsPlatforms.clear();
        snsPlatforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        snsPlatforms.add(SHARE_MEDIA.QQ.toSnsPlatform());
        snsPlatforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
        snsPlatforms.add(SHARE_MEDIA.QZONE.toSnsPlatform());
        sharePopWin = new NewsSharePopWin(this);
        sharePopWin.setListener(new NewsShareListener(this));
    }

    private void loadDetails() {
        String sign = SignUtils.sign("&token=" + AppConfig.token + "&id=" + id);
        OkHttpUtils.get().url(ApiUrls.noticeDetailAliasUrl + id).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign)).tag(this).build().execute(new NewsWebDetailsCallback(this));
    }

    private void markRead() {
        RequesXgMessagesVo vo = new RequesXgMessagesVo();
        vo.setSignData(SignUtils.sign("&token=" + AppConfig.token + "&id=" + id));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(vo));
        OkHttpUtils.put().url(ApiUrls.noticeDetailUrl + id).addHeader(AppConfig.tokenKey, AppConfig.token)
                .requestBody(body).build().execute(new NewsWebEventCallback(this));
    }

    /** The loaded notice names the page when no title came with the intent. */
    final void applyNewsDetails() {
        if (detailsBean == null || detailsBean.getData() == null) {
            return;
        }
        // An intent title is kept when present. Only an empty or null one is replaced: for
        // example, intent title "" and notice name "X" make the bar show "X".
        if (TextUtils.isEmpty(title)) {
            title = detailsBean.getData().getName();
            titleTv.setText(title == null ? "" : title);
        }
        if (TextUtils.isEmpty(content)) {
            content = detailsBean.getData().getContent();
        }
    }

    /** Shares the page shown (or the address a page asked for) to the chosen platform. */
    final void shareWeb() {
        // An address a page asked for takes precedence over the page shown.
        String link = !TextUtils.isEmpty(requestUrl) ? requestUrl : url;
        UMWeb web = new UMWeb(link);
        web.setTitle(title == null ? "" : title);
        web.setThumb(new UMImage(this, R.mipmap.icon_share));
        web.setDescription(content == null ? "" : content);
        new ShareAction(this).withMedia(web).setPlatform(sharePlatform)
                .setCallback(new WebShareListener(this))
                .share();
        // The popup closes as soon as the share is started, not when it finishes.
        dismissSharePop();
    }

    final void dismissSharePop() {
        if (sharePopWin != null && sharePopWin.isShowing()) {
            sharePopWin.dismiss();
        }
    }

    /** A page link needs a permission first; nothing is asked here, the page just stays. */
    final void applyForPermission() {
        Log.i(tag, "page asked for a permission");
    }

    /** Loads what a "paySubject" link names (BondCallback starts the WeChat pay). */
    final void requestPage() {
        // The loading indicator stays up after this call; within this class only the no-WeChat
        // path in startWeixinPay hides it.
        loadingUtils.show();
        OkHttpUtils.get().url(requestUrl).addHeader(AppConfig.tokenKey, AppConfig.token).tag(this).build().execute(new BondCallback(this));
    }

    final void startWeixinPay() {
        // A fresh IWXAPI is created and registered on every pay attempt.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Without WeChat installed, pay stops here after hiding the loading indicator, and no
        // order is posted.
        if (!wxApi.isWXAppInstalled()) {
            loadingUtils.hide();
            showToast("调用微信失败");
            return;
        }
        weixinBean bean = new weixinBean();
        bean.setSubject(bondBean.getData().getResultDesc());
        bean.setOutTradeNo(bondBean.getData().getPayNumber());
        bean.setTradeType("APP");
        // The amount is sent times 100 as a whole number, so 12.5 gives 1250. Rounding matters:
        // 0.29 * 100.0 is 28.999999999999996 as a double, so a plain cast would give 28, while
        // Math.round gives 29.
        bean.setFee((int) Math.round(bondBean.getData().getMoney() * 100.0));
        bean.setOpenId("");
        // The type number is sent as its decimal string, for example 2 becomes "2".
        bean.setRecordType("" + bondBean.getData().getType());
        bean.setOrigin(1);
        OkHttpUtils.postString().url(ApiUrls.wechatUnifiedOrderUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bean)).build().execute(new WechatPayOrderCallback(this));
    }

    /** Asks WeChat for the user's profile after a WeChat login (WebAuthListener). */
    final void requestWxUserInfo(String openId, String accessToken) {
        // Both values are sent as query parameters on a GET to wechatUserInfoUrl.
        OkHttpUtils.get().url(ApiUrls.wechatUserInfoUrl)
                .addParams("access_token", accessToken)
                .addParams("openid", openId)
                .build().execute(new WechatUserInfoCallback(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees each key first, for example back while the page has history; only keys it
        // does not handle reach the activity.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // The web view is resumed before the activity's own onResume.
        if (agentWeb != null) agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause.
        if (agentWeb != null) agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The web view is torn down before the activity's own onDestroy.
        if (agentWeb != null) agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
