/*
 * Explains business-card account withdrawal and forwards to the withdraw-method screen. Setup
 * reads the "tel" extra, and the button passes it on with from set to "xgcard", the same value
 * WithdrawDepositActivity tests for its source.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

public class XgCardWithDrawRemarkActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;

    private String tel;


    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xg_card_with_draw_remark;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "名片账户提现");
        // Null when the extra is absent; it is then passed on as null.
        tel = getIntent().getStringExtra("tel");

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.tv_gotoxgcard)
    void goxgcard() {
        Intent intent = new Intent();
        intent.setClass(this, SelectWithdrawActivity.class);
        intent.putExtra("from", "xgcard");
        intent.putExtra("tel", tel);
        startActivity(intent);

    }
}
