/*
 * Handles clicks for QuiteTeamDialog. The debouncing base class drops quick repeat taps and sends
 * the accepted one to the dialog's click handler.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuiteTeamConfirmClickListener extends DebouncingOnClickListener {
  final QuiteTeamDialog_ViewBinding binding;

  final QuiteTeamDialog dialog;

  QuiteTeamConfirmClickListener(QuiteTeamDialog_ViewBinding binding, QuiteTeamDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * In click, the confirm id hands the code view to the listener and leaves the dialog open.
   */
  public void doClick(View view) {
    this.dialog.click(view);
  }
}
