/* PaperCardActivity's pager: a swipe selects the matching segment tab, layout and banner. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.v4.view.ViewPager;

class PaperCardPageChangeListener implements ViewPager.OnPageChangeListener {
    final PaperCardActivity activity;

    PaperCardPageChangeListener(PaperCardActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll progress and scroll state are not needed; only the settled page matters.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * position is the new pager index. The tab, the layout and the banner all take that same
     * index, so the tab count, the pages and the cases updateLayoutVisibility and updateBanner
     * handle must line up.
     */
    @Override
    public void onPageSelected(int position) {
        activity.tabLayout.setCurrentTab(position);
        activity.updateLayoutVisibility(position);
        activity.updateBanner(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
