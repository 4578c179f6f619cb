/*
 * Opens the screen for a tapped banner, looking up the entry in the home fragment's bannerList by
 * the banner position. Show type "1" opens the news detail activity with the entry id. Show type
 * "2" with a non-empty URL opens the web activity, with the id, URL, name and content in a bundle.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.lorvito.wannengxiaoge.activity.NewsDetailsActivity;
import com.lorvito.wannengxiaoge.activity.NewsWebActivity;
import com.lorvito.wannengxiaoge.bean.BannerBean;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerListener;

class HomeBannerClickListener implements OnBannerListener {
   final HomeFragment fragment;

   HomeBannerClickListener(final HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void OnBannerClick(int position) {
      LogUtils.logDebug("——点击轮播图——position——");
      BannerBean.Banner banner = this.fragment.bannerList.get(position);
      String type = banner.getShow_type();
      // Any other show type, or type "2" without a URL, does nothing on click.
      if(type.equals("1")) {
         Intent intent = new Intent();
         intent.setClass(this.fragment.getActivity(), NewsDetailsActivity.class);
         intent.putExtra("id", banner.getId());
         this.fragment.startActivity(intent);
      } else if(type.equals("2") && banner.getUrl() != null && !banner.getUrl().equals("")) {
         // URLs containing "subject" also report analytics event "31" before the web page opens.
         if(banner.getUrl().contains("subject")) {
            MobclickAgent.onEvent(this.fragment.getActivity(), "31");
         }

         Bundle bundle = new Bundle();
         bundle.putInt("id", banner.getId());
         bundle.putString("commonInfo", banner.getUrl());
         bundle.putString("title", banner.getName());
         bundle.putString("content", banner.getContent());
         Intent webIntent = new Intent();
         webIntent.setClass(this.fragment.getActivity(), NewsWebActivity.class);
         webIntent.putExtras(bundle);
         this.fragment.startActivity(webIntent);
      }

   }
}
