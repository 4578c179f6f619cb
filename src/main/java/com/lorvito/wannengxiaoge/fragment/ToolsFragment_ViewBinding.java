/*
 * Connects ToolsFragment's five view fields to the inflated layout and sends clicks on the reward
 * layout and the phone view to the fragment's click method. The reward layout is looked up once
 * and serves both as the rewardLayout field and as a click source, while the phone view gets only
 * a listener. unbind clears the fields and the listeners and throws if the bindings were already
 * cleared.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class ToolsFragment_ViewBinding implements Unbinder {
  private ToolsFragment target;

  private View viewToolsRewardLayout;

  /**
   * Kept only so unbind can detach the listener, since the fragment has no field for this view.
   */
  private View viewToolsPhone;

  @UiThread
  public ToolsFragment_ViewBinding(final ToolsFragment target, View source) {
    this.target = target;

    View view;
    target.rewardTv = Utils.findRequiredViewAsType(source, R.id.tools_go_reward, "field 'rewardTv'", TextView.class);
    // A single lookup: the raw view is kept for unbind, and its RelativeLayout cast goes to the
    // target.
    view = Utils.findRequiredView(source, R.id.tools_reward_layout, "field 'rewardLayout' and method 'click'");
    target.rewardLayout = Utils.castView(view, R.id.tools_reward_layout, "field 'rewardLayout'", RelativeLayout.class);
    viewToolsRewardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.middle = Utils.findRequiredView(source, R.id.middle, "field 'middle'");
    target.view = Utils.findRequiredView(source, R.id.view_list, "field 'view'");
    target.toolRv = Utils.findRequiredViewAsType(source, R.id.tool_rv, "field 'toolRv'", RecyclerView.class);
    // If the layout has no tools_phone view, findRequiredView throws and binding fails here, after
    // the fields above are already set.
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
    ToolsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat call fail the check above instead of touching views
    // again.
    this.target = null;

    target.rewardTv = null;
    target.rewardLayout = null;
    target.middle = null;
    target.view = null;
    target.toolRv = null;

    // The listeners capture target, so they are removed before the view references are dropped.
    viewToolsRewardLayout.setOnClickListener(null);
    viewToolsRewardLayout = null;
    viewToolsPhone.setOnClickListener(null);
    viewToolsPhone = null;
  }
}
