/*
 * Passes clicks on a PreviewFragment view to the fragment's click method, along with the tapped
 * view.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviewClickListener1 extends DebouncingOnClickListener {
    final PreviewFragment_ViewBinding binding;
    final PreviewFragment fragment;

    PreviewClickListener1(PreviewFragment_ViewBinding binding, PreviewFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Butter Knife's base class calls this only when no earlier click is still pending.
        this.fragment.click(view);
    }
}
