/*
 * Runs the withdrawal screen, where the user enters an amount, confirms it with an SMS code and
 * submits a withdrawal request. initWithContext fills the help list, shows the balance passed in
 * the intent and starts two GET requests, for account data and for bank details, whose callback
 * objects receive the results. cash() checks the amount against accountData, then opens the
 * identity dialog, whose listener gets this activity and can reach sendSmsCode() and
 * requestWithdraw(). onViewClicked and onActivityResult send the user to other screens and reload
 * the account data when the bank-binding screen returns a refresh flag.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.RequestXgWithdrawApplyVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.DescribeAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.bean.Describe;
import com.lorvito.wannengxiaoge.bean.SMSBean;
import com.lorvito.wannengxiaoge.dialog.VerifyIdentityDialog;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.EditTextUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.utils.SpanUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description :提现界面
 */

public class CashActivity extends BaseActivity {
    @BindView(R.id.account_img_back)
    ImageView account_img_back;
    @BindView(R.id.account_tv_income)
    TextView account_tv_income;
    @BindView(R.id.branch_tv)
    TextView branchTv;
    @BindView(R.id.card_tv)
    TextView cardTv;
    @BindView(R.id.cash_tv_submit)
    TextView cashTvSubmit;
    /**
     * Adapter over describeList; it is built once in initDescribe() and then only holds the three
     * fixed help texts.
     */
    private DescribeAdapter describeAdapter;
    @BindView(R.id.cash_rv_describe)
    RecyclerView describeRv;
    @BindView(R.id.cash_edt_money)
    EditText edtMoney;
    /**
     * Trimmed amount text that requestWithdraw() reads from edtMoney just before it sends the
     * request.
     */
    private String money;
    /**
     * SMS code that requestWithdraw() both signs and sends; no method in this class assigns it, so
     * it must be set before requestWithdraw() runs.
     */
    String code;

    /**
     * Created on the first valid submit and reused after that, so phone, code and listener are
     * reset each time it is shown.
     */
    VerifyIdentityDialog verifyDialog;
    /**
     * Balance text from the intent, used only for display; cash() validates against the amount in
     * accountData instead.
     */
    private String incomeAmount;
    private String phone;
    @BindView(R.id.cash_layout_bind)
    RelativeLayout layoutBind;
    CustomDialog helper;

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.cash_tv_most)
    TextView tvMostCash;

    private ArrayList<Describe> describeList = new ArrayList<>();

    /**
     * Sent to BindBankActivity as the "data" extra when it is not null, so the binding screen can
     * start from the current bank details.
     */
    AccountBean.DataBean bankData = null;
    /**
     * Must hold non-null data before cash() will compare amounts; until then each submit shows a
     * wait message and calls loadAccountInfo() again.
     */
    AccountBean accountData = null;
    /** AccountInfoCallback / CashBalanceCallback keep their answer here. */
    AccountBean accountBean = null;
    boolean flag = false;

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        initDescribe();
        // The balance label shows "可提现金额" in cash_canraised and then the amount plus "元" in
        // colorAccent, both at 14 with the size-in-dp flag; for an extra of "35.50" it reads
        // "可提现金额35.50元".
        incomeAmount = getIntent().getStringExtra("incomeAccountAmount");
        EditTextUtils.limitDecimalPlaces(edtMoney);
        phone = getIntent().getStringExtra("tel");
        tvMostCash.setText(new SpanUtils().append("可提现金额")
                .setFontSize(14, true)
                .setForegroundColor(ContextCompat.getColor(this, R.color.cash_canraised))
                .append(incomeAmount + "元").setFontSize(14, true).setForegroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                .create());

        // Both requests are started without waiting for each other, so the account data and the
        // bank details can arrive in either order.
        loadAccountInfo();
        requestBankInfo();
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick(R.id.cash_tv_submit)
    void cash() {

        LogUtils.logDebug(edtMoney.getText().toString() + "");
        // The empty check comes first so that Double.valueOf is never handed "" in the comparisons
        // below.
        if (edtMoney.getText().toString().equals("")) {
            CashActivity.this.showToast("请输入提现金额");
        } else if (accountData == null || accountData.getData() == null) {
            CashActivity.this.showToast("账户信息加载中，请稍后再试");
            loadAccountInfo();
        } else if (Double.valueOf(edtMoney.getText().toString()) > Double.valueOf(accountData.getData().getIncomeAccountAmount() == null ? "0" : accountData.getData().getIncomeAccountAmount())) {
            CashActivity.this.showToast("您的余额小于提现金额");
        } else if (Double.valueOf(edtMoney.getText().toString()) < 2) {
            CashActivity.this.showToast("提现金额不得少于2元！");
        } else {
            if (verifyDialog == null) {
                verifyDialog = new VerifyIdentityDialog(this, R.style.Custom_Dialog);
            }
            verifyDialog.show();
            // The phone, the code reset and the new listener are applied on every submit, so a
            // reused dialog never keeps the code or listener from an earlier attempt.
            verifyDialog.setPhone(phone);
            verifyDialog.clearCode();
            verifyDialog.setListener(new CashVerifyIdentityListener(this));
        }


    }


    final void requestWithdraw() {
        money = edtMoney.getText().toString().trim();
        // Only the token and the code are signed; the amount is in the JSON body but not in the
        // signed string.
        String params = "&token=" + AppConfig.token + "&code=" + code;
        String sign = SignUtils.sign(params);
        RequestXgWithdrawApplyVo bean = new RequestXgWithdrawApplyVo();
        bean.setMoney(Double.valueOf(money));
        bean.setCode(code);
        bean.setSignData(sign);
        // The PUT carries the JSON body and the token header and is tagged with this activity, so
        // OkHttpUtils can cancel it by that tag.
        OkHttpUtils.put()
                .url(ApiUrls.aygWithdrawApplyUrl)
                .addHeader(AppConfig.TOKEN_HEADER, AppConfig.token)
                .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean)))
                .tag(this)
                .build()
                .execute(new CashWithdrawCallback(this));
    }


    private void requestBankInfo() {
        // The same token-only signed string is built in loadAccountInfo(); CommonUtils.buildParams
        // turns the signature into the query parameters.
        String params = "&token=" + AppConfig.token;
        String sign = SignUtils.sign(params);
        OkHttpUtils.get().url(ApiUrls.withdrawMoneyUrl).addHeader(AppConfig.TOKEN_HEADER, AppConfig.token).params(CommonUtils.buildParams(sign)).build()
                .execute(new CashBalanceCallback(CashActivity.this));
    }

    @OnClick({R.id.account_img_back, R.id.account_tv_income,R.id.cash_layout_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_img_back:
                finish();
                break;
            case R.id.account_tv_income:
                openActivity(WithdrawDepositActivity.class);
                break;
            case R.id.cash_layout_bind:

                // Type 2 and request code 1 go to BindBankActivity; onActivityResult below checks
                // only the result code, not this request code.
                Intent intent = new Intent(this,BindBankActivity.class);
                intent.putExtra("tel", phone);
                intent.putExtra("type", 2);
                if (bankData != null) {
                    intent.putExtra("data", bankData);
                }
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Loads the account data that cash() relies on; submitting before this returns leaves
     * accountData null, and cash() then asks the user to wait and loads it again.
     */
    private void loadAccountInfo() {
        String params = "&token=" + AppConfig.token;
        String sign = SignUtils.sign(params);
        OkHttpUtils.get().url(ApiUrls.accountInfoChangeUrl).addHeader(AppConfig.TOKEN_HEADER, AppConfig.token).params(CommonUtils.buildParams(sign)).tag(this).build()
                .execute(new CashAccountInfoCallback(CashActivity.this));
    }

    /**
     * 发送验证码
     */
    final void sendSmsCode() {
        // Type 4 is signed as the number 4 in the string and sent as the text "4" in the body;
        // this request carries no token header and no tag.
        String params = "&phone=" + phone + "&type=" + 4;
        String sign = SignUtils.sign(params);
        SMSBean bean = new SMSBean();
        bean.setPhone(phone);
        bean.setType("4");
        bean.setSignData(sign);
        OkHttpUtils.postString()
                .url(ApiUrls.smsUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bean))
                .build()
                .execute(new SmsCodeCallback(CashActivity.this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 leads to a reload, and then only when the "cashrefresh" extra is
        // true; all other results leave the screen as it is.
        if (resultCode == 2) {
            //刷新数据
            boolean refresh = data.getBooleanExtra("cashrefresh", false);
            if (refresh) {
                LogUtils.logDebug("刷新账户信息数据————");
                loadAccountInfo();
            }
        }
    }

    private void initDescribe() {
        // The three fixed texts cover the 7-day settlement delay, the payout dates on the 9th,
        // 19th and 29th, and the 2-yuan fee, and they appear in this order.
        describeList.add(new Describe("每个订单完结后，维修款会进入“待结算金额”账户中，7天后自动转入“可提现余额”，方可进行提现。"));
        describeList.add(new Describe("“可提现余额”中的余额可以点击“提现”按钮申请提现，每月9号、19号、29号会进行打款（打款金额为截止至打款日前一天所申请的所有提现金额的总和，打款日当天所申请的提现将在下一个打款日进行打款），逢节假日顺延，5个工作日内到账。"));
        describeList.add(new Describe("每次提现系统将自动扣除2元手续费（绑定招商银行卡免收手续费）。"));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        describeRv.setLayoutManager(manager);
        describeAdapter = new DescribeAdapter(R.layout.description_layout, describeList);
        describeRv.setAdapter(describeAdapter);
    }

}
