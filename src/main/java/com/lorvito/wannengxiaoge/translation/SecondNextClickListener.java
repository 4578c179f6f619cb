/*
 * Sends a click on the second page's next button to the fragment's navigation listener. The button
 * is passed so the listener can pick the direction by id.
 */
package com.lorvito.wannengxiaoge.translation;

import android.view.View;

class SecondNextClickListener implements View.OnClickListener {
  final TranslationSecondFragment fragment;

  SecondNextClickListener(final TranslationSecondFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (fragment.listener != null) {
      fragment.listener.onNavigate(fragment.nextButton);
    }
  }
}
