/*
 * Binds the top bar and WebView of EmployeeAgreementActivity. It routes clicks on the employ_agree
 * view through an AgreementClickListener given this binding and the activity. Missing or mistyped
 * views throw with the field or method named. unbind is allowed once; it clears both fields and
 * detaches the listener.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class EmployeeAgreementActivity_ViewBinding implements Unbinder {
  private EmployeeAgreementActivity target;

  /**
   * Held only so unbind can detach the listener, since the agree view has no activity field.
   */
  private View agreeView;

  @UiThread
  public EmployeeAgreementActivity_ViewBinding(EmployeeAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeAgreementActivity_ViewBinding(final EmployeeAgreementActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    View view = Utils.findRequiredView(source, R.id.employ_agree, "method 'click'");
    this.agreeView = view;
    agreeView.setOnClickListener(new AgreementClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeAgreementActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.webView = null;

    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
