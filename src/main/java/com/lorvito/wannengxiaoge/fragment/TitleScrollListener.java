/*
 * Hides the title bar while the fragment's scroll view sits at the top and shows it once the view
 * has scrolled. It reads the view's own getScrollY rather than the scrollY argument.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

class TitleScrollListener implements View.OnScrollChangeListener {
    final WorkTableFragment fragment;

    TitleScrollListener(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (this.fragment.nsv_view.getScrollY() == 0) {
            this.fragment.rl_title.setVisibility(View.GONE);
        } else {
            this.fragment.rl_title.setVisibility(View.VISIBLE);
        }
    }
}
