/*
 * Page-change listener for HomeOrderFragment's ViewPager that reports each newly selected page to
 * fragment.pagerAdapter through notifySelected; scroll progress and scroll-state changes are
 * ignored.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.support.v4.view.ViewPager;

class HomeOrderPageListener implements ViewPager.OnPageChangeListener {
    final HomeOrderFragment fragment;

    HomeOrderPageListener(HomeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.pagerAdapter.notifySelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
