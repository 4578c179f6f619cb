/*
 * Handles the gift-goods list reply for GiftGoodsDetailActivity; both outcomes dismiss the loading
 * indicator first. An uncancelled network error, or any result other than "1", shows a message and
 * finishes the activity. On success the list is stored on the activity and the item matching
 * goodsId is moved to the front and marked chosen. That item's detail images and buttons are then
 * set up, and the adapter is refreshed.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.GiftGoods;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class GiftGoodsCallback extends StringCallback {
    final GiftGoodsDetailActivity activity;
    
    GiftGoodsCallback(GiftGoodsDetailActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onError(Call call, Exception e, int id) {
        // Cancelled calls are ignored entirely, leaving the loading indicator and the activity as
        // they are.
        if(!call.isCanceled()) {
            this.activity.loadingUtils.dismiss();
            this.activity.showToast("加载超时，请重试");
            this.activity.finish();
        }
    }
    
    @Override
    public void onResponse(String response, int id) {
        this.activity.loadingUtils.dismiss();
        GiftGoods giftGoods = JSON.parseObject(response, GiftGoods.class);
        if(!"1".equals(giftGoods.getResult())) {
            ToastUtils.show(giftGoods.getDesc());
            this.activity.finish();
        } else {
            this.activity.goodsList = giftGoods.getData();
            if(this.activity.goodsList != null && this.activity.goodsList.size() > 0) {
                // 把当前商品移到列表首位并选中
                for(int i = 0; i < this.activity.goodsList.size(); ++i) {
                    // Example: ids [5, 8, 3] with goodsId 8 become [8, 5, 3], and item 8 is marked
                    // chosen.
                    if(this.activity.goodsList.get(i).getId() == this.activity.goodsId) {
                        this.activity.goods = this.activity.goodsList.get(i);
                        this.activity.goodsList.remove(this.activity.goods);
                        this.activity.goodsList.add(0, this.activity.goods);
                        this.activity.goodsList.get(0).setChoose(true);
                    }
                }

                // goods stays null when no id matches, so images and buttons are left unset and
                // only the adapter is refreshed.
                if(this.activity.goods != null) {
                    this.activity.detailImages = this.activity.goods.getDetailUrl();
                    this.activity.showButtons(this.activity.goods.getId());
                }
                this.activity.adapter.setNewData(this.activity.goodsList);
            }
        }
    }
}
