/*
 * Handles clicks for VerifyIdentityDialog. The debouncing base class filters rapid repeat taps and
 * forwards each accepted one to onViewClicked.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyIdentityGetCodeClickListener extends DebouncingOnClickListener {
  final VerifyIdentityDialog_ViewBinding binding;

  final VerifyIdentityDialog dialog;

  VerifyIdentityGetCodeClickListener(VerifyIdentityDialog_ViewBinding binding, VerifyIdentityDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * For the get-code id, the dialog starts its countdown and then asks the listener for a code.
   */
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
