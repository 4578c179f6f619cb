/*
 * Lets the user top up a service deposit. The amount typed into money_tv goes to the server by one
 * of two routes. Four pay-type buttons set payType, and the pay button sends payType 3 to the
 * balance-pay endpoint and every other value to the deposit-pay endpoint. Each request is signed
 * with the current token, and its response goes to a callback object that holds this activity.
 * Account info is re-queried on every resume. payWeixin builds a WeChat order from the fields of
 * bondInfo, and payAlipay signs Alipay order params and starts payment on a background thread. The
 * screen stays registered on EventBus until onDestroy, so a finish event can close it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.EnvUtils;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.DescribeAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.bean.BondPayBean;
import com.lorvito.wannengxiaoge.bean.Describe;
import com.lorvito.wannengxiaoge.bean.LableDetailsEventBean;
import com.lorvito.wannengxiaoge.bean.weixinBean;
import com.lorvito.wannengxiaoge.intoBean.BalanceBean;
import com.lorvito.wannengxiaoge.utils.AlipayUtils;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.EditTextUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 保证金充值
 */

public class MarginActivity extends BaseActivity {


    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.margin_rv_describe)
    RecyclerView rvDescribe;
    @BindView(R.id.top_line)
    View topLine;

    /**
     * 充值金额输入框
     */
    @BindView(R.id.money_tv)
    EditText money_tv;
    @BindView(R.id.bond_tv)
    TextView bond_tv;

    /**
     * 支付方式
     */
    @BindView(R.id.margin_rb_income)
    RadioButton rbIncome;
    @BindView(R.id.margin_rb_alipay)
    RadioButton rbAlipy;
    @BindView(R.id.margin_rb_wechat)
    RadioButton rbWechat;
    @BindView(R.id.margin_account_rb)
    RadioButton rbAccount;

    @BindView(R.id.ll_agreement)
    LinearLayout ll_agreement;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.pay_bt)
    Button pay_bt;

    // 点击查看协议
    @OnClick(R.id.ll_agreement)
    void agreement() {
        openActivity(AgencyAgreementActivity.class);
    }

    // 选择支付方式
    @OnClick(R.id.margin_rb_income)
    void income() {
        // Each pay-type handler clears all four buttons first, so only the tapped one is left
        // checked.
        resetPayTypeChecks();
        rbIncome.setChecked(true);
    }

    @OnClick(R.id.margin_rb_alipay)
    void alipay() {
        resetPayTypeChecks();
        rbAlipy.setChecked(true);
        // Any payType other than 3 makes pay_bt call submitBondPay instead of payByBalance.
        payType=1;
    }

    @OnClick(R.id.margin_rb_wechat)
    void wechat() {
        resetPayTypeChecks();
        rbWechat.setChecked(true);
        payType=2;
    }

    @OnClick(R.id.margin_account_rb)
    void account() {
        resetPayTypeChecks();
        rbAccount.setChecked(true);
        payType=3;
    }
    /**
     * 点击支付按钮
     */

    @OnClick(R.id.pay_bt)
    void pay_bt() {
        // Only emptiness is checked here, after trimming, so input of only spaces shows this
        // toast.
        if (TextUtils.isEmpty(money_tv.getText().toString().trim())) {
            showToast("请选择充值金额");
        } else {
            // 如果是余额支付
            if (payType == 3) {
                payByBalance();
            } else {
                // 第三方支付
                submitBondPay();
            }
        }
    }

    private static final int PAY_TYPE_ALIPAY = 0x01;
    private static final int PAY_TYPE_WECHAT = 0x02;

    private void resetPayTypeChecks() {
        rbAlipy.setChecked(false);
        rbIncome.setChecked(false);
        rbWechat.setChecked(false);
        rbAccount.setChecked(false);
    }

    private DescribeAdapter describeAdapter;
    private ArrayList<Describe> describeList = new ArrayList<>();


    // 支付方式：支付宝 1，微信 2，余额 3
    int payType = 3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 设置支付宝沙箱支付环境
        EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_margin;
    }

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public void initWithContext(Context context) {
        // This registration is paired with the unregister in onDestroy, and onEventMainThread
        // receives events only between the two.
        EventBus.getDefault().register(this);
        CommonUtils.initTopbar(this, topbar, "保证金充值");
        // The extra defaults to 0 when absent; the requests in this class send the text of
        // money_tv, not this value.
        money = getIntent().getDoubleExtra("money", 0);
        EditTextUtils.limitDecimalPlaces(money_tv);
        // Five fixed description lines fill the list shown by the recycler view.
        describeList.add(new Describe("为保证您的服务质量，我们需要收取保证金。"));
        describeList.add(new Describe("保证金缴纳6个月后可提现。"));
        describeList.add(new Describe("保证金大于20元，可承接家庭服务普通订单。"));
        describeList.add(new Describe("保证金大于100元，可承接家庭服务高端订单。"));
        describeList.add(new Describe("保证金大于1000元，可承接企业工程项目订单。"));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvDescribe.setLayoutManager(manager);
        describeAdapter = new DescribeAdapter(R.layout.description_layout,
                describeList);
        rvDescribe.setAdapter(describeAdapter);
        // submitBondPay, payByBalance and payWeixin call show or dismiss on loadingUtils, so they
        // need this line to have run first.
        loadingUtils = new LoadingUtils(this);
        money_tv.addTextChangedListener(new MoneyTextWatcher(this));

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    String nonceStr, prepayId, partnerId;

    String timeStamp, packageValue, sign, appId;

    // 传入的金额
    private double money;

    String payOrderNo = null;

    String orderNo = null;

    // 微信支付api
    IWXAPI wxApi;

    private boolean isAgreed = true;


    /**
     * 描述：保证金充值.
     */
    private void submitBondPay() {
        loadingUtils.show();
        // The signature covers "&token=" plus the current token, and the same token is also sent
        // as a header keyed by AppConfig.userId.
        String signData = SignUtils.signData("&token=" + AppConfig.token);
        BondPayBean bondPayBean = new BondPayBean();
        bondPayBean.setSignData(signData);
        // The amount is sent as the raw text of the field, not as a parsed number.
        bondPayBean.setMoney(money_tv.getText().toString());
        LogUtils.logDebug("保证金————" + new Gson().toJson(bondPayBean));
        // Nothing in this method dismisses the loading indicator it showed; the response goes to
        // MarginBondInfoCallback.
        OkHttpUtils.postString().url(ApiUrls.bondPayUrl)
                .addHeader(AppConfig.userId, AppConfig.token)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bondPayBean)).build().execute(new MarginBondInfoCallback(MarginActivity.this));
    }

    // 保证金信息
    BondBean bondInfo;

    CustomDialog chargeHelper;

    private CustomDialog tipDialog;

    /**
     * 描述：微信充值.
     */
    final void payWeixin() {
        // When isFastClick returns false, the method does nothing at all, not even dismissing the
        // loading indicator.
        if (CommonUtils.isFastClick()) {
            if (!TextUtils.isEmpty(money_tv.getText().toString())) {

                // 校验输入的金额是否为数字且不为负数
                try {
                    // Parsing only checks the input: "12.5" passes, "-1" gets the below-zero
                    // toast, and "abc" throws and is caught below. The fee sent later comes from
                    // bondInfo, not from this value.
                    double payMoney = Double.parseDouble(money_tv.getText().toString());
                    if (payMoney < 0) {
                        showToast("单笔交易不少于0元");
                        loadingUtils.dismiss();
                        return;
                    }
                } catch (Exception e) {
                    showToast("请输入数字，不要包含其他字符");
                    loadingUtils.dismiss();
                    return;
                }

                // The API object is created and the app id registered before the installation
                // check below.
                wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",
                        true);
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
                if (null != wxApi) {
                    // 判断是否安装了微信
                    if (wxApi.isWXAppInstalled()) {
                        Log.e("RechargeActivitu", "微信注册成功");
                        weixinBean weixin = new weixinBean();

                        weixin.setSubject(bondInfo.getData().getResultDesc());
                        weixin.setOutTradeNo(bondInfo.getData().getPayNumber());
                        weixin.setTradeType("APP");
                        // The amount is multiplied by 100 and rounded rather than cast. For
                        // example, 0.29 * 100 is 28.999999999999996 in double arithmetic: a cast
                        // gives 28, while Math.round gives 29.
                        weixin.setFee((int) Math.round(bondInfo.getData().getMoney() * 100));
                        weixin.setOpenId("");
                        weixin.setRecordType(bondInfo.getData().getType() + "");
                        weixin.setOrigin(1);
                        OkHttpUtils.postString().url(ApiUrls.wechatUnifiedOrderUrl).mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(weixin)).build()
                                .execute(new WechatPayCallback2(this));

                    } else {
                        loadingUtils.dismiss();
                        showToast("调用微信失败");
                    }
                } else {
                    loadingUtils.dismiss();
                    showToast("调用微信失败");
                }
            } else {
                showToast("请输入充值金额");
                loadingUtils.dismiss();
            }
        }
    }


    // ****************************************************支付宝********************************
    /**
     * 描述：支付宝支付.
     *
     */
    final void payAlipay() {

        // rsa2 is true whenever RSA2_PRIVATE has any characters. That one flag chooses both the
        // sign type passed into the order params and the key used to sign them.
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        Map<String, String> params = AlipayUtils.buildOrderParams(APPID, rsa2);
        String orderParam = AlipayUtils.buildQueryString(params);

        String sign = AlipayUtils.signOrderParams(params, rsa2 ? RSA2_PRIVATE : RSA_PRIVATE);

        // The signed order string is the query string and the signature joined by "&".
        final String orderInfo = orderParam + "&" + sign;

        // 在子线程中调起支付宝支付
        AlipayPayRunnable alipayRunnable = new AlipayPayRunnable(this, orderInfo);
        // The Alipay SDK payment call blocks, so it runs on a new thread instead of the main
        // thread.
        new Thread(alipayRunnable).start();
    }


    public static final String APPID = "YOUR_ALIPAY_APP_ID";
    public static final String PARTNER = "YOUR_ALIPAY_PARTNER_ID";
    public static final String SIGN_PREFIX = "";
    // merchant私钥，pkcs8格式
    // 如下私钥，RSA2_PRIVATE 或者 RSA_PRIVATE 只需要填入一个
    // 如果商户两个都设置了，优先使用 RSA2_PRIVATE
    public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";
    public static final String RSA_PRIVATE = "";


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 查询账户信息
        queryBondInfo();
    }

    Dialog loadingDialog;

    LoadingUtils loadingUtils;

    /**
     * The field is nulled after dismissing, so the next showLoading builds a fresh dialog. A
     * dialog that exists but is hidden is left in place.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * With no dialog, one is created and shown. A hidden existing dialog is shown again, and a
     * visible one is left alone.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            createLoadingDialog();
        }
        else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void createLoadingDialog() {
        loadingDialog = new AlertDialog.Builder(this, R.style.CustomDialog).create();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        // The content view is set after show(), because an AlertDialog installs its own content
        // when first shown and would replace a view set earlier.
        loadingDialog.setContentView(R.layout.loading_process_dialog_anim1);
    }

    /**
     * payHandler passes this activity to PayResultHandler. uiHandler binds to the looper of the
     * thread that builds the activity, which is the main thread.
     */
    Handler payHandler = new PayResultHandler(this);

    Handler uiHandler = new Handler();

    /**
     * 查询账户信息
     */
    private void queryBondInfo() {
        String signData = SignUtils.signData("&token=" + AppConfig.token);
        // Unlike the POST calls, the signed data goes as query parameters on a GET. The token
        // header is the same, and the reply goes to AccountInfoCallback3.
        OkHttpUtils.get()
                .url(ApiUrls.accountInfoChangeUrl)
                .addHeader(AppConfig.userId, AppConfig.token)
                .params(CommonUtils.buildParams(signData)).build()
                .execute(new AccountInfoCallback3(MarginActivity.this));
    }

    //获取账户返回数据
    AccountBean accountInfo;

    /**
     * 响应接收到的对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LableDetailsEventBean eventBean) {
        // Only events whose finish flag is set close the screen; all others are ignored.
        if (eventBean.isFinish()) {
            finish();
        }
    }

    /**
     * 描述：余额支付，支付保证金.
     */
    private void payByBalance() {
        loadingUtils.show();
        BalanceBean balanceBean = new BalanceBean();
        String signData = SignUtils.signData("&token=" + AppConfig.token);

        balanceBean.setSignData(signData);
        balanceBean.setPayType("2");
        balanceBean.setMoney(money_tv.getText().toString());

        OkHttpUtils.postString().url(ApiUrls.bondBalancePayUrl)
                .addHeader(AppConfig.userId, AppConfig.token)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(balanceBean)).tag(this).build()
                .execute(new TipResultCallback(MarginActivity.this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in initWithContext, so the bus no longer holds the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
