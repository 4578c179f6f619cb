/*
 * Ties GuideFrgment's two views to the inflated page. The picture and the start button are looked
 * up by id and stored in the fragment's fields. The button also gets a click listener built from
 * this binding and the fragment. unbind() reverses both steps and may run only once.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

/**
 * Binds GuideFrgment's picture and start button; the button goes to onViewClicked() through
 * GuideFragmentClickListener.
 */
public class GuideFrgment_ViewBinding implements Unbinder {
  private GuideFrgment target;

  private View viewStart;

  @UiThread
  public GuideFrgment_ViewBinding(final GuideFrgment target, View source) {
    this.target = target;

    View view;
    target.guideImg = Utils.findRequiredViewAsType(source, R.id.guide_img, "field 'guideImg'", ImageView.class);
    // The button is found as a plain View first, so the one reference can be cast into startBtn
    // and also kept in viewStart for unbind().
    view = Utils.findRequiredView(source, R.id.guide_btn_start, "field 'startBtn' and method 'onViewClicked'");
    target.startBtn = Utils.castView(view, R.id.guide_btn_start, "field 'startBtn'", TextView.class);
    viewStart = view;
    view.setOnClickListener(new GuideFragmentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideImg = null;
    target.startBtn = null;

    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
