/*
 * Sends a click on the second page's previous button to the fragment's navigation listener.
 * Passing that button lets the listener recognise it by id.
 */
package com.lorvito.wannengxiaoge.translation;

import android.view.View;

class SecondPreviousClickListener implements View.OnClickListener {
  final TranslationSecondFragment fragment;

  SecondPreviousClickListener(final TranslationSecondFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (fragment.listener != null) {
      fragment.listener.onNavigate(fragment.previousButton);
    }
  }
}
