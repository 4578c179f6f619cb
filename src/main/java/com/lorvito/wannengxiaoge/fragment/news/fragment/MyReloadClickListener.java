package com.lorvito.wannengxiaoge.fragment.news.fragment;

import android.view.View;

class MyReloadClickListener implements View.OnClickListener {
    final MyNewsFragment fragment;
    MyReloadClickListener(MyNewsFragment that){
        fragment=that;
    }

    @Override
    public void onClick(View view) {
        fragment.loadNews(1);
        fragment.loadBanners();
    }
}
