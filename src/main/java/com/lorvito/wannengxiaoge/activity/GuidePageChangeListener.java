/*
 * Keeps the guide activity's page indicators in step with the ViewPager. Each time a page is
 * selected, it records that page and recolors every indicator.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.v4.view.ViewPager;

import com.lorvito.wannengxiaoge.R;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
        // Only the indicator at the selected index is orange. For example, with three indicators
        // and position 1, index 1 turns orange and indexes 0 and 2 turn gray.
        for (int j = 0; j < activity.indicators.length; j++) {
            activity.indicators[j].setBackgroundResource(j == activity.currentPage ? R.drawable.shape_circular_round_orange : R.drawable.shape_circular_round_gray);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
