/*
 * Handles clicks for ChangePasswordDialog. The debouncing base class filters repeated taps and
 * hands each remaining tap to the dialog's single handler.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordSecondaryClickListener extends DebouncingOnClickListener {
  final ChangePasswordDialog_ViewBinding binding;

  final ChangePasswordDialog dialog;

  ChangePasswordSecondaryClickListener(ChangePasswordDialog_ViewBinding binding,
      ChangePasswordDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The tapped view is forwarded unchanged, so the dialog can switch on its id.
   */
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
