/*
 * Fills the home fragment's banner from a server reply. On success it replaces bannerList with the
 * returned entries and rebuilds bannerImages from each entry's first image. The banner is shown
 * only if images resulted, and a failed request hides it.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.BannerBean;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class HomeBannerCallback extends StringCallback {
   final HomeFragment fragment;

   HomeBannerCallback(final HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onError(Call call, Exception e, int id) {
      this.fragment.rl_banner.setVisibility(View.GONE);
   }

   @Override
   public void onResponse(String response, int id) {
      BannerBean bean = JSON.parseObject(response, BannerBean.class);
      // A reply whose result is not "1" leaves the banner list, images and visibility unchanged.
      if(bean.getResult().equals("1")) {
         this.fragment.bannerList = bean.getData();
         if(this.fragment.bannerImages != null && this.fragment.bannerImages.size() > 0) {
            this.fragment.bannerImages.clear();
         }

         // Index i of bannerImages matches index i of bannerList, which the click listener relies
         // on to find the tapped entry.
         for(int index = 0; index < this.fragment.bannerList.size(); ++index) {
            this.fragment.bannerImages.add(this.fragment.bannerList.get(index).getFirst_image());
         }

         if(this.fragment.bannerImages != null && this.fragment.bannerImages.size() > 0) {
            this.fragment.rl_banner.setVisibility(View.VISIBLE);
            this.fragment.setupBanner();
         } else {
            this.fragment.rl_banner.setVisibility(View.GONE);
         }
      }

   }
}
