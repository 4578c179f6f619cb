/*
 * Guide screen shown before the account screen. It shows the translation_account layout, and its
 * single next button, wired by the generated view binding, records that the guide was seen and
 * moves on to AccountActivity.
 */
package com.lorvito.wannengxiaoge.translation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.AccountActivity;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.utils.SpUtils;

/**
 * 引导页面-账本
 *
 */

public class TranslationAccountActivity extends BaseActivity {

    @BindView(R.id.transaccount_btn_next)
    Button transaccountBtnNext;

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void initWithContext(Context context) {

    }

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.translation_account;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Reached through AccountNextClickListener. It stores first_account as true, opens
     * AccountActivity, then finishes this guide so pressing back does not return to it.
     */
    @OnClick(R.id.transaccount_btn_next)
    public void onViewClicked() {
        SpUtils.put(this,"first_account",true);
        openActivity(AccountActivity.class);
        finish();
    }

}
