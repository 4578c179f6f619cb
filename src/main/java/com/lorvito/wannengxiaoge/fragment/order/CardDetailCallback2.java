/*
 * Parses a card-detail reply into CompleteFragment, storing the bean, its desc as cardMessage, and
 * an orderType derived from the result code.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class CardDetailCallback2 extends com.zhy.http.okhttp.callback.StringCallback {

    private final CompleteFragment fragment;

    CardDetailCallback2(CompleteFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        if (call.isCanceled()) {

        }
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logError(response);
        fragment.cardDetail = JSON.parseObject(response, CardDetailBean.class);
        String result = fragment.cardDetail.getResult();
        fragment.cardMessage = fragment.cardDetail.getDesc();
        // Result "1" sets orderType 1 and copies the card's telephone into orderTip. Results "11",
        // "12" and "13" set 2, 3 and 4. Any other code leaves orderType and orderTip as they were.
        if ("1".equals(result)) {
            fragment.orderType = 1;
            fragment.orderTip = fragment.cardDetail.getData().getCardTel();
        } else if ("11".equals(result)) {
            fragment.orderType = 2;
        } else if ("12".equals(result)) {
            fragment.orderType = 3;
        } else if ("13".equals(result)) {
            fragment.orderType = 4;
        }
    }
}
