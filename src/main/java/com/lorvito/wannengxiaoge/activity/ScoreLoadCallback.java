/*
 * Handles GradeActivity's score request. On success it fills the name, value and hint views of the
 * four rated parts, stores the overall score in scoreValue and starts a fresh count-up timer. On
 * failure it shows the server's or the network's error. RefreshHandler later reads scoreValue and
 * refreshCount at each step, so both must be set before restartRefresh runs.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;

import com.lorvito.wannengxiaoge.bean.XgGrade;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;

import java.util.Timer;

/**
 * Answer of xgGradeUrl for GradeActivity: the overall score (counted up on screen by
 * ScoreRefreshTask and RefreshHandler) and the four parts with their weights and hints.
 */
class ScoreLoadCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final GradeActivity activity;

    ScoreLoadCallback(GradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A canceled call changes nothing, and the loading dialog is left as it is.
        if (!call.isCanceled()) {
            activity.loadingDialog.hide();
            CommonUtils.showNetworkError(activity, e);
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // isDestroyed exists only from API 17; on older versions the code goes on to touch the
        // views regardless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) return;
        activity.loadingDialog.hide();
        XgGrade grade = JsonUtils.getInstance().fromJson(response, XgGrade.class);
        // A result other than "1", or a missing data object, ends here. handleErrorCode runs
        // first, and desc is shown only when it did not handle the code.
        if (!"1".equals(grade.getResult()) || grade.getData() == null) {
            if (!CommonUtils.handleErrorCode(activity, grade.getResult())) {
                activity.showToast(grade.getDesc());
            }
            return;
        }
        XgGrade.DataBean data = grade.getData();
        // Each block is checked on its own. A missing block leaves its views as they were, and a
        // missing global block also leaves scoreValue unchanged, so the count-up then runs toward
        // the earlier score.
        if (data.getGlobalScoringMap() != null) {
            activity.scoreValue = data.getGlobalScoringMap().getGlobalScoring();
            activity.tv_scoreremark.setText(nullToEmpty(data.getGlobalScoringMap().getOddsEditor()));
        }
        if (data.getCompleteRateMap() != null) {
            activity.tv_getorder_descrine.setText(nullToEmpty(data.getCompleteRateMap().getName()));
            activity.tv_getorder_rate.setText(String.valueOf(data.getCompleteRateMap().getA()));
            activity.tv_getorder_ratemark.setText(nullToEmpty(data.getCompleteRateMap().getAgradeEditor()));
        }
        if (data.getReceiveOrdersMap() != null) {
            activity.tv_appointorder_descrine.setText(nullToEmpty(data.getReceiveOrdersMap().getName()));
            activity.tv_appoint_rate.setText(String.valueOf(data.getReceiveOrdersMap().getB()));
            activity.tv_appoint_ratemark.setText(nullToEmpty(data.getReceiveOrdersMap().getBgradeEditor()));
        }
        if (data.getOrderScoreMap() != null) {
            activity.tv_expandorder_descrine.setText(nullToEmpty(data.getOrderScoreMap().getName()));
            activity.tv_expandorder_rate.setText(String.valueOf(data.getOrderScoreMap().getC()));
            activity.tv_expandorder_ratemark.setText(nullToEmpty(data.getOrderScoreMap().getCgradeEditor()));
        }
        if (data.getGoodRateOfMonthMap() != null) {
            activity.tv_oldcustorm_descrine.setText(nullToEmpty(data.getGoodRateOfMonthMap().getName()));
            activity.tv_oldcustorm_rate.setText(String.valueOf(data.getGoodRateOfMonthMap().getD()));
            activity.tv_oldcustorm_ratemark.setText(nullToEmpty(data.getGoodRateOfMonthMap().getDgradeEditor()));
        }
        // Count the score up in ten steps.
        if (activity.timer != null) activity.timer.cancel();
        // The old timer is canceled first so only one timer counts. Resetting refreshCount and
        // lastValue makes each load count from zero. With scoreValue 87.0, RefreshHandler shows
        // 8.7 at step 1 and 87.0 at step 10.
        activity.timer = new Timer();
        activity.refreshCount = 0;
        activity.lastValue = 0;
        activity.restartRefresh();
    }

    /**
     * Gives every setText call a string even when a name or hint is absent from the answer.
     */
    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
