/*
 * Shows a web page in an AgentWeb view inside the web_view container, with the title and address
 * taken from intent extras, and adds payment, file upload and exit handling around it. readExtras
 * must run before initWithContext, which registers for EventBus events, builds the web view and
 * loads the URL; onDestroy undoes the registration. A finish event reloads the page with a flag,
 * and a file chooser result is fed back to the page's pending callback. The back key either steps
 * back in the page or leaves, and type-1 launches are routed to the login or main screen based on
 * the stored user.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.bean.LableDetailsEventBean;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.bean.weixinBean;
import com.lorvito.wannengxiaoge.dao.BaseDao;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.FileUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.ProgressLoading;
import com.lorvito.wannengxiaoge.utils.SpUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebActivity extends BaseActivity{
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.web_view)
    FrameLayout webView;
    @BindView(R.id.web_topline)
    View topLine;
    private String title;
    private String url;
    AgentWeb agentWeb;
    private PopupWindow loadingPopup;
    /**
     * Both clients are created with the activity at construction, before initWithContext, and the
     * same instances are reused when the web view is rebuilt on a finish event.
     */
    private WebViewClient webViewClient = new WebViewClientImpl(this);
    private WebChromeClient webChromeClient = new AgentWebChromeClient(this);
    BaseDao<UserData> userDao;
    LoadingUtils loadingUtils;
    String requestUrl;
    /**
     * Marks the file chooser's result in onActivityResult; results with any other request code are
     * ignored there.
     */
    private static final int fileChooserRequestCode = 10000;
    ValueCallback filePathCallback;
    /**
     * Stays 0 unless the launcher passes "webActivityType"; only the value 1 changes what the back
     * key does.
     */
    int webActivityType=0;
    BondBean payInfo;
    Handler handler = new Handler();
    /****************微信支付****************/
    IWXAPI wxApi;
    String appId,partnerId,prepayId,packageValue,nonceStr,timeStamp,sign;

    @Override
    public void readExtras(Bundle extras) {
        title=extras.getString("webTitle");
        url=extras.getString("webUrl");
        // Title and URL are read without defaults, so absent extras leave them null for the topbar
        // and the first load.
        webActivityType=extras.getInt("webActivityType",0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void initWithContext(Context context) {
        // Registration comes first so that a finish event can reach this activity; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);//EventBus订阅消息
        CommonUtils.initTopbar(this,topbar,title);
        loadingUtils = new LoadingUtils(this);
        topbar.setOnTopbarLeftClickListener(new WebBackListener(this));
        userDao = new BaseDao<>(this);
        loadingPopup = ProgressLoading.showPopWindow(this);
        // The same builder chain is repeated in onEventMainThread, so option changes must be made
        // in both places to keep the two views alike.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Shows the loading indicator before the GET to requestUrl, which carries the current token
     * under AppConfig.tokenKey. The request is tagged with this activity, and BondInfoCallback
     * handles the reply.
     */
    final void requestData(){
        loadingUtils.show();
        OkHttpUtils.get()
                .url(requestUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .tag(this)
                .build()
                .execute(new BondInfoCallback(this));
    }

    final void payWithWeixin() {
        // Payment proceeds only when CommonUtils.isFastClick() returns true; otherwise the call
        // does nothing.
        if(CommonUtils.isFastClick()){
            wxApi= WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            if (wxApi != null) {
                if (wxApi.isWXAppInstalled()) {
                    Log.e("RechargeActivitu","微信注册成功");

                    // The order body is built from payInfo, which must already hold data. Origin 1
                    // and trade type "APP" are fixed, and the record type is the numeric type as
                    // text, so 2 becomes "2".
                    weixinBean weixinBean=new weixinBean();
                    weixinBean.setSubject(payInfo.getData().getResultDesc());
                    weixinBean.setOutTradeNo(payInfo.getData().getPayNumber());
                    weixinBean.setTradeType("APP");
                    // Yuan to cents rounded to the nearest cent, for example 12.34 becomes 1234.
                    weixinBean.setFee((int)Math.round(payInfo.getData().getMoney()*100.0));
                    weixinBean.setOpenId("");
                    weixinBean.setRecordType(""+payInfo.getData().getType());
                    weixinBean.setOrigin(1);
                    // The order is posted as a JSON body, and WechatPayCallback handles the
                    // response.
                    OkHttpUtils.postString()
                            .url(ApiUrls.wechatUnifiedOrderUrl)
                            .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(weixinBean))
                            .build()
                            .execute(new WechatPayCallback(this));
                } else {
                    // Both failure paths dismiss the loading indicator and tell the user the
                    // payment app could not be called.
                    loadingUtils.dismiss();
                    showToast("调用微信失败");
                }
            } else {
                loadingUtils.dismiss();
                showToast("调用微信失败");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When AgentWeb consumes the key, for example by going back in page history, the
            // activity stays open.
            if (agentWeb.handleKeyEvent(keyCode, event)) {
            }else{
                // Only type-1 launches pick a next screen; every other type just finishes.
                if (webActivityType==1){
                    if(userDao.loadAll(UserData.class).size()==0){
                        startActivity(new Intent(this,LoginActivity.class));
                    }else{
                        // The first stored user supplies the token. Status 3, 7 or 8 together with
                        // a true stored isLogin flag leads to the main screen; anything else leads
                        // to login.
                        UserData userData=userDao.loadAll(UserData.class).get(0);
                        AppConfig.token=userData.getToken();
                        if ((userData.getStatus()==3||userData.getStatus()==7||userData.getStatus()==8)&&(Boolean)SpUtils.getValue(this,"isLogin",false)){
                            startActivity(new Intent(this, MainActivity.class));
                        }else{
                            startActivity(new Intent(this,LoginActivity.class));
                        }
                    }
                }
                finish();
            }
            // The back key is always consumed here, so super never sees it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // The web view is resumed, and in onPause paused, before the activity's own super call.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LableDetailsEventBean event) {
        // The rebuilt view loads the same URL with "?finished=1" appended, so a url ending in
        // /page ends in /page?finished=1.
        if (event.isFinish()) {
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setWebChromeClient(webChromeClient)
                    .setWebViewClient(webViewClient)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go(url + "?finished=1");
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // agentWeb is still null if initWithContext never ran.
        if (agentWeb!= null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the file chooser's result is handled, and only while a callback is waiting for it.
        if (requestCode == fileChooserRequestCode && filePathCallback != null) {
            Uri result = null;
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }
            // A cancelled pick, a missing Uri, or a Uri that cannot be turned into a path all
            // answer null, so the page's upload ends instead of waiting.
            if (result == null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            } else {
                String path = FileUtils.getPathFromUri(this, result);
                if (TextUtils.isEmpty(path)) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                } else {
                    // The picked item is returned as a file Uri: as an array from Lollipop on, and
                    // as a single Uri before that. The callback is cleared in every branch, so it
                    // is answered once.
                    Uri uri = Uri.fromFile(new File(path));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Uri[] uris = new Uri[]{uri};
                        filePathCallback.onReceiveValue(uris);
                    } else {
                        filePathCallback.onReceiveValue(uri);
                    }
                    filePathCallback = null;
                }
            }
        }
    }
}
