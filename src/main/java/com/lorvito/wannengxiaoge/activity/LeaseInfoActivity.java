/*
 * Shows the equipment detail page for one lease in an AgentWeb view, with a top bar whose left
 * button goes to LeaseInfoTopbarListener. readExtras builds the address by appending the "leaseId"
 * extra to ApiUrls.equipmentInfoUrl. loadWeb, called from initWithContext, loads whatever webUrl
 * holds at that moment: the bare base address unless readExtras has already replaced it. The web
 * view's lifecycle follows the activity's resume, pause and destroy.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class LeaseInfoActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.web_topline)
    View topLine;
    @BindView(R.id.lease_web_layout)
    FrameLayout layout;

    AgentWeb agentWeb;
    private String webUrl = ApiUrls.equipmentInfoUrl;
    private WebChromeClient chromeClient = new LeaseInfoChromeClient(this);
    private WebViewClient webViewClient = new LeaseInfoWebViewClient(this);
    private String leaseId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lease;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "装备中心");

        topbar.setOnTopbarLeftClickListener(new LeaseInfoTopbarListener(this));

        loadWeb();

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void readExtras(Bundle bundle) {
        // A missing extra gives null, and string concatenation then appends the text "null" to the
        // address.
        leaseId = bundle.getString("leaseId");
        webUrl = ApiUrls.equipmentInfoUrl + leaseId;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {

    }

    private void loadWeb() {
        // Same configuration as the lease page: default progress bar, error layout, strict
        // security check, and a prompt before another app is opened.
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

    @Override
    protected void onResume() {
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
        // Skips the web teardown if agentWeb was never created. There is no EventBus subscription
        // here to remove.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 按键事件先交给AgentWeb处理，未处理的返回键关闭当前页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // True when AgentWeb consumed the key, for example to go back a page in its own history.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        // A back key the web view does not consume closes the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish(); //回退的时候销毁当前activity
        }
        return super.onKeyDown(keyCode, event);
    }
}
