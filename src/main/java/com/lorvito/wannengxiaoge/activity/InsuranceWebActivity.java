/*
 * Hosts a web page inside the web_layout frame using AgentWeb and ties the embedded browser to the
 * activity's lifecycle and back navigation. initWithContext builds the AgentWeb instance with the
 * two client fields and loads a fixed insurance page URL. onResume, onPause and onDestroy forward
 * to its web lifecycle. The back key and the web_left button both try in-page history first and
 * close the activity only when nothing is left to go back to. agentWeb is created in
 * initWithContext, and onResume, onPause, onKeyDown and click use it without a null check.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import org.greenrobot.eventbus.EventBus;

public class InsuranceWebActivity extends BaseActivity {

    @BindView(R.id.web_layout)
    FrameLayout layout;
    private AgentWeb agentWeb;
    @BindView(R.id.web_title)
    TextView titleTv;

    /**
     * Both clients receive this activity and are created at field initialisation, so they exist
     * before AgentWeb is built.
     */
    private WebViewClient webViewClient = new InsuranceWebViewClient(this);
    private WebChromeClient webChromeClient = new InsuranceWebChromeClient(this);


    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_web;
    }

    @Override
    public void initWithContext(Context context) {
        // The web view fills the frame and shows AgentWeb's default progress indicator. It uses
        // agentweb_error_page when the main frame fails to load, asks before opening other apps'
        // pages, and intercepts unknown URL schemes.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go("https://insurance.example/wxwap/" +
                        "channelId/YOUR_CHANNEL_ID/" +
                        "product/YOUR_PRODUCT_ID/" +
                        "sales/YOUR_SALES_ID/detail");

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        // The web view is resumed before the activity's own onResume and paused before its
        // onPause.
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
        EventBus.getDefault().unregister(this);
        // The null check covers the case where agentWeb was never created.
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first; for example, a back press with page history goes back one
        // page. Only an unhandled back key finishes the activity, and the call still falls through
        // to the superclass.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.web_left})
    void click(View view) {
        switch (view.getId()) {
            case R.id.web_left:
                // back() returns false when there is no page history, so the button then closes
                // the activity.
                if (!agentWeb.back()) {
                    finish();
                }
                break;
        }
    }

}
