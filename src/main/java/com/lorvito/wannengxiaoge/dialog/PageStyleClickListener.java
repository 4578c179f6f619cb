/*
 * Handles clicks for PageStyleDialog. The debouncing base class suppresses rapid repeats and
 * passes each accepted click to the dialog.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PageStyleClickListener extends DebouncingOnClickListener {
  final PageStyleDialog_ViewBinding binding;

  final PageStyleDialog dialog;

  PageStyleClickListener(PageStyleDialog_ViewBinding binding, PageStyleDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The tapped view is handed over as is, so the dialog can switch on its id.
   */
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
