/*
 * Connects CityPickerActivity's clear-icon and cancel-text fields to views found by id, and
 * attaches a click listener to each. Each listener gets this binding and the activity. unbind
 * nulls both fields, detaches both listeners, and throws if called twice.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class CityPickerActivity_ViewBinding implements Unbinder {
  private CityPickerActivity target;

  private View clearBtnView;

  private View cancelBtnView;

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerActivity_ViewBinding(final CityPickerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent. The message names both the field and the click method bound to
    // it.
    view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'clearBtn' and method 'clear'");
    target.clearBtn = Utils.castView(view, R.id.iv_search_clear, "field 'clearBtn'", ImageView.class);
    // Kept so unbind can clear the listener after the activity field is nulled.
    clearBtnView = view;
    view.setOnClickListener(new CityPickerClearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'cancelBtn' and method 'cancel'");
    target.cancelBtn = Utils.castView(view, R.id.tv_search_cancel, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new CityPickerCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerActivity target = this.target;
    // Catches a repeated unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearBtn = null;
    target.cancelBtn = null;

    // Removing each listener breaks its hold on this binding and the activity.
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
