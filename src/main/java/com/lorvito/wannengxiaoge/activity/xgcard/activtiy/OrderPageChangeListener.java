/*
 * Tells OrderActivity's pager adapter which page index became selected by calling notifySelected;
 * scroll offsets and scroll-state changes are ignored.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.v4.view.ViewPager;

class OrderPageChangeListener implements ViewPager.OnPageChangeListener {
    final OrderActivity activity;

    OrderPageChangeListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.pagerAdapter.notifySelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
