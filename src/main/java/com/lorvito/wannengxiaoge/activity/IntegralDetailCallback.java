/*
 * Loads the state of the points-exchange screen: it stores the points and the server time, shows
 * the rules text, starts the countdown and sets the auto-exchange switch and the join button from
 * the reply.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.IntegralDetailBean;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class IntegralDetailCallback extends StringCallback {
    final IntegralToMoneyActivity activity;

    IntegralDetailCallback(IntegralToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Cancelled calls leave the loading dialog in place; other failures close it and show a
        // toast.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
            activity.showToast("");
        }
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.dismiss();
        IntegralDetailBean bean = JSON.parseObject(response, IntegralDetailBean.class);
        if (bean.getResult().equals("1")) {//成功
            activity.points = bean.getData().getIntegral();
            // points and startDate are assigned before startCountdown, so the countdown runs with
            // both already set.
            activity.startDate = bean.getData().getNowTime();
            activity.tv_explain.setText(activity.rulesText);
            activity.startCountdown();
            // Only the exact string "1" counts as yes for isParticipator and isTodayApply; any
            // other value shows the switch off or the button as not yet applied.
            if (bean.getData().getIsParticipator().equals("1")) {//是自动开启
                activity.cb_select.setChecked(true);
            } else {
                activity.cb_select.setChecked(false);
            }
            // If the user has already applied today, the button is shown white on light red and
            // made unclickable, the same look IntegralApplyCallback sets after a successful
            // application.
            if (bean.getData().getIsTodayApply().equals("1")) {
                activity.tv_join.setText("");
                activity.tv_join.setTextColor(activity.getResources().getColor(R.color.white));
                activity.tv_join.setBackgroundResource(R.drawable.lightreddp23);
                activity.tv_join.setClickable(false);
            } else {
                activity.tv_join.setText("");
                activity.tv_join.setTextColor(activity.getResources().getColor(R.color.F9472A));
                activity.tv_join.setBackgroundResource(R.drawable.btn_white_shadle);
                activity.tv_join.setClickable(true);
            }
        } else {
            activity.showToast(bean.getDesc());
        }
    }
}
