/*
 * Forwards ViewPager page selection to NewsActivity's pagerAdapter through notifySelected. Scroll
 * offsets and scroll-state changes are ignored.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.v4.view.ViewPager;

// ViewPager页面改变监听器
class NewsPageChangeListener implements ViewPager.OnPageChangeListener {
    final NewsActivity activity;

    NewsPageChangeListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Called when a new page becomes selected, including through setCurrentItem, with its
        // zero-based index.
        activity.pagerAdapter.notifySelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
