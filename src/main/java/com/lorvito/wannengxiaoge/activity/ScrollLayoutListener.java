package com.lorvito.wannengxiaoge.activity;

import android.view.View;

/** When the keyboard shrinks GiftBagSureActivity's scroll view, it scrolls down to the form's bottom. */
class ScrollLayoutListener implements View.OnLayoutChangeListener {
    final GiftBagSureActivity activity;

    ScrollLayoutListener(GiftBagSureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // oldBottom 0 is the first layout. Only a shrink triggers the scroll, and only when there
        // is a child to reach.
        if (oldBottom != 0 && bottom < oldBottom && activity.scrollView.getChildCount() > 0) {
            GiftBagSureActivity.scrollToView(activity.scrollView, activity.scrollView.getChildAt(0));
        }
    }
}
