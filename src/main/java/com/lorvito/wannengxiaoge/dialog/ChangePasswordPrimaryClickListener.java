/*
 * Handles clicks for ChangePasswordDialog. The ButterKnife debouncing base class ignores rapid
 * repeat taps and forwards each accepted tap to the dialog.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordPrimaryClickListener extends DebouncingOnClickListener {
  final ChangePasswordDialog_ViewBinding binding;

  final ChangePasswordDialog dialog;

  ChangePasswordPrimaryClickListener(ChangePasswordDialog_ViewBinding binding,
      ChangePasswordDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The dialog's onViewClicked gets the tapped view and branches on its id, the same way as for
   * the other listener.
   */
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
