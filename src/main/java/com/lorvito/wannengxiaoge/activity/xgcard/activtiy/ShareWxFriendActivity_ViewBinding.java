/*
 * ButterKnife binding for ShareWxFriendActivity: it finds each annotated view by id and stores it
 * in the activity's field. It wires the share button to ShareWxFriendClickListener. unbind later
 * clears those fields and that listener. The one-argument constructor searches the window's decor
 * view.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class ShareWxFriendActivity_ViewBinding implements Unbinder {
  private ShareWxFriendActivity target;
  private View shareView;

  @UiThread
  public ShareWxFriendActivity_ViewBinding(ShareWxFriendActivity target) {
    // The decor view holds the whole inflated layout, so every id below is searched in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareWxFriendActivity_ViewBinding(ShareWxFriendActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change breaks binding here.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'titleTv'", TextView.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.share_one, "field 'oneTv'", TextView.class);
    target.twoTv = Utils.findRequiredViewAsType(source, R.id.share_two, "field 'twoTv'", TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.share_three, "field 'threeTv'", TextView.class);
    target.fourTv = Utils.findRequiredViewAsType(source, R.id.share_four, "field 'fourTv'", TextView.class);
    // The share view is looked up once and serves both the shareTv field and the click wiring.
    View view = Utils.findRequiredView(source, R.id.share, "field 'shareTv' and method 'click'");
    target.shareTv = Utils.castView(view, R.id.share, "field 'shareTv'", TextView.class);
    // Kept so unbind can detach the listener after the activity fields are cleared.
    shareView = view;
    view.setOnClickListener(new ShareWxFriendClickListener(this, target));
    target.shareBackImg = Utils.findRequiredViewAsType(source, R.id.share_back, "field 'shareBackImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareWxFriendActivity target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast rather than run twice.
    this.target = null;

    target.topbar = null;
    target.titleTv = null;
    target.oneTv = null;
    target.twoTv = null;
    target.threeTv = null;
    target.fourTv = null;
    target.shareTv = null;
    target.shareBackImg = null;

    // Removing the listener drops its references to this binding and the activity.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
