/*
 * Connects an IncomeDetailActivity to its layout. The constructor looks up nine views by resource
 * id and stores them in the activity's fields, then attaches click listeners to three more views;
 * unbind reverses all of it. The one-argument constructor searches the activity's window decor
 * view, so the content view must already be set. unbind may run only once: a second call throws
 * because target is already null.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;

public class IncomeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private IncomeDetailActivity target;

  /**
   * Kept so unbind can detach the listener from the R.id.ll_time view.
   */
  private View timeFilterView;

  private View typeLayoutView;

  private View backView;

  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailActivity_ViewBinding(final IncomeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.rvIncome = Utils.findRequiredViewAsType(source, R.id.income_rv, "field 'rvIncome'", RecyclerView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.time_icon = Utils.findRequiredViewAsType(source, R.id.time_icon, "field 'time_icon'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.details_title_tv, "field 'titleTv'", TextView.class);
    target.titleicon = Utils.findRequiredViewAsType(source, R.id.details_title_icon, "field 'titleicon'", ImageView.class);
    target.topLine = Utils.findRequiredView(source, R.id.income_topLine, "field 'topLine'");
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.ll_dark = Utils.findRequiredViewAsType(source, R.id.ll_dark, "field 'll_dark'", LinearLayout.class);
    // Click views are looked up with findRequiredView because only a View is needed to attach a
    // listener. Each listener receives both this binding and the target.
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'filer'");
    timeFilterView = view;
    view.setOnClickListener(new FilterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.income_layout_type, "method 'type'");
    typeLayoutView = view;
    view.setOnClickListener(new TypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.income_img_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new BackClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails the check above.
    this.target = null;

    target.emptyView = null;
    target.rvIncome = null;
    target.time_tv = null;
    target.time_icon = null;
    target.titleTv = null;
    target.titleicon = null;
    target.topLine = null;
    target.layout = null;
    target.ll_dark = null;

    // Listeners are removed so the views stop referencing them, and through them the activity.
    timeFilterView.setOnClickListener(null);
    timeFilterView = null;
    typeLayoutView.setOnClickListener(null);
    typeLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
