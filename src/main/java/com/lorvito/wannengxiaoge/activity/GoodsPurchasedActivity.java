/*
 * Shows a web page from the "url" extra inside an AgentWeb view placed in the lease_web_layout
 * frame. initWithContext reads the URL, hooks the top bar's back button and builds the web view,
 * which then forwards resume, pause and destroy to AgentWeb's lifecycle. Back presses go to the
 * web page's history first.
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
import com.lorvito.wannengxiaoge.view.Topbar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class GoodsPurchasedActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.lease_web_layout)
    FrameLayout layout;
    @BindView(R.id.web_topline)
    View topLine;
    AgentWeb agentWeb;
    /**
     * Replaced in initWithContext by the extra, which is null when the extra is absent.
     */
    private String url = "";

    @Override
    public void readExtras(Bundle savedInstanceState) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_purchased;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        url = getIntent().getStringExtra("url");
        topbar.setOnTopbarLeftClickListener(new PurchasedTopbarBackListener(this));
        initAgentWeb();
    }

    /**
     * Built with the field initialisers, before initWithContext hands them to AgentWeb.
     */
    private WebChromeClient chromeClient = new PurchasedWebChromeClient(this);
    private WebViewClient webViewClient = new PurchasedWebViewClient(this);

    private void initAgentWeb() {
        // Strict security checks, a prompt before opening another app, and interception of unknown
        // URL schemes; the error layout replaces the page when the main frame fails.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(chromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    protected void onResume() {
        // The web view resumes before the activity's own onResume, and pauses before its onPause.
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
        // Null check guards against initAgentWeb never having run.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, so Back steps through page history; once it returns false
        // for Back the activity finishes.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
    }

}
