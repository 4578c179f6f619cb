/*
 * Connects RegisterThree's view fields to the views in its layout by id and attaches click
 * listeners that call next, selectAddress, selectSkill and selectArea. It holds the clicked views
 * so unbind can later detach those listeners and null the activity's view fields. After one
 * unbind, a second call throws.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class RegisterThree_ViewBinding implements Unbinder {
  private RegisterThree activity;

  /**
   * Kept so unbind can detach its listener.
   */
  private View submitView;

  private View selectAddressView;

  private View selectSkillView;

  private View selectAreaView;

  @UiThread
  public RegisterThree_ViewBinding(RegisterThree target) {
    // Binds against the decor view, which covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterThree_ViewBinding(final RegisterThree target, View source) {
    this.activity = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topBar'", Topbar.class);
    target.rvSkillls = Utils.findRequiredViewAsType(source, R.id.Register_rv_addSkills, "field 'rvSkillls'", RecyclerView.class);
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.registerThree_tv_location_address, "field 'tvLocationAddress'", TextView.class);
    target.tvIsSelect = Utils.findRequiredViewAsType(source, R.id.registerThree_tv_select, "field 'tvIsSelect'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.service_tv_select, "field 'tvService'", TextView.class);
    target.edtDetailsAddress = Utils.findRequiredViewAsType(source, R.id.registerThree_edt_details_address, "field 'edtDetailsAddress'", EditText.class);
    target.needSkillRv = Utils.findRequiredViewAsType(source, R.id.Register_rv_skills, "field 'needSkillRv'", RecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.register_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.registerThree_btn_submit, "method 'next'");
    submitView = view;
    // A debounced listener drops a click that arrives while another is still being handled, then
    // calls next.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerThree_layout_select, "method 'selectAddress'");
    selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_layout_skill, "method 'selectSkill'");
    selectSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSkill();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_layout_area, "method 'selectArea'");
    selectAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectArea();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterThree target = this.activity;
    // activity is set to null right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.topBar = null;
    target.rvSkillls = null;
    target.tvLocationAddress = null;
    target.tvIsSelect = null;
    target.tvService = null;
    target.edtDetailsAddress = null;
    target.needSkillRv = null;
    target.viewLine = null;

    // Listeners are removed so these views no longer reference the activity after unbinding.
    submitView.setOnClickListener(null);
    submitView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    selectSkillView.setOnClickListener(null);
    selectSkillView = null;
    selectAreaView.setOnClickListener(null);
    selectAreaView = null;
  }
}
