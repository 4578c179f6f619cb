/*
 * Binds the many views of ConfirmActivity's layout onto its fields and attaches six click
 * listeners, each built with this binding and the activity. When a view is both a field and a
 * click source, one lookup returns a plain View. castView then checks that View against the field
 * type, and the same View is stored in a private field before its listener is set. unbind may run
 * once: it nulls every activity field, then detaches each listener and drops the stored views.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.PriceEditext;
import com.lorvito.wannengxiaoge.view.Topbar;

public class ConfirmActivity_ViewBinding implements Unbinder {
  private ConfirmActivity target;

  /**
   * These six views are stored so unbind can detach their listeners; detailsView is the only one
   * with no matching activity field.
   */
  private View phoneView;
  private View merchantPhoneView;
  private View sureView;
  private View qrCodeView;
  private View doneView;
  private View detailsView;

  @UiThread
  public ConfirmActivity_ViewBinding(ConfirmActivity target) {
    // Delegates with the window decor view as root, so views are searched across the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmActivity_ViewBinding(final ConfirmActivity target, View source) {
    // Assigned before any lookup so that unbind can tell whether this binding is still live.
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class, with the quoted text naming the field. A failure partway leaves the earlier fields
    // already assigned.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.confirm_topbar, "field 'topbar'", Topbar.class);
    // topLine, confirmBack and payBack are plain View fields, so only their presence is checked.
    target.topLine = Utils.findRequiredView(source, R.id.confirm_topLine, "field 'topLine'");
    target.empty = Utils.findRequiredViewAsType(source, R.id.confirm_empty_view, "field 'empty'", EmptyView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.confirm_tv_skuname, "field 'tvSkuName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.confirm_tv_orderId, "field 'tvId'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.confirm_tv_state, "field 'tvState'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.confirm_state_img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.confirm_state_tv_name, "field 'tvName'", TextView.class);
    // The description names both the field and the handler, so a missing view reports both of its
    // uses.
    View view = Utils.findRequiredView(source, R.id.confirm_img_phone, "field 'imgPhone' and method 'phone'");
    // castView checks the View already found instead of searching again, and a wrong class throws
    // with the field name.
    target.imgPhone = Utils.castView(view, R.id.confirm_img_phone, "field 'imgPhone'", ImageView.class);
    this.phoneView = view;
    // Clicks on the phone icon go through PhoneClickListener, which is given this binding and the
    // activity.
    phoneView.setOnClickListener(new PhoneClickListener(this, target));
    target.layoutFixed = Utils.findRequiredViewAsType(source, R.id.confirm_layout_fixed, "field 'layoutFixed'", RelativeLayout.class);
    target.layoutMoving = Utils.findRequiredViewAsType(source, R.id.confirm_layout_moving, "field 'layoutMoving'", LinearLayout.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.confirm_tv_service_fee, "field 'tvServiceFee'", TextView.class);
    target.layoutCategory = Utils.findRequiredViewAsType(source, R.id.confirm_layout_gategory, "field 'layoutCategory'", RelativeLayout.class);
    target.tvThreeSku = Utils.findRequiredViewAsType(source, R.id.confirm_tv_select, "field 'tvThreeSku'", TextView.class);
    target.tvFourSku = Utils.findRequiredViewAsType(source, R.id.confirm_tv_selectDetails, "field 'tvFourSku'", TextView.class);
    target.layoutDetails = Utils.findRequiredViewAsType(source, R.id.confirm_layout_details, "field 'layoutDetails'", RelativeLayout.class);
    target.edtLabor = Utils.findRequiredViewAsType(source, R.id.confirm_edt_selectLabor, "field 'edtLabor'", EditText.class);
    // Checkbox states are neither read nor set here; only the view references are bound.
    target.cbMaterial = Utils.findRequiredViewAsType(source, R.id.confirm_cb_material_state, "field 'cbMaterial'", CheckBox.class);
    target.cbAdditional = Utils.findRequiredViewAsType(source, R.id.confirm_cb_attached_state, "field 'cbAdditional'", CheckBox.class);
    target.materialRv = Utils.findRequiredViewAsType(source, R.id.confirm_materialFee_recycler, "field 'materialRv'", RecyclerView.class);
    // materialRv, additionRv and rvOrderImage are bound only as RecyclerViews; no adapter or
    // layout manager is set here.
    target.additionRv = Utils.findRequiredViewAsType(source, R.id.confirm_AdditionalFee_recycler, "field 'additionRv'", RecyclerView.class);
    target.materiaState = Utils.findRequiredViewAsType(source, R.id.confirm_tv_materiastate, "field 'materiaState'", TextView.class);
    target.additional = Utils.findRequiredViewAsType(source, R.id.confirm_tv_additional, "field 'additional'", TextView.class);
    target.addMaterial = Utils.findRequiredViewAsType(source, R.id.confirm_tv_addMaterial, "field 'addMaterial'", TextView.class);
    target.addAddtion = Utils.findRequiredViewAsType(source, R.id.confirm_tv_additionalFee, "field 'addAddtion'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.confirm_tv_content, "field 'tvRemarks'", TextView.class);
    target.rvOrderImage = Utils.findRequiredViewAsType(source, R.id.confirm_rv_picture, "field 'rvOrderImage'", RecyclerView.class);
    target.layoutMovingMaterialFee = Utils.findRequiredViewAsType(source, R.id.confirm_layout_moving_materialFee, "field 'layoutMovingMaterialFee'", RelativeLayout.class);
    target.layoutMovingAttachFee = Utils.findRequiredViewAsType(source, R.id.confirm_layout_moving_attached, "field 'layoutMovingAttachFee'", RelativeLayout.class);
    target.layoutMaterialFee = Utils.findRequiredViewAsType(source, R.id.confirm_layout_fix_materialFee, "field 'layoutMaterialFee'", RelativeLayout.class);
    target.tvMaterialFee = Utils.findRequiredViewAsType(source, R.id.confirm_tv_fix_service_fee, "field 'tvMaterialFee'", TextView.class);
    target.layoutAttachedFee = Utils.findRequiredViewAsType(source, R.id.confirm_layout_fix_attached, "field 'layoutAttachedFee'", RelativeLayout.class);
    target.tvAttachedFee = Utils.findRequiredViewAsType(source, R.id.confirm_tv_fix_attached_fee, "field 'tvAttachedFee'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.confirm_tv_income, "field 'tvIncome'", TextView.class);
    // The local view variable is reused for each clickable view, so its private field must be set
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.confirm_layout_Merchant_phone, "field 'layoutMerchatPhone' and method 'merchantPhone'");
    target.layoutMerchatPhone = Utils.castView(view, R.id.confirm_layout_Merchant_phone, "field 'layoutMerchatPhone'", LinearLayout.class);
    this.merchantPhoneView = view;
    merchantPhoneView.setOnClickListener(new MerchantPhoneClickListener(this, target));
    target.layoutVerfication = Utils.findRequiredViewAsType(source, R.id.confirm_layout_verfication, "field 'layoutVerfication'", LinearLayout.class);
    // edtCode is bound as PriceEditext, so the view in the layout must be that class or a subclass
    // of it.
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.confirm_code, "field 'edtCode'", PriceEditext.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv_sure, "field 'tvSure' and method 'getCode'");
    target.tvSure = Utils.castView(view, R.id.confirm_tv_sure, "field 'tvSure'", TextView.class);
    this.sureView = view;
    // Clicks on tvSure go through GetCodeClickListener.
    sureView.setOnClickListener(new GetCodeClickListener(this, target));
    target.confirmBack = Utils.findRequiredView(source, R.id.confirm_code_line, "field 'confirmBack'");
    target.payBack = Utils.findRequiredView(source, R.id.confirm_pay, "field 'payBack'");
    view = Utils.findRequiredView(source, R.id.confirm_layout_qrCode, "field 'layoutQrCode' and method 'qrCodeDetail'");
    target.layoutQrCode = Utils.castView(view, R.id.confirm_layout_qrCode, "field 'layoutQrCode'", RelativeLayout.class);
    this.qrCodeView = view;
    // The QR code layout and the done layout below follow the same pattern: the layout itself is
    // the click target and is also stored on the activity.
    qrCodeView.setOnClickListener(new QrCodeClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.confirm_layout_done, "field 'layoutDone' and method 'completeOrder'");
    target.layoutDone = Utils.castView(view, R.id.confirm_layout_done, "field 'layoutDone'", LinearLayout.class);
    this.doneView = view;
    doneView.setOnClickListener(new CompleteOrderClickListener(this, target));
    target.tvIncomeName = Utils.findRequiredViewAsType(source, R.id.confirm_tv_incomeKey, "field 'tvIncomeName'", TextView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.confirm_swip, "field 'swip'", SwipeRefreshLayout.class);
    target.headLineTv = Utils.findRequiredViewAsType(source, R.id.confirm_headline, "field 'headLineTv'", TextView.class);
    // Bound only for clicks: its description names a method and no field, so the activity keeps no
    // reference to this layout.
    view = Utils.findRequiredView(source, R.id.confirm_layout_order_details, "method 'details'");
    this.detailsView = view;
    detailsView.setOnClickListener(new DetailsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind throw, instead of
    // clearing fields that are already cleared.
    ConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, including the ones that double as click
    // sources; a newly bound field needs a matching line here.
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
    target.edtLabor = null;
    target.cbMaterial = null;
    target.cbAdditional = null;
    target.materialRv = null;
    target.additionRv = null;
    target.materiaState = null;
    target.additional = null;
    target.addMaterial = null;
    target.addAddtion = null;
    target.tvRemarks = null;
    target.rvOrderImage = null;
    target.layoutMovingMaterialFee = null;
    target.layoutMovingAttachFee = null;
    target.layoutMaterialFee = null;
    target.tvMaterialFee = null;
    target.layoutAttachedFee = null;
    target.tvAttachedFee = null;
    target.tvIncome = null;
    target.layoutMerchatPhone = null;
    target.layoutVerfication = null;
    target.edtCode = null;
    target.tvSure = null;
    target.confirmBack = null;
    target.payBack = null;
    target.layoutQrCode = null;
    target.layoutDone = null;
    target.tvIncomeName = null;
    target.swip = null;
    target.headLineTv = null;

    // Each listener was constructed with the activity. Setting null detaches it from the view, and
    // nulling the stored field lets this binding drop the view.
    phoneView.setOnClickListener(null);
    phoneView = null;
    merchantPhoneView.setOnClickListener(null);
    merchantPhoneView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
  }
}
