/*
 * Shows the deposit a label sign-up needs and starts the WeChat payment. The extras fill in the
 * description and amount. The pay tap shows the loading indicator, builds a JSON order and posts
 * it to the unified-order endpoint. The reply goes to LabelWechatPayCallback, which holds this
 * activity and so can reach the prepay fields below and the main-thread handler.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

/**
 * The margin a label sign-up needs (LablePayCallback result 14: resultDesc, payNumber, money, type).
 * 微信支付 asks the pay service for prepay parameters (wechatUnifiedOrderUrl, LabelWechatPayCallback)
 * and hands them to WeChat (LabelWechatPayRunnable). Nothing is paid until WeChat reports it.
 */
public class MarginLableActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.margin_lable_desc)
    TextView descTv;
    @BindView(R.id.margin_lable_money)
    TextView moneyTv;

    LoadingUtils loadingUtils;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    final Handler uiHandler = new Handler(Looper.getMainLooper());
    IWXAPI wxApi;
    String resultDesc;
    String payNumber;
    String money;
    String type;
    // Prepay parameters that LabelWechatPayCallback stores.
    String timeStamp;
    String packageValue;
    String sign;
    String appId;
    String nonceStr;
    String partnerId;
    String prepayId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_margin_lable;
    }

    @Override
    public void readExtras(Bundle extras) {
        // Without extras, all four values stay null, and the screen then shows an empty
        // description and ￥0.
        if (extras == null) return;
        resultDesc = extras.getString("resultDesc");
        payNumber = extras.getString("payNumber");
        money = extras.getString("money");
        type = extras.getString("type");
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "缴纳保证金");
        loadingUtils = new LoadingUtils(this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        descTv.setText(resultDesc == null ? "" : resultDesc);
        moneyTv.setText("￥" + (money == null ? "0" : money));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    @OnClick(R.id.margin_lable_pay)
    void pay() {
        // Without the WeChat app installed, the order is never requested.
        if (!wxApi.isWXAppInstalled()) {
            showToast("调用微信失败");
            return;
        }
        loadingUtils.show();
        Map<String, Object> order = new HashMap<>();
        order.put("subject", resultDesc);
        order.put("outTradeNo", payNumber);
        order.put("tradeType", "APP");
        double fee = 0;
        try {
            // A null or non-numeric amount throws here and the exception is swallowed, leaving the
            // fee at 0.
            fee = Double.parseDouble(money);
        } catch (Exception ignored) {
        }
        // The fee is sent as an int in hundredths of the amount, and rounding guards against
        // floating-point error: "0.29" gives 28.999999999999996 before rounding and 29 after.
        order.put("fee", (int) Math.round(fee * 100));
        order.put("openId", "");
        order.put("recordType", type);
        order.put("origin", 1);
        // The order is sent as a Gson JSON body and tagged with this activity so it can be
        // cancelled by tag.
        OkHttpUtils.postString().url(ApiUrls.wechatUnifiedOrderUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(order)).tag(this).build().execute(new LabelWechatPayCallback(this));
    }
}
