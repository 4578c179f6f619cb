/*
 * Relays debounced taps on a view bound by HomeFragment_ViewBinding to the home fragment's single
 * click handler.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentClickListener7 extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeFragmentClickListener7(HomeFragment_ViewBinding homeFragment_ViewBinding, HomeFragment homeFragment) {
        this.binding = homeFragment_ViewBinding;
        this.fragment = homeFragment;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's base class drops rapid repeat taps first, and the tapped view is passed on
        // unchanged.
        fragment.click(view);
    }
}
