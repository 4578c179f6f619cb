/*
 * Debounced click handler bound to one of the order form's views. ButterKnife's base class
 * suppresses rapid repeat clicks, and each accepted click is forwarded to the activity.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderAddClickListenerFifth extends DebouncingOnClickListener {
    final CustormOrderAddActivity_ViewBinding binding;
    final CustormOrderAddActivity activity;

    OrderAddClickListenerFifth(CustormOrderAddActivity_ViewBinding custormOrderAddActivity_ViewBinding, CustormOrderAddActivity custormOrderAddActivity) {
        this.binding = custormOrderAddActivity_ViewBinding;
        this.activity = custormOrderAddActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so activity.click can tell which bound view was
        // tapped.
        this.activity.click(view);
    }
}
