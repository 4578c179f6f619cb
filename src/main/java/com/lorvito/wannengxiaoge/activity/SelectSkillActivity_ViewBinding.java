/*
 * Binds SelectSkillActivity's view fields to views found by id under a root view and attaches
 * click listeners to the select and submit views. unbind later undoes all of it. Each lookup is a
 * required one, so the constructor throws if the layout lacks any of these ids; unbind may run
 * only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;

public class SelectSkillActivity_ViewBinding implements Unbinder {
  private SelectSkillActivity target;

  private View viewSkillSelect;

  private View viewSkillSubmit;

  @UiThread
  public SelectSkillActivity_ViewBinding(SelectSkillActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSkillActivity_ViewBinding(final SelectSkillActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topBar'", Topbar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.topView = Utils.findRequiredView(source, R.id.topview, "field 'topView'");
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.skillA_rv_sort, "field 'rvSort'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.skillA_tv_count, "field 'tvCount'", TextView.class);
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.skillA_rv_specific, "field 'rvDetails'", RecyclerView.class);
    target.explainTv = Utils.findRequiredViewAsType(source, R.id.skill_explain, "field 'explainTv'", TextView.class);
    target.secondTitle = Utils.findRequiredViewAsType(source, R.id.skill_second_title, "field 'secondTitle'", TextView.class);
    // One lookup serves both the selectAll field and the click handler; the description names both
    // in any missing-view error.
    view = Utils.findRequiredView(source, R.id.skill_select, "field 'selectAll' and method 'done'");
    target.selectAll = Utils.castView(view, R.id.skill_select, "field 'selectAll'", RadioButton.class);
    viewSkillSelect = view;
    // The listener holds the activity, so it is stored in viewSkillSelect and removed in unbind.
    view.setOnClickListener(new SkillSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.skillA_layout_submit, "method 'done'");
    viewSkillSubmit = view;
    view.setOnClickListener(new SkillSubmitClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    SelectSkillActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.emptyView = null;
    target.topView = null;
    target.rvSort = null;
    target.tvCount = null;
    target.rvDetails = null;
    target.explainTv = null;
    target.secondTitle = null;
    target.selectAll = null;

    // Listeners are cleared before the view references are dropped, so the views no longer keep
    // the binding and activity reachable.
    viewSkillSelect.setOnClickListener(null);
    viewSkillSelect = null;
    viewSkillSubmit.setOnClickListener(null);
    viewSkillSubmit = null;
  }
}
