/*
 * Connects OrderDetailActivity's annotated fields to views in its layout. It looks up each id
 * under a root view, casts the view to the field's type and stores it in the activity. The four
 * views that trigger click also get a debouncing listener that forwards to target.click, and they
 * are kept in their own fields. unbind nulls every field in the activity and removes those four
 * listeners. It throws if called a second time.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so unbind can detach its click listener; it is the same view as target.tv_oppoint.
   */
  private View oppointView;

  private View cancelView;

  private View sureView;

  private View repairMoneyView;

  /**
   * Searches the activity's whole window by using its decor view as the lookup root.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error if the id is absent or the view has another type;
    // the quoted text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.iv_unpay = Utils.findRequiredViewAsType(source, R.id.iv_unpay, "field 'iv_unpay'", ImageView.class);
    target.iv_unAccapt = Utils.findRequiredViewAsType(source, R.id.iv_unacccpt, "field 'iv_unAccapt'", ImageView.class);
    target.iv_on = Utils.findRequiredViewAsType(source, R.id.iv_on, "field 'iv_on'", ImageView.class);
    target.iv_unsure = Utils.findRequiredViewAsType(source, R.id.iv_unsure, "field 'iv_unsure'", ImageView.class);
    target.iv_finished = Utils.findRequiredViewAsType(source, R.id.iv_finished, "field 'iv_finished'", ImageView.class);
    target.tv_unpay = Utils.findRequiredViewAsType(source, R.id.tv_status_unpay, "field 'tv_unpay'", TextView.class);
    target.tv_unAccapt = Utils.findRequiredViewAsType(source, R.id.tv_status_unaccpt, "field 'tv_unAccapt'", TextView.class);
    target.tv_on = Utils.findRequiredViewAsType(source, R.id.tv_status_on, "field 'tv_on'", TextView.class);
    target.tv_unsure = Utils.findRequiredViewAsType(source, R.id.tv_status_unsure, "field 'tv_unsure'", TextView.class);
    target.tv_finished = Utils.findRequiredViewAsType(source, R.id.tv_status_finished, "field 'tv_finished'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.tv_order_skutype = Utils.findRequiredViewAsType(source, R.id.tv_order_skutype, "field 'tv_order_skutype'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_custorm = Utils.findRequiredViewAsType(source, R.id.tv_order_custorm, "field 'tv_order_custorm'", TextView.class);
    target.tv_order_address = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tv_order_address'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_order_beforepay = Utils.findRequiredViewAsType(source, R.id.tv_order_beforepay, "field 'tv_order_beforepay'", TextView.class);
    target.tv_order_explain = Utils.findRequiredViewAsType(source, R.id.tv_order_explain, "field 'tv_order_explain'", TextView.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    // Views that are both a field and a click source are found first as plain views, so the same
    // reference can get a listener and then be cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_oppoint, "field 'tv_oppoint' and method 'click'");
    target.tv_oppoint = Utils.castView(view, R.id.tv_oppoint, "field 'tv_oppoint'", TextView.class);
    oppointView = view;
    // The debouncing listener collapses rapid repeated taps into one call of click, so a double
    // tap does not send the same request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'click'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rl_btn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rl_btn'", LinearLayout.class);
    target.ll_repair = Utils.findRequiredViewAsType(source, R.id.ll_repair, "field 'll_repair'", LinearLayout.class);
    target.rv_repair = Utils.findRequiredViewAsType(source, R.id.rv_pic_repair, "field 'rv_repair'", RecyclerView.class);
    target.rl_status = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // The confirm view is bound the same way as the appointment and cancel views: found, cast,
    // stored and given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'click'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_order_repair = Utils.findRequiredViewAsType(source, R.id.tv_order_repair, "field 'tv_order_repair'", TextView.class);
    target.tv_order_pay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'tv_order_pay'", TextView.class);
    // The fee header is stored as a RelativeLayout; its forwarded taps drive the expand and
    // collapse toggle in click.
    view = Utils.findRequiredView(source, R.id.rl_repairmoney, "field 'rl_repairmoney' and method 'click'");
    target.rl_repairmoney = Utils.castView(view, R.id.rl_repairmoney, "field 'rl_repairmoney'", RelativeLayout.class);
    repairMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rv_fee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'rv_fee'", RecyclerView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored reference before the fields are released, so the binding no longer refers
    // to the activity.
    this.target = null;

    target.topbar = null;
    target.iv_unpay = null;
    target.iv_unAccapt = null;
    target.iv_on = null;
    target.iv_unsure = null;
    target.iv_finished = null;
    target.tv_unpay = null;
    target.tv_unAccapt = null;
    target.tv_on = null;
    target.tv_unsure = null;
    target.tv_finished = null;
    target.tv_order_number = null;
    target.tv_order_type = null;
    target.tv_order_skutype = null;
    target.tv_order_num = null;
    target.tv_order_custorm = null;
    target.tv_order_address = null;
    target.tv_order_time = null;
    target.tv_order_beforepay = null;
    target.tv_order_explain = null;
    target.rv_pic = null;
    target.tv_oppoint = null;
    target.tv_cancel = null;
    target.rl_btn = null;
    target.ll_repair = null;
    target.rv_repair = null;
    target.rl_status = null;
    target.ll_top = null;
    target.tv_sure = null;
    target.tv_order_repair = null;
    target.tv_order_pay = null;
    target.rl_repairmoney = null;
    target.rv_fee = null;
    target.iv_icon = null;

    // Removing the listeners means a late tap can no longer reach click on an activity whose
    // fields are now null.
    oppointView.setOnClickListener(null);
    oppointView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    repairMoneyView.setOnClickListener(null);
    repairMoneyView = null;
  }
}
