/*
 * Forwards a debounced click to FaceToReceivablesFragment3.onViewClicked(); the base class drops
 * repeat clicks until it re-enables, so a fast double tap triggers the call once.
 */
package com.lorvito.wannengxiaoge.fragment.addorder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickedListener extends DebouncingOnClickListener {
    final FaceToReceivablesFragment3_ViewBinding binding;
    final FaceToReceivablesFragment3 fragment;

    ViewClickedListener(FaceToReceivablesFragment3_ViewBinding binding, FaceToReceivablesFragment3 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
