/*
 * Binds HotelActivity's six ImageViews by id and routes taps on iv_back and ll_submit to its
 * click(View) method, which switches on the view id. The one-argument constructor uses the
 * activity window's decor view as the root. A missing id, or a view that is not an ImageView,
 * throws while binding. unbind nulls every field and removes both listeners, and calling it twice
 * throws IllegalStateException.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class HotelActivity_ViewBinding implements Unbinder {
  private HotelActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View viewIvBack;

  private View viewLlSubmit;

  @UiThread
  public HotelActivity_ViewBinding(HotelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelActivity_ViewBinding(final HotelActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method. It is used only in the error
    // message if the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'click'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // Both listeners pass the tapped view, because click(View) tells back from submit by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'll_submit' and method 'click'");
    target.ll_submit = Utils.castView(view, R.id.ll_submit, "field 'll_submit'", ImageView.class);
    viewLlSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The background images are bound as fields only, with no listeners.
    target.ll_hotelbg1 = Utils.findRequiredViewAsType(source, R.id.ll_hotelbg1, "field 'll_hotelbg1'", ImageView.class);
    target.iv_bg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'iv_bg2'", ImageView.class);
    target.iv_bg3 = Utils.findRequiredViewAsType(source, R.id.iv_bg3, "field 'iv_bg3'", ImageView.class);
    target.iv_bg4 = Utils.findRequiredViewAsType(source, R.id.iv_bg4, "field 'iv_bg4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.ll_submit = null;
    target.ll_hotelbg1 = null;
    target.iv_bg2 = null;
    target.iv_bg3 = null;
    target.iv_bg4 = null;

    // Listeners are removed before the view references are dropped, so the views keep no listener
    // that calls back into the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlSubmit.setOnClickListener(null);
    viewLlSubmit = null;
  }
}
