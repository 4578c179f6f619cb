/*
 * Handles the reply to applying for today's points exchange. On success the join button turns
 * white on light red and becomes unclickable; otherwise it stays red on white and clickable for
 * another try. The loading dialog closes in every path.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.IntegralApplyBean;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class IntegralApplyCallback extends StringCallback {
    final IntegralToMoneyActivity activity;

    IntegralApplyCallback(IntegralToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A network failure restores the clickable red-on-white state so the user can try again.
        activity.loadingUtils.dismiss();

        activity.tv_join.setText("");
        activity.tv_join.setTextColor(activity.getResources().getColor(R.color.F9472A));
        activity.tv_join.setBackgroundResource(R.drawable.btn_white_shadle);
        activity.tv_join.setClickable(true);
        activity.showToast("");

    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.dismiss();

        IntegralApplyBean bean = JsonUtils.getInstance().fromJson(response, IntegralApplyBean.class);
        // Any result other than "1" is treated as a refusal and keeps the button usable.
        if (bean.getResult().equals("1")) {
            // An isFirst value of "1" also ticks cb_select; any other value leaves the switch as
            // it was.
            if (bean.getData().getIsFirst().equals("1")) {
                activity.cb_select.setChecked(true);
            }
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
        // The server's description is toasted for both success and failure results.
        activity.showToast(bean.getDesc());
    }
}
