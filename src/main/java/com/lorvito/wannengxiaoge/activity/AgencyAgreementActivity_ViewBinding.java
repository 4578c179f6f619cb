/*
 * Fills the agreement screen's topbar and text fields from the window's view tree and clears them
 * on unbind; since no click listeners are set, unbind only nulls the two fields.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class AgencyAgreementActivity_ViewBinding implements Unbinder {
  private AgencyAgreementActivity target;

  @UiThread
  public AgencyAgreementActivity_ViewBinding(AgencyAgreementActivity target) {
    // Searches the whole decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyAgreementActivity_ViewBinding(AgencyAgreementActivity target, View source) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.agreement_content, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyAgreementActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.topbar = null;
    target.contentTv = null;
  }
}
