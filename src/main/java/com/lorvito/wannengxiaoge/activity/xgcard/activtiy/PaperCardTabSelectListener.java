/* PaperCardActivity's segment tabs: a tab picks the page, its layout (official post / self print) and banner. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.flyco.tablayout.listener.OnTabSelectListener;

class PaperCardTabSelectListener implements OnTabSelectListener {
    final PaperCardActivity activity;

    PaperCardTabSelectListener(PaperCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        // The tab index is the page index. When the page changes, the pager's onPageSelected
        // repeats these updates, so they run twice per tap.
        activity.pager.setCurrentItem(position);
        activity.updateLayoutVisibility(position);
        activity.updateBanner(position);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
