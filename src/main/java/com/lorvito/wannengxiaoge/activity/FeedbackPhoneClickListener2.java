/*
 * Forwards a click to ProblemFeedbackActivity.phone once ButterKnife's debouncing base class lets
 * it through; the view binding object is kept alongside the activity reference.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackPhoneClickListener2 extends DebouncingOnClickListener {
  final ProblemFeedbackActivity_ViewBinding binding;

  final ProblemFeedbackActivity activity;

  FeedbackPhoneClickListener2(ProblemFeedbackActivity_ViewBinding binding,
      ProblemFeedbackActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.phone();
  }
}
