/*
 * Fills GiftBagSureActivity's view fields from the layout, wires their click listeners and later
 * undoes both. The two-argument constructor looks up each id under source, casts the view to the
 * field's type and stores it on target. The four clickable views are also kept here so unbind can
 * detach their listeners. unbind can run only once: it drops target, nulls every bound field and
 * removes the listeners.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class GiftBagSureActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. Its null state is what marks the
   * bindings as already cleared.
   */
  private GiftBagSureActivity target;

  /**
   * The clickable views are kept in their own fields, because after unbind nulls the activity's
   * fields these are the only way left to reach them.
   */
  private View toolingView;

  private View addressView;

  private View payView;

  private View bagView;

  @UiThread
  public GiftBagSureActivity_ViewBinding(GiftBagSureActivity target) {
    // Binds against the window's decor view, so every id in the activity's layout can be found
    // from there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftBagSureActivity_ViewBinding(final GiftBagSureActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist in source. A missing id or the wrong view type fails
    // here, before the activity uses the field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tv_bagname = Utils.findRequiredViewAsType(source, R.id.tv_bagname, "field 'tv_bagname'", TextView.class);
    target.tv_bagprice = Utils.findRequiredViewAsType(source, R.id.tv_bagprice, "field 'tv_bagprice'", TextView.class);
    target.iv_bag = Utils.findRequiredViewAsType(source, R.id.iv_bag, "field 'iv_bag'", ImageView.class);
    target.tv_cashname = Utils.findRequiredViewAsType(source, R.id.tv_cashname, "field 'tv_cashname'", TextView.class);
    target.tv_cashmoney = Utils.findRequiredViewAsType(source, R.id.tv_cashmoney, "field 'tv_cashmoney'", TextView.class);
    target.tv_cashprice = Utils.findRequiredViewAsType(source, R.id.tv_cashprice, "field 'tv_cashprice'", TextView.class);
    target.tv_cashremark = Utils.findRequiredViewAsType(source, R.id.tv_cashremark, "field 'tv_cashremark'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.giftbag_type, "field 'typeTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.giftbag_myaddress_tv, "field 'addressTv'", TextView.class);
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.giftbag_name, "field 'nameEdt'", EditText.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.giftbag_phone, "field 'phoneEdt'", EditText.class);
    target.addressEdt = Utils.findRequiredViewAsType(source, R.id.giftbag_details_address, "field 'addressEdt'", EditText.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
    target.rl_pay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rl_pay'", RelativeLayout.class);
    // This view is both a field and a click target, so it is found once, cast for the field and
    // then given a listener built with this binding and the target.
    view = Utils.findRequiredView(source, R.id.giftbag_tooling, "field 'giftbag_tooling' and method 'click'");
    target.giftbag_tooling = Utils.castView(view, R.id.giftbag_tooling, "field 'giftbag_tooling'", RelativeLayout.class);
    toolingView = view;
    view.setOnClickListener(new GiftBagSureClickListener(this, target));
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.giftbag_address, "field 'giftbag_address' and method 'click'");
    target.giftbag_address = Utils.castView(view, R.id.giftbag_address, "field 'giftbag_address'", RelativeLayout.class);
    addressView = view;
    view.setOnClickListener(new GiftBagSurePayClickListener(this, target));
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.giftbag_pay, "field 'giftbag_pay' and method 'click'");
    target.giftbag_pay = Utils.castView(view, R.id.giftbag_pay, "field 'giftbag_pay'", TextView.class);
    payView = view;
    view.setOnClickListener(new GiftBagSureSubmitClickListener(this, target));
    target.ll_bond = Utils.findRequiredViewAsType(source, R.id.ll_bond, "field 'll_bond'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // ll_bag has no field on the activity. It is only a click target, so the view is kept just in
    // bagView.
    view = Utils.findRequiredView(source, R.id.ll_bag, "method 'click'");
    bagView = view;
    view.setOnClickListener(new GiftBagSureBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftBagSureActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is already null from the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a call that fails partway still counts as unbound.
    this.target = null;

    target.topbar = null;
    target.tv_bagname = null;
    target.tv_bagprice = null;
    target.iv_bag = null;
    target.tv_cashname = null;
    target.tv_cashmoney = null;
    target.tv_cashprice = null;
    target.tv_cashremark = null;
    target.typeTv = null;
    target.addressTv = null;
    target.nameEdt = null;
    target.phoneEdt = null;
    target.addressEdt = null;
    target.priceTv = null;
    target.scrollView = null;
    target.rl_pay = null;
    target.giftbag_tooling = null;
    target.ll_name = null;
    target.ll_phone = null;
    target.giftbag_address = null;
    target.rl_address = null;
    target.giftbag_pay = null;
    target.ll_bond = null;
    target.tv_num = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // to listeners that hold the activity.
    toolingView.setOnClickListener(null);
    toolingView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    payView.setOnClickListener(null);
    payView = null;
    bagView.setOnClickListener(null);
    bagView = null;
  }
}
