/*
 * Debounced click handler for ShareWxFriendActivity; unlike the other listeners, it drops the
 * tapped view and calls the activity's no-argument click method.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareWxFriendClickListener extends DebouncingOnClickListener {
    final ShareWxFriendActivity_ViewBinding binding;

    final ShareWxFriendActivity activity;

    ShareWxFriendClickListener(ShareWxFriendActivity_ViewBinding binding, ShareWxFriendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click();
    }
}
