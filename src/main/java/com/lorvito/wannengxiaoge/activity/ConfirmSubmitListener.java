/*
 * Confirm button of the submit dialog: passes the end-repair request captured at construction to
 * the image upload step, then dismisses the dialog.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.lorvito.wannengxiaoge.PassBean.RequestXgEndrepairVo;

class ConfirmSubmitListener implements android.view.View.OnClickListener {

  final EndRepairActivity activity;

  final RequestXgEndrepairVo requestVo;

  ConfirmSubmitListener(EndRepairActivity activity, RequestXgEndrepairVo requestVo) {
    this.activity = activity;
    this.requestVo = requestVo;
  }

  @Override
  public void onClick(View v) {
    activity.uploadRepairImages(requestVo);
    activity.dismissDialog();
  }
}
