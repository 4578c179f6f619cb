/*
 * Binds RewardStateActivity's state text and gives its back, detail and ok views one click
 * listener each. The views are kept in fields so unbind can detach them. By default the views are
 * found under the decor view, and a missing id throws during construction.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class RewardStateActivity_ViewBinding implements Unbinder {
  private RewardStateActivity target;

  private View viewBack;
  private View viewDetail;
  private View viewOk;

  @UiThread
  public RewardStateActivity_ViewBinding(RewardStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardStateActivity_ViewBinding(final RewardStateActivity target, View source) {
    this.target = target;

    View view;
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.reward_state_tv, "field 'stateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reward_state_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new RewardStateBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.reward_state_detail, "method 'click'");
    viewDetail = view;
    view.setOnClickListener(new RewardStateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.reward_state_ok, "method 'click'");
    viewOk = view;
    view.setOnClickListener(new RewardStateOtherClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardStateActivity target = this.target;
    // unbind may run only once; the second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateTv = null;

    // Listeners are removed before the references are dropped, so the views stop pointing back at
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDetail.setOnClickListener(null);
    viewDetail = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
