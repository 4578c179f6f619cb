package com.lorvito.wannengxiaoge.fragment;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.GiftGoods;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Fills both gift bag adapters from one response, so they always show the same list.
 */
class HomeGiftGoodsCallback extends StringCallback {
   final HomeFragment fragment;

   HomeGiftGoodsCallback(final HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onError(Call call, Exception e, int id) {
      if(call.isCanceled()) {
         ;
      }

   }

   @Override
   public void onResponse(String response, int id) {
      GiftGoods goods = JSON.parseObject(response, GiftGoods.class);
      if("1".equals(goods.getResult())) {
         // goodsList is replaced even when the new data is null or empty; the adapters are cleared
         // in that case, while the count is only updated for a non-empty list.
         this.fragment.goodsList = goods.getData();
         if(this.fragment.goodsList != null && this.fragment.goodsList.size() > 0) {
            this.fragment.tv_num.setText("" + this.fragment.goodsList.size());
            this.fragment.bagAdapter.setNewData(this.fragment.goodsList);
            this.fragment.bagAdapter1.setNewData(this.fragment.goodsList);
         } else {
            this.fragment.bagAdapter.setNewData(null);
            this.fragment.bagAdapter1.setNewData(null);
         }
      } else {
         ToastUtils.show(goods.getDesc());
      }

   }
}
