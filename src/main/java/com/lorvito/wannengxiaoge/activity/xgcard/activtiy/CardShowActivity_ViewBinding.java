/*
 * Butter Knife binding for CardShowActivity. It looks up the top bar, tab strip and pager in the
 * root view and assigns them to the activity, throwing if any id is absent or of the wrong type;
 * it wires no click listeners. unbind clears those three fields and throws on a repeat call, so
 * the activity must not use them afterwards.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.flyco.tablayout.SlidingTabLayout;

public class CardShowActivity_ViewBinding implements Unbinder {
  private CardShowActivity target;

  @UiThread public CardShowActivity_ViewBinding(CardShowActivity target) {
    // Binding to the decor view requires setContentView to have run, otherwise the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public CardShowActivity_ViewBinding(CardShowActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'",
        Topbar.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'",
        SlidingTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'",
        ViewPager.class);
  }

  @Override @CallSuper public void unbind() {
    CardShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tab = null;
    target.pager = null;
  }
}
