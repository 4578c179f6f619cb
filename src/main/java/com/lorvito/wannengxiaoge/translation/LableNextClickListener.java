/*
 * Click handler that the view binding puts on the label guide's next button. Clicks that pass the
 * debouncing base class are handed to the activity's onViewClicked.
 */
package com.lorvito.wannengxiaoge.translation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LableNextClickListener extends DebouncingOnClickListener {
  final TranslationLableActivity_ViewBinding binding;

  final TranslationLableActivity activity;

  LableNextClickListener(final TranslationLableActivity_ViewBinding binding,
      final TranslationLableActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked();
  }
}
