/*
 * Shows or hides the confirm screen's additional-fee list as its checkbox changes. Checked makes
 * the list visible, and unchecked sets it to GONE so it takes no layout space.
 */
package com.lorvito.wannengxiaoge.activity.fecity;

import android.view.View;
import android.widget.CompoundButton;

class AdditionalFeeToggleListener implements CompoundButton.OnCheckedChangeListener {

  private final ConfirmActivity activity;

  /**
   * 费用切换监听器：附加费
   *
   * @param activity 确认界面实例
   */
  AdditionalFeeToggleListener(ConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.additionRv.setVisibility(View.VISIBLE);
    } else {
      activity.additionRv.setVisibility(View.GONE);
    }
  }

}
