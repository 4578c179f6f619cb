/*
 * Connects TaskActivity's fields to views found by id under a root view, and wires three click
 * targets. Those are the same three ids listed in TaskActivity.click's @OnClick:
 * basic_task_complete, integral_layout and tv_tobemoney. Each click target is kept in a private
 * field and given a listener built from this binding and the activity. unbind nulls the activity's
 * fields, then detaches and drops each kept view; a second unbind throws.
 */
package com.lorvito.wannengxiaoge.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class TaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as already cleared.
   */
  private TaskActivity target;

  /**
   * The three views that carry click listeners are kept so unbind can detach the listeners;
   * integral_layout and tv_tobemoney are held only here.
   */
  private View basicCompleteView;

  private View integralLayoutView;

  private View toBeMoneyView;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // Uses the decor view as the lookup root, so the activity layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topBar'", Topbar.class);
    // Looked up untyped, because the field is declared as a plain View.
    target.bootomView = Utils.findRequiredView(source, R.id.bootom_view, "field 'bootomView'");
    target.basicRv = Utils.findRequiredViewAsType(source, R.id.basic_rv, "field 'basicRv'", RecyclerView.class);
    target.growingRv = Utils.findRequiredViewAsType(source, R.id.growing_rv, "field 'growingRv'", RecyclerView.class);
    // This layout is both a field and a click target, so it is found once, cast into the field,
    // and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.basic_task_complete, "field 'basicCompleteLayout' and method 'click'");
    target.basicCompleteLayout = Utils.castView(view, R.id.basic_task_complete, "field 'basicCompleteLayout'", LinearLayout.class);
    basicCompleteView = view;
    view.setOnClickListener(new TaskActivityClickListener(this,target));
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.task_integral, "field 'integralTv'", TextView.class);
    target.basicLayout = Utils.findRequiredViewAsType(source, R.id.task_basic_layout, "field 'basicLayout'", RelativeLayout.class);
    target.growLayout = Utils.findRequiredViewAsType(source, R.id.task_grow_layout, "field 'growLayout'", RelativeLayout.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.task_order, "field 'orderTv'", TextView.class);
    target.tv_inmoney = Utils.findRequiredViewAsType(source, R.id.tv_inmoney, "field 'tv_inmoney'", TextView.class);
    // These two views are click targets only, with no activity field.
    view = Utils.findRequiredView(source, R.id.integral_layout, "method 'click'");
    integralLayoutView = view;
    view.setOnClickListener(new TaskActivityClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.tv_tobemoney, "method 'click'");
    toBeMoneyView = view;
    view.setOnClickListener(new TaskActivityClickListener3(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    // Throws on a second unbind, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.bootomView = null;
    target.basicRv = null;
    target.growingRv = null;
    target.basicCompleteLayout = null;
    target.integralTv = null;
    target.basicLayout = null;
    target.growLayout = null;
    target.orderTv = null;
    target.tv_inmoney = null;

    // Listeners are detached after the fields are nulled, using the references this binding kept.
    basicCompleteView.setOnClickListener(null);
    basicCompleteView = null;
    integralLayoutView.setOnClickListener(null);
    integralLayoutView = null;
    toBeMoneyView.setOnClickListener(null);
    toBeMoneyView = null;
  }
}
