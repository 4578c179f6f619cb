/*
 * Passes clicks on an EffectReportFragment view to the fragment's click method, along with the
 * tapped view.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EffectReportClickListener6 extends DebouncingOnClickListener {
    final EffectReportFragment_ViewBinding binding;
    final EffectReportFragment fragment;

    EffectReportClickListener6(EffectReportFragment_ViewBinding binding, EffectReportFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Butter Knife's base class calls this only when no earlier click is still pending.
        this.fragment.click(view);
    }
}
