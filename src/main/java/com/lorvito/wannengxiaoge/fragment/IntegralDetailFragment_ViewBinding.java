/*
 * Binds IntegralDetailFragment's empty view, total and list into its fields, and attaches a click
 * listener to tv_recharge, which has no field. unbind() clears all of them.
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

public class IntegralDetailFragment_ViewBinding implements Unbinder {
  private IntegralDetailFragment target;

  /**
   * Kept only so unbind() can detach the recharge listener.
   */
  private View viewRecharge;

  @UiThread
  public IntegralDetailFragment_ViewBinding(final IntegralDetailFragment target, View source) {
    this.target = target;

    View view;
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.integradRv = Utils.findRequiredViewAsType(source, R.id.integrad_rv, "field 'integradRv'", RecyclerView.class);
    // findRequiredView throws if the layout lacks tv_recharge, so such a layout fails here rather
    // than on click.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'click'");
    viewRecharge = view;
    view.setOnClickListener(new IntegralDetailFragmentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailFragment target = this.target;
    // A second unbind() throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.tv_num = null;
    target.integradRv = null;

    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
  }
}
