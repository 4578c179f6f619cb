/*
 * Click handler that the view binding attaches to the account guide's next button. Each click that
 * the debouncing base class lets through calls the activity's onViewClicked.
 */
package com.lorvito.wannengxiaoge.translation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountNextClickListener extends DebouncingOnClickListener {
  final TranslationAccountActivity_ViewBinding binding;

  final TranslationAccountActivity activity;

  AccountNextClickListener(final TranslationAccountActivity_ViewBinding binding,
      final TranslationAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked();
  }
}
