/*
 * Runs the SMS code step for the phone number passed in as "tel". It shows the number, takes a
 * four-digit code and starts a 60-second resend countdown as soon as the screen opens. Tapping the
 * countdown text replaces the timer and posts an SMS request of type "1". Other methods bind a
 * JPush alias built from the number, log in or register with a push id, start the location service
 * and open the main screen; the listener and callback objects created here are given this
 * activity. The back image and the system back key both open a confirmation dialog instead of
 * leaving directly.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lorvito.wannengxiaoge.utils.ActivityUtils;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.ColorCountDownTimer;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.Md5Utils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.editext.VerifyEditText;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import okhttp3.MediaType;

public class GetCodeActivity extends BaseActivity {

  @BindView(R.id.login_tv_getcode)
  TextView getCodeTv;

  @BindView(R.id.login_edt_code)
  VerifyEditText codeEdt;

  @BindView(R.id.code_tel)
  TextView telTv;

  BaseDao<UserData> userDao;

  @BindView(R.id.back)
  ImageView backImg;

  /**
   * Set from the "tel" extra and read by every request below.
   */
  private String tel = "";

  /**
   * Only one timer is kept; it is replaced on resend and stopped in onDestroy.
   */
  ColorCountDownTimer countDownTimer;

  @Override
  public void readExtras(Bundle extras) {
    tel = extras.getString("tel");
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_get_code;
  }

  @Override
  public View createCustomView() {
    return null;
  }

  @Override
  public void initData() {
  }

  LoadingUtils loadingUtils;

  @Override
  public void initWithContext(Context context) {
    ActivityUtils.setup(this);
    // ShowKeyboardTask runs about 300 ms later on a java.util.Timer thread, not the UI thread.
    scheduleDelayedSetup();
    loadingUtils = new LoadingUtils(this);
    userDao = new BaseDao<>(this);
    telTv.setText(tel);

    codeEdt.setInputCount(4);

    // The code box takes four characters, and completion is reported to a
    // CodeInputCompleteListener holding this activity.
    codeEdt.setInputCompleteListener(new CodeInputCompleteListener(this));

    // 60000 ms with a 1000 ms tick gives 60 updates of getCodeTv, using R.string.regex_timer with
    // the suffix text.
    countDownTimer = new ColorCountDownTimer(60000, 1000, getCodeTv, R.string.regex_timer,
        "后重新获取");
    countDownTimer.start();//启动倒计时

  }

  @OnClick({ R.id.back, R.id.login_tv_getcode })
  void click(View view) {
    switch (view.getId()) {
      case R.id.back://返回前一页
        // A fresh dialog is built on each tap; this branch uses the GetCodeDialog listeners, while
        // onBackPressed uses the GetCodeError ones.
        confirmDialog = null;//重置确认界面
        confirmDialog = new CustomDialog(GetCodeActivity.this, "温馨提示",
            "返回将中断此操作，确定要返回吗？", 0, "继续操作", "残忍退出");
        confirmDialog.setPositiveCallback(new GetCodeDialogConfirmListener(this));
        confirmDialog.setNegativeCallback(new GetCodeDialogExitListener(this));

        confirmDialog.buildTimeDialog();

        confirmDialog.show();
        break;

      case R.id.login_tv_getcode:
        // cancel stops the ticks, and onFinish is then called by hand, so the old timer's finish
        // step runs before the new one replaces it.
        if (countDownTimer != null) {
          countDownTimer.cancel();
          countDownTimer.onFinish();
        }
        countDownTimer = new ColorCountDownTimer(60000, 1000, getCodeTv, R.string.regex_timer,
            "后重新获取");
        countDownTimer.start();
        sendSmsCode();//短信重新发送
        break;
    }
  }

  @Override
  public void onClick(View view) {

  }

  public String getTrimmedText(EditText editText) {
    return editText.getText().toString().trim();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Same cancel-then-finish pair as on resend, so no tick touches the view after the screen is
    // gone.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer.onFinish();
    }
  }

  final void bindJPushAlias() {
    try {
      String tel = this.tel;
      loadingUtils.show();
      // The alias is the number joined with the push id and then hashed: tel 13800000000 with push
      // id abc gives md5("13800000000abc").
      String alias = tel + PushIdUtils.getPushId(getApplicationContext(), "");

      alias = Md5Utils.md5(alias);
      //处理极光别名
      JPushInterface.setAlias(this, alias, new PushTagAliasCallback(this, tel));
    } catch (Exception e) {
      // Any exception from building or setting the alias is printed and not rethrown.
      e.printStackTrace();
    }
  }

  //登录
  void loginWithPushId(String pushId) {
    LogUtils.logDebug("极光别名——" + pushId);
    String tel = this.tel;
    // The code comes from the verification box, but the signed string covers only tel and the
    // encoded empty password; pushId, code and loginType 2 travel unsigned in the body.
    String code = codeEdt.getContent();
    String loginPassWord = "";
    loginPassWord = SignUtils.encodePassword(loginPassWord);
    String urlparams = "&tel=" + tel + "&password=" + loginPassWord;
    //签名
    String md5 = SignUtils.sign(urlparams);
    RequestXgVo loginVo = new RequestXgVo();
    loginVo.setTel(tel);
    loginVo.setPushId(pushId);
    loginVo.setPassword(loginPassWord);
    loginVo.setLoginType(2);
    loginVo.setCode(code);
    loginVo.setSignData(md5);

    //请求登录
    OkHttpUtils.postString()
        .url(ApiUrls.loginUrl)
        .mediaType(MediaType.parse("application/json; charset=utf-8"))
        .content(new Gson().toJson(loginVo))
        .build()
        .execute(new LoginCallback(this, LoginBean.class, tel, pushId));
  }

  final void registerWithPushId(String pushid) {
    loadingUtils.show();
    String tel = this.tel;
    String code = codeEdt.getContent();
    String pass = "";
    // Registration sends an empty password and signs "tel=...&code=...&password=" with
    // AppConfig.signPrefix and AppConfig.signKey, as the password reset does; the origin type is
    // 3.
    String urlparams = "tel=" + tel + "&code=" + code + "&password=" + pass;
    String md5 = SignUtils.signWithKey(AppConfig.signPrefix + urlparams, AppConfig.signKey);

    RequesXgTregisterVo vo = new RequesXgTregisterVo();
    vo.setTel(tel);
    vo.setCode(code);
    vo.setPassword(pass);
    vo.setSignData(md5);
    vo.setOriginType(3);
    LogUtils.logDebug("注册————别名——" + pushid);

    vo.setPushId(pushid);
    // Tagging the request with this activity lets OkHttpUtils find it by tag, for example to
    // cancel it.
    OkHttpUtils.postString()
        .url(ApiUrls.registerUrl)
        .content(new Gson().toJson(vo))
        .tag(this)
        .mediaType(MediaType.parse("application/json; charset=utf-8"))
        .build()
        .execute(new TokenLoginCallback(this, pushid));
  }

  final void startLocationService() {
    // The service is matched by its fully qualified class name string, so moving or renaming
    // LocationService needs this string changed too.
    boolean isRunning = isServiceRunning(GetCodeActivity.this,
        "com.lorvito.wannengxiaoge.service.LocationService");
    if (!isRunning) {
      Intent i = new Intent(this, LocationService.class);
      startService(i);
    }
  }

  public boolean isServiceRunning(Context mContext, String className) {
    boolean IsRunning = false;
    ActivityManager activityManager =
        (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
    // Only the first 40 running services are checked; an empty list returns false at once.
    List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(40);
    if (!(serviceList.size() > 0)) {
      return false;
    }
    for (int i = 0; i < serviceList.size(); i++) {
      if (serviceList.get(i).service.getClassName().equals(className) == true) {
        IsRunning = true;
        break;
      }
    }
    return IsRunning;
  }

  final void goToMain() {
    openActivity(MainActivity.class);
    // finish removes this screen, so going back from the main screen does not return here.
    finish();
  }

  //短信验证码
  public void sendSmsCode() {
    loadingUtils.show();
    String tel = this.tel;
    // Type "1" here, where ForgetActivity sends type "2"; the signed string is
    // "&phone=<tel>&type=1".
    String sign = SignUtils.sign("&phone=" + tel + "&type=1");
    SMSBean smsBean = new SMSBean();
    smsBean.setPhone(tel);
    smsBean.setType("1");
    smsBean.setSignData(sign);

    OkHttpUtils.postString()
        .url(ApiUrls.smsUrl)
        .mediaType(MediaType.parse("application/json; charset=utf-8"))
        .content(new Gson().toJson(smsBean))
        .tag(this)
        .build()
        .execute(new SendSmsCodeCallback(this));
  }

  /**
   * Shared by the back image and the system back key; each press builds a new dialog in its place.
   */
  CustomDialog confirmDialog;

  @Override
  public void onBackPressed() {
    // super.onBackPressed is not called, so the back key only opens the dialog, and leaving
    // depends on its callbacks.
    confirmDialog = null;//重置确认界面
    confirmDialog = new CustomDialog(GetCodeActivity.this, "温馨提示", "返回将中断此操作，确定要返回吗？",
        0, "继续操作", "残忍退出");
    confirmDialog.setPositiveCallback(new GetCodeErrorConfirmListener(this));

    confirmDialog.setNegativeCallback(new GetCodeErrorExitListener(this));
    confirmDialog.buildTimeDialog();
    confirmDialog.show();
  }

  private void scheduleDelayedSetup() {
    // Each call starts a new Timer thread for the single 300 ms task.
    new Timer().schedule(new ShowKeyboardTask(this), 300);
  }
}
