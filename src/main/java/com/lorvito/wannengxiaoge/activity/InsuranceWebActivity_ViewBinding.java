/*
 * Connects an InsuranceWebActivity to its layout. The constructor stores the web_layout frame and
 * the web_title text view in the activity, and attaches an InsuranceClickListener to the web_left
 * view, which it keeps in webLeftView. unbind is allowed once; it clears both fields and removes
 * that listener.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class InsuranceWebActivity_ViewBinding implements Unbinder {
  private InsuranceWebActivity target;

  private View webLeftView;

  @UiThread
  public InsuranceWebActivity_ViewBinding(InsuranceWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceWebActivity_ViewBinding(final InsuranceWebActivity target, View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'layout'", FrameLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.web_left, "method 'click'");
    webLeftView = view;
    view.setOnClickListener(new InsuranceClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceWebActivity target = this.target;
    // Throws on a second call, since target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.titleTv = null;

    // The listener is removed so the web_left view stops holding it and, through it, the activity.
    webLeftView.setOnClickListener(null);
    webLeftView = null;
  }
}
