/*
 * Static screen showing the deposit agreement text from a string resource under a topbar;
 * BaseActivity sets the layout and binds both views before initWithContext runs.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

/** 保证金协议: the deposit agreement MarginActivity's agreement row opens. */
public class AgencyAgreementActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.agreement_content)
    TextView contentTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_agreement;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "保证金协议");
        // The text comes wholly from resources, so no request is made.
        contentTv.setText(R.string.agency_agreement_text);
    }
}
