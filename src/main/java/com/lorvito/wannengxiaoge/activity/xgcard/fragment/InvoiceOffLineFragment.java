/*
 * Collects an offline invoice request, confirms it in a dialog, sends it to the server and
 * supports a later WeChat payment and a success screen. initData fills in the appointment time,
 * SKU and address from the clock and AppConfig, registers for EventBus events, watches the five
 * text fields and requests the tax rate. The confirm button runs submit, which checks the inputs,
 * copies them into this fragment's String fields and opens InvoiceConfirmDialog. That inner dialog
 * reads the same fields and taxRate, and its own confirm calls submitInvoice. An EvenBean of type
 * 2 opens the success activity and closes the host activity.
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
import android.util.DisplayMetrics;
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
import com.lorvito.wannengxiaoge.activity.SelectAddressActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormOrderGoodsActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.InvoiceSuccessActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.ChooseTimeEventBean;
import com.lorvito.wannengxiaoge.bean.CustormOrderaAddBean;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.weixinBean;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.DateUtil;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.dialog.ChooseTimeDialog;
import com.lorvito.wannengxiaoge.view.dialog.IBaseDialog;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is the TextWatcher for all five input fields, so any edit to any of them runs
 * afterTextChanged. That method re-checks the whole form.
 */
public class InvoiceOffLineFragment extends BaseFragment implements TextWatcher {

    @BindView(R.id.et_head)
    EditText et_head;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_people_num)

    EditText et_people_num;
    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.tv_money_icon)
    TextView tv_money_icon;

    @BindView(R.id.tv_appointtime)
    TextView tv_appointtime;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_sku)
    TextView tv_sku;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * region, addressDetails, the coordinates and adcode start from AppConfig's location. They are
     * replaced as a group when an address is picked and are sent unchanged by submitInvoice.
     */
    private String region;
    private String addressDetails;
    private double latitude;
    private double longitude;
    private String adcode;
    /**
     * Epoch milliseconds parsed from a "yyyy-MM-dd HH:mm" string, so the seconds part is always
     * zero.
     */
    private long appointedTime;
    /**
     * Starts with a default chosen in initData and is overwritten by the id returned from the SKU
     * picker.
     */
    private long skuId;
    private ChooseTimeDialog chooseTimeDialog;
    LoadingUtils loadingUtils;

    /**
     * 纳税人识别号
     */
    String identifyNumber;
    /**
     * 姓名
     */
    String userName;
    /**
     * 手机号
     */
    String userTel;
    /**
     * 发票金额
     */
    String money;
    /**
     * 发票抬头
     */
    String invoiceTitle;
    String prepayId;
    String partnerId;
    String nonceStr;

    //下单相关
    CustormOrderaAddBean orderBean;
    String sign;
    String timeStamp;
    String packageValue;
    String appId;

    //请求税率相关数据
    double taxRate;
    //税率（百分数形式）
    private double taxPercent;
    //计算得出的税率金额
    private double taxAmount;

    /**
     * 微信支付API
     */
    IWXAPI wxApi;
    Handler handler = new Handler();
    /**
     * Request code for the SKU picker. The address picker uses the literal 3, and the two values
     * must stay different for onActivityResult to tell the results apart.
     */
    public static final int REQUEST_SKU = 0x01;
    /**
     * Uses the same pattern as formatDate, so a string formatted there can be parsed back here by
     * DateUtil.parseToMillis.
     */
    private static final DateFormat DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_off_line;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        loadingUtils = new LoadingUtils(getActivity());
        EventBus.getDefault().register(this);
        tv_appointtime.setText(formatDate(new Date(System.currentTimeMillis())));
        // The current time is formatted and then parsed back, so the value is cut down to the
        // minute. For example, a clock reading of 14:07:39 shows 14:07 and stores the milliseconds
        // of 14:07:00.
        appointedTime = DateUtil.parseToMillis(formatDate(new Date(System.currentTimeMillis())), DATE_FORMAT);
        // The default SKU depends on which server base URL is configured. Either value is replaced
        // once the user picks a SKU.
        if (ApiUrls.apiBaseUrl.equals("http://203.0.113.10:8080/service-platform/")) {
            skuId = 1870854;
        } else {
            skuId = 120466;
        }
        tv_sku.setText("其他");
        // A null city code is treated as a failed location, and the label then invites the user to
        // edit it. addressDetails below still copies AppConfig.address, and submit checks that
        // value for being empty.
        if (AppConfig.cityCode == null) {
            tv_address.setText("定位失败 点击此处编辑");
        } else {
            tv_address.setText(AppConfig.address);
        }
        addressDetails = AppConfig.address;
        latitude = AppConfig.latitude;
        longitude = AppConfig.longitude;
        adcode = AppConfig.cityCode;
        region = AppConfig.province + AppConfig.city + AppConfig.district;
        // All five fields share this one watcher, so the button state reflects every field, not
        // just the one being edited.
        et_money.addTextChangedListener(this);
        et_people_num.addTextChangedListener(this);
        et_head.addTextChangedListener(this);
        et_name.addTextChangedListener(this);
        et_phone.addTextChangedListener(this);


        // Scrolls the form to the bottom when the scroll view's height drops by a large amount
        // between layouts.
        scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int space = bottom - top;
                int nowoldSpace = oldBottom - oldTop;
                int screenHeight = 0;
                DisplayMetrics metrics = new DisplayMetrics();
                if (getActivity() != null) {
                    screenHeight = metrics.heightPixels;
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                }
                int temp = screenHeight * 3 / 5;
                // An old height of zero means this is the first layout, which is skipped. Only
                // changes larger than 200 pixels are acted on, so small relayouts do nothing.
                if (nowoldSpace != 0 && Math.abs(space - nowoldSpace) > 200) {
                    // Only a shrink below temp scrolls the view. When the height grows back, the
                    // scroll position is left where it is.
                    if (space < nowoldSpace && space < temp) {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }

                }
            }
        });

        //初始化请求税率
        loadTaxRate();
    }

    /**
     * The binding class sends clicks from all four views here, so these IDs must match the views
     * it attaches listeners to.
     */
    @OnClick({R.id.rl_appoint, R.id.tv_confirm, R.id.rl_address, R.id.rl_sku})
    void click(View v) {
        switch (v.getId()) {
            case R.id.rl_appoint:
                // The time dialog is built with AppConfig's city code, not the adcode of a picked
                // address. Its choice comes back through getChooseTime by way of EventBus.
                chooseTimeDialog = new ChooseTimeDialog(getActivity(), R.style.Custom_Dialog, AppConfig.cityCode);
                chooseTimeDialog.show();
                break;
            case R.id.tv_confirm:
                // The confirm button always calls submit, whatever its styling shows. Validation
                // happens only inside submit.
                submit();
                break;
            case R.id.rl_address:
                Intent addressIntent = new Intent(getActivity(), SelectAddressActivity.class);
                // Request code 3 is matched in onActivityResult, which reads the address extras
                // from the result.
                startActivityForResult(addressIntent, 3);
                break;
            case R.id.rl_sku:
                Intent intent = new Intent();
                intent.setClass(getActivity(), CustormOrderGoodsActivity.class);
                startActivityForResult(intent, REQUEST_SKU);
                break;
        }
    }

    private void submit() {
        // The checks run in a fixed order and stop at the first failure, showing exactly one
        // toast. The form values are copied into the fields only when an address is present.
        if (TextUtils.isEmpty(addressDetails)) {
            ToastUtils.show("请选择服务地址");
        } else {
            money = et_money.getText().toString().trim();
            invoiceTitle = et_head.getText().toString().trim();
            identifyNumber = et_people_num.getText().toString().trim();
            userName = et_name.getText().toString().trim();
            userTel = et_phone.getText().toString().trim();
            if (TextUtils.isEmpty(money)) {
                ToastUtils.show("请填写发票金额");
            } else if (!isNumber(money)) {
                ToastUtils.show("请填写发票金额");
            } else if (Double.parseDouble(money) < 0.1) {
                ToastUtils.show("发票金额过低");
            } else if (TextUtils.isEmpty(invoiceTitle)) {
                ToastUtils.show("请填写发票抬头");
            } else if (TextUtils.isEmpty(identifyNumber)) {
                ToastUtils.show("请填写纳税人识别号");
            } else if (TextUtils.isEmpty(userName)) {
                ToastUtils.show("请填写姓名");
            } else if (TextUtils.isEmpty(userTel)) {
                ToastUtils.show("请填写手机号");
            } else if (!CommonUtils.isValidPhone(userTel)) {
                ToastUtils.show(getResources().getString(R.string.toast_regexlogin1));
            } else {
                // Reached only when every check has passed, so the dialog always sees filled-in
                // fields.
                showConfirmDialog();
            }
        }
    }

    private void showConfirmDialog() {
        // InvoiceConfirmDialog is an inner class, so it reads money, invoiceTitle and the other
        // fields that submit has just set.
        new InvoiceConfirmDialog(getActivity(), R.style.Custom_Dialog).show();
    }

    /**
     * 弹出发票确认信息提交dialog
     */
    public class InvoiceConfirmDialog extends IBaseDialog {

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
        @BindView(R.id.tv_tax)
        TextView tv_tax;
        @BindView(R.id.price_tv)
        TextView price_tv;
        @BindView(R.id.tv_confirm)
        TextView tv_confirm;
        @BindView(R.id.ll_tax)
        LinearLayout ll_tax;
        @BindView(R.id.tv_confirm_remark)
        TextView tv_confirm_remark;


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
        public void initData() {
            gravity = Gravity.CENTER;
            animated = true;
            animationRes = R.style.Custom_Dialog_Animation;
            cancelable = true;
            canceledOnTouchOutside = true;
            CommonUtils.setFontFromAsset(context, "fonnts/DIN Alternate Bold.ttf", price_tv);
            tv_money.setText("¥" + money);
            tv_head.setText(invoiceTitle);
            tv_people_num.setText(identifyNumber);
            tv_name.setText(userName);
            tv_phone.setText(userTel);
            price_tv.setText(money);
            // A rate of exactly 0 hides the tax row and shows the first remark instead. taxRate
            // keeps its default of 0 until something assigns it.
            if (taxRate == 0) {
                tv_confirm_remark.setText(getString(R.string.invoice_confirm1));
                ll_tax.setVisibility(View.GONE);
            } else {
                // Example: a rate of 0.06 with money "100" gives taxPercent 6.0 and taxAmount 6.0,
                // shown as "6.0%(6.0元)". The doubles are concatenated without rounding.
                taxPercent = taxRate * 100;
                taxAmount = taxRate * Double.parseDouble(money);
                // With money "0.1" at a rate of 0.06 the amount is 0.006, so it is raised to 0.01.
                // The tax shown is never below one fen.
                if (taxAmount <= 0.01) {
                    taxAmount = 0.01;
                }
                tv_tax.setText(taxPercent + "%(" + taxAmount + "元)");
            }
        }

        /**
         * Confirming here does not dismiss the dialog in the shown code. It only calls
         * submitInvoice with the values the dialog is displaying.
         */
        @OnClick(R.id.tv_confirm)
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_confirm:
                    submitInvoice();
                    break;
            }
        }
    }


    /**
     * Uses the same "yyyy-MM-dd HH:mm" pattern as DATE_FORMAT, so the text it produces can be
     * parsed back to milliseconds.
     */
    private String formatDate(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式
        return df.format(date);
    }

    /**
     * Only the parse result is checked. "1e3" parses to 1000 and counts as a number.
     */
    private boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChooseTime(ChooseTimeEventBean bean) {
        // The day and time are joined with a space. The joined string must match "yyyy-MM-dd
        // HH:mm" for parseToMillis, and the label shows that string as it is.
        String time = bean.getDay() + " " + bean.getTime();
        appointedTime = DateUtil.parseToMillis(time, DATE_FORMAT);
        tv_appointtime.setText(time);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a picker is cancelled, no other result code matches, so nothing changes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SKU:
                    // If the "id" extra is missing, skuId is set to 0.
                    skuId = data.getLongExtra("id", 0);
                    String name = data.getStringExtra("name");
                    tv_sku.setText(name);
                    break;
                case 3: //获取地址返回
                    // The "address" extra becomes region, while "address1" is both shown and sent
                    // as addressDetails. Missing coordinates default to 0.
                    String poiname = data.getStringExtra("address");
                    String adcodeTmp = data.getStringExtra("address1");
                    latitude = data.getDoubleExtra("latitude", 0);
                    longitude = data.getDoubleExtra("longitude", 0);
                    adcode = data.getStringExtra("adcode");
                    tv_address.setText(adcodeTmp);
                    addressDetails = adcodeTmp;
                    region = poiname;
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so events stop arriving after the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The currency icon shows whenever the amount field has non-blank text.
        if (et_money.getText().toString().trim().length() > 0) {
            tv_money_icon.setVisibility(View.VISIBLE);
        } else {
            tv_money_icon.setVisibility(View.GONE);
        }
        // This changes styling only: the button looks active when all five fields have non-blank
        // text. Clicks reach submit either way.
        if (et_money.getText().toString().trim().length() > 0 && et_head.getText().toString().trim().length() > 0 &&
                et_people_num.getText().toString().trim().length() > 0 && et_name.getText().toString().trim().length() > 0 && et_phone.getText().toString().trim().length() > 0) {
            tv_confirm.setBackgroundResource(R.drawable.getorder);
            tv_confirm.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_confirm.setBackgroundResource(R.drawable.e6e6e6dp22);
            tv_confirm.setTextColor(getResources().getColor(R.color.weixiuhui));
        }

    }

    private void submitInvoice() {
        // The loading indicator is shown here and is not dismissed in this method.
        loadingUtils.show();
        // The signature covers only the token string. None of the body fields are part of it.
        String params = "&token=" + AppConfig.token;
        String sign = SignUtils.sign(params);
        InvoiceAddVo bean = new InvoiceAddVo();
        bean.setSignData(sign);
        bean.setAdcode(adcode);
        bean.setAddressDetails(addressDetails);
        bean.setAppointedTime(appointedTime);
        bean.setLatitude(latitude);
        bean.setLongitude(longitude);
        bean.setMerchantId(AppConfig.merchantId);
        bean.setRegion(region);
        bean.setUserName(userName);
        bean.setUserTel(userTel);
        bean.setTitle(invoiceTitle);
        // The count is always 1. money is sent as the trimmed text, not as a parsed number.
        bean.setCount(1);
        bean.setMoney(money);
        bean.setTaxRate(taxRate);
        bean.setSkuId(skuId);
        bean.setIdentifyNumber(identifyNumber);
        OkHttpUtils.postString()
                .url(ApiUrls.enteringOrderInvoiceUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bean))
                .tag(getActivity())
                .build()
                .execute(new InvoiceOffLineOrderCallback(this));

    }

    /**
     * 调用微信
     */
    final void payByWeixin() {
        loadingUtils.show();
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if (wxApi != null) {
            // If the WeChat app is not installed, the loading indicator is dismissed and a failure
            // toast is shown, and no request is sent.
            if (wxApi.isWXAppInstalled()) {
                Log.e("RechargeActivitu", "微信注册成功");
                weixinBean bean = new weixinBean();
                // orderBean must already hold an order response at this point, because its data
                // supplies the subject, trade number, amount and type.
                bean.setSubject(orderBean.getData().getResultDesc());
                bean.setOutTradeNo(orderBean.getData().getPayNumber());
                bean.setTradeType("APP");
                // The fee is sent in fen. For example, 12.34 yuan becomes 1234. It is
                // rounded to the nearest fen.
                bean.setFee((int) Math.round(orderBean.getData().getMoney() * 100));
                bean.setOpenId("");
                bean.setRecordType("" + orderBean.getData().getType());
                bean.setOrigin(11);
                OkHttpUtils.postString()
                        .url(ApiUrls.wechatUnifiedOrderUrl)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(bean))
                        .build()
                        .execute(new WeChatPayOrderCallback(this));
            } else {
                loadingUtils.dismiss();
                ToastUtils.show("调用微信失败");
            }
        } else {
            loadingUtils.dismiss();
            ToastUtils.show("调用微信失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EvenBean evenBean) {
        // Only type 2 is handled; it opens InvoiceSuccessActivity and finishes the host activity.
        // Events of any other type are ignored.
        if (evenBean.getType() == 2) {

            Intent intent = new Intent();
            intent.setClass(getActivity(), InvoiceSuccessActivity.class);
            startActivity(intent);
            getActivity().finish();
        }
    }

    /**
     * 初始化请求税率
     */
    private void loadTaxRate() {
        // The token is signed the same way as in submitInvoice. The signature goes into the query
        // parameters, and the token is also sent as a header.
        String params = "&token=" + AppConfig.token;
        String sign = SignUtils.sign(params);
        OkHttpUtils.get()
                .url(ApiUrls.taxRateUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .tag(getActivity())
                .params(CommonUtils.buildParams(sign))
                .build()
                .execute(new TaxInfoCallback(this));
    }

}
