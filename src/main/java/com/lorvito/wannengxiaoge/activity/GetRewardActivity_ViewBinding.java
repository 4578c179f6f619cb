/*
 * Connects GetRewardActivity's view fields and click handling to the views of an inflated layout
 * and disconnects them again. The constructor looks up each required view by id, assigns it to the
 * matching activity field and attaches listeners to the claim button and the region selector.
 * unbind reverses this and may run only once per binding, since it clears target first and throws
 * on a second call.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;

public class GetRewardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private GetRewardActivity target;

  private View rewardNextView;
  /**
   * The region selector has no field on the activity, so this is the only reference unbind can use
   * to remove its listener.
   */
  private View selectAddressView;

  @UiThread
  public GetRewardActivity_ViewBinding(GetRewardActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetRewardActivity_ViewBinding(final GetRewardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, naming the field in the message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topBar'", Topbar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.reward_phone, "field 'phoneEdt'", EditText.class);
    target.addressEdt = Utils.findRequiredViewAsType(source, R.id.giftbag_details_address, "field 'addressEdt'", EditText.class);
    target.rewardRv = Utils.findRequiredViewAsType(source, R.id.reward_rv, "field 'rewardRv'", RecyclerView.class);
    // The claim button is both assigned to a field and given a listener, so it is looked up once
    // and then cast separately.
    view = Utils.findRequiredView(source, R.id.get_reward, "field 'rewardNextTv' and method 'click'");
    target.rewardNextTv = Utils.castView(view, R.id.get_reward, "field 'rewardNextTv'", TextView.class);
    rewardNextView = view;
    view.setOnClickListener(new GetRewardBindClickListener(this, target));
    target.addressTitleTv = Utils.findRequiredViewAsType(source, R.id.reward_address_title, "field 'addressTitleTv'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.reward_address_layout, "field 'addressLayout'", RelativeLayout.class);
    target.selectAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv_location, "field 'selectAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_address, "method 'click'");
    selectAddressView = view;
    view.setOnClickListener(new GetRewardBindTapListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    GetRewardActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.emptyView = null;
    target.phoneEdt = null;
    target.addressEdt = null;
    target.rewardRv = null;
    target.rewardNextTv = null;
    target.addressTitleTv = null;
    target.addressLayout = null;
    target.selectAddressTv = null;

    // Removing the listeners drops their references to this binding and the activity.
    rewardNextView.setOnClickListener(null);
    rewardNextView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
  }
}
