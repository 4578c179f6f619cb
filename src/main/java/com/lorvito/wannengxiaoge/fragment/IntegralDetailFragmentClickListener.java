/*
 * Relays debounced taps on a view bound by IntegralDetailFragment_ViewBinding to the integral
 * detail fragment's click handler, passing the tapped view through.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralDetailFragmentClickListener extends DebouncingOnClickListener {
    final IntegralDetailFragment_ViewBinding binding;
    final IntegralDetailFragment fragment;

    IntegralDetailFragmentClickListener(IntegralDetailFragment_ViewBinding integralDetailFragment_ViewBinding, IntegralDetailFragment integralDetailFragment) {
        this.binding = integralDetailFragment_ViewBinding;
        this.fragment = integralDetailFragment;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's base class drops rapid repeat taps before doClick runs.
        fragment.click(view);
    }
}
