/*
 * HTTP callback that parses a card-detail response with fastjson and, on result "1", copies the
 * card's QR code URL, name, business scope and order URL into static AppConfig fields.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class CardDetailCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ExpandFragment fragment;
    CardDetailCallback(ExpandFragment fragment){
        super();
        this.fragment=fragment;
    }

    @Override public void onError(okhttp3.Call call, Exception e, int id) {
        if (call.isCanceled()) {
        }
    }

    @Override public void onResponse(String response, int id) {
         LogUtils.logError(response);
        CardDetailBean cardDetailBean = JSON.parseObject(response, CardDetailBean.class);
        String result = cardDetailBean.getResult();
        String desc = cardDetailBean.getDesc();
        // Any other result leaves the AppConfig values from an earlier call unchanged.
        if ("1".equals(result)) {
            AppConfig.cardQrCodeUrl=cardDetailBean.getData().getQrCodeUrl();
            AppConfig.cardName=cardDetailBean.getData().getCardName();
            // Concatenating with "" stores a null business scope or order URL as the text "null"
            // rather than as null.
            AppConfig.cardBusinessScope=""+cardDetailBean.getData().getBusinessScope();
            AppConfig.cardOrderUrl=""+cardDetailBean.getData().getOrderUrl();
        }
    }
}
