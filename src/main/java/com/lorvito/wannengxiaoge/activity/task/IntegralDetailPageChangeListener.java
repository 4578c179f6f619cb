/*
 * Keeps IntegralDetailActivity's tab strip in step with its ViewPager. When a page is selected,
 * the tab at the same index becomes current. Scroll progress and scroll state changes are ignored.
 */
package com.lorvito.wannengxiaoge.activity.task;

import android.support.v4.view.ViewPager;

class IntegralDetailPageChangeListener implements ViewPager.OnPageChangeListener {

    private final IntegralDetailActivity activity;

    IntegralDetailPageChangeListener(final IntegralDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    @Override
    public void onPageScrolled(final int position,
                               final float positionOffset,
                               final int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {
        // Tab and page indexes must match one to one for the right tab to be selected.
        this.activity.mTabLayout.setCurrentTab(position);
    }
}
