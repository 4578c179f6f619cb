/*
 * Routes debounced clicks in the invoice confirm dialog to the dialog's onViewClicked. The View is
 * passed on, so the dialog can branch on which view fired.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvoiceConfirmDialogClickListener extends DebouncingOnClickListener {
  final InvoiceOffLineFragment$InvoiceConfirmDialog_ViewBinding binding;

  final InvoiceOffLineFragment.InvoiceConfirmDialog dialog;

  InvoiceConfirmDialogClickListener(
      InvoiceOffLineFragment$InvoiceConfirmDialog_ViewBinding binding,
      InvoiceOffLineFragment.InvoiceConfirmDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops rapid repeat taps before doClick runs.
    dialog.onViewClicked(view);
  }
}
