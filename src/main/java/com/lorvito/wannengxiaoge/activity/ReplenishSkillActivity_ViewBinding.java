/*
 * Binds ReplenishSkillActivity's topbar, both lists, the divider and the submit button from the
 * layout. Clicks on the submit button go to a SubmitListener holding this binding and the
 * activity. unbind clears those fields and detaches the listener, and it throws if called a second
 * time.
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

public class ReplenishSkillActivity_ViewBinding implements Unbinder {
  private ReplenishSkillActivity target;

  /**
   * Kept so unbind can remove the submit listener.
   */
  private View viewSubmitSkill;

  @UiThread
  public ReplenishSkillActivity_ViewBinding(ReplenishSkillActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishSkillActivity_ViewBinding(final ReplenishSkillActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.needSkillRv = Utils.findRequiredViewAsType(source, R.id.skills_rv, "field 'needSkillRv'", RecyclerView.class);
    target.rvSkillls = Utils.findRequiredViewAsType(source, R.id.addSkills_rv, "field 'rvSkillls'", RecyclerView.class);
    // The divider is stored as a plain View, so no cast is needed and the untyped lookup is
    // enough.
    target.skillLine = Utils.findRequiredView(source, R.id.skills_line, "field 'skillLine'");
    view = Utils.findRequiredView(source, R.id.submit_skill, "field 'submit_skill' and method 'submit'");
    target.submit_skill = Utils.castView(view, R.id.submit_skill, "field 'submit_skill'", TextView.class);
    viewSubmitSkill = view;
    view.setOnClickListener(new SubmitListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishSkillActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.needSkillRv = null;
    target.rvSkillls = null;
    target.skillLine = null;
    target.submit_skill = null;

    viewSubmitSkill.setOnClickListener(null);
    viewSubmitSkill = null;
  }
}
