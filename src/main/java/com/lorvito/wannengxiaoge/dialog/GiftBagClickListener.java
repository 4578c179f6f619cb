/*
 * Handles clicks for GiftBagDialog. The ButterKnife debouncing base class filters rapid repeats
 * and passes each accepted click on to the dialog.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftBagClickListener extends DebouncingOnClickListener {
  final GiftBagDialog_ViewBinding binding;

  final GiftBagDialog dialog;

  GiftBagClickListener(GiftBagDialog_ViewBinding binding, GiftBagDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The view is forwarded unchanged, so onViewClicked can branch on its id.
   */
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
