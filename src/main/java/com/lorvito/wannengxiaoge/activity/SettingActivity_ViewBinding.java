/*
 * Wires SettingActivity's views: it fills the topbar field and attaches a debounced listener to
 * each of the eight setting rows, each listener calling the activity method named in its lookup
 * message. The binding keeps every row view so unbind can detach the listeners later. unbind may
 * run once, clearing the activity's field, the listeners and the stored views.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * View binder for SettingActivity (written by hand in the shape of the generated bindings): the top
 * bar and the setting rows, each row calling its @OnClick method through its Setting*ClickListener.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already cleared.
   */
  private SettingActivity target;
  /**
   * Each stored row view exists only so unbind can remove its listener.
   */
  private View viewSafe;
  private View viewAboutUs;
  private View viewClear;
  private View viewFeedback;
  private View viewInformation;
  private View viewHelp;
  private View viewQuit;
  private View viewChangeIp;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequired calls throw if the id is missing from the layout or, for typed lookups, is of
    // another type; the quoted text names the field or method in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    view = Utils.findRequiredView(source, R.id.setting_safe, "method 'safe'");
    viewSafe = view;
    // Each row gets its own listener object holding this binding and the activity.
    view.setOnClickListener(new SettingSafeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.setting_about_us, "method 'aboutUs'");
    viewAboutUs = view;
    view.setOnClickListener(new SettingAboutUsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.setting_clear, "method 'clear'");
    viewClear = view;
    view.setOnClickListener(new SettingClearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.setting_feedback, "method 'feedback'");
    viewFeedback = view;
    view.setOnClickListener(new SettingFeedbackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.setting_information, "method 'information'");
    viewInformation = view;
    view.setOnClickListener(new SettingInformationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.setting_help, "method 'help'");
    viewHelp = view;
    view.setOnClickListener(new SettingHelpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.setting_quit, "method 'quit'");
    viewQuit = view;
    view.setOnClickListener(new SettingQuitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.setting_change_ip, "method 'changeIp'");
    viewChangeIp = view;
    view.setOnClickListener(new SettingChangeIpClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call to unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;

    // Detaching the listeners drops their references to the activity, so the views no longer reach
    // it after unbind.
    viewSafe.setOnClickListener(null);
    viewSafe = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewInformation.setOnClickListener(null);
    viewInformation = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewQuit.setOnClickListener(null);
    viewQuit = null;
    viewChangeIp.setOnClickListener(null);
    viewChangeIp = null;
  }
}
