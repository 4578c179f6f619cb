/*
 * Handles the card-detail reply for OrderDetailActivity by storing the parsed CardDetailBean and
 * its desc on the activity and then showing one of two CustomDialog prompts. A result of "1" shows
 * a dispatch confirmation whose buttons go to DispatchPositiveListener and
 * DispatchNegativeListener. Any other result shows the desc text with an open-card button, and
 * CardOpenPositiveListener also receives the result code. Errors only hide the loading indicator.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 根据卡状态弹出派单确认或开通提示
 */
class CardDetailCallback3 extends StringCallback {

    final OrderDetailActivity activity;

    CardDetailCallback3(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A cancelled call leaves the loading indicator as it is; only a failed live request
        // dismisses it here.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logError(response);
        activity.loadingUtils.dismiss();
        activity.cardDetail = JSON.parseObject(response, CardDetailBean.class);
        String result = activity.cardDetail.getResult();
        // The desc is kept on the activity because the open-card branch below reads it back as the
        // dialog message.
        activity.cardExpiredTip = activity.cardDetail.getDesc();
        // Only the exact string "1" selects the dispatch prompt; every other value, null included,
        // leads to the open-card prompt.
        if ("1".equals(result)) {
            // The activity keeps a single dialog reference, so each response replaces the previous
            // one; the button listeners are given this callback rather than the activity.
            activity.customDialog = null;
            activity.customDialog = new CustomDialog(activity, "订单派出后可由平台其它师傅接单，您将获取订单20%佣金（不包含材料费）", 2, "进行派单", "取消");
            activity.customDialog.setNegativeCallback(new DispatchNegativeListener(this));
            activity.customDialog.setPositiveCallback(new DispatchPositiveListener(this));
            activity.customDialog.buildFeedbackDialog();
            activity.customDialog.show();
        } else {
            activity.customDialog = null;
            activity.customDialog = new CustomDialog(activity, "温馨提示", activity.cardExpiredTip, 1, "去开通", "取消");
            activity.customDialog.setNegativeCallback(new CardOpenNegativeListener(this));
            activity.customDialog.setPositiveCallback(new CardOpenPositiveListener(this, result));
            activity.customDialog.buildTimeDialog();
            activity.customDialog.show();
        }
    }
}
