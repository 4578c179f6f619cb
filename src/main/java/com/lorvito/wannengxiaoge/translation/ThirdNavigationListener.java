/*
 * Maps clicks on the third welcome page to pager positions by view id. Previous returns to index 1
 * and next advances to index 3, the last page.
 */
package com.lorvito.wannengxiaoge.translation;

import android.view.View;

import com.lorvito.wannengxiaoge.R;

class ThirdNavigationListener implements TranslationThirdFragment.OnNavigateListener {
  final TranslationActivtiy activity;

  ThirdNavigationListener(final TranslationActivtiy activity) {
    this.activity = activity;
  }

  @Override
  public void onNavigate(View view) {
    switch (view.getId()) {
      case R.id.transThreeF_btn_previous:
        activity.viewPager.setCurrentItem(1);
        break;
      case R.id.transThreeF_btn_next:
        activity.viewPager.setCurrentItem(3);
        break;
      // Ids other than the two buttons are ignored.
      default:
        break;
    }
  }
}
