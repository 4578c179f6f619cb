/*
 * Binds WithdrawDepositActivity's views: the constructor looks up the top bar, empty view, record
 * list, refresh layout and goods frame by id under the given root. It assigns them to the
 * activity's fields and attaches a click listener to the goods button. unbind nulls those five
 * fields, detaches the listener and drops both references, and it may be called once only.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  private WithdrawDepositActivity target;

  private View tvGoodsView;

  @UiThread
  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
    // Defaults the root to the window's decor view, so binding must follow setting the content
    // view; every lookup is required and fails on a missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.money_rv = Utils.findRequiredViewAsType(source, R.id.money_rv, "field 'money_rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.fl_goods = Utils.findRequiredViewAsType(source, R.id.fl_goods, "field 'fl_goods'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goods, "method 'click'");
    tvGoodsView = view;
    // The listener gets both this binding and the activity; the view is kept so unbind can detach
    // it.
    view.setOnClickListener(new WithdrawDepositClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.emptyView = null;
    target.money_rv = null;
    target.refreshLayout = null;
    target.fl_goods = null;

    tvGoodsView.setOnClickListener(null);
    tvGoodsView = null;
  }
}
