/*
 * Routes debounced clicks on one more InvoiceOffLineFragment view to the fragment's click method.
 * The base class filters rapid repeat taps before doClick forwards the View.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvoiceOffLineClickListener4 extends DebouncingOnClickListener {
  final InvoiceOffLineFragment_ViewBinding binding;

  final InvoiceOffLineFragment fragment;

  InvoiceOffLineClickListener4(InvoiceOffLineFragment_ViewBinding binding,
      InvoiceOffLineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.click(view);
  }
}
