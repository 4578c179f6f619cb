/*
 * Sends a click on the third page's previous button to the fragment's navigation listener. The
 * button is passed so the listener can branch on its id.
 */
package com.lorvito.wannengxiaoge.translation;

import android.view.View;

class ThirdPreviousClickListener implements View.OnClickListener {
  final TranslationThirdFragment fragment;

  ThirdPreviousClickListener(final TranslationThirdFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (fragment.listener != null) {
      fragment.listener.onNavigate(fragment.previousButton);
    }
  }
}
