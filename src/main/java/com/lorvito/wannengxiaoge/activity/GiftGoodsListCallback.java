/*
 * Loads the gift-goods list into the activity's bag adapter and shows the item count in tv_num.
 * The loading indicator is dismissed on every response and on every error except a cancelled call.
 * A result other than "1" shows desc in a toast.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.GiftGoods;
import com.hjq.toast.ToastUtils;

class GiftGoodsListCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final GiftGoodsActivity activity;

    GiftGoodsListCallback(GiftGoodsActivity giftGoodsActivity) {
        this.activity = giftGoodsActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception exception, int i) {
        if (!call.isCanceled()) {
            this.activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int i) {
        this.activity.loadingUtils.dismiss();
        GiftGoods giftGoods = JSON.parseObject(response, GiftGoods.class);
        if ("1".equals(giftGoods.getResult())) {
            // An empty or null list keeps the old adapter data, count and goodsList.
            if (giftGoods.getData() != null && giftGoods.getData().size() > 0) {
                // A successful non-empty list replaces goodsList as a whole instead of appending,
                // so the count shown equals the new list size.
                this.activity.goodsList = giftGoods.getData();
                this.activity.tv_num.setText("" + this.activity.goodsList.size());
                this.activity.bagAdapter.setNewData(this.activity.goodsList);
                return;
            }
            return;
        }
        ToastUtils.show(giftGoods.getDesc());
    }
}
