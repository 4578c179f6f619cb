/*
 * ButterKnife view binding for IntegralMoneyFragment. The constructor looks up the three annotated
 * views and the recharge button and throws if any is absent from the layout; unbind reverses every
 * field assignment and the click listener.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;

public class IntegralMoneyFragment_ViewBinding implements Unbinder {
  private IntegralMoneyFragment target;

  /**
   * Kept so unbind can remove the click listener set on the recharge button.
   */
  private View rechargeView;

  @UiThread
  public IntegralMoneyFragment_ViewBinding(final IntegralMoneyFragment target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.integradRv = Utils.findRequiredViewAsType(source, R.id.integrad_rv, "field 'integradRv'", RecyclerView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'click'");
    rechargeView = view;
    // Recharge clicks go through IntegralMoneyClickListener2, which is given both this binding and
    // the fragment.
    view.setOnClickListener(new IntegralMoneyClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralMoneyFragment target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.integradRv = null;
    target.tv_num = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
