/*
 * Connects RegisterSelectSkillActivity's layout to its nine fields by id and sends clicks on both
 * the select-all button and the submit layout to done. done receives the clicked view, so it tells
 * the two actions apart by id. unbind nulls every field and removes both click listeners, and a
 * second call throws IllegalStateException.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;

public class RegisterSelectSkillActivity_ViewBinding implements Unbinder {
  private RegisterSelectSkillActivity target;

  private View viewSelectAll;

  private View viewSubmit;

  @UiThread
  public RegisterSelectSkillActivity_ViewBinding(RegisterSelectSkillActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSelectSkillActivity_ViewBinding(final RegisterSelectSkillActivity target,
                                                 View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topBar'", Topbar.class);
    // Bound as a plain View with no type check, unlike the other fields.
    target.topView = Utils.findRequiredView(source, R.id.topview, "field 'topView'");
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.skillA_rv_sort, "field 'rvSort'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.skillA_tv_count, "field 'tvCount'", TextView.class);
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.skillA_rv_specific, "field 'rvDetails'", RecyclerView.class);
    target.explainTv = Utils.findRequiredViewAsType(source, R.id.skill_explain, "field 'explainTv'", TextView.class);
    target.secondTitle = Utils.findRequiredViewAsType(source, R.id.skill_second_title, "field 'secondTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skill_select, "field 'selectAll' and method 'done'");
    // The same view serves both as the selectAll field and as a click source; castView fails if it
    // is not a RadioButton.
    target.selectAll = Utils.castView(view, R.id.skill_select, "field 'selectAll'", RadioButton.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so done can switch on its id.
        target.done(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skillA_layout_submit, "method 'done'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSelectSkillActivity target = this.target;
    // A cleared target marks a finished unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.topView = null;
    target.emptyView = null;
    target.rvSort = null;
    target.tvCount = null;
    target.rvDetails = null;
    target.explainTv = null;
    target.secondTitle = null;
    target.selectAll = null;

    // Detaching the listeners drops their references to the activity before the view references
    // are released.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
