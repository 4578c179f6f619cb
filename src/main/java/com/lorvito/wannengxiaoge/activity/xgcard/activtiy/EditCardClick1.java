/*
 * Debounced click handler for EditCardActivity: each click that passes ButterKnife's debounce is
 * forwarded, with the tapped view, to activity.click.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// 点击事件回调
class EditCardClick1 extends DebouncingOnClickListener {

    final EditCardActivity_ViewBinding binding;
    final EditCardActivity activity;

    EditCardClick1(EditCardActivity_ViewBinding binding, EditCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
