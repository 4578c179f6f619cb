/*
 * Relays a click on the first welcome page's next button to the fragment's current OnNextListener,
 * passing the button. If none is set, the click is ignored.
 */
package com.lorvito.wannengxiaoge.translation;

import android.view.View;

class FirstNextClickListener implements View.OnClickListener {
  final TranslationFirstFragment fragment;

  FirstNextClickListener(final TranslationFirstFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (fragment.listener != null) {
      fragment.listener.onNext(fragment.nextButton);
    }
  }
}
