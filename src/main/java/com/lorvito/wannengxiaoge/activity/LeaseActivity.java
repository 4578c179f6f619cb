/*
 * Shows a web page, whose address comes from the launching intent's "url" extra, in an AgentWeb
 * view inside lease_web_layout, and sends the order and WeChat payment requests that go with it.
 * submitOrder posts the order fields held on this activity as signed JSON and hands the reply to
 * BondResultCallback2. payByWeixin turns bondBean into a unified-order request whose reply goes to
 * WechatPrepayCallback. The activity registers on the default EventBus in initWithContext and
 * unregisters in onDestroy. A type-2 event replaces it with the purchase result page.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.SubProductBean;
import com.lorvito.wannengxiaoge.bean.weixinBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeaseActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;

    @BindView(R.id.web_topline)
    View topLine;
    @BindView(R.id.lease_web_layout)
    FrameLayout layout;

    AgentWeb agentWeb;
    private String webUrl = "";
    /**
     * Both clients are built with this activity during field initialization, before
     * initWithContext runs, and are attached to the web view only in loadWeb.
     */
    private WebChromeClient chromeClient = new LeaseWebChromeClient(this);
    private WebViewClient webViewClient = new LeaseWebViewClient(this);

    Handler handler = new Handler();
    LoadingUtils loadingUtils;
    /**
     * count, productId, promoterId and address are copied as they are into the order body, and
     * apiUrl is the endpoint. submitOrder only reads them, so they must be assigned before it is
     * called.
     */
    String count;
    String productId;
    String promoterId;
    String address;
    String apiUrl;
    IWXAPI wxApi; //微信对象
    /**
     * payByWeixin reads its data for the subject, trade number, amount and record type, so it must
     * be non-null, with non-null data, before that call.
     */
    BondBean bondBean;
    /** WeChat pay parameters WechatPrepayCallback fills (WechatPayRunnable sends them). */
    String timestamp, packageValue, paySign, appId, nonceStr, partnerId, prepayId;
    String firstWebParam, secondWebParam, thirdWebParam, fourthWebParam, fifthWebParam, sixthWebParam, seventhWebParam;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lease;
    }

    @Override
    public void initWithContext(Context context) {
        //注册eventbus
        webUrl = getIntent().getStringExtra("url");
        Log.d(tag, webUrl);

        CommonUtils.initTopbar(this, topbar, "装备中心");
        EventBus.getDefault().register(this);
        loadingUtils = new LoadingUtils(this);

        topbar.setOnTopbarLeftClickListener(new LeaseTopbarListener(this));

        // loadWeb uses both the bound layout and webUrl, so it has to come after the webUrl read
        // and the top bar setup.
        loadWeb();
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {

    }

    private void loadWeb() {
        // The chain ends by loading webUrl. agentWeb is assigned only when the whole chain
        // returns, and onResume, onPause and onKeyDown depend on it being set.
        agentWeb = AgentWeb.with(this)//传入activity
                .setAgentWebParent(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(chromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(webUrl);
    }

    /**
     * 提交订单
     */
    final void submitOrder() {
        // The dialog opened here is not dismissed in this method; closing it is left to the
        // request's callback.
        loadingUtils.showLoading();
        String signData = SignUtils.generateSign();
        SubProductBean subProductBean = new SubProductBean();
        subProductBean.setSignData(signData);
        subProductBean.setAddress(address);
        subProductBean.setCount(count);
        subProductBean.setProductId(productId);
        subProductBean.setPromoterId(promoterId);
        // The token is sent twice: in the body as xgtoken and in the request header.
        subProductBean.setXgtoken(AppConfig.token);

        // Gson turns the bean into a JSON string body. tag(this) marks the request with this
        // activity so it can be looked up or cancelled by tag.
        OkHttpUtils.postString()
                .url(apiUrl)
                .addHeader(AppConfig.tokenHeaderName, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(subProductBean))
                .tag(this)
                .build()
                .execute(new BondResultCallback2(this));
    }

    final void payByWeixin() {
        // The loading dialog is already showing when the click throttle returns early, so that
        // path dismisses it before returning.
        loadingUtils.showLoading();

        if (!CommonUtils.isFastClick()) {
            loadingUtils.dismissLoading();
            return;
        }

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        if (wxApi != null) {
            // The prepay request is sent only when WeChat is installed. Otherwise the dialog is
            // closed and a failure toast is shown.
            if (wxApi.isWXAppInstalled()) {
                Log.e("RechargeActivitu", "微信注册成功");

                weixinBean b = new weixinBean();
                b.setSubject(bondBean.getData().getResultDesc());
                b.setOutTradeNo(bondBean.getData().getPayNumber());
                b.setTradeType("APP");
                // 金额转为分
                b.setFee((int) Math.round(bondBean.getData().getMoney() * 100.0));
                b.setOpenId("");
                b.setRecordType("" + bondBean.getData().getType());
                b.setOrigin(1);

                OkHttpUtils.postString()
                        .url(ApiUrls.wechatUnifiedOrderUrl)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(b))
                        .build()
                        .execute(new WechatPrepayCallback(this));

            } else {
                loadingUtils.dismissLoading();
                showToast("调用微信失败");
            }

        } else {
            loadingUtils.dismissLoading();
            showToast("调用微信失败");
        }
    }

    @Override
    protected void onResume() {
        // The web view is resumed before the base class, and onPause likewise pauses it before the
        // base class.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // agentWeb stays null when loadWeb never ran, so it is checked before its lifecycle is
        // ended.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }

        // Pairs with the register call in initWithContext. EventBus keeps a reference to each
        // registered subscriber until it is unregistered.
        EventBus.getDefault().unregister(this);

        super.onDestroy();

    }

    /**
     * 按键事件先交给AgentWeb处理，未处理的返回键关闭当前页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb returns true when it used the key, such as a back press that steps back in the
        // page's history. In that case the activity does nothing more.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        // Only a back key the web view does not handle closes the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish(); //回退的时候销毁当前activity
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread. Any event type other than 2 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EvenBean event) {
        if (event.getType() == 2) {
            finish();
            Intent intent = new Intent(this, GoodsPurchasedActivity.class);
            intent.putExtra("url", ApiUrls.shoppingSuccessUrl + AppConfig.token);
            startActivity(intent);
        }
    }
}
