/*
 * Connects an IncomeParticularActivity to its layout by looking up eleven views by id and storing
 * them in the activity's annotated fields; unbind sets them all back to null. No click listeners
 * are attached here. The one-argument constructor searches the window's decor view, so the content
 * view must already be set.
 */
package com.lorvito.wannengxiaoge.activity;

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

public class IncomeParticularActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and used by unbind as a once-only guard.
   */
  private IncomeParticularActivity target;

  @UiThread
  public IncomeParticularActivity_ViewBinding(IncomeParticularActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeParticularActivity_ViewBinding(IncomeParticularActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another class, with the quoted
    // field name in the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.names_tv = Utils.findRequiredViewAsType(source, R.id.names_tv, "field 'names_tv'", TextView.class);
    target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.income_detail_totalmoney = Utils.findRequiredViewAsType(source, R.id.income_detail_totalmoney, "field 'income_detail_totalmoney'", TextView.class);
    target.orderIncomeTv = Utils.findRequiredViewAsType(source, R.id.order_income, "field 'orderIncomeTv'", TextView.class);
    target.orderNameTv = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderNameTv'", TextView.class);
    target.rl_xgcardincome = Utils.findRequiredViewAsType(source, R.id.rl_xgcardincome, "field 'rl_xgcardincome'", RelativeLayout.class);
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    target.tv_card_income = Utils.findRequiredViewAsType(source, R.id.tv_card_income, "field 'tv_card_income'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeParticularActivity target = this.target;
    // A second unbind throws, since the first one sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once unbound.
    target.topbar = null;
    target.names_tv = null;
    target.number_tv = null;
    target.recyclerView = null;
    target.income_detail_totalmoney = null;
    target.orderIncomeTv = null;
    target.orderNameTv = null;
    target.rl_xgcardincome = null;
    target.ll_order = null;
    target.tv_card_income = null;
    target.time_tv = null;
  }
}
