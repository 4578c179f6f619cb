/*
 * Screen for binding an Alipay account: the user enters a name, an account and an SMS code. A
 * single text watcher enables the bind button only while all three trimmed fields are non-empty.
 * The get-code button starts a 60-second countdown and posts a signed SMS request for the phone
 * number passed in the "tel" extra. The bind button checks the fields again, shows a loading
 * indicator and posts a signed JSON body with the token header. Results are handed to callback
 * objects that receive this activity, and any running countdown is cancelled in onDestroy.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.SMSBean;
import com.lorvito.wannengxiaoge.intoBean.AlipayBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CountDownTextTimer;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.utils.SpanUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

/**
 * 绑定支付宝.
 */
public class BindAlipayActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.common_topbar)
    Topbar topbar;

    @BindView(R.id.bindaipay_edt_username)
    EditText userNameEdt;

    @BindView(R.id.bindalipay_edt_idnum)
    EditText accountEdt;

    @BindView(R.id.alipay_msg)
    TextView tvGetCode;

    @BindView(R.id.code)
    EditText codeEdt;

    @BindView(R.id.alipay_desc)
    TextView descTv;

    @BindView(R.id.alipay_bind)
    TextView alipay_bind;

    /**
     * Created in initWithContext, so submitBind must not run before that.
     */
    LoadingUtils loadingUtils;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Replaced by a new timer on every get-code click; onDestroy cancels only the timer stored
     * here.
     */
    CountDownTextTimer countDownTimer;

    /**
     * Read from the "tel" intent extra and null when that extra is absent; it is used both in the
     * sign string and in the SMS bean.
     */
    private String phoneNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_apilay;
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public void initWithContext(Context context) {
        // The top bar is given an empty title.
        CommonUtils.initTopbar(this, topbar, "");
        phoneNumber = getIntent().getStringExtra("tel");
        loadingUtils = new LoadingUtils(this);
        SpanUtils spanUtils = new SpanUtils();
        // The hint is built from three coloured segments, with the middle one in a different
        // colour so it stands out.
        descTv.setText(spanUtils.append((CharSequence) "请填写")
                .setForegroundColor(ContextCompat.getColor(this, R.color.alipay_desc))
                .append((CharSequence) "实名认证通过的支付宝账号")
                .setForegroundColor(ContextCompat.getColor(this, R.color.FFFB870D))
                .append((CharSequence) "，否则将导致提现失败")
                .setForegroundColor(ContextCompat.getColor(this, R.color.alipay_desc)).create());
        // One watcher serves all three fields, so an edit to any field re-checks all of them.
        userNameEdt.addTextChangedListener(this);
        accountEdt.addTextChangedListener(this);
        codeEdt.addTextChangedListener(this);

        scrollView.addOnLayoutChangeListener(new ScrollLayoutChangeListener(this));
    }

    /**
     * Posts a scroll task for the given views on a new main-thread handler.
     */
    public static void scrollToBottom(final View scroll, final View inner) {
        // new Handler() attaches to the calling thread's Looper, so this must be called on a
        // thread that has one; the task runs after the work already queued there.
        Handler handler = new Handler();
        handler.post(new ScrollToBottomTask(inner, scroll));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means a whitespace-only entry counts as empty; for example, a name of "  " with
        // the other two fields filled keeps the button disabled.
        if (userNameEdt.getText().toString().trim().length() > 0 &&
                accountEdt.getText().toString().trim().length() > 0 && codeEdt.getText().toString().trim().length() > 0) {
            alipay_bind.setTextColor(getResources().getColor(R.color.white));
            alipay_bind.setBackgroundResource(R.drawable.getorder);
            // Clickability is switched together with the colours, so a disabled-looking button
            // also ignores taps.
            alipay_bind.setClickable(true);
        } else {
            alipay_bind.setTextColor(getResources().getColor(R.color.weixiuhui));
            alipay_bind.setBackgroundResource(R.drawable.fff2f2f2dp22);
            alipay_bind.setClickable(false);
        }
    }

    @OnClick({R.id.alipay_msg, R.id.alipay_bind})
    void onClicks(View v) {
        switch (v.getId()) {
            case R.id.alipay_msg:
                // 60000 ms in 1000 ms steps gives sixty updates of tvGetCode, each formatted with
                // regex_timer and the "s后重新获取" suffix.
                countDownTimer = new CountDownTextTimer(60000L, 1000L, tvGetCode, R.string.regex_timer, "s后重新获取");
                countDownTimer.start();
                // The request is sent whether or not an earlier countdown is still running.
                requestSmsCode();
                break;
            case R.id.alipay_bind:
                submitBind();
                break;
        }
    }

    private void requestSmsCode() {
        // The signed string lists phone and then type, each introduced by "&", and uses the same
        // values that are set on the bean.
        String signData = SignUtils.sign("&phone=" + phoneNumber + "&type=35");
        final SMSBean bean = new SMSBean();
        bean.setPhone(phoneNumber);
        bean.setType("35");
        bean.setSignData(signData);

        // The bean is sent as a UTF-8 JSON body, and the reply goes to a callback that holds this
        // activity.
        OkHttpUtils.postString()
                .url(ApiUrls.smsUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bean))
                .build()
                .execute(new BindAlipayCallback(this));
    }

    private void submitBind() {
        String userName = userNameEdt.getText().toString().trim();
        String idNumber = accountEdt.getText().toString().trim();
        // The button is already disabled for empty fields, but these checks still stop the request
        // if submitBind is reached with empty input.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(idNumber)) {
            showToast("请完善您的信息");
            return;
        }
        String code = codeEdt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // The loading indicator is not hidden anywhere in this method.
        loadingUtils.show();
        AlipayBean apilay = new AlipayBean();
        apilay.setAlipayName(userName);
        apilay.setAlipayAccount(idNumber);
        apilay.setMsgCode(code);

        // The sign string puts token, alipayName, alipayAccount and msgCode in that order, with
        // the values concatenated raw and unescaped.
        StringBuilder builder = new StringBuilder();
        builder.append("&token=").
                append(AppConfig.token).
                append("&alipayName=").
                append(userName).
                append("&alipayAccount=").
                append(idNumber).
                append("&msgCode=").
                append(code);

        String signData = SignUtils.sign(builder.toString());
        apilay.setSignData(signData);

        // Tagging the request with this activity lets OkHttpUtils find it later by that tag.
        OkHttpUtils.postString()
                .url(ApiUrls.bindingAlipayUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(apilay))
                .tag(this)
                .build()
                .execute(new BindAlipayResultCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After cancelling, onFinish is called directly so the countdown's finish handling still
        // runs when the screen closes mid-count.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }
}
