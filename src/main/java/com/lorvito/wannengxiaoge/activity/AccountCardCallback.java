/*
 * Handles the card-detail HTTP response for AccountActivity. The response is logged, parsed with
 * fastjson into a CardDetailBean, and its result code picks the branch that sets the visibility of
 * the activity's drawer_layout_xgcard view.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class AccountCardCallback extends com.zhy.http.okhttp.callback.StringCallback {
    /**
     * Owning activity; its drawer_layout_xgcard view is changed when a response arrives.
     */
    final AccountActivity activity;

    AccountCardCallback(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        if (call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logError(response);
        CardDetailBean card = JSON.parseObject(response, CardDetailBean.class);
        String code = card.getResult();
        // The result is compared as a string, so a null code goes to the else branch.
        if ("1".equals(code)) {
            activity.drawer_layout_xgcard.setVisibility(View.GONE);
        } else {
            activity.drawer_layout_xgcard.setVisibility(View.GONE);
        }
    }
}
