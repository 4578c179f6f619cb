/*
 * Handles the reply to toggling automatic points exchange. On failure it sets cb_select to checked
 * when checkedState is 0 and to unchecked otherwise, then makes the switch clickable again.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.IntegralAutoSwithBean;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class IntegralAutoSwitchCallback extends StringCallback {
    final IntegralToMoneyActivity activity;
    final int checkedState;

    IntegralAutoSwitchCallback(IntegralToMoneyActivity activity, int checkedState) {
        this.activity = activity;
        this.checkedState = checkedState;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A cancelled call does nothing, leaving the loading dialog and the switch's clickable
        // state as they were.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
            activity.showToast("");
            if (checkedState == 0) {//不自动开启
                activity.cb_select.setChecked(true);
            } else {
                activity.cb_select.setChecked(false);
            }
            //开关打开
            activity.cb_select.setClickable(true);
        }
    }

    @Override
    public void onResponse(String response, int id) {
        //开关打开
        activity.cb_select.setClickable(true);
        activity.loadingUtils.dismiss();

        IntegralAutoSwithBean bean = JSON.parseObject(response, IntegralAutoSwithBean.class);
        // Only a result other than "1" reverts the switch; on success the user's tap stands, and
        // the description is toasted either way.
        if (!bean.getResult().equals("1")) {
            if (checkedState == 0) {//不自动开启

                activity.cb_select.setChecked(true);
            } else {
                activity.cb_select.setChecked(false);
            }
        }
        activity.showToast(bean.getDesc());
    }
}
