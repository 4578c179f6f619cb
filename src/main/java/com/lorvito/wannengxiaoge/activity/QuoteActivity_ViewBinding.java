/*
 * Binds QuoteActivity's views and click handlers to the views in a layout tree and releases them
 * again in unbind. The constructor looks up each required ID under the source view and stores it
 * in a field of the activity. Views that trigger an activity method get a debounced click
 * listener, and the view is also kept in a private field here. unbind nulls the activity fields,
 * detaches every listener and drops the kept views. The object must be built only after the
 * activity's layout is in place, and unbind may run only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class QuoteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as proof that the bindings
   * were already cleared.
   */
  private QuoteActivity target;

  /**
   * This and the other eight private View fields exist only so unbind can detach the listener that
   * the constructor set on that view.
   */
  private View addMaterialView;

  private View additionalFeeView;

  private View photoView;

  private View transferView;

  private View orderDetailsView;

  private View merchantPhoneView;

  private View repairView;

  private View submitView;

  private View inputView;

  @UiThread
  public QuoteActivity_ViewBinding(QuoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuoteActivity_ViewBinding(final QuoteActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a lookup and a listener.
    View view;
    // findRequiredViewAsType finds the view and casts it to the given class in one step.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.quote_state_topbar, "field 'topbar'", Topbar.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.quote_tv_skuname, "field 'tvSkuName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.quote_tv_orderId, "field 'tvId'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.quote_tv_state, "field 'tvState'", TextView.class);
    target.layoutFixed = Utils.findRequiredViewAsType(source, R.id.quote_layout_fixed, "field 'layoutFixed'", RelativeLayout.class);
    target.layoutMoving = Utils.findRequiredViewAsType(source, R.id.quote_layout_moving, "field 'layoutMoving'", LinearLayout.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.quote_tv_service_fee, "field 'tvServiceFee'", TextView.class);
    target.tvThreeSku = Utils.findRequiredViewAsType(source, R.id.quote_tv_select, "field 'tvThreeSku'", TextView.class);
    target.tvFourSku = Utils.findRequiredViewAsType(source, R.id.quote_tv_selectDetails, "field 'tvFourSku'", TextView.class);
    target.edtLabor = Utils.findRequiredViewAsType(source, R.id.quote_edt_selectLabor, "field 'edtLabor'", EditText.class);
    target.cbMaterial = Utils.findRequiredViewAsType(source, R.id.quote_cb_material_state, "field 'cbMaterial'", CheckBox.class);
    target.cbAdditional = Utils.findRequiredViewAsType(source, R.id.quote_cb_attached_state, "field 'cbAdditional'", CheckBox.class);
    target.materialRv = Utils.findRequiredViewAsType(source, R.id.quote_materialFee_recycler, "field 'materialRv'", RecyclerView.class);
    target.additionRv = Utils.findRequiredViewAsType(source, R.id.quote_AdditionalFee_recycler, "field 'additionRv'", RecyclerView.class);
    target.materiaState = Utils.findRequiredViewAsType(source, R.id.quote_tv_materiastate, "field 'materiaState'", TextView.class);
    target.additional = Utils.findRequiredViewAsType(source, R.id.quote_tv_additional, "field 'additional'", TextView.class);
    // A view that is both a field and a click target is looked up once, untyped. castView then
    // assigns the typed field, and the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.quote_tv_addMaterial, "field 'addMaterial' and method 'addMaterial'");
    target.addMaterial = Utils.castView(view, R.id.quote_tv_addMaterial, "field 'addMaterial'", TextView.class);
    addMaterialView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap calls addMaterial once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMaterial();
      }
    });
    // The description strings only label error messages; they are not checked against the
    // activity's member names.
    view = Utils.findRequiredView(source, R.id.quote_tv_additionalFee, "field 'addAddtion' and method 'addAditional'");
    target.addAddtion = Utils.castView(view, R.id.quote_tv_additionalFee, "field 'addAddtion'", TextView.class);
    additionalFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAditional();
      }
    });
    target.edtRemarks = Utils.findRequiredViewAsType(source, R.id.quote_edt_content, "field 'edtRemarks'", EditText.class);
    target.priceNum = Utils.findRequiredViewAsType(source, R.id.quote_tv_numshow, "field 'priceNum'", TextView.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.quote_rv_picture, "field 'rvPicture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.quote_layout_photo, "field 'layoutPhoto' and method 'photo'");
    target.layoutPhoto = Utils.castView(view, R.id.quote_layout_photo, "field 'layoutPhoto'", LinearLayout.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo();
      }
    });
    target.layoutMovingMaterialFee = Utils.findRequiredViewAsType(source, R.id.quote_layout_moving_materialFee, "field 'layoutMovingMaterialFee'", RelativeLayout.class);
    target.layoutMovingAttachFee = Utils.findRequiredViewAsType(source, R.id.quote_layout_moving_attached, "field 'layoutMovingAttachFee'", RelativeLayout.class);
    target.layoutMaterialFee = Utils.findRequiredViewAsType(source, R.id.quote_layout_fix_materialFee, "field 'layoutMaterialFee'", RelativeLayout.class);
    target.tvMaterialFee = Utils.findRequiredViewAsType(source, R.id.quote_tv_fix_service_fee, "field 'tvMaterialFee'", TextView.class);
    target.layoutAttachedFee = Utils.findRequiredViewAsType(source, R.id.quote_layout_fix_attached, "field 'layoutAttachedFee'", RelativeLayout.class);
    target.tvAttachedFee = Utils.findRequiredViewAsType(source, R.id.quote_tv_fix_attached_fee, "field 'tvAttachedFee'", TextView.class);
    target.headLine = Utils.findRequiredViewAsType(source, R.id.quote_headline, "field 'headLine'", TextView.class);
    target.phoneNameTv = Utils.findRequiredViewAsType(source, R.id.quote_phone_name, "field 'phoneNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quote_tv_transfer, "field 'transferTv' and method 'transfer'");
    target.transferTv = Utils.castView(view, R.id.quote_tv_transfer, "field 'transferTv'", TextView.class);
    transferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transfer();
      }
    });
    target.layoutTransfer = Utils.findRequiredViewAsType(source, R.id.quote_layout_transfer, "field 'layoutTransfer'", LinearLayout.class);
    target.layoutDone = Utils.findRequiredViewAsType(source, R.id.quote_layout_done, "field 'layoutDone'", LinearLayout.class);
    // The order details, merchant phone and input areas get only a click handler; the activity
    // holds no field for them.
    view = Utils.findRequiredView(source, R.id.quote_layout_order_details, "method 'details'");
    orderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.details();
      }
    });
    view = Utils.findRequiredView(source, R.id.quote_layout_Merchant_phone, "method 'merchantPhone'");
    merchantPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.merchantPhone();
      }
    });
    // The repair and submit views both call submitPrice, so that method cannot tell which of the
    // two was tapped.
    view = Utils.findRequiredView(source, R.id.quote_state_repair, "method 'submitPrice'");
    repairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitPrice();
      }
    });
    // This second listener is independent of the one above; debouncing works per click, not per
    // target method.
    view = Utils.findRequiredView(source, R.id.quote_state_submit, "method 'submitPrice'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.quote_layout_input, "method 'input'");
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.input();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoteActivity target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first; the local copy is used to null the activity's
    // fields below.
    this.target = null;

    // After this, code in the activity that reads any of these fields gets null, so no view access
    // may follow unbind.
    target.topbar = null;
    target.tvSkuName = null;
    target.tvId = null;
    target.tvState = null;
    target.layoutFixed = null;
    target.layoutMoving = null;
    target.tvServiceFee = null;
    target.tvThreeSku = null;
    target.tvFourSku = null;
    target.edtLabor = null;
    target.cbMaterial = null;
    target.cbAdditional = null;
    target.materialRv = null;
    target.additionRv = null;
    target.materiaState = null;
    target.additional = null;
    target.addMaterial = null;
    target.addAddtion = null;
    target.edtRemarks = null;
    target.priceNum = null;
    target.rvPicture = null;
    target.layoutPhoto = null;
    target.layoutMovingMaterialFee = null;
    target.layoutMovingAttachFee = null;
    target.layoutMaterialFee = null;
    target.tvMaterialFee = null;
    target.layoutAttachedFee = null;
    target.tvAttachedFee = null;
    target.headLine = null;
    target.phoneNameTv = null;
    target.transferTv = null;
    target.layoutTransfer = null;
    target.layoutDone = null;

    // Each anonymous listener captures target, so a view that outlived the activity would keep it
    // reachable; clearing the listener before dropping the reference breaks that link.
    addMaterialView.setOnClickListener(null);
    addMaterialView = null;
    additionalFeeView.setOnClickListener(null);
    additionalFeeView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    transferView.setOnClickListener(null);
    transferView = null;
    orderDetailsView.setOnClickListener(null);
    orderDetailsView = null;
    merchantPhoneView.setOnClickListener(null);
    merchantPhoneView = null;
    repairView.setOnClickListener(null);
    repairView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    inputView.setOnClickListener(null);
    inputView = null;
  }
}
