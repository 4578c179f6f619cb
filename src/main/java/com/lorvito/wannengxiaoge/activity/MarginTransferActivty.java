/*
 * Moves part of a deposit balance elsewhere. The "bond" extra is shown as the balance and the user
 * types an amount. confirm either submits the transfer at once or first shows a warning dialog
 * when less than 100 would remain. The dialog's two callbacks decide the outcome: the positive
 * button only closes it, and the negative one submits and then closes it. submitTransfer posts a
 * signed JSON request with the amount and a token header.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.intoBean.BalanceBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.EditTextUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.utils.SpanUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

public class MarginTransferActivty extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    CustomDialog confirmDialog;
    @BindView(R.id.transfer_balance_tv)
    TextView balanceTv;
    @BindView(R.id.transfer_money_tv)
    EditText moneyTv;
    @BindView(R.id.transfer_confirm_btn)
    Button confirmBtn;
    /**
     * Balance as text from the launching bundle. It is shown as-is and parsed as a double in
     * confirm.
     */
    private String bondAmount;
    LoadingUtils loadingUtils;

    @Override
    public void readExtras(Bundle bundle) {
        bondAmount = bundle.getString("bond");
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_margin_transfer_activty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "保证金转移");
        // The label is built from two differently coloured spans: the fixed caption, then the
        // balance followed by the yuan unit.
        balanceTv.setText(new SpanUtils()
                .append("保证金余额")
                .setFontSize(14,true)
                .setForegroundColor(ContextCompat.getColor(this,R.color.drawer_headColor))
                .append(bondAmount+"元")
                .setFontSize(14,true)
                .setForegroundColor(ContextCompat.getColor(this,R.color.colorAccent)).create());
        loadingUtils=new LoadingUtils(this);
        EditTextUtils.limitDecimalPlaces(moneyTv);
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick(R.id.transfer_confirm_btn)
    void confirm() {
        // Checks run in order: an empty field only shows a toast; otherwise the remaining balance
        // decides between warning and submitting.
        if (TextUtils.isEmpty(moneyTv.getText().toString().trim())) {
            showToast("请选择转移金额");
        } else if (Double.parseDouble(bondAmount) - Double.parseDouble(moneyTv.getText().toString().trim()) < 100) {
            // A new dialog is built for every warning, so the callbacks below always act on the
            // one being shown.
            confirmDialog = null;
            confirmDialog = new CustomDialog(this, "温馨提示", "为了保证服务质量，保证金过低将无法接单，再次接单需重新购买礼包，请谨慎提现", 1, "继续接单", "放弃接单");
            confirmDialog.setPositiveCallback(new ContinueOrderListener(MarginTransferActivty.this));
            confirmDialog.setNegativeCallback(new AbandonOrderListener(MarginTransferActivty.this));
            confirmDialog.buildTimeDialog();
            confirmDialog.show();
        } else {
            submitTransfer();
        }

    }

    //继续接单
    class ContinueOrderListener implements CustomDialog.PositiveCallback {
        MarginTransferActivty marginTransferActivty;

        public ContinueOrderListener(MarginTransferActivty marginTransferActivty) {
            this.marginTransferActivty=marginTransferActivty;
        }

        @Override
        public void onConfirm() {
            // Keeps the user on the screen with nothing sent.
            confirmDialog.dismiss();
        }
    }

    //放弃接单
    class AbandonOrderListener implements CustomDialog.NegativeCallback {
        MarginTransferActivty marginTransferActivty;

        public AbandonOrderListener(MarginTransferActivty marginTransferActivty) {
            this.marginTransferActivty=marginTransferActivty;
        }

        @Override
        public void onCancel() {
            // Choosing to stop taking orders goes ahead with the transfer, then closes the dialog.
            submitTransfer();
            confirmDialog.dismiss();
        }
    }

    //提交提现
    final void submitTransfer() {
        loadingUtils.show();
        BalanceBean nearByBean = new BalanceBean();
        // The signature covers only the token; the amount is not part of the signed text.
        String signStr = "&token=" + AppConfig.token;
        String sign = SignUtils.sign(signStr);
        nearByBean.setSignData(sign);
        nearByBean.setPayType("1");
        // The field text is sent as typed, not the trimmed value that confirm checked.
        nearByBean.setMoney(moneyTv.getText().toString());
        String json = new Gson().toJson(nearByBean);
        // Tagging the request with this activity lets OkHttpUtils cancel it by that tag.
        OkHttpUtils
                .postString()
                .url(ApiUrls.bondBalancePayUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .tag(this)
                .build()
                .execute(new TransferCallback(this));
    }


}
