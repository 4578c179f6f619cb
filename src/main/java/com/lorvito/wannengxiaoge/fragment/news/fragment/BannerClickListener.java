package com.lorvito.wannengxiaoge.fragment.news.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.lorvito.wannengxiaoge.activity.NewsDetailsActivity;
import com.lorvito.wannengxiaoge.activity.NewsWebActivity;
import com.lorvito.wannengxiaoge.bean.BannerBean;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerListener;

class BannerClickListener implements OnBannerListener {
    final MyNewsFragment fragment;

    BannerClickListener(MyNewsFragment that) {
        fragment = that;
    }

    @Override
    public void OnBannerClick(int position) {
        LogUtils.logDebug("——点击轮播图——position——");
        BannerBean.Banner banner = fragment.banners.get(position);
        String show_type = banner.getShow_type();
        if (show_type.equals("1")) {
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), NewsDetailsActivity.class);
            intent.putExtra("id", banner.getId());
            fragment.startActivity(intent);
        } else if (show_type.equals("2") && banner.getUrl() != null) {
            if (!banner.getUrl().equals("")) {
                if (banner.getUrl().contains("subject")) {
                    MobclickAgent.onEvent(fragment.getActivity(), "31");
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", banner.getId());
                bundle.putString("commonInfo", banner.getUrl());
                bundle.putString("title", banner.getName());
                bundle.putString("content", banner.getContent());
                Intent intent = new Intent();
                intent.setClass(fragment.getActivity(), NewsWebActivity.class);
                intent.putExtras(bundle);
                fragment.startActivity(intent);
            }
        }
    }
}
