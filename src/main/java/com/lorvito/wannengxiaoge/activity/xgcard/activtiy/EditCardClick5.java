/*
 * One more debounced click forwarder for EditCardActivity: after ButterKnife filters rapid
 * repeats, the tapped view is passed to activity.click for handling.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCardClick5 extends DebouncingOnClickListener {

    final EditCardActivity_ViewBinding binding;
    final EditCardActivity activity;

    EditCardClick5(EditCardActivity_ViewBinding binding, EditCardActivity activity){
        this.binding=binding;
        this.activity=activity;
    }
    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
