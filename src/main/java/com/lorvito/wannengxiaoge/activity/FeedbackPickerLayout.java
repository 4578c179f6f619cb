/*
 * Wires the custom layout of the feedback category picker. Its finish text confirms the choice and
 * its cancel text just closes the picker, both through listeners that reach the activity via this
 * object.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.lorvito.wannengxiaoge.R;

class FeedbackPickerLayout implements CustomListener {
  final ProblemFeedbackActivity activity;

  FeedbackPickerLayout(ProblemFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void customLayout(View view) {
    TextView txt_finish = view.findViewById(R.id.tv_finish);
    TextView txt_cancel = view.findViewById(R.id.tv_cancel);
    txt_finish.setOnClickListener(new FeedbackPickerFinishListener(this));
    txt_cancel.setOnClickListener(new FeedbackPickerCancelListener(this));
  }
}
