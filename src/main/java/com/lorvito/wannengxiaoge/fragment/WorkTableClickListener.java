/*
 * Hands each debounced click on a bound WorkTableFragment view to the fragment's click method.
 * ButterKnife's DebouncingOnClickListener drops a click that comes before it re-enables after the
 * previous one.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkTableClickListener extends DebouncingOnClickListener {
    final WorkTableFragment_ViewBinding binding;
    final WorkTableFragment target;

    WorkTableClickListener(WorkTableFragment_ViewBinding workTableFragment_ViewBinding, WorkTableFragment workTableFragment) {
        this.binding = workTableFragment_ViewBinding;
        this.target = workTableFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.click(view);
    }
}
