/*
 * Connects ConfirmActivity's fields to views in its layout and wires two click handlers. The
 * constructor looks up each view by id inside a source view, by default the window's decor view. A
 * required view that is missing or of the wrong type makes the lookup fail. The phone icon and the
 * order-details entry get debounced click listeners. unbind reverses this: it nulls every bound
 * field, removes both listeners, and may run only once.
 */
package com.lorvito.wannengxiaoge.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;

public class ConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null target means the bindings were already cleared.
   */
  private ConfirmActivity target;

  /**
   * Kept so unbind can remove the click listeners these views were given.
   */
  private View phoneView;
  private View detailsView;

  @UiThread
  public ConfirmActivity_ViewBinding(ConfirmActivity target) {
    // Searches the window's decor view, so the whole view tree is covered; the layout must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmActivity_ViewBinding(final ConfirmActivity target, View source) {
    this.target = target;

    // Shared temporary for views that need both a field and a click listener.
    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.confirm_topbar, "field 'topbar'", Topbar.class);
    target.topLine = Utils.findRequiredView(source, R.id.confirm_topLine, "field 'topLine'");
    target.empty = Utils.findRequiredViewAsType(source, R.id.confirm_empty_view, "field 'empty'", EmptyView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.confirm_tv_skuname, "field 'tvSkuName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.confirm_tv_orderId, "field 'tvId'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.confirm_tv_state, "field 'tvState'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.confirm_state_img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.confirm_state_tv_name, "field 'tvName'", TextView.class);
    // Looked up untyped first so the same view can be cast into imgPhone and also given a click
    // listener. The description names both uses for the error raised if it is missing.
    view = Utils.findRequiredView(source, R.id.confirm_img_phone, "field 'imgPhone' and method 'phone'");
    target.imgPhone = Utils.castView(view, R.id.confirm_img_phone, "field 'imgPhone'", ImageView.class);
    phoneView = view;
    // The icon's click listener is built with this binding and the target activity.
    view.setOnClickListener(new PhoneClickListener(this, target));
    target.layoutFixed = Utils.findRequiredViewAsType(source, R.id.confirm_layout_fixed, "field 'layoutFixed'", RelativeLayout.class);
    target.layoutMoving = Utils.findRequiredViewAsType(source, R.id.confirm_layout_moving, "field 'layoutMoving'", LinearLayout.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.confirm_tv_service_fee, "field 'tvServiceFee'", TextView.class);
    target.layoutCategory = Utils.findRequiredViewAsType(source, R.id.confirm_layout_gategory, "field 'layoutCategory'", RelativeLayout.class);
    target.tvThreeSku = Utils.findRequiredViewAsType(source, R.id.confirm_tv_select, "field 'tvThreeSku'", TextView.class);
    target.tvFourSku = Utils.findRequiredViewAsType(source, R.id.confirm_tv_selectDetails, "field 'tvFourSku'", TextView.class);
    target.layoutDetails = Utils.findRequiredViewAsType(source, R.id.confirm_layout_details, "field 'layoutDetails'", RelativeLayout.class);
    target.tvLabor = Utils.findRequiredViewAsType(source, R.id.confirm_tv_selectLabor, "field 'tvLabor'", TextView.class);
    target.cbMaterial = Utils.findRequiredViewAsType(source, R.id.confirm_cb_material_state, "field 'cbMaterial'", CheckBox.class);
    target.cbAdditional = Utils.findRequiredViewAsType(source, R.id.confirm_cb_attached_state, "field 'cbAdditional'", CheckBox.class);
    target.materialRv = Utils.findRequiredViewAsType(source, R.id.confirm_materialFee_recycler, "field 'materialRv'", RecyclerView.class);
    target.additionRv = Utils.findRequiredViewAsType(source, R.id.confirm_AdditionalFee_recycler, "field 'additionRv'", RecyclerView.class);
    target.materiaState = Utils.findRequiredViewAsType(source, R.id.confirm_tv_materiastate, "field 'materiaState'", TextView.class);
    target.additional = Utils.findRequiredViewAsType(source, R.id.confirm_tv_additional, "field 'additional'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.confirm_tv_content, "field 'tvRemarks'", TextView.class);
    target.rvOrderImage = Utils.findRequiredViewAsType(source, R.id.confirm_rv_picture, "field 'rvOrderImage'", RecyclerView.class);
    target.layoutMovingMaterialFee = Utils.findRequiredViewAsType(source, R.id.confirm_layout_moving_materialFee, "field 'layoutMovingMaterialFee'", RelativeLayout.class);
    target.layoutMovingAttachFee = Utils.findRequiredViewAsType(source, R.id.confirm_layout_moving_attached, "field 'layoutMovingAttachFee'", RelativeLayout.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.confirm_tv_income, "field 'tvIncome'", TextView.class);
    target.tvIncomeName = Utils.findRequiredViewAsType(source, R.id.confirm_tv_incomeKey, "field 'tvIncomeName'", TextView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.confirm_swip, "field 'swip'", SwipeRefreshLayout.class);
    // The order-details entry has no field. It is found only to attach its click listener and is
    // kept in detailsView for unbind.
    view = Utils.findRequiredView(source, R.id.confirm_layout_order_details, "method 'details'");
    detailsView = view;
    view.setOnClickListener(new OrderDetailsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the fields can still be reached
    // through the local while a second unbind throws.
    ConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code touching any bound field sees null.
    target.topbar = null;
    target.topLine = null;
    target.empty = null;
    target.tvSkuName = null;
    target.tvId = null;
    target.tvState = null;
    target.imgIcon = null;
    target.tvName = null;
    target.imgPhone = null;
    target.layoutFixed = null;
    target.layoutMoving = null;
    target.tvServiceFee = null;
    target.layoutCategory = null;
    target.tvThreeSku = null;
    target.tvFourSku = null;
    target.layoutDetails = null;
    target.tvLabor = null;
    target.cbMaterial = null;
    target.cbAdditional = null;
    target.materialRv = null;
    target.additionRv = null;
    target.materiaState = null;
    target.additional = null;
    target.tvRemarks = null;
    target.rvOrderImage = null;
    target.layoutMovingMaterialFee = null;
    target.layoutMovingAttachFee = null;
    target.tvIncome = null;
    target.tvIncomeName = null;
    target.swip = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity.
    phoneView.setOnClickListener(null);
    phoneView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
  }
}
