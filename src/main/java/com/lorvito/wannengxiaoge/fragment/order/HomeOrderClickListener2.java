/*
 * Passes a click on a bound HomeOrderFragment view straight to fragment.click(view), with Butter
 * Knife's DebouncingOnClickListener base dropping repeat clicks that come in quick succession.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeOrderClickListener2 extends DebouncingOnClickListener {
    final HomeOrderFragment_ViewBinding binding;
    final HomeOrderFragment fragment;

    HomeOrderClickListener2(HomeOrderFragment_ViewBinding binding, HomeOrderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.click(view);
    }
}
