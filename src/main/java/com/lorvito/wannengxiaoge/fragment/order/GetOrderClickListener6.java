/*
 * Hands a click on a bound GetOrderFragment view to fragment.click(view); the Butter Knife
 * DebouncingOnClickListener base ignores further clicks that arrive in quick succession.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetOrderClickListener6 extends DebouncingOnClickListener {
    final GetOrderFragment_ViewBinding binding;
    final GetOrderFragment fragment;

    GetOrderClickListener6(GetOrderFragment_ViewBinding binding, GetOrderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.click(view);
    }
}
