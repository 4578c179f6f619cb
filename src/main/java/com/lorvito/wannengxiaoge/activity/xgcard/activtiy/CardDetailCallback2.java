/*
 * Loads card details into EditCardActivity. The response is parsed with fastjson into a
 * CardDetailBean and stored in activity.cardDetail. On a success code the activity then fills its
 * fields from that bean.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class CardDetailCallback2 extends StringCallback {
    final EditCardActivity activity;
    CardDetailCallback2(EditCardActivity activity){
        this.activity=activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A cancelled call keeps the loading view; other failures only hide it.
        if (!call.isCanceled()) {
            activity.loadingUtils.hide();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logError(response);
        activity.loadingUtils.hide();
        // The bean is stored before the result check, so cardDetail holds the parsed reply even
        // when an error code follows.
        activity.cardDetail = JSON.parseObject(response, CardDetailBean.class);
        String result = activity.cardDetail.getResult();
        // Both "1" and "12" fill the card fields. Every other code goes to handleErrorCode.
        if ("1".equals(result)) {
            activity.fillCardFields();
        } else if ("12".equals(result)) {
            activity.fillCardFields();
        } else {
            CommonUtils.handleErrorCode(activity, result);
        }
    }
}
