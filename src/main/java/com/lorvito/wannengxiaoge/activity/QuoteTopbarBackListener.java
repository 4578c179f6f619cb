/*
 * Closes the quote screen when the top bar's left button is tapped.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.view.Topbar;

class QuoteTopbarBackListener implements Topbar.OnTopbarLeftClickListener {
  final QuoteActivity activity;

  QuoteTopbarBackListener(QuoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLeftClick() {
    activity.finish();
  }
}
