/*
 * Switches the home fragment between its buy panel and its applied-kit panel based on a promoter
 * reply; a failed request changes nothing.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.PromoterBean;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class HomePromoterCallback extends StringCallback {
   final HomeFragment fragment;

   HomePromoterCallback(final HomeFragment fragment) {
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
      PromoterBean bean = JSON.parseObject(response, PromoterBean.class);
      // Only result "1" with data shows the applied panel; any other reply, including success
      // without data, shows the buy panel.
      if(bean.getResult().equals("1") && bean.getData() != null) {
         this.fragment.ll_buy.setVisibility(View.GONE);
         this.fragment.ll_have_five.setVisibility(View.VISIBLE);
         // The panel is filled from the data: the total count goes into the message and its own
         // field, the coupon code into the editable field, and the used and active counts into
         // theirs.
         this.fragment.tv_five_num.setText("您已成功申请开锁盾" + bean.getData().getTotalCount() + "套");
         this.fragment.et_stringcode.setText(bean.getData().getCouponUnicode());
         this.fragment.tv_five_count.setText("" + bean.getData().getTotalCount());
         this.fragment.tv_five_used.setText("" + bean.getData().getUseCount());
         this.fragment.tv_five_on.setText("" + bean.getData().getActiveCount());
      } else {
         this.fragment.ll_buy.setVisibility(View.VISIBLE);
         this.fragment.ll_have_five.setVisibility(View.GONE);
      }

   }
}
