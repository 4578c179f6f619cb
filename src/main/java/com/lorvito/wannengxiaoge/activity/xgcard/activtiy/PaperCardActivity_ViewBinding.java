/*
 * Binds PaperCardActivity's seven view fields and the bottom_layout click target from a root view,
 * and clears them in unbind. Only bottom_layout gets a listener, built from this binding and the
 * target, and its view is kept so unbind can detach that listener.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.flyco.tablayout.SegmentTabLayout;

public class PaperCardActivity_ViewBinding implements Unbinder {
  private PaperCardActivity target;

  private View bottomLayoutView;

  @UiThread
  public PaperCardActivity_ViewBinding(PaperCardActivity target) {
    // Looks views up in the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperCardActivity_ViewBinding(final PaperCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // change that drops or retypes one of these views fails here rather than later.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", SegmentTabLayout.class);
    target.bannerImg = Utils.findRequiredViewAsType(source, R.id.paper_banner, "field 'bannerImg'", ImageView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.officialLayout = Utils.findRequiredViewAsType(source, R.id.official_layout, "field 'officialLayout'", RelativeLayout.class);
    target.selfLayout = Utils.findRequiredViewAsType(source, R.id.self_layout, "field 'selfLayout'", RelativeLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    // bottom_layout has no field on the activity, so bottomLayoutView is the only reference this
    // binding keeps to it.
    view = Utils.findRequiredView(source, R.id.bottom_layout, "method 'click'");
    bottomLayoutView = view;
    view.setOnClickListener(new PaperCardClickListener(PaperCardActivity_ViewBinding.this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperCardActivity target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tabLayout = null;
    target.bannerImg = null;
    target.pager = null;
    target.officialLayout = null;
    target.selfLayout = null;
    target.priceTv = null;

    bottomLayoutView.setOnClickListener(null);
    bottomLayoutView = null;
  }
}
