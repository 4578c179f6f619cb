/*
 * Turns clicks from the second welcome page into pager moves, chosen by the clicked view's id.
 * Previous goes back to index 0 and next goes forward to index 2.
 */
package com.lorvito.wannengxiaoge.translation;

import android.view.View;

import com.lorvito.wannengxiaoge.R;

class SecondNavigationListener implements TranslationSecondFragment.OnNavigateListener {
  final TranslationActivtiy activity;

  SecondNavigationListener(final TranslationActivtiy activity) {
    this.activity = activity;
  }

  @Override
  public void onNavigate(View view) {
    switch (view.getId()) {
      case R.id.transtowF_btn_previous:
        activity.viewPager.setCurrentItem(0);
        break;
      case R.id.transtowF_btn_next:
        activity.viewPager.setCurrentItem(2);
        break;
      // Any other id leaves the current page unchanged.
      default:
        break;
    }
  }
}
