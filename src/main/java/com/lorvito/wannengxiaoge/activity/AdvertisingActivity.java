package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.dao.BaseDao;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Start advert: shows the advert picture (AdvertisingCallback2) under a countdown "倒计时Ns"
 * (AdvertisingCountDownTimer). When the countdown ends or the label is tapped (skip), a stored
 * worker who may enter (status 3/7/8, logged in) has the token checked (loadAdvert,
 * AdvertisingCallback: 9996 -> login, else the main screen); anyone else goes to login.
 */
public class AdvertisingActivity extends BaseActivity {

    TextView tvDown;
    SimpleDraweeView imgBack;

    BaseDao<UserData> userDao;
    /** Set once the user skipped; the countdown then does nothing when it ends. */
    boolean skipped;
    /** Countdown seconds (the advert may bring its own). */
    int pendingCount = 3;
    String webTitle;
    String webUrl;
    private AdvertisingCountDownTimer countDownTimer;

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advertising;
    }

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public void initWithContext(Context context) {
        userDao = new BaseDao<>(this);
        // The label starts from pendingCount, the same value the timer below is built from.
        tvDown.setText("倒计时" + pendingCount + "s");
        // The advert request and the countdown start together, so the countdown runs whether or
        // not the picture arrives.
        requestAdvertPicture();
        // pendingCount seconds in milliseconds, ticking each second: 3 gives 3000 ms with ticks
        // every 1000 ms.
        countDownTimer = new AdvertisingCountDownTimer(this, pendingCount * 1000L, 1000);
        countDownTimer.start();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    /** The advert shown at start (typeCode start_ad). */
    private void requestAdvertPicture() {
        String signData = SignUtils.sign("&typeCode=start_ad");
        OkHttpUtils.get()
                .url(ApiUrls.appPopupUrl + "start_ad")
                .params(CommonUtils.buildParams(signData))
                .tag(this)
                .build()
                .execute(new AdvertisingCallback2(this));
    }

    /** Skip: goes on at once, the way the countdown's end does. */
    final void start() {
        // A second skip, or a skip after onDestroy, does nothing.
        if (skipped) return;
        if (countDownTimer != null) {
            // Cancel first, so the timer's own end cannot fire later and route a second time.
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        // skipped is set only after onFinish() has run, so onFinish still sees it false during
        // this call.
        skipped = true;
    }

    /** Checks the stored token with the server (AdvertisingCallback routes on the answer). */
    final void loadAdvert() {
        // The token goes both in the header and into the signed string.
        String signData = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.get().url(ApiUrls.xgInfoUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.buildParams(signData))
                .tag(this)
                .build()
                .execute(new AdvertisingCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Set before cancel, so a countdown end that arrives during teardown finds skipped true.
        skipped = true;
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }
}
