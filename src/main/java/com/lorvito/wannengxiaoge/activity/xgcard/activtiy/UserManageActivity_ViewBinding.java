/*
 * ButterKnife binding for UserManageActivity: it fills the topbar and rv fields from the layout,
 * and unbind sets them back to null. The one-argument constructor searches the window's decor
 * view.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class UserManageActivity_ViewBinding implements Unbinder {
  private UserManageActivity target;

  @UiThread
  public UserManageActivity_ViewBinding(UserManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManageActivity_ViewBinding(UserManageActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    // Throws if R.id.rv is missing or is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserManageActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rv = null;
  }
}
