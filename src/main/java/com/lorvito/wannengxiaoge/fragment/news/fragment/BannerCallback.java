package com.lorvito.wannengxiaoge.fragment.news.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.BannerBean;

class BannerCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final MyNewsFragment fragment;

    BannerCallback(MyNewsFragment that) {
        fragment = that;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        fragment.rl_banner.setVisibility(View.GONE);
        fragment.rl_bar.setVisibility(View.VISIBLE);
        fragment.rl_bar1.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(String response, int id) {
        BannerBean bean = JSON.parseObject(response, BannerBean.class);
        if ((bean.getResult()).equals("1")) {
            fragment.banners = (bean.getData());
            if (fragment.bannerImages != null && fragment.bannerImages.size() > 0) {
                fragment.bannerImages.clear();
            }
            for (int i = 0; i < fragment.banners.size(); i++) {
                fragment.bannerImages.add(fragment.banners.get(i).getFirst_image());
            }
            if (fragment.bannerImages != null && fragment.bannerImages.size() > 0) {
                fragment.rl_banner.setVisibility(View.VISIBLE);
                fragment.rl_bar.setVisibility(View.GONE);
                fragment.rl_bar1.setVisibility(View.VISIBLE);
                fragment.startBanner();
            } else {
                fragment.rl_banner.setVisibility(View.GONE);
                fragment.rl_bar.setVisibility(View.VISIBLE);
                fragment.rl_bar1.setVisibility(View.GONE);
            }
        } else {
            fragment.rl_banner.setVisibility(View.GONE);
            fragment.rl_bar.setVisibility(View.VISIBLE);
            fragment.rl_bar1.setVisibility(View.GONE);
        }
    }
}
