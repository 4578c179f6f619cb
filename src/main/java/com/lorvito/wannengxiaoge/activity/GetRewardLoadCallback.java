/*
 * Handles the reply that loads the reward list: fastjson parses the body into the screen's
 * receiveGifts field. A result of "1" then shows the content and fills in the rewards, and any
 * other result shows the error state and the desc text.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.ReceiveGiftsBean;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 获取奖励清单
 */
class GetRewardLoadCallback extends StringCallback {
    final GetRewardActivity activity;

    GetRewardLoadCallback(GetRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // A canceled call leaves the empty view untouched; only other failures switch it to the
        // error state.
        if (!call.isCanceled()) {
            activity.emptyView.showError();
        }
    }

    @Override
    public void onResponse(String response, int i) {
        activity.receiveGifts = JSON.parseObject(response, ReceiveGiftsBean.class);
        String result = activity.receiveGifts.getResult();
        String desc = activity.receiveGifts.getDesc();
        if (result.equals("1")) {
            activity.emptyView.showContent();
            activity.showRewardInfo();
        } else {
            activity.emptyView.showError();
            activity.showToast(desc);
        }
    }
}
