/*
 * Moves the welcome pager from the first page to the second (index 1) when the first page's next
 * button is pressed.
 */
package com.lorvito.wannengxiaoge.translation;

import android.view.View;

class FirstNavigationListener implements TranslationFirstFragment.OnNextListener {
  final TranslationActivtiy activity;

  FirstNavigationListener(final TranslationActivtiy activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(View view) {
    activity.viewPager.setCurrentItem(1);
  }
}
