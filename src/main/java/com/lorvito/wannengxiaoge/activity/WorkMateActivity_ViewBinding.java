/*
 * Binds WorkMateActivity's views: the constructor looks up the top bar, the three text views and
 * the workmate list by id under the given root. It assigns them to the activity's fields and
 * attaches a click listener to the recommend button. unbind nulls those fields, detaches the
 * listener and clears its references, and may run only once.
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
import com.lorvito.wannengxiaoge.view.Topbar;

public class WorkMateActivity_ViewBinding implements Unbinder {
  private WorkMateActivity target;

  private View recommendView;

  @UiThread
  public WorkMateActivity_ViewBinding(WorkMateActivity target) {
    // Uses the decor view as root, so the content view must be set beforehand; each required
    // lookup fails if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkMateActivity_ViewBinding(final WorkMateActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_onincome = Utils.findRequiredViewAsType(source, R.id.tv_onincome, "field 'tv_onincome'", TextView.class);
    target.rv_workMate = Utils.findRequiredViewAsType(source, R.id.rv_workmate, "field 'rv_workMate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "method 'click'");
    recommendView = view;
    // The view is kept so unbind can remove this listener.
    view.setOnClickListener(new WorkMateClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkMateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tv_num = null;
    target.tv_income = null;
    target.tv_onincome = null;
    target.rv_workMate = null;

    recommendView.setOnClickListener(null);
    recommendView = null;
  }
}
