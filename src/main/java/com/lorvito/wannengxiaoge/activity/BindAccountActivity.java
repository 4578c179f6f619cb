/*
 * Loads the account info with a signed GET on creation and again after a binding screen reports
 * success. The reply fills one of two field pairs, and current() prefers the first pair. A tap
 * either returns the shown account to the caller with result 1 or 2, or opens a binding screen
 * whose matching result triggers a reload carrying the same code.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 提现账户: the bound bank card and Alipay account (accountInfoChangeUrl). Tapping a bound one returns it
 * to SelectWithdrawActivity (result 1 bank card, 2 Alipay, with "data"); the add / edit rows open
 * BindBankActivity and BindAlipayActivity. BindAccountCallback / BindAccountCallback2 fill the rows.
 */
public class BindAccountActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.add_layout_bank)
    LinearLayout layoutBank;
    @BindView(R.id.have_layout_bank)
    LinearLayout layoutHaveBank;
    @BindView(R.id.add_layout_alipay)
    LinearLayout layoutAlipay;
    @BindView(R.id.have_layout_alipay)
    LinearLayout layoutHaveAlipay;
    @BindView(R.id.bank_name)
    TextView bankNameTv;
    @BindView(R.id.bank_content)
    TextView bankContent;
    @BindView(R.id.alipay_content)
    TextView alipayContent;
    @BindView(R.id.empty_view)
    EmptyView emptyView;

    /** BindAccountCallback's names. */
    AccountBean account;
    /**
     * current() returns this when set, else accountData; both may still be null before a reply
     * arrives.
     */
    AccountBean.DataBean selectedAccountData;
    /** BindAccountCallback2's names. */
    AccountBean accountBean;
    AccountBean.DataBean accountData;

    /**
     * Phone number passed on to both binding screens; null when the caller gave no "tel" extra.
     */
    String tel;
    String from;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "提现账户");
        tel = getIntent().getStringExtra("tel");
        from = getIntent().getStringExtra("from");
        // The loading state stays until BindAccountCallback answers.
        emptyView.showLoading();
        // 0 is neither 1 nor 2, so this first load hands nothing back.
        loadAccount(0);
    }

    /** resultCode 1 / 2: after binding, hand the new account back to the caller. */
    final void loadAccount(int resultCode) {
        // The signature covers only the token string; the same token also goes in the header.
        String sign = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.get().url(ApiUrls.accountInfoChangeUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign)).tag(this).build()
                .execute(new BindAccountCallback(this, resultCode));
    }

    private AccountBean.DataBean current() {
        // Falls back to the second pair, so either callback's result can be returned or edited.
        return selectedAccountData != null ? selectedAccountData : accountData;
    }

    @OnClick({R.id.add_layout_bank, R.id.have_layout_bank, R.id.add_layout_alipay, R.id.have_layout_alipay,
            R.id.edit_bind_account, R.id.edit_alipy_account})
    void click(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.have_layout_bank:
                intent = new Intent();
                // If neither bean is set yet, the caller receives a null "data" extra.
                intent.putExtra("data", current());
                setResult(1, intent);
                finish();
                break;
            case R.id.have_layout_alipay:
                intent = new Intent();
                intent.putExtra("data", current());
                setResult(2, intent);
                finish();
                break;
            case R.id.add_layout_bank:
            case R.id.edit_bind_account:
                intent = new Intent(this, BindBankActivity.class);
                intent.putExtra("tel", tel);
                // type 3 makes BindBankActivity come back here with the new card instead of going
                // on to CashActivity.
                intent.putExtra("type", 3);
                // Existing details prefill the form; without them BindBankActivity starts from a
                // new empty bean.
                if (current() != null) intent.putExtra("data", current());
                // Request 1 pairs with the requestCode 1 / resultCode 1 check in onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.add_layout_alipay:
            case R.id.edit_alipy_account:
                intent = new Intent(this, BindAlipayActivity.class);
                intent.putExtra("tel", tel);
                // No "data" extra is passed, so the Alipay form starts empty even when an account
                // exists.
                startActivityForResult(intent, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a card or Alipay account was bound: reload and hand it back (1 bank card, 2 Alipay)
        if (requestCode == 1 && resultCode == 1) {
            loadAccount(1);
        } else if (requestCode == 2 && resultCode == 2) {
            loadAccount(2);
        }
    }
}
