/*
 * Lets a user pick an order, type an invoice title and a taxpayer number, and apply for an
 * invoice. Tapping the summary area opens InvoiceAddOrderActivity with request code 99, and its
 * result fills the summary views and the selectedOrder and orderTotal fields. Confirm checks the
 * inputs and opens InvoiceConfirmDialog, an inner class that reads those fields plus taxRate and
 * writes taxAmount, which submitInvoice then posts as JSON. A main-thread event of type 2 opens
 * the success screen and closes the host activity. A separate method builds a WeChat payment order
 * from orderInfo.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.InvoiceAddVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.InvoiceAddOrderActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.InvoiceSuccessActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CustormOrderaAddBean;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.weixinBean;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.intoBean.InvoiceOrder;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.dialog.IBaseDialog;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.MediaType;

/**
 * @Description 发票（在线申请）
 */
public class InvoiceOnLineFragment extends BaseFragment implements TextWatcher {
    @BindView(R.id.tv_appointtime)
    TextView tv_appointtime;
    @BindView(R.id.tv_sku)
    TextView tv_sku;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.et_head)
    EditText et_head;
    @BindView(R.id.et_people_num)
    EditText et_people_num;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_money_icon)
    TextView tv_money_icon;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_content1)
    LinearLayout ll_content1;

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    IWXAPI wxApi;
    /**
     * Must be set before requestWechatPay runs, which reads its data without a null check.
     */
    CustormOrderaAddBean orderInfo;

    LoadingUtils loadingHelper;
    /**
     * Null until an order comes back from the picker; submitForm stops while it is null, and the
     * dialog and submitInvoice then read it without checking.
     */
    private InvoiceOrder.ListBean selectedOrder;

    String timeStamp;
    String appId;
    /**
     * Text form of the selected order's summed costs; the dialog parses it with
     * Double.parseDouble, so it must hold a number.
     */
    String orderTotal;
    String nonceStr;
    String partnerId;
    String prepayId;
    String packageValue;
    String sign;
    String taxNumber;
    String invoiceHead;
    /**
     * A fraction, not a percent: exactly 0 hides the tax row in the dialog, and any other value is
     * multiplied by 100 for display.
     */
    double taxRate;
    private double taxPercent;
    /**
     * Rounded to cents and floored at 0.01 by the dialog, then sent as the invoice money by
     * submitInvoice.
     */
    private double taxAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_on_line;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        loadingHelper = new LoadingUtils(getActivity());
        // Starts the tax rate request; its response is handled by TaxCallback.
        fetchInvoiceInfo();
        // Both inputs share this fragment as their TextWatcher, so an edit in either one reruns
        // afterTextChanged.
        et_people_num.addTextChangedListener(this);
        et_head.addTextChangedListener(this);
    }

    @OnClick({R.id.tv_name, R.id.tv_money, R.id.tv_phone, R.id.ll_chooseagain, R.id.tv_confirm, R.id.ll_content1})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_money:
            case R.id.tv_name:
            case R.id.tv_phone:
            case R.id.ll_chooseagain:
            case R.id.ll_content1:
                // Every handled view except confirm opens the order picker; 99 is the code
                // onActivityResult matches, so the two must stay equal.
                startActivityForResult(new Intent(getActivity(), InvoiceAddOrderActivity.class), 99);
                break;
            case R.id.tv_confirm:
                submitForm();
                break;
        }
    }

    /**
     * Checks the selected order, then the title, then the taxpayer number, and shows a toast for
     * the first one missing. The grey button style does not block clicks, so this is the real
     * guard.
     */
    private void submitForm() {
        if (selectedOrder == null) {
            ToastUtils.show("请选择订单");
            return;
        }

        // The trimmed values are stored in fields because the dialog and submitInvoice read these
        // fields later rather than the edit texts.
        invoiceHead = et_head.getText().toString().trim();
        taxNumber = et_people_num.getText().toString().trim();

        if (TextUtils.isEmpty(invoiceHead)) {
            ToastUtils.show("请填写发票抬头");
        } else if (TextUtils.isEmpty(taxNumber)) {
            ToastUtils.show("请填写纳税人识别号");
        } else {
            showConfirmDialog();
        }
    }

    private void showConfirmDialog() {
        // A new dialog is built on each confirm; as an inner class it reads this fragment's
        // current fields.
        InvoiceConfirmDialog dialog = new InvoiceConfirmDialog(getActivity(), R.style.Custom_Dialog);
        dialog.show();
    }

    /**
     * Not static, because it reads and writes the fragment's fields directly: it shows the stored
     * order and inputs and computes taxPercent and taxAmount for submitInvoice.
     */
    public class InvoiceConfirmDialog extends IBaseDialog {

        @BindView(R.id.tv_money_icon)
        TextView tv_money_icon;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_head)
        TextView tv_head;
        @BindView(R.id.tv_people_num)
        TextView tv_people_num;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_confirm_remark)
        TextView tv_confirm_remark;
        @BindView(R.id.ll_tax)
        LinearLayout ll_tax;
        @BindView(R.id.tv_tax)
        TextView tv_tax;
        @BindView(R.id.price_tv)
        TextView price_tv;
        @BindView(R.id.tv_confirm)
        TextView tv_confirm;


        public InvoiceConfirmDialog(@NonNull Context context) {
            super(context);
        }

        public InvoiceConfirmDialog(@NonNull Context context, @StyleRes int themeResId) {
            super(context, themeResId);
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_invoice_confirm;
        }

        @Override
        public void initViews() {
            // Centered and animated, and dismissible with back or with a tap outside.
            gravity = Gravity.CENTER;
            animated = true;
            animationRes = R.style.Custom_Dialog_Animation;
            cancelable = true;
            canceledOnTouchOutside = true;
            CommonUtils.setFontFromAsset(context, "fonnts/DIN Alternate Bold.ttf", price_tv);
            tv_money.setText("¥" + orderTotal);
            tv_head.setText(invoiceHead);
            tv_people_num.setText(taxNumber);
            tv_name.setText(selectedOrder.getUserName());
            tv_phone.setText(selectedOrder.getTel());
            // The remark stays hidden in both branches; the zero-rate branch only sets its text.
            tv_confirm_remark.setVisibility(View.GONE);

            // With a rate of exactly 0, the price, currency icon and tax row are hidden and the
            // button text changes.
            if (taxRate == 0) {
                price_tv.setVisibility(View.GONE);
                tv_money_icon.setVisibility(View.GONE);
                tv_confirm.setText("确认开票");
                tv_confirm_remark.setText(getString(R.string.invoice_confirm1));
                ll_tax.setVisibility(View.GONE);
            } else {
                taxPercent = taxRate * 100;
                // Rounds to two decimals with Math.round on hundredths. For example, rate 0.25 on
                // total "4.0" gives 0.25*4.0*100 = 100, and dividing by 100.0 gives 1.0, shown as
                // "25.0%(1.0元)".
                taxAmount = Math.round(taxRate * Double.parseDouble(orderTotal) * 100) / 100.0;
                // Any amount at or below 0.01, including 0 from a "0.0" total, becomes 0.01, so a
                // nonzero rate never shows a smaller charge.
                if (taxAmount <= 0.01) {
                    taxAmount = 0.01;
                }
                tv_tax.setText(taxPercent + "%(" + taxAmount + "元)");
                price_tv.setText(taxAmount + "");
            }
        }

        @OnClick({R.id.tv_confirm})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_confirm:
                    submitInvoice();
                    break;
            }
        }
    }

    /**
     * Sends the invoice request built from the fields stored by submitForm and the dialog. The
     * signature covers only the token, and the response goes to InvoiceOnLineOrderCallback.
     */
    private void submitInvoice() {
        loadingHelper.showLoading();
        String sign = SignUtils.signWithParams("&token=" + AppConfig.token);
        InvoiceAddVo bean = new InvoiceAddVo();
        bean.setSignData(sign);

        bean.setUserName(selectedOrder.getUserName());
        bean.setUserTel(selectedOrder.getTel());
        bean.setTitle(invoiceHead);
        // Money is the computed tax, not the order total; the total is sent separately as
        // orderTotalMoney.
        bean.setMoney(taxAmount + "");
        bean.setTaxRate(taxRate);
        bean.setIdentifyNumber(taxNumber);
        bean.setOrderTotalMoney(orderTotal);
        bean.setOrderId(selectedOrder.getId());
        bean.setUserId(selectedOrder.getUserId());

        OkHttpUtils.postString().url(ApiUrls.finishOrderInvoiceUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bean))
                .tag(getActivity())
                .build()
                .execute(new InvoiceOnLineOrderCallback(this));
    }

    //微信支付
    final void requestWechatPay() {
        // Shows loading before the SDK checks; each failure branch below dismisses it again.
        loadingHelper.showLoading();

        /*wxpay*/
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        if (null != wxApi) {
            // If the app is not installed, no payment order is requested and the user only sees a
            // toast.
            if (wxApi.isWXAppInstalled()) {
                Log.e("RechargeActivitu", "微信注册成功");

                weixinBean bean = new weixinBean();
                bean.setSubject(orderInfo.getData().getResultDesc());
                bean.setOutTradeNo(orderInfo.getData().getPayNumber());
                bean.setTradeType("APP");
                // The fee is sent in cents, rounded rather than truncated. Money 12.34 gives
                // 1233.9999999999998 after *100; Math.round turns that into 1234, where an int
                // cast would give 1233.
                bean.setFee((int) Math.round(orderInfo.getData().getMoney() * 100.0));
                bean.setOpenId("");
                bean.setRecordType(orderInfo.getData().getType() + "");
                bean.setOrigin(11);

                OkHttpUtils.postString().url(ApiUrls.wechatUnifiedOrderUrl)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(bean))
                        .build()
                        .execute(new InvoiceWechatPayCallback(this));
            } else {
                loadingHelper.dismissLoading();
                ToastUtils.show("调用微信失败");
            }
        } else {
            loadingHelper.dismissLoading();
            ToastUtils.show("调用微信失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EvenBean event) {

        // Only type 2 is acted on. The host activity is finished after the success screen starts,
        // so back does not return to this form.
        if (event.getType() == 2) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), InvoiceSuccessActivity.class);
            startActivity(intent);
            getActivity().finish();
        }
    }

    private void fetchInvoiceInfo() {
        // The signature from SignUtils.sign becomes query parameters through
        // CommonUtils.toParamsMap.
        String sign = SignUtils.sign();
        OkHttpUtils.get().url(ApiUrls.taxRateUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .tag(getActivity())
                .params(CommonUtils.toParamsMap(sign))
                .build()
                .execute(new TaxCallback(this));
    }

    Handler handler = new Handler();

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only restyles the button: the active look when both inputs hold non-blank text and an
        // order is chosen, grey otherwise.
        if (et_head.getText().toString().trim().length() > 0 && et_people_num.getText().toString().trim().length() > 0 && selectedOrder != null) {
            tv_confirm.setBackgroundResource(R.drawable.getorder);
            tv_confirm.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_confirm.setBackgroundResource(R.drawable.e6e6e6dp22);
            tv_confirm.setTextColor(getResources().getColor(R.color.weixiuhui));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing and keeps any earlier selection and its displayed
        // values.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case 99:
                selectedOrder = data.getParcelableExtra("order");
                tv_address.setText(selectedOrder.getRepairAddress());
                // The appointed time is turned into text and parsed as a long, so it must be a
                // whole number before formatTime gets it.
                tv_appointtime.setText(CommonUtils.formatTime(Long.parseLong(selectedOrder.getAppointedTime() + "")));
                tv_sku.setText(selectedOrder.getServiceTypeName() + "-" + selectedOrder.getSkuName());
                // The terms are joined left to right before the trailing empty string, so numeric
                // costs are summed first: for example, 10.0, 20.0 and 5.5 give "35.5".
                orderTotal = selectedOrder.getAdditionalCost()
                        + selectedOrder.getLaborCost()
                        + selectedOrder.getMaterialCost()
                        + "";
                tv_money.setText(orderTotal + "");
                tv_phone.setText(selectedOrder.getTel());
                tv_name.setText(selectedOrder.getUserName());

                tv_money_icon.setVisibility(View.VISIBLE);

                ll_content1.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
                // Disabled views ignore clicks, so after a pick these three texts no longer open
                // the picker.
                tv_money.setEnabled(false);
                tv_name.setEnabled(false);
                tv_phone.setEnabled(false);
                // Repeats the afterTextChanged styling, because setting the order does not touch
                // the edit texts and so no watcher fires.
                if (et_head.getText().toString().trim().length() > 0 && et_people_num.getText().toString().trim().length() > 0) {
                    tv_confirm.setBackgroundResource(R.drawable.getorder);
                    tv_confirm.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_confirm.setBackgroundResource(R.drawable.e6e6e6dp22);
                    tv_confirm.setTextColor(getResources().getColor(R.color.weixiuhui));
                }
                break;
        }
    }
}
