/*
 * Displays the page at ApiUrls.agreementUrl in an AgentWeb view below a top bar with a fixed
 * title. The web view is created once in initWithContext. The activity forwards resume, pause and
 * destroy to the web view's lifecycle, and offers key presses to it before handling Back itself.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

/**
 * 用户协议页。
 */

public class UserAgreementActivity extends BaseActivity {
    /**
     * Created in initWithContext; onResume and onPause use it without a null check, so it must
     * exist before the activity resumes.
     */
    private AgentWeb agentWeb;

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.web_layout)
    FrameLayout layout;

    @Override
    public void readExtras(Bundle res) {

    }

    @Override
    public void initData() {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_usera_greement;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "用户协议");

        // The web view fills layout, shows the default progress indicator, uses
        // agentweb_error_page for main-frame errors, applies strict security checks, asks before
        // opening other pages and intercepts unknown URLs, then loads the agreement page.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(ApiUrls.agreementUrl); //加载网页
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        // The web lifecycle is resumed before the activity's own onResume, and it is paused before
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
        // Destroy is forwarded only when the AgentWeb instance was created.
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys go to the web view first. If it consumes the key, the activity stays open;
        // otherwise Back finishes the activity.
        if (agentWeb.handleKeyEvent(keyCode, event)) {

            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        // Even after finish(), the key still goes to the superclass.
        return super.onKeyDown(keyCode, event);
    }
}
