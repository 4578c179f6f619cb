package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.bean.TeamBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

/**
 * 我的钱包: balance (可提现), pending (待入账, LengMoneyActivity), withdrawal frozen amount, deposit
 * (保证金, "请充值" below 20), income details, withdrawal records and the withdraw button.
 * Described by AccountInfoCallback2, AccountTeamCallback, AccountCardCallback and the Account*ClickListener
 * bindings; opened from MineFragment (top_wallet / mine_layout_wallet) or TranslationAccountActivity.
 */
public class AccountActivity extends BaseActivity {
    @BindView(R.id.account_balance_tv)
    TextView balanceTv;
    @BindView(R.id.leng_amount_tv)
    TextView leng_amount_tv;
    @BindView(R.id.account_withdrawal_amount_tv)
    TextView withdrawalAmountTv;
    @BindView(R.id.account_cash_deposit_tv)
    TextView cashDepositTv;
    @BindView(R.id.account_express_tv)
    TextView expressTv;
    @BindView(R.id.drawer_layout_xgcard)
    View drawer_layout_xgcard;
    @BindView(R.id.empty_view)
    EmptyView emptyView;

    AccountBean accountBean;
    TeamBean teamBean;
    String money = "0";
    String tel;
    boolean needRefresh = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public void initWithContext(Context context) {
        emptyView.setOnClickListener(new AccountClickListener(this));
        emptyView.showLoading();
        requestTeam();
        requestCard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // back from a withdrawal, a deposit payment or a new bound card: show the current amounts
        requestBalance();
    }

    /** Account amounts (accountInfoChangeUrl), shown by AccountInfoCallback2. */
    final void requestBalance() {
        String sign = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.get().url(ApiUrls.accountInfoChangeUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign)).tag(this).build()
                .execute(new AccountInfoCallback2(this));
    }

    private void requestTeam() {
        String sign = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.post().url(ApiUrls.suppliersInfoUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign)).tag(this).build()
                .execute(new AccountTeamCallback(this));
    }

    private void requestCard() {
        BaseRequestVo vo = new BaseRequestVo();
        vo.setSignData(SignUtils.sign("&token=" + AppConfig.token));
        OkHttpUtils.postString().url(ApiUrls.getXgCardUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this).build()
                .execute(new AccountCardCallback(this));
    }

    /** 提现: the withdrawal screen with the balance and the phone for the SMS code. */
    @OnClick(R.id.account_cash)
    void cash() {
        Intent intent = new Intent(this, SelectWithdrawActivity.class);
        intent.putExtra("tel", tel);
        intent.putExtra("from", "mine");
        intent.putExtra("money", money);
        startActivity(intent);
    }

    /** 待入账明细. */
    @OnClick(R.id.drawer_layout_leng)
    void drawer_layout_leng() {
        openActivity(LengMoneyActivity.class);
    }

    /** 保证金. */
    @OnClick(R.id.account_margin)
    void margin() {
        openActivity(AccountMarginActivity.class);
    }

    /** The card's income entry (hidden by AccountCardCallback). */
    @OnClick(R.id.drawer_layout_xgcard)
    void xgcard() {
        Intent intent = new Intent(this, SelectWithdrawActivity.class);
        intent.putExtra("tel", tel);
        intent.putExtra("from", "xgcard");
        startActivity(intent);
    }

    @OnClick({R.id.account_back, R.id.account_income, R.id.account_record, R.id.account_bind})
    void click(View view) {
        switch (view.getId()) {
            case R.id.account_back:
                finish();
                break;
            case R.id.account_income:
                openActivity(IncomeDetailActivity.class);
                break;
            case R.id.account_record:
                Intent intent = new Intent(this, WithdrawDepositActivity.class);
                intent.putExtra("from", "mine");
                startActivity(intent);
                break;
            case R.id.account_bind:
                Intent bind = new Intent(this, BindAccountActivity.class);
                bind.putExtra("tel", tel);
                bind.putExtra("from", "mine");
                startActivity(bind);
                break;
        }
    }
}
