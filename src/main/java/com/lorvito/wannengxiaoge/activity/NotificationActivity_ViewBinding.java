/*
 * Connects NotificationActivity's annotated fields to the views of its layout and routes clicks on
 * the phone checkbox to phone(). The constructor fills every field, failing if a view is missing
 * or of the wrong type. unbind clears the fields and the click listener so no view is referenced
 * through them afterwards.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.ExpandLayout;
import com.lorvito.wannengxiaoge.view.Topbar;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  private View phoneView;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.cbRing = Utils.findRequiredViewAsType(source, R.id.notify_cb_ring, "field 'cbRing'", CheckBox.class);
    target.cbShock = Utils.findRequiredViewAsType(source, R.id.notify_cb_shock, "field 'cbShock'", CheckBox.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.notify_expand, "field 'expandLayout'", ExpandLayout.class);
    target.rbWan = Utils.findRequiredViewAsType(source, R.id.notify_rb_wan, "field 'rbWan'", RadioButton.class);
    target.rbSystem = Utils.findRequiredViewAsType(source, R.id.notify_rb_system, "field 'rbSystem'", RadioButton.class);
    // The phone checkbox is found once and used both for the field and for the click listener, and
    // kept in phoneView so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.notify_cb_phone, "field 'cbPhone' and method 'phone'");
    target.cbPhone = Utils.castView(view, R.id.notify_cb_phone, "field 'cbPhone'", CheckBox.class);
    phoneView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps call
    // phone() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.phone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind throws, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.cbRing = null;
    target.cbShock = null;
    target.expandLayout = null;
    target.rbWan = null;
    target.rbSystem = null;
    target.cbPhone = null;

    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
