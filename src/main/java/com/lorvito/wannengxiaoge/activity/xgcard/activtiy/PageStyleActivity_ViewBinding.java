/*
 * Wires PageStyleActivity's three view fields and five clickable views from a root view, and
 * removes that wiring in unbind. Each clickable view gets its own listener object built from this
 * binding and the target. A reference to each view is kept so unbind can remove its listener after
 * the activity's fields are cleared.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class PageStyleActivity_ViewBinding implements Unbinder {
  private PageStyleActivity target;

  private View llOldView;

  private View llCardView;

  private View llLookCardView;

  private View llLookOldView;

  private View tvSaveView;

  @UiThread
  public PageStyleActivity_ViewBinding(PageStyleActivity target) {
    // Uses the activity's decor view as the search root, which works only after its content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageStyleActivity_ViewBinding(final PageStyleActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.cb_old_choose = Utils.findRequiredViewAsType(source, R.id.cb_old_choose, "field 'cb_old_choose'", CheckBox.class);
    target.cb_card_choose = Utils.findRequiredViewAsType(source, R.id.cb_card_choose, "field 'cb_card_choose'", CheckBox.class);
    // The clickable rows have no fields on the activity, so the references stored here are the
    // only handles to them. A view missing from the layout makes findRequiredView throw rather
    // than leave a null.
    view = Utils.findRequiredView(source, R.id.ll_old, "method 'click'");
    llOldView = view;
    view.setOnClickListener(new PageStyleClickListener1(PageStyleActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.ll_card, "method 'click'");
    llCardView = view;
    view.setOnClickListener(new PageStyleClickListener2(PageStyleActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.ll_look_card, "method 'click'");
    llLookCardView = view;
    view.setOnClickListener(new PageStyleClickListener3(PageStyleActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.ll_look_old, "method 'click'");
    llLookOldView = view;
    view.setOnClickListener(new PageStyleClickListener4(PageStyleActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'click'");
    tvSaveView = view;
    view.setOnClickListener(new PageStyleClickListener5(PageStyleActivity_ViewBinding.this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PageStyleActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.cb_old_choose = null;
    target.cb_card_choose = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding
    // listeners built with the target.
    llOldView.setOnClickListener(null);
    llOldView = null;
    llCardView.setOnClickListener(null);
    llCardView = null;
    llLookCardView.setOnClickListener(null);
    llLookCardView = null;
    llLookOldView.setOnClickListener(null);
    llLookOldView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
