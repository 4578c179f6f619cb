/*
 * Handles clicks for LabelDialog. The debouncing base class drops quick repeat taps and sends each
 * accepted tap to the dialog's handler.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelPrimaryClickListener extends DebouncingOnClickListener {
  final LabelDialog_ViewBinding binding;

  final LabelDialog dialog;

  LabelPrimaryClickListener(LabelDialog_ViewBinding binding, LabelDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The dialog receives the tapped view and chooses its action by the view's id.
   */
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
