/*
 * Passes clicks on an OfficialFragment view to the fragment's click method, along with the tapped
 * view.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OfficialClickListener extends DebouncingOnClickListener {
    final OfficialFragment_ViewBinding binding;
    final OfficialFragment fragment;

    OfficialClickListener(OfficialFragment_ViewBinding binding, OfficialFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Butter Knife's base class calls this only when no earlier click is still pending.
        this.fragment.click(view);
    }
}
