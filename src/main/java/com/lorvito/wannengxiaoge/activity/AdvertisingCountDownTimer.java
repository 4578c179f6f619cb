/*
 * Drives the advertising screen's countdown: each tick shows the remaining whole seconds, and on
 * finish, unless the user skipped, it decides where to go next. With no stored user it opens login
 * and finishes. Otherwise it copies the first stored user's token into AppConfig. It then loads
 * the advert only when that user's status is 3, 7 or 8 and the saved isLogin flag is true, and
 * opens login otherwise.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.os.CountDownTimer;

import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.utils.SpUtils;

class AdvertisingCountDownTimer extends CountDownTimer {
    final AdvertisingActivity activity;

    AdvertisingCountDownTimer(AdvertisingActivity advActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = advActivity;
    }

    @Override
    public void onTick(long l) {
        // l is the remaining time in milliseconds; integer division truncates, so 2999 ms shows as
        // 2s.
        activity.tvDown.setText("倒计时" + l / 1000 + "s");
    }

    @Override
    public void onFinish() {
        if (!activity.skipped) {
            if (activity.userDao.loadAll(UserData.class).size() == 0) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
            } else {
                UserData userData = activity.userDao.loadAll(UserData.class).get(0);
                com.lorvito.wannengxiaoge.utils.AppConfig.token = userData.getToken();
                if ((userData.getStatus() == 3 || userData.getStatus() == 7 || userData.getStatus() == 8) && (Boolean) SpUtils.get(activity, "isLogin", false)) {
                    activity.loadAdvert();
                } else {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                }
            }
        }
    }
}
