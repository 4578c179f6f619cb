/*
 * Connects ChangePwActivity's top bar and resign row to its fields and sends clicks on two layouts
 * to its handlers. The change-password row has a listener but no field, so it is kept here only so
 * that unbind() can detach it. unbind() fails if it is called twice, clears both fields and
 * removes both listeners.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class ChangePwActivity_ViewBinding implements Unbinder {
  private ChangePwActivity target;

  private View dimissionLayoutView;
  private View changePwLayoutView;

  @UiThread
  public ChangePwActivity_ViewBinding(ChangePwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwActivity_ViewBinding(final ChangePwActivity target, View source) {
    this.target = target;

    View view;
    // The top bar is looked up and cast without a listener, so its clicks are left to its own
    // handling.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    // The resign row fills the outLayout field and also calls dimission() when clicked.
    view = Utils.findRequiredView(source, R.id.dimission_layout, "field 'outLayout' and method 'dimission'");
    target.outLayout = Utils.castView(view, R.id.dimission_layout, "field 'outLayout'", RelativeLayout.class);
    dimissionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dimission();
      }
    });
    // Looked up only to attach the listener that calls changePw(); missing this id still throws,
    // because the lookup is required.
    view = Utils.findRequiredView(source, R.id.change_pw_layout, "method 'changePw'");
    changePwLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePw();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.outLayout = null;

    // Both click views lose their listeners before their references are dropped, so neither keeps
    // the activity alive.
    dimissionLayoutView.setOnClickListener(null);
    dimissionLayoutView = null;
    changePwLayoutView.setOnClickListener(null);
    changePwLayoutView = null;
  }
}
