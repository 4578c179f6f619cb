/*
 * Routes a debounced click from the RegisterTwo view binding to RegisterTwo.next(). The
 * ButterKnife base class ignores repeat taps that arrive before it re-enables clicks.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextListener extends DebouncingOnClickListener {
    final RegisterTwo_ViewBinding binding;
    final RegisterTwo registerTwo;
    NextListener(RegisterTwo_ViewBinding binding, RegisterTwo registerTwo) {
        this.binding = binding;
        this.registerTwo = registerTwo;

    }

    @Override
    public void doClick(View view) {
        registerTwo.next();
    }
}
