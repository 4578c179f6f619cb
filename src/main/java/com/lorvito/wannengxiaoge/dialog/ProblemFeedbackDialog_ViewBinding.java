/*
 * Connects ProblemFeedbackDialog to its layout by storing the feedback RecyclerView in the
 * dialog's field. No click listeners are attached here, and unbind only clears that field,
 * throwing if it is called twice.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class ProblemFeedbackDialog_ViewBinding implements Unbinder {
  private ProblemFeedbackDialog target;

  @UiThread
  public ProblemFeedbackDialog_ViewBinding(ProblemFeedbackDialog target) {
    // Looks up views under the dialog window's decor view, so the content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemFeedbackDialog_ViewBinding(ProblemFeedbackDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.feedbackrv = Utils.findRequiredViewAsType(source, R.id.feedbackrv, "field 'feedbackrv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemFeedbackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail the check above.
    this.target = null;

    target.feedbackrv = null;
  }
}
