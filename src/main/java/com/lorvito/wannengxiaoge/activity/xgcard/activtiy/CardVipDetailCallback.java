/*
 * Handles the card-detail HTTP response for CardVipActivity: it closes the loader, parses the body
 * with fastjson into CardDetailBean, keeps it on the activity and turns the result code into
 * vipState.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;

class CardVipDetailCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final CardVipActivity activity;

    CardVipDetailCallback(CardVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A cancelled call leaves the loader showing; any other failure dismisses it, with no
        // message.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.dismiss();
        activity.cardDetail = JSON.parseObject(response, CardDetailBean.class);
        String result = activity.cardDetail.getResult();
        activity.cardDetail.getDesc();
        // Result "1" copies order URL, card name and business scope into the global AppConfig and
        // sets vipState 1; "12" gives 5, "13" gives 6, and any other code leaves vipState
        // unchanged.
        if ("1".equals(result)) {
            AppConfig.cardOrderUrl=""+ activity.cardDetail.getData().getOrderUrl();
            AppConfig.cardName = activity.cardDetail.getData().getCardName();
            AppConfig.businessScope = "" + activity.cardDetail.getData().getBusinessScope();
            activity.vipState = 1;
        } else if ("12".equals(result)) {
            activity.vipState = 5;
        } else if ("13".equals(result)) {
            activity.vipState = 6;
        }
    }
}
