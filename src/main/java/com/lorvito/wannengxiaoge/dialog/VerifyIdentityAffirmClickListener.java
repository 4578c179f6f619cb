/*
 * Handles clicks for VerifyIdentityDialog. The ButterKnife debouncing base class filters rapid
 * repeats and forwards each accepted click to the dialog's onViewClicked.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyIdentityAffirmClickListener extends DebouncingOnClickListener {
  final VerifyIdentityDialog_ViewBinding binding;

  final VerifyIdentityDialog dialog;

  VerifyIdentityAffirmClickListener(VerifyIdentityDialog_ViewBinding binding, VerifyIdentityDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * For the affirm id, onViewClicked hands the code EditText to the listener without dismissing.
   */
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
