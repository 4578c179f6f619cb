/*
 * Binds the feedback screen's views to ProblemFeedbackActivity fields and wires its four click
 * targets, then undoes both in unbind. The constructor looks up each view by id and fails if one
 * is missing. Clickable views are also kept in this class's own fields, the only place the phone
 * view is held, so unbind can detach their listeners. unbind may run once: a second call throws
 * because target is already null.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class ProblemFeedbackActivity_ViewBinding implements Unbinder {
  private ProblemFeedbackActivity target;

  /**
   * Held so unbind can remove the click listener; the activity's selectStyle field holds the same
   * view.
   */
  private View viewSelectStyle;

  private View viewLayoutInput;

  private View viewSubmit;

  /**
   * problem_phone has no activity field, so this reference exists only so its listener can be
   * cleared.
   */
  private View viewPhone;

  @UiThread
  public ProblemFeedbackActivity_ViewBinding(ProblemFeedbackActivity target) {
    // Uses the window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemFeedbackActivity_ViewBinding(final ProblemFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or the view is of another type, so
    // layout changes fail here, at bind time.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.problem_topbar, "field 'topbar'", Topbar.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.problem_edt_content, "field 'edtInput'", EditText.class);
    target.feedNumShow = Utils.findRequiredViewAsType(source, R.id.problem_tv_numshow, "field 'feedNumShow'", TextView.class);
    target.rvProblem = Utils.findRequiredViewAsType(source, R.id.problem_rv, "field 'rvProblem'", RecyclerView.class);
    // Fetched as a plain View first so the same view can be both cast into the field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.select_style, "field 'selectStyle' and method 'onViewClicked'");
    target.selectStyle = Utils.castView(view, R.id.select_style, "field 'selectStyle'", TextView.class);
    viewSelectStyle = view;
    // The listener is given both this binding and the activity.
    view.setOnClickListener(new FeedbackViewClickListener(this, target));
    target.problemLayoutType = Utils.findRequiredViewAsType(source, R.id.problem_layout_type, "field 'problemLayoutType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.problem_layout_input, "field 'problemLayoutInput' and method 'input'");
    target.problemLayoutInput = Utils.castView(view, R.id.problem_layout_input, "field 'problemLayoutInput'", RelativeLayout.class);
    viewLayoutInput = view;
    view.setOnClickListener(new FeedbackInputClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.problem_tv_submit, "field 'problemTvSubmit' and method 'submit'");
    target.problemTvSubmit = Utils.castView(view, R.id.problem_tv_submit, "field 'problemTvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new FeedbackSubmitClickListener2(this, target));
    target.problemLayout = Utils.findRequiredViewAsType(source, R.id.problem_layout, "field 'problemLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.problem_phone, "method 'phone'");
    viewPhone = view;
    view.setOnClickListener(new FeedbackPhoneClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemFeedbackActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.edtInput = null;
    target.feedNumShow = null;
    target.rvProblem = null;
    target.selectStyle = null;
    target.problemLayoutType = null;
    target.problemLayoutInput = null;
    target.problemTvSubmit = null;
    target.problemLayout = null;

    // Listeners are cleared before the references are dropped; doing it afterwards would hit null.
    viewSelectStyle.setOnClickListener(null);
    viewSelectStyle = null;
    viewLayoutInput.setOnClickListener(null);
    viewLayoutInput = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
  }
}
