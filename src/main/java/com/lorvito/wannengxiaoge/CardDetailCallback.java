/*
 * Handles the card-detail response for MainActivity. It hides the loading indicator, parses the
 * JSON into a CardDetailBean stored on the activity, and then opens one of three card screens
 * depending on the result code or shows the description as a toast.
 */
package com.lorvito.wannengxiaoge;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardShowActivity;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

/**
 * 获取卡证信息
 */
class CardDetailCallback extends com.zhy.http.okhttp.callback.StringCallback {

    final MainActivity activity;

    CardDetailCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        // The loading indicator is hidden only when call.isCanceled() is false.
        if (!call.isCanceled()) {
            activity.loadingUtils.hide();
        }
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logError(response);
        activity.loadingUtils.hide();
        // The bean is stored on the activity before branching, so it is kept even when only a
        // toast is shown.
        activity.cardDetail = JSON.parseObject(response, CardDetailBean.class);
        String result = activity.cardDetail.getResult();
        String desc = activity.cardDetail.getDesc();
        Intent intent = new Intent();
        // Example: result "1" opens CardShowActivity, "11" opens CardGuiNewActivity, and "12"
        // opens EditCardNewActivity with "orign" set to 2.
        if ("1".equals(result)) {
            intent.setClass(activity, CardShowActivity.class);
        } else if ("11".equals(result)) {
            intent.setClass(activity, CardGuiNewActivity.class);
        } else if ("12".equals(result)) {
            intent.setClass(activity, EditCardNewActivity.class);
            intent.putExtra("orign", 2);
        } else {
            // Any other code, including null, shows desc and returns without starting an activity.
            CommonUtils.showToast(activity, desc);
            return;
        }
        activity.startActivity(intent);
    }
}
