package com.lorvito.wannengxiaoge.activity;

import android.view.View;

/** When the keyboard shrinks BindAlipayActivity's scroll view, the form scrolls to its bottom (the bind button). */
class ScrollLayoutChangeListener implements View.OnLayoutChangeListener {
    final BindAlipayActivity activity;

    ScrollLayoutChangeListener(BindAlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // oldBottom 0 is the first layout, not a keyboard. Only a shrink scrolls, and only when
        // the scroll view has a child to scroll to.
        if (oldBottom != 0 && bottom < oldBottom && activity.scrollView.getChildCount() > 0) {
            BindAlipayActivity.scrollToBottom(activity.scrollView, activity.scrollView.getChildAt(0));
        }
    }
}
