/*
 * Runs the points-to-cash screen. On init it sets up the top bar, creates the loading helper and
 * sends a signed GET for the user's participation status, with the result going to
 * IntegralDetailCallback. Tapping the sign-up button checks the current points and opens a
 * one-button notice or a confirm/cancel dialog. Tapping the auto-participation checkbox sends the
 * new on/off state. showSigningUp and startCountdown are package-private and final so that
 * callbacks holding this activity can call them. The countdown timer is kept in a field so
 * onDestroy can cancel it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 积分兑现
 */
public class IntegralToMoneyActivity extends BaseActivity {

    //顶部
    @BindView(R.id.common_topbar)
    Topbar topbar;

    //报名
    @BindView(R.id.tv_join)
    TextView tv_join;

    //倒计时
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Auto-participation switch. The click handler makes it unclickable and sends its new checked
     * state as 1 or 0.
     */
    @BindView(R.id.cb_select)
    CheckBox cb_select;

    @BindView(R.id.tv_explain)
    TextView tv_explain;

    //报名时提交的isParticipator参数
    int participate = 1;

    //当前积分
    String points = "读取中...";

    //倒计时起算时间，为空时取当前时间
    Date startDate;

    //距23:59:59的倒计时时长(毫秒)
    long countdownMillis;

    /**
     * Created in initWithContext before any request is sent. submitSignUp shows it and
     * showSigningUp dismisses it.
     */
    LoadingUtils loadingUtils;

    /**
     * Replaced with a new dialog on every tap of the sign-up button.
     */
    CustomDialog tipDialog;

    /**
     * Kept so onDestroy can stop the ticking timer.
     */
    private CountDownTimer countDownTimer;

    String rulesText = "一、活动时间\n" +
            "此活动长期有效，截止时间以平台通知为准\n" +
            "二、活动对象\n" +
            "万能小哥师傅端APP任务积分大于0的小哥\n" +
            "三、具体活动规则\n" +
            "1.参与方式：\n" +
            "第一步：登录万能小哥师傅端APP\n" +
            "第二步：点击APP“任务”→积分-兑换，进入“积分兑现金”活动页面，点击“报名”，即可参与本次活动\n" +
            "2.\u00a0领奖方式：\n" +
            "第一步：兑奖期间内可打开APP\n" +
            "第二步：进入“积分兑现金”活动页面查看结果\n" +
            "第三步：本活动兑换结果公布后，奖金直接进入现金收益，可在APP“任务”→“现金收益”→“明细”进行查询，点击“转至余额”，在APP“我的”→“我的钱包”，点击提现可直接提现至银行卡（发起提现申请后，工作人员每月9日、19日、29日集中处理，并在5个工作日内由财务人员进行打款）\n" +
            "四、活动注意事项\n" +
            "1.每天24:00公布兑换结果。积分越多，可获得的奖金越多，积分越少奖金越少\n" +
            "2.如果积分可兑换金额不足0.01元，则退还本轮所有积分\n" +
            "3.活动首次参与后系统将每天自动为师傅报名参与，如需取消自动参与可点击下方开关按钮进行取消\n" +
            "4.积分兑换额度可在积分明细汇总进行查询\n" +
            "小贴士：完成任务越多，即有几率获得更高奖金哦~";

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_to_money;
    }

    @Override
    public void initData() {

    }

    /**
     * Order matters here: loadingUtils must exist before the status request's callbacks or the
     * checkbox path reach submitSignUp or showSigningUp.
     */
    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this,topbar,"积分兑现金");

        loadingUtils = new LoadingUtils(this);

        loadIntegral();

    }

    //查询师傅“积分兑现”活动参与状态(0为未参与，1为参与)
    private void loadIntegral() {
        // The same token is sent twice: as a header, and as the "&token=..." string signed by
        // SignUtils, whose result buildParams turns into query parameters.
        String token = "&token=" + AppConfig.token;
        String paramsSign = SignUtils.sign(token);
        // The request is tagged with this activity, so requests can be grouped by the screen that
        // issued them.
        OkHttpUtils.get()
                .url(ApiUrls.findIsParticipatorUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.buildParams(paramsSign))
                .tag(this)
                .build()
                .execute(new IntegralDetailCallback(this));
    }

    @Override
    public void onClick(View v) {

    }

    //报名按钮与自动参与开关
    @OnClick({R.id.tv_join, R.id.cb_select})
    public void click(View view) {
        switch (view.getId()) {

            case R.id.tv_join:

                //如果积分为0，不允许报名
                if (points == null || points.equals("0")) {
                    tipDialog = new CustomDialog(this, "温馨提示", "您的当前积分为0,无法报名。", 1, "确定");
                    tipDialog.setPositiveCallback(new IntegralConfirmListener(this));
                    tipDialog.buildPromptDialog();
                    tipDialog.show();
                    return;
                }
                // Unlike the zero-points notice, this dialog has both a confirm and a cancel
                // callback and is built with buildTimeDialog.
                tipDialog = new CustomDialog(this, "温馨提示", "您的当前积分为" + points + "，是否确认兑换现金。", 1, "确定", "取消");
                tipDialog.setPositiveCallback(new IntegralConfirmRefreshListener(this));
                tipDialog.setNegativeCallback(new IntegralCancelListener(this));
                tipDialog.buildTimeDialog();
                tipDialog.show();
                break;

            case R.id.cb_select:

                // The checkbox is disabled before the request goes out, so further taps are
                // ignored while the switch request is pending.
                cb_select.setClickable(false);
                // A CheckBox toggles itself before its click listener runs, so isChecked is
                // already the new state: checked sends 1, unchecked sends 0.
                if(cb_select.isChecked()){
                    submitSignUp(1);
                }else{
                    submitSignUp(0);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Shows the loading indicator and sends isParticipator=status to the switch endpoint. The
     * status is also given to IntegralAutoSwitchCallback so it knows which state was requested.
     */
    private void submitSignUp(int status){
        loadingUtils.show();
        String token = "&token=" + AppConfig.token;
        String paramsSign = SignUtils.sign(token);
        OkHttpUtils.get().url(ApiUrls.participateSwitchUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.buildParams(paramsSign))
                .addParams("isParticipator", status+"")//是否参与，0-不参与，1-参与
                .tag(this)
                .build()
                .execute(new IntegralAutoSwitchCallback(this,status));
    }

    //报名：按钮置为报名中并提交
    final void showSigningUp() {
        loadingUtils.dismiss();
        tv_join.setText("报名中...");
        tv_join.setTextColor(getResources().getColor(R.color.white));
        tv_join.setBackgroundResource(R.drawable.lightreddp23);
        tv_join.setClickable(false);

        //提交积分兑现(报名)
        String token = "&token=" + AppConfig.token;
        String paramsSign = SignUtils.sign(token);
        OkHttpUtils.get().url(ApiUrls.xgIntegralApplyUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.buildParams(paramsSign))
                .addParams("isParticipator", participate + "")//是否参与，0-不参与，1-参与
                .tag(this)
                .build()
                .execute(new IntegralApplyCallback(this));
    }

    //开始倒计时至当天23:59:59
    final void startCountdown() {
        // Both times are parsed with the same "HH:mm:ss" format, so each falls on the same base
        // day and their difference is pure time of day. For example, a start of 14:30:00 gives
        // 23:59:59 − 14:30:00 = 9h29m59s = 34,199,000 ms.
        Date d1 = null;
        Date d2 = null;
        SimpleDateFormat SDF = new SimpleDateFormat(" HH:mm:ss");
        DateFormat df = new SimpleDateFormat("HH:mm:ss");

        String str = "";
        // With no startDate set, the count runs from the current clock time.
        if (startDate == null) {
            str = SDF.format(new Date(System.currentTimeMillis()));
        } else {
            str = SDF.format(startDate);
        }
        try {
            d1 = df.parse(str);
            d2 = df.parse("23:59:59");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.d("================", "" + d1.getTime() + "++++++++++++" + d2.getTime());
        countdownMillis = d2.getTime() - d1.getTime();
        // Ticks once per second. The timer is stored so onDestroy can cancel it.
        countDownTimer = new IntegralExchangeCountDownTimer(this,countdownMillis,1000).start();
    }

    /**
     * 整形秒数转换为时间字符串
     */
    public static String formatSeconds(int seconds) {
        if (seconds < 10) {
            return "00:0" + seconds;
        }
        if (seconds < 60) {
            return "00:" + seconds;
        }
        if (seconds < 3600) {
            int m = seconds / 60;
            int s = seconds - (m * 60);
            if (m < 10) {
                if (s < 10) {
                    return "0" + m + ":0" + s;
                } else {
                    return "0" + m + ":" + s;
                }
            } else {
                if (s < 10) {
                    return m + ":0" + s;
                } else {
                    return m + ":" + s;
                }
            }
        }
        // Splits the value into hours, minutes and seconds. For 3725: h = 1, m = (3725 − 3600) /
        // 60 = 2, s = 3725 − 3600 − 120 = 5.
        int h = seconds / 3600;
        int m = (seconds - h * 3600) / 60;
        int s = seconds - (h * 3600) - m * 60;
        if (h < 10) {
            if (m < 10) {
                if (s < 10) {
                    return "0" + h + ":0" + m + ":0" + s;
                } else {
                    return "0" + h + ":0" + m + ":" + s;
                }
            } else {
                if (s < 10) {
                    return "0" + h + ":" + m + ":0" + s;
                } else {
                    return "0" + h + ":" + m + ":" + s;
                }
            }
        } else {
            if (m < 10) {
                if (s < 10) {
                    return h + ":0" + m + ":0" + s;
                } else {
                    return h + ":0" + m + ":" + s;
                }
            } else {
                if (s < 10) {
                    return h + ":" + m + ":0" + s;
                } else {
                    return h + ":" + m + ":" + s;
                }
            }
        }
    }

    /**
     * Cancels the countdown so it stops ticking once the screen is gone. Nulling the field makes a
     * repeat call skip the cancel.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

}
