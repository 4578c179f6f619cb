/* Click handler the hand-written ShareWxFriendActivity_ViewBinding sets on a bound view. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The shared ButterKnife debounce drops a second tap arriving in the same frame.
 */
class ShareWxFriendShareClickListener extends DebouncingOnClickListener {
    final ShareWxFriendActivity_ViewBinding binding;

    final ShareWxFriendActivity activity;

    ShareWxFriendShareClickListener(ShareWxFriendActivity_ViewBinding binding, ShareWxFriendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // click takes no argument, so the tapped view is not passed on.
        this.activity.click();
    }
}
