/*
 * Click handler that the view binding attaches to the person-info guide's next button. Each click
 * accepted by the debouncing base class calls the activity's onViewClicked.
 */
package com.lorvito.wannengxiaoge.translation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonNextClickListener extends DebouncingOnClickListener {
  final TranslationPersonActivity_ViewBinding binding;

  final TranslationPersonActivity activity;

  PersonNextClickListener(final TranslationPersonActivity_ViewBinding binding,
      final TranslationPersonActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked();
  }
}
