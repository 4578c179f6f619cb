/*
 * Registration screen that collects a phone number, password, SMS code and optional referral code,
 * and validates the phone before any network step. The get-code tap opens a verification dialog
 * whose submit button goes to VerifyCodeSubmitListener, and the next tap asks JPush to set an
 * alias, reporting to AliasCallback. registerUser, sendSmsCode, loginUser, startLocationService
 * and goToMain are not called inside the class. They read the same edit fields and the shared
 * pushId, post JSON with OkHttpUtils, and hand the reply to handler objects that receive this
 * activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.PassBean.RequesXgTregisterVo;
import com.lorvito.wannengxiaoge.PassBean.RequestXgVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.SMSBean;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.dao.BaseDao;
import com.lorvito.wannengxiaoge.intoBean.LoginBean;
import com.lorvito.wannengxiaoge.push.PushIdUtils;
import com.lorvito.wannengxiaoge.service.LocationService;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CountDownTextTimer;
import com.lorvito.wannengxiaoge.utils.EditTextUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.Md5Utils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.lorvito.wannengxiaoge.view.VerifyCode;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.MediaType;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.Register_edt_phone)
    EditText edtPn;//手机号码
    @BindView(R.id.Register_edt_password)
    EditText edtPw;//登录密码
    @BindView(R.id.Register_edt_code)
    EditText edtCode;//验证码
    @BindView(R.id.Register_tv_getcode)//获取验证码
    TextView tvGetCode;
    @BindView(R.id.register_cb_see)
    CheckBox cbSee;
    @BindView(R.id.Register_edt_recomcode)//推荐人
            EditText edtRecomCode;

    //短信验证
    private TextView verifyCodeSubmit;
    VerifyCode verifyCodeView;
    EditText verifyCodeEdit;

    private Dialog verifyDialog;

    /**
     * Starts null and is sent as-is by registerUser and loginUser, so both requests carry whatever
     * value it holds at that moment.
     */
    String pushId = null;
    /**
     * Read by sendSmsCode without a null check; onDestroy touches it only when non-null.
     */
    CountDownTextTimer smsTimer;//计时器
    BaseDao<UserData> userDao;
    LoadingUtils loadingUtils;
    private AlertDialog.Builder dialogBuilder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "");
        userDao = new BaseDao<>(this);
        setupPasswordField();
        loadingUtils = new LoadingUtils(this);
        // Toggling the checkbox goes to ShowPasswordListener, which is given this activity.
        cbSee.setOnCheckedChangeListener(new ShowPasswordListener(this));

    }

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 密码输入
     */
    private void setupPasswordField() {
        EditTextUtils.disallowSpaces(edtPw);
    }

    //注册
    @OnClick(R.id.Register_btn_next)
    void next() {
        // Registration goes ahead only when CommonUtils.isFastClick returns true; otherwise the
        // tap is ignored with no message.
        if (CommonUtils.isFastClick()) {
            checkAndSetAlias();
        }
    }

    /**
     * 获取编辑框去除首尾空格后的文本
     */
    public String getTrimmedText(EditText editText) {
        // Surrounding whitespace is dropped, so " 138 " becomes "138" and an all-space field
        // becomes empty.
        return editText.getText().toString().trim();
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.Register_tv_getcode)
    void getCode() {
        String phoneNumber = getTrimmedText(edtPn);
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("请填写手机号");
        } else if (!CommonUtils.isValidPhone(phoneNumber)) {
            // An empty phone gets its own message; a non-empty phone that fails
            // CommonUtils.isValidPhone gets the shared regex message.
            showToast(getResources().getString(R.string.toast_regexlogin1));
        } else {
            showVerifyDialog();
        }

    }

    private void showVerifyDialog() {
        // A new builder and layout are made on each call, so the view fields always point at the
        // latest dialog.
        dialogBuilder = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.verfycode_layout, null);
        verifyCodeView = layout.findViewById(R.id.verifyCode);
        verifyCodeEdit = layout.findViewById(R.id.verifyLayout_edt_code);
        verifyCodeSubmit = layout.findViewById(R.id.verifyLayout_btn_submit);
        verifyCodeSubmit.setOnClickListener(new VerifyCodeSubmitListener(this));
        dialogBuilder.setView(layout);
        // Not cancelable, so back or an outside tap cannot close it; it closes through
        // dismissDialog.
        dialogBuilder.setCancelable(false);
        verifyDialog = dialogBuilder.show();
    }

    private void showDialog() {
        if (verifyDialog == null || !verifyDialog.isShowing()) {
            verifyDialog.show();
        }
    }

    public void dismissDialog() {
        if (verifyDialog != null && verifyDialog.isShowing()) {
            verifyDialog.dismiss();
        }
    }

    /**
     * 校验手机号和验证码后设置推送别名
     */
    private void checkAndSetAlias() {
        String mPhone = getTrimmedText(edtPn);
        String Mcode = getTrimmedText(edtCode);
        // Only the phone and the code are required here; the password and referral code are not
        // checked before registering.
        if (CommonUtils.isAllNotEmpty(new String[]{mPhone, Mcode})) {
            if (!CommonUtils.isValidPhone(mPhone)) {
                showToast(getResources().getString(R.string.toast_regexlogin1));//手机号不符合规则
            } else {
                setJPushAlias(this);
            }
        } else {
            showToast(this.getResources().getString(R.string.toast_regexlogin2));//手机号或者验证码不能为空
        }

    }

    /**
     * 设置极光别名  md5(用户手机号+推送标识)
     */
    private void setJPushAlias(final Context context) {
        loadingUtils.showLoading();
        String mPhone = getTrimmedText(edtPn);
        // The alias is the MD5 of the phone followed directly by the push id, e.g. phone "138" and
        // push id "ab" hash the string "138ab".
        String alias = Md5Utils.md5(mPhone + PushIdUtils.getPushId(getApplicationContext(), ""));

        LogUtils.error(tag, alias);
        // The loading indicator shown above stays up until AliasCallback handles the result.
        JPushInterface.setAlias(context, alias, new AliasCallback(this));
    }

    /**
     * 注册
     */
    final void registerUser() {
        final String mobilePhone = getTrimmedText(edtPn);
        String verifyCode = getTrimmedText(edtCode);
        String recomode = getTrimmedText(edtRecomCode);
        String password = getTrimmedText(edtPw);

        // The signed text joins the prefix, tel, code and password in this fixed order; reordering
        // or renaming a field changes the signature, and the referral code and push id are not
        // signed.
        String signData = SignUtils.signWithKey(AppConfig.signPrefix + "tel=" + mobilePhone
                + "&code=" + verifyCode
                + "&password=" + password, AppConfig.signKey);

        RequesXgTregisterVo requesXgTregisterVoList = new RequesXgTregisterVo();
        requesXgTregisterVoList.setTel(mobilePhone);
        requesXgTregisterVoList.setCode(verifyCode);
        requesXgTregisterVoList.setPassword(password);
        requesXgTregisterVoList.setSignData(signData);
        requesXgTregisterVoList.setRefereeCode(recomode);
        // Sent as the fixed value 3 on every registration.
        requesXgTregisterVoList.setOriginType(3);
        LogUtils.logDebug("注册————别名——"+pushId);
        requesXgTregisterVoList.setPushId(pushId);
        OkHttpUtils.postString().url(ApiUrls.registerUrl).content(new Gson().toJson(requesXgTregisterVoList))
                .tag(this).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new RegisterCallback(this));
    }

    /**
     * 发送短信验证码
     */
    final void sendSmsCode() {
        String mPhone = getTrimmedText(edtPn);
        if (TextUtils.isEmpty(mPhone)) {
            showToast("请填写手机号");
            // onFinish is called straight after cancel so the timer's finish handling runs even
            // though the countdown stopped early.
            smsTimer.cancel();
            smsTimer.onFinish();
        } else if (!CommonUtils.isValidPhone(mPhone)) {
            showToast(getResources().getString(R.string.toast_regexlogin1));
            smsTimer.cancel();
            smsTimer.onFinish();
        } else {
            // The signed text uses type=1, which matches the type set on the bean just below.
            String signData = SignUtils.sign("&phone=" + mPhone + "&type=1");
            SMSBean smsBean = new SMSBean();
            smsBean.setPhone(mPhone);
            smsBean.setType("1");
            smsBean.setSignData(signData);
            OkHttpUtils
                    .postString()
                    .url(ApiUrls.smsUrl)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(smsBean))
                    .tag(this)
                    .build()
                    .execute(new SmsCallback(this));
        }
    }

    /**
     * 定位开始服务
     */
    final void startLocationService() {
        // Must equal LocationService's fully qualified name, because isServiceRunning compares
        // class names by exact string equality.
        final String CLASSNAME = "com.lorvito.wannengxiaoge.service.LocationService";
        if (!isServiceRunning(this, CLASSNAME)) {
            Intent intentLocation = new Intent(this, LocationService.class);
            startService(intentLocation);
        }
    }

    public boolean isServiceRunning(Context context, String className) {
        boolean isRunning = false;
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(40);
        // An empty list means the service is treated as not running, and startLocationService then
        // starts it.
        if (serviceList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * 登陆
     */
    final void loginUser() {
        LogUtils.logDebug("极光别名——" + pushId);
        final String phonenumber = getTrimmedText(edtPn);
        String code = getTrimmedText(edtCode);
        // The password sent is SignUtils.encryptPassword applied to an empty string, not the typed
        // password; the SMS code goes along with login type 2.
        String md5Data = SignUtils.encryptPassword("");
        // The signature covers only tel and the encrypted password; the code and push id are not
        // part of it.
        String signData = SignUtils.sign("&tel=" + phonenumber
                + "&password=" + md5Data);
        RequestXgVo request = new RequestXgVo();
        request.setTel(phonenumber);
        request.setPushId(pushId);
        request.setPassword(md5Data);
        request.setLoginType(2);
        request.setCode(code);
        request.setSignData(signData);
        OkHttpUtils.postString().url(ApiUrls.loginUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(request))
                .build()
                .execute(new LoginCallback3(this, LoginBean.class, phonenumber));
    }

    /**
     * 到首页
     */

    final void goToMain() {
        openActivity(MainActivity.class);
        // Finishing removes the registration screen from the back stack, so back from the main
        // screen does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After cancel, onFinish is called directly so the timer's finish handling still runs when
        // the screen is destroyed.
        if (smsTimer != null) {
            smsTimer.cancel();
            smsTimer.onFinish();
        }
    }


}
