/*
 * Handles the card-detail reply for PreviewFragment. On every response it closes the loading
 * dialog and parses the JSON with fastjson into cardDetail. It then calls bindCardData on result
 * "1" or shows the desc as a toast otherwise.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class CardDetailCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final PreviewFragment fragment;

    CardDetailCallback(PreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // The dialog is dismissed unless call.isCanceled() is true.
        if(call.isCanceled()) {
        }else {
            this.fragment.loading.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // The dialog is dismissed before parsing, so a parse exception below still leaves it
        // closed.
        this.fragment.loading.dismiss();
        LogUtils.logError(response);
        this.fragment.cardDetail = JSON.parseObject(response, CardDetailBean.class);
        String serverResult = this.fragment.cardDetail.getResult();
        String serverDesc = this.fragment.cardDetail.getDesc();
        // The literal comes first in equals, so a missing result falls to the toast branch instead
        // of throwing.
        if("1".equals(serverResult)) {
            this.fragment.bindCardData();
        }else {
            CommonUtils.showToast(this.fragment.getActivity(), serverDesc);
        }
    }
}
