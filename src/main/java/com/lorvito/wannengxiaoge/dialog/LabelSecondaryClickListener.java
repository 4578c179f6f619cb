/*
 * Handles clicks for LabelDialog. The ButterKnife debouncing base class filters repeat taps, so
 * only the accepted ones reach onViewClicked.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelSecondaryClickListener extends DebouncingOnClickListener {
  final LabelDialog_ViewBinding binding;

  final LabelDialog dialog;

  LabelSecondaryClickListener(LabelDialog_ViewBinding binding, LabelDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * This forwards to the same handler as the other label listener, and the view id separates the
   * two.
   */
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
