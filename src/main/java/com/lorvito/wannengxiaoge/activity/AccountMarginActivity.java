package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 保证金: the deposit (bond) and the hint "保证金不足20元，请充值" (AccountMarginCallback); 充值 opens
 * MarginActivity, 转移 MarginTransferActivty; the top bar's right text opens MarginDetailsActivity.
 */
public class AccountMarginActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.margin_describ_tv)
    TextView describTv;
    @BindView(R.id.margin_money_tv)
    TextView moneyTv;

    LoadingUtils loadingUtils;
    AccountBean accountBean;
    /** The income balance (incomeAccountAmount). */
    String balance = "0";
    /** The deposit. */
    double money;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_margin;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "保证金");
        topbar.setOnTopbarRightClickListener(new AccountMarginTopbarListener(this));
        loadingUtils = new LoadingUtils(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAccount();
    }

    final void loadAccount() {
        loadingUtils.show();
        String sign = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.get().url(ApiUrls.accountInfoChangeUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign)).tag(this).build()
                .execute(new AccountMarginCallback(this));
    }

    @OnClick({R.id.margin_recharge, R.id.margin_transfer})
    void click(View view) {
        switch (view.getId()) {
            case R.id.margin_recharge:
                Intent intent = new Intent(this, MarginActivity.class);
                intent.putExtra("money", money);
                startActivity(intent);
                break;
            case R.id.margin_transfer:
                if (money <= 0) {
                    showToast("暂无可转移的保证金");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("bond", String.valueOf(money));
                openActivity(MarginTransferActivty.class, bundle);
                break;
        }
    }
}
