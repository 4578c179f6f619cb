package com.lorvito.wannengxiaoge.activity;

import android.support.v4.view.ViewPager;

class ServicePageChangeListener implements ViewPager.OnPageChangeListener {
    final ServiceActivity activity;

    ServicePageChangeListener(ServiceActivity serviceActivity) {
        this.activity = serviceActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
    }
}
