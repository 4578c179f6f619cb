/*
 * Forwards a click on the last welcome page's complete button to the fragment's completion
 * listener, passing the button itself. If no listener is set, the click does nothing.
 */
package com.lorvito.wannengxiaoge.translation;

import android.view.View;

class CompleteClickListener implements View.OnClickListener {
  final TranslationFourthFragment fragment;

  CompleteClickListener(final TranslationFourthFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (fragment.listener != null) {
      fragment.listener.onComplete(fragment.completeButton);
    }
  }
}
