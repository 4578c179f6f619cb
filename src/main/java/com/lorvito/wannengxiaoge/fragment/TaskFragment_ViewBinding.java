/*
 * Connects TaskFragment's view fields to the views of an inflated layout and routes clicks on four
 * views to the fragment's click method, then undoes both in unbind. The constructor looks up each
 * view in source by resource id, casting it when the field needs a narrower type. It keeps each
 * clickable view in a field of its own so unbind can detach the listener later. unbind works once:
 * after it clears target, a second call throws.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings were
   * already released.
   */
  private TaskFragment target;

  /**
   * Kept only so unbind can remove the listener; the same view also goes to the target's
   * basicCompleteLayout field.
   */
  private View viewBasicTaskComplete;

  /**
   * This view and the next two get a click listener but no target field, so these references are
   * the only handles unbind has on them.
   */
  private View viewIntegralLayout;

  private View viewTobemoney;

  private View viewToolsPhone;

  @UiThread
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string goes
    // into that error text; binding stops at the first missing view.
    target.bootomView = Utils.findRequiredView(source, R.id.bootom_view, "field 'bootomView'");
    target.basicRv = Utils.findRequiredViewAsType(source, R.id.basic_rv, "field 'basicRv'", RecyclerView.class);
    target.growingRv = Utils.findRequiredViewAsType(source, R.id.growing_rv, "field 'growingRv'", RecyclerView.class);
    // One lookup serves both the field and the listener: the raw view is kept for unbind, and its
    // LinearLayout cast goes to the target.
    view = Utils.findRequiredView(source, R.id.basic_task_complete, "field 'basicCompleteLayout' and method 'click'");
    target.basicCompleteLayout = Utils.castView(view, R.id.basic_task_complete, "field 'basicCompleteLayout'", LinearLayout.class);
    viewBasicTaskComplete = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap reaches click once. The tapped view is passed on so
    // click can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.task_integral, "field 'integralTv'", TextView.class);
    target.basicLayout = Utils.findRequiredViewAsType(source, R.id.task_basic_layout, "field 'basicLayout'", RelativeLayout.class);
    target.growLayout = Utils.findRequiredViewAsType(source, R.id.task_grow_layout, "field 'growLayout'", RelativeLayout.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.task_order, "field 'orderTv'", TextView.class);
    target.tv_inmoney = Utils.findRequiredViewAsType(source, R.id.tv_inmoney, "field 'tv_inmoney'", TextView.class);
    // Bound for the click only; the description names just the method because the target has no
    // field for this view.
    view = Utils.findRequiredView(source, R.id.integral_layout, "method 'click'");
    viewIntegralLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tobemoney, "method 'click'");
    viewTobemoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tools_phone, "method 'click'");
    viewToolsPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before nulling the field, so the rest of the method can still
    // reach the fragment.
    TaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bootomView = null;
    target.basicRv = null;
    target.growingRv = null;
    target.basicCompleteLayout = null;
    target.integralTv = null;
    target.basicLayout = null;
    target.growLayout = null;
    target.orderTv = null;
    target.tv_inmoney = null;

    // Each anonymous listener captures target, so the listeners are removed before the view
    // references are dropped; otherwise the views would keep the fragment reachable.
    viewBasicTaskComplete.setOnClickListener(null);
    viewBasicTaskComplete = null;
    viewIntegralLayout.setOnClickListener(null);
    viewIntegralLayout = null;
    viewTobemoney.setOnClickListener(null);
    viewTobemoney = null;
    viewToolsPhone.setOnClickListener(null);
    viewToolsPhone = null;
  }
}
