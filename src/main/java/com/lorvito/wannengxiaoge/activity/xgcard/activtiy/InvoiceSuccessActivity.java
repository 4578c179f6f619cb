/*
 * Shows the invoice request success screen. getLayoutId supplies its layout, and initWithContext
 * sets the top bar title to 申请成功. The history link opens InvoiceHistoryActivity and closes this
 * page.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

//发票申请成功页面
public class InvoiceSuccessActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_success;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this,topbar,"申请成功");
    }

    @OnClick(R.id.tv_history)
    void history(){
        startActivity(new Intent(this,InvoiceHistoryActivity.class));
        // Finishing here takes the success page off the back stack, so Back from the history list
        // skips it.
        finish();
    }

    @Override
    public void onClick(View v) {

    }
}
