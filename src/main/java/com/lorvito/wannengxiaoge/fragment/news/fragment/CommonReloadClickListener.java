package com.lorvito.wannengxiaoge.fragment.news.fragment;

import android.view.View;

class CommonReloadClickListener implements View.OnClickListener {
    final CommonNewsFragment fragment;
    CommonReloadClickListener(CommonNewsFragment that){
        fragment=that;
    }

    @Override
    public void onClick(View view) {
        fragment.loading.show();
        fragment.loadPage(1);
    }
}
