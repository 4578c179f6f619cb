/*
 * Runs the login screen: it puts the last saved username into the phone field, starts a version
 * check and routes taps by view id. A password login first checks phone and password, shows
 * loading and registers a JPush alias made from an MD5 of the phone plus the push id, and only
 * once the alias callback answers does doLogin post the phone, encoded password, alias and
 * signature as JSON. The SMS path checks the phone the same way and posts a request for a type 1
 * code. After a login, the helpers here start LocationService if it is not running and choose
 * between the welcome tour and the main screen.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.PassBean.RequestXgVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.SMSBean;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.checkversion.VersionBean;
import com.lorvito.wannengxiaoge.checkversion.VersionDialog;
import com.lorvito.wannengxiaoge.dao.BaseDao;
import com.lorvito.wannengxiaoge.intoBean.LoginBean;
import com.lorvito.wannengxiaoge.push.PushIdUtils;
import com.lorvito.wannengxiaoge.service.LocationService;
import com.lorvito.wannengxiaoge.translation.TranslationActivtiy;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.Md5Utils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.MediaType;

/**
 * Login with phone and password (LoginCallback2 stores the worker and opens the main screen), or
 * with an SMS code (LoginSmsCodeCallback opens GetCodeActivity). The version check runs when the
 * screen opens (VersionCheckCallback2, VersionDialog).
 */
public class LoginActivity extends BaseActivity {

    EditText edtPn;
    EditText edtPwd;
    TextView btnLogin;
    TextView tvCodeLogin;
    TextView tvForget;
    TextView tvRegister;
    ImageView ivEye;

    LoadingUtils loadingUtils;
    BaseDao<UserData> userDao;
    CustomDialog tipDialog;
    VersionBean versionBean;
    /** Phone and password of the login under way (LoginCallback2 stores them). */
    String phone = "";
    String password = "";
    /** The push alias sent with the login. */
    String pushId = "";
    /**
     * false masks the password; each eye tap flips it.
     */
    private boolean passwordShown;
    private AlertDialog retryDialog;

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public void initWithContext(Context context) {
        loadingUtils = new LoadingUtils(this);
        userDao = new BaseDao<>(this);
        // Falls back to "" when nothing is stored, leaving the field blank on first launch.
        String lastPhone = (String) SpUtils.get(this, "username", "");
        if (!TextUtils.isEmpty(lastPhone)) edtPn.setText(lastPhone);
        // Runs on every creation of this screen.
        checkVersion();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Dispatches on the clicked view's id; ids not listed do nothing.
     */
    void click(View view) {
        switch (view.getId()) {
            case R.id.login_btn_login:
                login();
                break;
            case R.id.login_tv_code:
                requestSmsCode();
                break;
            case R.id.login_tv_forget:
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                openActivity(ForgetActivity.class, bundle);
                break;
            case R.id.login_tv_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.login_iv_eye:
                passwordShown = !passwordShown;
                // HideReturnsTransformationMethod shows the plain text,
                // PasswordTransformationMethod masks it.
                edtPwd.setTransformationMethod(passwordShown ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Puts the cursor back at the end of the text after the switch.
                edtPwd.setSelection(edtPwd.getText().length());
                break;
            default:
                break;
        }
    }

    public String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** Checks the fields, then asks JPush for the alias; JPushTagAliasCallback goes on with doLogin. */
    private void login() {
        phone = getTrimmedText(edtPn);
        password = getTrimmedText(edtPwd);
        // An empty and a malformed phone get the same toast; the empty check runs first, so
        // isValidPhone never sees an empty string.
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.toast_regexlogin1));
            return;
        }
        if (!CommonUtils.isValidPhone(phone)) {
            showToast(getString(R.string.toast_regexlogin1));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.login_hint_password));
            return;
        }
        loadingUtils.show();
        // The alias is the MD5 of the phone with the push id appended; JPush answers
        // asynchronously, so the login request is sent only from its callback.
        String alias = Md5Utils.md5(phone + PushIdUtils.getPushId(getApplicationContext(), ""));
        JPushInterface.setAlias(this, alias, new JPushTagAliasCallback(this));
    }

    /** Sends the login (type 1, password) with the push alias; LoginCallback2 handles the answer. */
    final void doLogin(String alias) {
        pushId = alias;
        // The password is encoded before it goes into both the body and the signature, so the
        // server checks the encoded form.
        String encoded = SignUtils.encodePassword(password);
        RequestXgVo vo = new RequestXgVo();
        vo.setTel(phone);
        vo.setPassword(encoded);
        vo.setPushId(alias);
        vo.setLoginType(1);
        // The signed string lists tel, then password, exactly as sent; pushId and loginType travel
        // in the body but are not signed.
        vo.setSignData(SignUtils.sign("&tel=" + phone + "&password=" + encoded));
        OkHttpUtils.postString()
                .url(ApiUrls.loginUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new LoginCallback2(this, LoginBean.class));
    }

    /** SMS login: sends the code (type 1) to the phone typed; LoginSmsCodeCallback opens GetCodeActivity. */
    private void requestSmsCode() {
        String tel = getTrimmedText(edtPn);
        if (TextUtils.isEmpty(tel)) {
            showToast(getString(R.string.toast_regexlogin1));
            return;
        }
        if (!CommonUtils.isValidPhone(tel)) {
            showToast(getString(R.string.toast_regexlogin1));
            return;
        }
        loadingUtils.show();
        SMSBean smsBean = new SMSBean();
        smsBean.setPhone(tel);
        smsBean.setType("1");
        // Type "1" appears in both the body and the signed string, and the two must match.
        smsBean.setSignData(SignUtils.sign("&phone=" + tel + "&type=1"));
        OkHttpUtils.postString()
                .url(ApiUrls.smsUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(smsBean))
                .tag(this)
                .build()
                .execute(new LoginSmsCodeCallback(this));
    }

    /** Asks the server for the newest app version (VersionCheckCallback2). */
    private void checkVersion() {
        // The signed string and the plain type parameter both carry type 1.
        String sign = SignUtils.sign("&type=1");
        OkHttpUtils.get()
                .url(ApiUrls.versionsUrl)
                .params(CommonUtils.buildParams(sign))
                .addParams("type", "1")
                .build()
                .execute(new VersionCheckCallback2(this));
    }

    /** Offers the new version; a forced one closes the app when refused (VersionDialogListener). */
    final void showUpdateDialog(String name, String description, boolean force) {
        // A null description becomes "" before it reaches the dialog.
        VersionDialog dialog = VersionDialog.newInstance(this, name, description == null ? "" : description, force);
        // The listener is registered through a static method on VersionDialog, not on this dialog
        // object, and before show.
        VersionDialog.setVersionDialogListener(new VersionDialogListener(this, force));
        dialog.show();
    }

    /** Hands the new version's download address to the system; on failure offers a retry. */
    final void startDownload() {
        // Uses the server's updateUrl when there is one; if the bean, its data or the address is
        // null or empty, it falls back to ApiUrls.apkDownloadUrl.
        String url = versionBean != null && versionBean.getData() != null ? versionBean.getData().getUpdateUrl() : null;
        if (TextUtils.isEmpty(url)) url = ApiUrls.apkDownloadUrl;
        try {
            // If no app can handle ACTION_VIEW for this address, startActivity throws
            // ActivityNotFoundException, which lands in the catch below.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            retryDialog = new AlertDialog.Builder(this)
                    .setMessage("下载失败，是否重试？")
                    .setPositiveButton("重试", new LoginRetryListener(this))
                    .setNegativeButton("退出", new LoginFinishListener(this))
                    .setOnCancelListener(new LoginCancelListener(this))
                    .create();
            retryDialog.show();
        }
    }

    final void startLocationService() {
        // Starting only when not found matters because startService on a service that is already
        // running calls its onStartCommand again.
        if (!isServiceRunning(this, LocationService.class.getName())) {
            startService(new Intent(this, LocationService.class));
        }
    }

    private boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 40 running services are listed, so a service beyond that count is reported as
        // not running and started; from Android 8 the list holds only this app's own services.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(40);
        if (services == null) return false;
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service.getClassName().equals(className)) return true;
        }
        return false;
    }

    /** After a login: the first time the welcome tour (it ends in the main screen), else the main screen. */
    final void navigateToMain() {
        // first_trans defaults to false, so a first login, with nothing stored, goes to
        // TranslationActivtiy, and a stored true goes straight to MainActivity.
        boolean toured = (Boolean) SpUtils.get(this, "first_trans", false);
        startActivity(new Intent(this, toured ? MainActivity.class : TranslationActivtiy.class));
        // finish takes the login screen off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
