/*
 * Handles clicks for ResignDialog. The debouncing base class drops quick repeat taps and sends
 * each accepted one to the dialog's shared handler.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResignCancelClickListener extends DebouncingOnClickListener {
  final ResignDialog_ViewBinding binding;

  final ResignDialog dialog;

  ResignCancelClickListener(ResignDialog_ViewBinding binding, ResignDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Here the cancel branch runs, calling the listener's onCancel and then dismissing.
   */
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
