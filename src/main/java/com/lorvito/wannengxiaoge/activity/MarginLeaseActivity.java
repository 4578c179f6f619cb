/*
 * Pays for a device lease by Alipay or WeChat. readExtras takes the amount, description, order
 * number and order type from the launching bundle. initWithContext registers for EventBus events,
 * sets the title and shows the amount. The two method handlers set selectedPayType, and pay_bt
 * reads it to choose which server endpoint gets a JSON order. Both paths fill the same weixinBean
 * fields from the extras and differ in trade type, endpoint, loading indicator and response
 * callback. The EventBus registration made in initWithContext is undone in onDestroy.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.LableDetailsEventBean;
import com.lorvito.wannengxiaoge.bean.weixinBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarginLeaseActivity extends BaseActivity {
    /**
     * Sent as the order subject on both payment paths.
     */
    public String resultDesc;
    /**
     * Sent as the out-trade number on both payment paths.
     */
    public String payNumber;
    @BindView(R.id.common_topbar)
    Topbar topbar;
    Dialog loadingDialog;
    @BindView(R.id.marginLease_rb_alipay)
    RadioButton rbAlipy;
    @BindView(R.id.marginLease_rb_wechat)
    RadioButton rbWechat;
    IWXAPI wxApi;
    private static final int PAY_TYPE_ALIPAY = 1;
    private String orderType;
    @BindView(R.id.mariginLease_money_tv)
    TextView tvMoney;
    LoadingUtils loadingUtils;
    /**
     * Order amount in yuan, parsed from the "money" extra, displayed by refreshMoney and
     * multiplied by 100 when sent.
     */
    private double amount;
    private int selectedPayType = 2; // 1 表示支付宝 2微信
    String spareText1;
    String spareText2;
    String spareText3;
    String spareText4;
    String spareText5;
    String spareText6;
    String spareText7;
    String spareText8 = null;

    /**
     * Runs on the main thread for each LableDetailsEventBean posted while this activity is
     * registered. When isFinish is true it opens MainActivity; this activity itself is not
     * finished here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LableDetailsEventBean eventBean) {
        if (eventBean.isFinish()) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public void readExtras(Bundle bundle) {
        // Double.parseDouble throws NumberFormatException for a non-numeric "money" extra and
        // NullPointerException when the extra is absent, so every caller must supply a number
        // here.
        amount = Double.parseDouble(bundle.getString("money"));
        resultDesc = bundle.getString("resultDesc");
        payNumber = bundle.getString("payNumber");
        orderType = bundle.getString("type");
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_margin_lease;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        // This registration pairs with the unregister in onDestroy; without it onEventMainThread
        // never receives events.
        EventBus.getDefault().register(this);
        CommonUtils.initTopbar(this, topbar, "设备租赁");
        loadingUtils=new LoadingUtils(MarginLeaseActivity.this);
        refreshMoney();
    }

    private void refreshMoney() {
        // String concatenation uses Double's default formatting, so 100 shows as "100.0" and 12.5
        // as "12.5".
        tvMoney.setText(amount+"");
    }

    @Override
    public void onClick(View view) {

    }

    /*****************
     * 确认支付
     *****************/
    @OnClick(R.id.marginLease_pay_bt)
    void pay_bt() {
        // Any value other than 1 goes to WeChat, including the default of 2 when the user never
        // taps a method.
        if (selectedPayType == PAY_TYPE_ALIPAY) {//请求支付宝
            submitAlipayOrder();
        } else {//请求微信
            submitWechatOrder();
        }
    }

    private void submitAlipayOrder() {
        // The Alipay path uses the AlertDialog-based indicator, while the WeChat path uses
        // loadingUtils instead.
        showLoadingDialog();
        weixinBean pagebean = new weixinBean();
        pagebean.setSubject(resultDesc);
        pagebean.setOutTradeNo(payNumber);
        pagebean.setTradeType("mobile.securitypay.pay");
        // The fee is in fen, as on the WeChat path, so 12.5 is sent as 1250.
        pagebean.setFee((int) Math.round(amount * 100));
        pagebean.setOpenId("");
        // If orderType is null, the concatenation sends the text "null".
        pagebean.setRecordType(orderType + "");
        pagebean.setOrigin(1);

        OkHttpUtils.postString()
                .url(ApiUrls.alipayPaymentUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(pagebean))
                .build()
                .execute(new PayCallback(this));
    }

    /*****************
     * 向微信请求订单信息
     *****************/
    private void submitWechatOrder() {
        // When isFastClick returns false nothing is sent, and no loading indicator is shown.
        if (CommonUtils.isFastClick()) {
            // Shown before the WeChat checks; each failure branch below dismisses it again.
            loadingUtils.show();
            //注册微信
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
            wxApi.registerApp("YOUR_WX_APP_ID");
            if (wxApi != null) {
                // The order is requested only when the WeChat app is installed; otherwise the user
                // gets a toast and nothing is sent.
                if (wxApi.isWXAppInstalled()) {
                    Log.e("RechargeActivitu", "微信注册成功");
                    weixinBean pagebean = new weixinBean();
                    pagebean.setSubject(resultDesc);
                    pagebean.setOutTradeNo(payNumber);
                    pagebean.setTradeType("APP");
                    // WeChat gets the amount scaled by 100 and rounded to the nearest cent, so
                    // 12.34 is sent as 1234.
                    pagebean.setFee((int) Math.round(amount * 100));
                    pagebean.setOpenId("");
                    pagebean.setRecordType(orderType + "");
                    pagebean.setOrigin(1);

                    OkHttpUtils.postString()
                            .url(ApiUrls.wechatUnifiedOrderUrl)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(pagebean))
                            .build()
                            .execute(new WechatPayCallback3(this));
                } else {
                    loadingUtils.dismiss();
                    showToast("调用微信失败");
                }
            } else {
                loadingUtils.dismiss();
                showToast("调用微信失败");
            }
        }
    }

    private void dismissLoadingDialog() {
        // Clearing the reference after dismissing makes the next showLoadingDialog build a new
        // dialog instead of reshowing this one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void showLoadingDialog() {
        // With no dialog yet, createLoadingDialog builds and shows one; an existing hidden one is
        // reshown; one already showing is left alone.
        if (loadingDialog == null) {
            createLoadingDialog();
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

    }

    private void createLoadingDialog() {
        loadingDialog = new AlertDialog.Builder(this, R.style.CustomDialog).create();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        // The content view is set after show() because AlertDialog installs its own layout when
        // first shown, and that layout would replace any content set earlier.
        loadingDialog.setContentView(R.layout.loading_process_dialog_anim1);
    }

    /*****************
     * 选择 支付方式
     *****************/
    @OnClick(R.id.margin_lease_alipy)
    void alipay() {
        // Clearing both buttons first keeps exactly one of the two checked, whatever their
        // grouping in the layout.
        clearPaySelection();
        rbAlipy.setChecked(true);
        // The value 1 matches PAY_TYPE_ALIPAY, which pay_bt compares against.
        selectedPayType = 1;
    }

    @OnClick(R.id.margin_lease_wechat)
    void wechat() {
        clearPaySelection();
        rbWechat.setChecked(true);
        selectedPayType = 2;
    }

    private void clearPaySelection() {
        rbAlipy.setChecked(false);
        rbWechat.setChecked(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    Handler messageHandler = new MarginLeaseHandler(this);
    Handler handler = new Handler();
}
