/*
 * ButterKnife binding for WhatsTheCardActivity that fills the topbar and two image fields and
 * routes taps on tv_know through WhatsTheCardClickListener. unbind clears those fields and the
 * listener. The one-argument constructor searches the window's decor view.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class WhatsTheCardActivity_ViewBinding implements Unbinder {
  private WhatsTheCardActivity target;
  private View knowView;

  @UiThread
  public WhatsTheCardActivity_ViewBinding(WhatsTheCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhatsTheCardActivity_ViewBinding(WhatsTheCardActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
    // tv_know has no activity field; it is kept only in knowView so unbind can detach its
    // listener.
    knowView = Utils.findRequiredView(source, R.id.tv_know, "method 'click'");
    knowView.setOnClickListener(new WhatsTheCardClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatsTheCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of repeating.
    this.target = null;

    target.topbar = null;
    target.iv_top = null;
    target.iv_bottom = null;

    // Detaching the listener drops its references to this binding and the activity.
    knowView.setOnClickListener(null);
    knowView = null;
  }
}
