/*
 * Looks up RewardDetailsActivity's required views under a root view and assigns them to its
 * fields. It also attaches one click listener each to the back button and the month filter. unbind
 * undoes both.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RewardDetailsActivity_ViewBinding implements Unbinder {
  private RewardDetailsActivity target;

  private View viewBack;
  private View viewFilter;

  @UiThread
  public RewardDetailsActivity_ViewBinding(RewardDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardDetailsActivity_ViewBinding(final RewardDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent or, for the typed variants, if the view
    // has another class. The quoted text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.reward_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.rewardRv = Utils.findRequiredViewAsType(source, R.id.reward_rv, "field 'rewardRv'", RecyclerView.class);
    target.rewardTv = Utils.findRequiredViewAsType(source, R.id.reward_money_tv, "field 'rewardTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reward_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new RewardDetailsBackClickListener(this, target));
    // The filter text view is both a bound field and a click target, so one lookup feeds both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.reward_filter_tv, "field 'filterTv' and method 'click'");
    target.filterTv = Utils.castView(view, R.id.reward_filter_tv, "field 'filterTv'", TextView.class);
    viewFilter = view;
    view.setOnClickListener(new RewardDetailsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardDetailsActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.emptyView = null;
    target.rewardRv = null;
    target.rewardTv = null;
    target.filterTv = null;

    // Listeners are cleared before the view references are dropped, so the views no longer reach
    // this binding or the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
