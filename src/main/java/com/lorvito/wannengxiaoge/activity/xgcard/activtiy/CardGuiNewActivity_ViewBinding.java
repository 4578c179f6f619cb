/*
 * Butter Knife binding for CardGuiNewActivity. The constructor finds the top bar and the next
 * button in the root view, throwing if either is missing, and routes next-button clicks through
 * CardGuiNextClickListener. unbind clears the topbar field and the click listener, and works only
 * once.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class CardGuiNewActivity_ViewBinding implements Unbinder {
  private CardGuiNewActivity target;

  private View nextView;

  @UiThread public CardGuiNewActivity_ViewBinding(CardGuiNewActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardGuiNewActivity_ViewBinding(final CardGuiNewActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'",
        Topbar.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'next'");
    nextView = view;
    view.setOnClickListener(new CardGuiNextClickListener(this, target));
  }

  @Override @CallSuper public void unbind() {
    CardGuiNewActivity target = this.target;
    // target is nulled by the first unbind, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
