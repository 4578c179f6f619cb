/*
 * Passes clicks on a UseCardFragment view to the fragment's click method, along with the tapped
 * view.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UseCardClickListener5 extends DebouncingOnClickListener {
    final UseCardFragment_ViewBinding binding;
    final UseCardFragment fragment;

    UseCardClickListener5(UseCardFragment_ViewBinding binding, UseCardFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Butter Knife's base class calls this only when no earlier click is still pending.
        this.fragment.click(view);
    }
}
