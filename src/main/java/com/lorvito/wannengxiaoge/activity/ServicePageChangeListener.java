/*
 * Page-change listener for ServiceActivity's ViewPager whose three callbacks have empty bodies, so
 * scrolling or selecting a page changes no state.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.v4.view.ViewPager;

class ServicePageChangeListener implements ViewPager.OnPageChangeListener {
    final ServiceActivity activity;

    ServicePageChangeListener(ServiceActivity serviceActivity) {
        this.activity = serviceActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
