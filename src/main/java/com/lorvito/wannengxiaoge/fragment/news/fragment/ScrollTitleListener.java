package com.lorvito.wannengxiaoge.fragment.news.fragment;

import android.view.View;

class ScrollTitleListener implements View.OnScrollChangeListener {
    final MyNewsFragment fragment;
    ScrollTitleListener(MyNewsFragment that){
        fragment=that;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (fragment.nsv_view.getScrollY()==0){
            fragment.rl_title.setVisibility(View.GONE);
        }else {
            fragment.rl_title.setVisibility(View.VISIBLE);

        }
    }
}
