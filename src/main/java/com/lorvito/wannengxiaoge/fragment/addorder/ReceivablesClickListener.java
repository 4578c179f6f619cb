/*
 * Forwards a debounced click on its view to FaceToReceivablesFragment3.receivables(); the
 * DebouncingOnClickListener base ignores further clicks until it re-enables itself, so a quick
 * double tap makes one call.
 */
package com.lorvito.wannengxiaoge.fragment.addorder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceivablesClickListener extends DebouncingOnClickListener {
    final FaceToReceivablesFragment3_ViewBinding binding;
    final FaceToReceivablesFragment3 fragment;

    ReceivablesClickListener(FaceToReceivablesFragment3_ViewBinding binding, FaceToReceivablesFragment3 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.receivables();
    }
}
