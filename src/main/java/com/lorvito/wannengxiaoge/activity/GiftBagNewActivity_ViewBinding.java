/*
 * Connects GiftBagNewActivity's view fields and its next button handler to a layout and releases
 * them in unbind. The constructor fills the eight view fields from source and attaches a
 * GiftBagNewClickListener to the next button, keeping that view in nextView. unbind clears target
 * first, so a second call throws, then nulls the fields and removes the listener.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.youth.banner.Banner;

public class GiftBagNewActivity_ViewBinding implements Unbinder {
  private GiftBagNewActivity target;

  /**
   * The next button has no activity field, so this is the only handle unbind can use to remove its
   * listener.
   */
  private View nextView;

  @UiThread
  public GiftBagNewActivity_ViewBinding(GiftBagNewActivity target) {
    // Falls back to the window's decor view, which requires the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftBagNewActivity_ViewBinding(final GiftBagNewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with the quoted field name in the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_bag = Utils.findRequiredViewAsType(source, R.id.rv_bag, "field 'rv_bag'", RecyclerView.class);
    target.rv_cash = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rv_cash'", RecyclerView.class);
    target.ll_bond = Utils.findRequiredViewAsType(source, R.id.lin_bond, "field 'll_bond'", LinearLayout.class);
    target.tv_bond = Utils.findRequiredViewAsType(source, R.id.tv_bond, "field 'tv_bond'", TextView.class);
    target.tv_remark1 = Utils.findRequiredViewAsType(source, R.id.tv_remark1, "field 'tv_remark1'", TextView.class);
    target.tv_remark2 = Utils.findRequiredViewAsType(source, R.id.tv_remark2, "field 'tv_remark2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
    nextView = view;
    view.setOnClickListener(new GiftBagNewClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    GiftBagNewActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.banner = null;
    target.rv_bag = null;
    target.rv_cash = null;
    target.ll_bond = null;
    target.tv_bond = null;
    target.tv_remark1 = null;
    target.tv_remark2 = null;

    // Detaching drops the listener's references to this binding and the activity.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
