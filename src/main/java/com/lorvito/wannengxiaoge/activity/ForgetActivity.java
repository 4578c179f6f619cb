/*
 * Drives the screen for recovering or changing the login password. The "type" extra picks the
 * title. The phone field is checked before an image verification dialog opens. next() checks the
 * phone, password and SMS code, encodes the password, signs the fields and posts them as JSON to
 * the password retrieval endpoint. The loading indicator is shown at the start of next(); each
 * rejecting branch dismisses it, and the successful branch leaves it up while ForgetResultCallback
 * waits.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.RequesXgTregisterVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.SMSBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.EditTextUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.PasswordUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.lorvito.wannengxiaoge.view.VerifyCode;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

/**
 * 忘记/修改登录密码
 */
public class ForgetActivity extends BaseActivity {

    /**
     * Assigned by ForgetActivity_ViewBinding from the layout and set back to null by its unbind.
     */
    @BindView(R.id.common_topbar)
    Topbar topbar;

    @BindView(R.id.forget_edt_phone)
    EditText edtPn;

    @BindView(R.id.forget_edt_password)
    EditText edtPw;

    @BindView(R.id.forget_edt_code)
    EditText edtCode;

    @BindView(R.id.forget_cb_see)
    CheckBox cbSee;

    @BindView(R.id.forget_tv_getcode)
    TextView tvGetCode;

    /**
     * Created in initWithContext; next() calls show on it before any check, so it must exist by
     * the time the button is pressed.
     */
    LoadingUtils loadingUtils;

    /*
    验证码组件
     */
    private AlertDialog.Builder dialogBuilder;//验证码对话框构建器
    /**
     * Replaced on every showVerifyDialog call, so dismissVerifyDialog only ever acts on the most
     * recent dialog; null until the first one.
     */
    private Dialog verifyDialog;//验证码对话框
    VerifyCode verifyCodeView;//验证码view
    EditText verifyCodeEdt;//验证码输入框
    private TextView verifySubmitBtn;//图片验证提交按钮

    //1.忘记密码 2.修改密码
    String type = "1";

    @Override
    public void readExtras(Bundle extras) {
        // Overwrites the default "1"; initWithContext treats any value other than "1" as the
        // change-password case.
        type = extras.getString("type");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void initWithContext(Context context) {
        if (type.equals("1")) {
            CommonUtils.initTopbar(this, topbar, getResources().getString(R.string.forget_password));
        } else {
            CommonUtils.initTopbar(this, topbar, getResources().getString(R.string.change_password));
        }

        loadingUtils = new LoadingUtils(this);

        // Toggling the checkbox switches password visibility, and spaces are kept out of the
        // password field.
        cbSee.setOnCheckedChangeListener(new PasswordVisibilityListener2(this));//密码显隐切换
        EditTextUtils.disallowSpaces(edtPw);
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.forget_tv_getcode)
    void getCode() {
        // Only a non-empty, valid phone number opens the verification dialog; otherwise one of two
        // toasts explains why.
        String tel = getTrimmedText(edtPn);
        if (TextUtils.isEmpty(tel)) {
            showToast("请填写手机号");
        } else {
            if (!CommonUtils.isValidPhone(tel)) {
                showToast(getResources().getString(R.string.toast_regexlogin1));
            } else {
                showVerifyDialog();
            }
        }
    }

    @OnClick(R.id.forget_btn_next)
    void next() {
        // Shown before validation, so each failing branch below must dismiss it; on success it
        // stays up while the request runs.
        loadingUtils.show();

        //获取输入信息
        String tel = getTrimmedText(edtPn);
        String password = getTrimmedText(edtPw);
        String code = getTrimmedText(edtCode);

        // Checks run in order: all three fields filled, then phone format, then password rules;
        // the first failure decides the toast.
        if (CommonUtils.isAllNotEmpty(tel, password, code)) {
            //判断手机号合规性
            if (!CommonUtils.isValidPhone(tel)) {
                loadingUtils.dismiss();
                showToast(getResources().getString(R.string.toast_regexlogin1));
            } else {
                //判断密码合规性
                if (!PasswordUtils.isValidPassword(password)) {
                    loadingUtils.dismiss();
                    showToast(getResources().getString(R.string.toast_password1));
                } else {
                    // The encoded password goes into both the signed string and the body, so the
                    // signature covers the value actually sent. For tel 13800000000, code 1234 and
                    // encoded password E, the string is "tel=13800000000&code=1234&password=E".
                    // AppConfig.signPrefix is then put in front before signing with
                    // AppConfig.signKey.
                    password = SignUtils.encodePassword(password);
                    String urlparams = "tel=" + tel + "&code=" + code + "&password=" + password;
                    urlparams = AppConfig.signPrefix + urlparams;
                    //签名
                    final String md5 = SignUtils.signWithKey(urlparams, AppConfig.signKey);
                    LogUtils.error(tag, md5);
                    RequesXgTregisterVo vo = new RequesXgTregisterVo();
                    vo.setTel(tel);
                    vo.setCode(code);
                    vo.setPassword(password);
                    vo.setSignData(md5);
                    // The value object is serialized with Gson and posted as a UTF-8 JSON body;
                    // ForgetResultCallback is given this activity.
                    OkHttpUtils.postString().url(ApiUrls.passwordRetrieveUrl).content(
                            new Gson().toJson(vo)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new ForgetResultCallback(this));
                }

            }
        } else {

            loadingUtils.dismiss();
            showToast(getResources().getString(R.string.toast_regexlogin2));
        }
    }

    /**
     * Trims leading and trailing whitespace, so a field holding only spaces reads as empty.
     */
    public String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * 显示图形验证节点
     */
    private void showVerifyDialog() {
        // A new builder and view are inflated each time, so the verify fields always point at the
        // dialog now showing. Cancelable is false, so back presses and outside taps do not close
        // it.
        dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.verfycode_layout, null);
        verifyCodeView = dialogView.findViewById(R.id.verifyCode);
        verifyCodeEdt = dialogView.findViewById(R.id.verifyLayout_edt_code);
        verifySubmitBtn = dialogView.findViewById(R.id.verifyLayout_btn_submit);
        verifySubmitBtn.setOnClickListener(new VerifyCodeClickListener(this));

        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        verifyDialog = dialogBuilder.show();
    }

    public void dismissVerifyDialog() {
        // The null check covers a dialog never built, and isShowing skips one already closed.
        if (verifyDialog != null && verifyDialog.isShowing()) {
            verifyDialog.dismiss();
        }
    }

    /**
     * Re-reads and re-checks the phone field with the same rules as getCode before sending. The
     * SMS request uses type "2" and is signed over "&phone=<tel>&type=2" with SignUtils.sign, not
     * with the prefix-and-key signing used in next().
     */
    final void sendSmsCode() {
        String tel = getTrimmedText(edtPn);
        if (TextUtils.isEmpty(tel)) {
            showToast("请填写手机号");
        } else {
            if (!CommonUtils.isValidPhone(tel)) {
                showToast(getResources().getString(R.string.toast_regexlogin1));
            } else {
                String sign = SignUtils.sign("&phone=" + tel + "&type=2");
                SMSBean smsBean = new SMSBean();
                smsBean.setPhone(tel);
                smsBean.setType("2");
                smsBean.setSignData(sign);

                OkHttpUtils.postString()
                        .url(ApiUrls.smsUrl)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(smsBean))
                        .build()
                        .execute(new SmsSendCallback(this));
            }
        }
    }

    /**
     * Left empty; taps on this screen reach getCode and next through the listeners set in
     * ForgetActivity_ViewBinding.
     */
    @Override
    public void onClick(View view) {

    }
}
