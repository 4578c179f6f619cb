/*
 * Debounced click listener created by the integral-money fragment binding; each accepted click is
 * handed, with its view, to the fragment's click method, which must tell the bound views apart
 * itself.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralMoneyClickListener2 extends DebouncingOnClickListener {
    final com.lorvito.wannengxiaoge.fragment.IntegralMoneyFragment_ViewBinding binding;
    final com.lorvito.wannengxiaoge.fragment.IntegralMoneyFragment fragment;

    IntegralMoneyClickListener2(com.lorvito.wannengxiaoge.fragment.IntegralMoneyFragment_ViewBinding binding, com.lorvito.wannengxiaoge.fragment.IntegralMoneyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.click(view);
    }
}
