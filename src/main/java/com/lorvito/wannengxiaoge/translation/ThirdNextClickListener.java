/*
 * Sends a click on the third page's next button to the fragment's navigation listener. The button
 * is passed so the listener can branch on its id.
 */
package com.lorvito.wannengxiaoge.translation;

import android.view.View;

class ThirdNextClickListener implements View.OnClickListener {
  final TranslationThirdFragment fragment;

  ThirdNextClickListener(final TranslationThirdFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (fragment.listener != null) {
      fragment.listener.onNavigate(fragment.nextButton);
    }
  }
}
