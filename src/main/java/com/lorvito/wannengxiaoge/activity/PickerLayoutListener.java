/*
 * Custom layout hook for the options picker: finds the finish and cancel text views in the
 * inflated layout and gives them handlers that confirm or dismiss. The layout must contain
 * tv_finish and tv_cancel.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.lorvito.wannengxiaoge.R;

class PickerLayoutListener implements CustomListener {
  final EndRepairActivity activity;

  PickerLayoutListener(EndRepairActivity activity) {
    this.activity = activity;
  }

  @Override
  public void customLayout(View v) {
    final TextView tvFinish = v.findViewById(R.id.tv_finish);
    final TextView tvCancel = v.findViewById(R.id.tv_cancel);
    tvFinish.setOnClickListener(new PickerFinishListener(this));
    tvCancel.setOnClickListener(new PickerCancelListener(this));
  }
}
