/*
 * Looks up the advertising screen's picture and countdown label in the window's view tree, stores
 * them in the activity's fields and wires the label's tap; unbind reverses both steps. The
 * one-argument constructor searches the decor view, so the content view must already be set when
 * it runs.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

/**
 * Binds AdvertisingActivity's picture and countdown label; tapping the label skips
 * (AdvertisingStartClickListener -> start()).
 */
public class AdvertisingActivity_ViewBinding implements Unbinder {
  private AdvertisingActivity target;

  private View viewDown;

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.adv_img_back, "field 'imgBack'", SimpleDraweeView.class);
    // The description names both the field and the method, so a missing view's error tells which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.adv_tv_down, "field 'tvDown' and method 'start'");
    target.tvDown = Utils.castView(view, R.id.adv_tv_down, "field 'tvDown'", TextView.class);
    // Kept so unbind can detach the listener after the activity's own field is cleared.
    viewDown = view;
    view.setOnClickListener(new AdvertisingStartClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingActivity target = this.target;
    // Target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvDown = null;

    // Detaching the listener stops the view from holding the listener object, which references
    // this binding and the activity.
    viewDown.setOnClickListener(null);
    viewDown = null;
  }
}
