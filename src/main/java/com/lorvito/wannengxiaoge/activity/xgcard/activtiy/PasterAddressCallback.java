/* Answer of getXgCardUrl in PasterActivity: the sticker is posted for the worker's own card, so the card id
 * (cardId, sent with the postal order) comes from here. Without an active card (11/12/13) the server's message
 * is shown and cardId stays 0. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class PasterAddressCallback extends StringCallback {
    final PasterActivity activity;

    PasterAddressCallback(PasterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Hide before reporting, so the spinner never stays up after a failed request.
        activity.loadingUtils.hide();
        CommonUtils.showNetworkError(activity.getApplicationContext(), e);
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.hide();
        CardDetailBean bean = JSON.parseObject(response, CardDetailBean.class);
        // Only result "1" with data sets the card. Any other answer leaves cardId untouched, so a
        // postal order would go out without a card id.
        if ("1".equals(bean.getResult()) && bean.getData() != null) {
            activity.cardDetail = bean;
            activity.cardId = bean.getData().getId();
        } else if (!CommonUtils.handleErrorCode(activity, bean.getResult())) {
            activity.showToast(bean.getDesc());
        }
    }
}
