/*
 * Connects EffectReportFragment to its inflated layout: the constructor looks up six text views
 * and stores them straight into the fragment's fields, then finds ten tappable views and gives
 * each one its own click listener, built with this binding and the fragment. The tappable views
 * are kept in fields so that unbind can detach their listeners later. unbind clears the target
 * first, so only the first call does any work and a later call fails fast.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class EffectReportFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private EffectReportFragment target;

  /**
   * Each of the ten view fields below holds one tappable view only so that unbind can remove its
   * listener.
   */
  private View viewAccount;

  private View viewMoneyManage;

  private View viewMoneyTx;

  private View viewCardUser;

  private View viewUserTotal;

  private View viewOrderManage;

  private View viewOrderWait;

  private View viewOrderUncomplete;

  private View viewOrderTotal;

  private View viewLookTotal;

  /**
   * Runs on the main thread, as annotated; source is the inflated root under which every id is
   * looked up.
   */
  @UiThread
  public EffectReportFragment_ViewBinding(final EffectReportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is absent or the view is not a TextView, naming the
    // field in the message, so a layout that drops one of these ids fails at bind time instead of
    // leaving a null field.
    target.waitOrderTv = Utils.findRequiredViewAsType(source, R.id.waitingOrder, "field 'waitOrderTv'", TextView.class);
    target.unCompleteOrderTv = Utils.findRequiredViewAsType(source, R.id.uncomplete_order, "field 'unCompleteOrderTv'", TextView.class);
    target.countOrderTv = Utils.findRequiredViewAsType(source, R.id.num_order, "field 'countOrderTv'", TextView.class);
    target.userCountTv = Utils.findRequiredViewAsType(source, R.id.user_count, "field 'userCountTv'", TextView.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_count, "field 'accountTv'", TextView.class);
    target.lookCountTv = Utils.findRequiredViewAsType(source, R.id.look_count, "field 'lookCountTv'", TextView.class);
    // One local variable is reused for each tappable view; it is copied into the matching field
    // before its listener is set.
    view = Utils.findRequiredView(source, R.id.account, "method 'click'");
    viewAccount = view;
    view.setOnClickListener(new EffectReportClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.money_manage, "method 'click'");
    viewMoneyManage = view;
    view.setOnClickListener(new EffectReportClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.money_tx, "method 'click'");
    viewMoneyTx = view;
    view.setOnClickListener(new EffectReportClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.card_user, "method 'click'");
    viewCardUser = view;
    view.setOnClickListener(new EffectReportClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.user_total, "method 'click'");
    viewUserTotal = view;
    view.setOnClickListener(new EffectReportClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.order_manage, "method 'click'");
    viewOrderManage = view;
    view.setOnClickListener(new EffectReportClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.order_wait, "method 'click'");
    viewOrderWait = view;
    view.setOnClickListener(new EffectReportClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.order_uncomplete, "method 'click'");
    viewOrderUncomplete = view;
    view.setOnClickListener(new EffectReportClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.order_total, "method 'click'");
    viewOrderTotal = view;
    view.setOnClickListener(new EffectReportClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.look_total, "method 'click'");
    viewLookTotal = view;
    view.setOnClickListener(new EffectReportClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EffectReportFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitOrderTv = null;
    target.unCompleteOrderTv = null;
    target.countOrderTv = null;
    target.userCountTv = null;
    target.accountTv = null;
    target.lookCountTv = null;

    // Listeners are set to null before the fields are cleared, so the views stop calling into the
    // fragment after unbind.
    viewAccount.setOnClickListener(null);
    viewAccount = null;
    viewMoneyManage.setOnClickListener(null);
    viewMoneyManage = null;
    viewMoneyTx.setOnClickListener(null);
    viewMoneyTx = null;
    viewCardUser.setOnClickListener(null);
    viewCardUser = null;
    viewUserTotal.setOnClickListener(null);
    viewUserTotal = null;
    viewOrderManage.setOnClickListener(null);
    viewOrderManage = null;
    viewOrderWait.setOnClickListener(null);
    viewOrderWait = null;
    viewOrderUncomplete.setOnClickListener(null);
    viewOrderUncomplete = null;
    viewOrderTotal.setOnClickListener(null);
    viewOrderTotal = null;
    viewLookTotal.setOnClickListener(null);
    viewLookTotal = null;
  }
}
