/*
 * Handles clicks on an AppPopupDialog view. The ButterKnife debouncing base class filters rapid
 * repeat clicks and passes each accepted click on to the dialog.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppPopupPrimaryClickListener extends DebouncingOnClickListener {
  final AppPopupDialog_ViewBinding binding;

  final AppPopupDialog dialog;

  AppPopupPrimaryClickListener(AppPopupDialog_ViewBinding binding, AppPopupDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The view is passed on whole, so onViewClicked can tell the buttons apart by their id.
   */
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
