/*
 * Top bar left button handler: finishes the end-repair activity, closing the screen.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.view.Topbar;

class TopbarBackListener3 implements Topbar.OnTopbarLeftClickListener {

  final EndRepairActivity activity;

  TopbarBackListener3(EndRepairActivity activity) {
    this.activity = activity;
  }

  @Override public void onLeftClick() {
    activity.finish();
  }
}
