/*
 * Routes debounced clicks on a view of InvoiceOffLineFragment to its click method. The View is
 * passed on, so one handler can branch on which view was tapped.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvoiceOffLineClickListener extends DebouncingOnClickListener {
  final InvoiceOffLineFragment_ViewBinding binding;

  final InvoiceOffLineFragment fragment;

  InvoiceOffLineClickListener(InvoiceOffLineFragment_ViewBinding binding,
      InvoiceOffLineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.click(view);
  }
}
