/*
 * Stores the feedback category picked on the first wheel, putting its id in feedbackTypeId and its
 * name in selectStyle.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class FeedbackStyleSelectListener implements OptionsPickerView.OnOptionsSelectListener {
  final ProblemFeedbackActivity activity;

  FeedbackStyleSelectListener(ProblemFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOptionsSelect(int options1, int option2, int options3, View v) {
    // The id goes through a string, so an id of 5 becomes "5" and then 5L.
    activity.feedbackTypeId = Long.valueOf(activity.feedbackBean.getData().get(options1).getId() + "");
    activity.selectStyle.setText(activity.feedbackBean.getData().get(options1).getName());
  }
}
