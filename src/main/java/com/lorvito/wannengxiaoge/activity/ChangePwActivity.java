/*
 * Shows the account-and-security menu with a titled top bar and two rows. One row opens
 * ForgetActivity with a bundle whose "type" is "2". The other row opens ResignActivity with no
 * extras.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

public class ChangePwActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.dimission_layout)
    RelativeLayout outLayout;

    private int statusCode = 0;
    private boolean flag = false;

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pw;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        // The top bar is set up through the shared helper, with this activity as context and
        // "账户与安全" as the title.
        CommonUtils.initTopbar(this,topbar,"账户与安全");
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick(R.id.change_pw_layout)
    void changePw(){
        Bundle bundle = new Bundle();
        // Passed as the string "2", not as an int, so ForgetActivity must read it with getString.
        bundle.putString("type", "2");
        openActivity(ForgetActivity.class, bundle);
    }

    @OnClick(R.id.dimission_layout)
    void dimission(){
        openActivity(ResignActivity.class);
    }

}
