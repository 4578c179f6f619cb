/*
 * Binds the views of a ConfirmActivity layout into the activity's fields, attaches two click
 * listeners, and undoes both on unbind. The constructor looks up each view by resource ID under
 * the given root and casts it to the field's type. It also keeps the two clickable views in this
 * object so that unbind can detach their listeners. Construction must run on the UI thread after
 * the layout exists. unbind may run only once, and afterwards every view field it touches on the
 * activity is null.
 */
package com.lorvito.wannengxiaoge.activity.shield;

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
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ConfirmActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on the phone icon.
   */
  private View phoneView;

  /**
   * Does the same job as phoneView for the order-details layout, which has no matching field on
   * the activity.
   */
  private View detailsView;

  @UiThread
  public ConfirmActivity_ViewBinding(ConfirmActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmActivity_ViewBinding(final ConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException if the ID is absent under
    // source or the view is not of the given class. The message quotes the description string, so
    // a layout change that drops or retypes a view fails here rather than later.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.confirm_topbar, "field 'topbar'", Topbar.class);
    target.topLine = Utils.findRequiredView(source, R.id.confirm_topLine, "field 'topLine'");
    target.empty = Utils.findRequiredViewAsType(source, R.id.confirm_empty_view, "field 'empty'", EmptyView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.confirm_tv_skuname, "field 'tvSkuName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.confirm_tv_orderId, "field 'tvId'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.confirm_tv_state, "field 'tvState'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.confirm_state_img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.confirm_state_tv_name, "field 'tvName'", TextView.class);
    // The phone icon is fetched once as a plain View. That one object is then cast into imgPhone
    // and also given the click listener, and the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.confirm_img_phone, "field 'imgPhone' and method 'phone'");
    target.imgPhone = Utils.castView(view, R.id.confirm_img_phone, "field 'imgPhone'", ImageView.class);
    phoneView = view;
    // The listener is given both this binding and the activity as constructor arguments.
    view.setOnClickListener(new ConfirmPhoneClickListener(this, target));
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
    target.layoutMaterialFee = Utils.findRequiredViewAsType(source, R.id.confirm_layout_fix_materialFee, "field 'layoutMaterialFee'", RelativeLayout.class);
    target.tvMaterialFee = Utils.findRequiredViewAsType(source, R.id.confirm_tv_fix_service_fee, "field 'tvMaterialFee'", TextView.class);
    target.layoutAttachedFee = Utils.findRequiredViewAsType(source, R.id.confirm_layout_fix_attached, "field 'layoutAttachedFee'", RelativeLayout.class);
    target.tvAttachedFee = Utils.findRequiredViewAsType(source, R.id.confirm_tv_fix_attached_fee, "field 'tvAttachedFee'", TextView.class);
    // Only a listener is attached here, and the view is never stored on the activity, so
    // detailsView is the only reference that lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.confirm_layout_order_details, "method 'details'");
    detailsView = view;
    view.setOnClickListener(new ConfirmDetailsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything else is cleared, so
    // a repeated call throws at once instead of clearing twice.
    ConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.layoutMaterialFee = null;
    target.tvMaterialFee = null;
    target.layoutAttachedFee = null;
    target.tvAttachedFee = null;

    // Listeners are detached last. Both stored views are non-null here because the constructor
    // assigns them before it returns.
    phoneView.setOnClickListener(null);
    phoneView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
  }
}
