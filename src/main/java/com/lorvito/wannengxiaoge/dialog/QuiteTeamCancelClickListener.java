/*
 * Handles clicks for QuiteTeamDialog. The ButterKnife debouncing base class filters rapid repeats
 * and forwards each accepted click to the dialog's package-private click method.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuiteTeamCancelClickListener extends DebouncingOnClickListener {
  final QuiteTeamDialog_ViewBinding binding;

  final QuiteTeamDialog dialog;

  QuiteTeamCancelClickListener(QuiteTeamDialog_ViewBinding binding, QuiteTeamDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * In click, the cancel id dismisses the dialog without notifying the listener.
   */
  public void doClick(View view) {
    this.dialog.click(view);
  }
}
