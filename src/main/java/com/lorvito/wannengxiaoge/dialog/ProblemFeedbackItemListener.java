/*
 * Adapts FeedbackAdapter item clicks for ProblemFeedbackDialog. It drops the clicked view and
 * forwards only the position to the dialog's own listener.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.view.View;

import com.lorvito.wannengxiaoge.adapter.FeedbackAdapter;

class ProblemFeedbackItemListener implements FeedbackAdapter.OnItemClickListener {
  final ProblemFeedbackDialog dialog;

  ProblemFeedbackItemListener(ProblemFeedbackDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * The dialog's listener field is read at click time, so it must be set before items are tapped.
   */
  public void onItemClick(View view, int position) {
    this.dialog.listener.onItemClick(position);
  }
}
