/*
 * Binds the end-repair screen's views into EndRepairActivity's fields, attaches seven click
 * listeners, and reverses both on unbind. The constructor resolves every view by ID under the
 * source root and casts each one to its field's type. It also keeps each clickable view in a
 * private field so that unbind can reach it. Four of the clickable views are also cast into
 * activity fields: imgPhone, addMaterial, addAddtion and layoutPhoto. The details, endRepair and
 * input views are held only here. Build it on the UI thread once the layout is inflated, and
 * unbind it only once.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.lorvito.wannengxiaoge.view.Topbar;

public class EndRepairActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value makes any later unbind call throw.
   */
  private EndRepairActivity target;

  /**
   * Each of the seven private View fields holds a clickable view only so that unbind can remove
   * its listener.
   */
  private View phoneView;

  private View addMaterialView;

  private View addAdditionalView;

  private View photoView;

  private View detailsView;

  private View endRepairView;

  private View inputView;

  @UiThread
  public EndRepairActivity_ViewBinding(EndRepairActivity target) {
    // Searches the window's decor view, so the activity must have set its content view first, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndRepairActivity_ViewBinding(final EndRepairActivity target, View source) {
    this.target = target;

    View view;
    // The top bar, the two arrow images and tv_price use IDs without the endrepair_ prefix. They
    // must still exist under source, or this constructor throws IllegalStateException.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.order_state_topbar, "field 'topbar'", Topbar.class);
    target.topLine = Utils.findRequiredView(source, R.id.endrepair_topLine, "field 'topLine'");
    target.empty = Utils.findRequiredViewAsType(source, R.id.endrepair_empty_view, "field 'empty'", EmptyView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_skuname, "field 'tvSkuName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_orderId, "field 'tvId'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_state, "field 'tvState'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.endrepair_state_img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.endrepair_state_tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.endrepair_img_phone, "field 'imgPhone' and method 'phone'");
    target.imgPhone = Utils.castView(view, R.id.endrepair_img_phone, "field 'imgPhone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new PhoneClickListener(this, target));
    target.layoutFixed = Utils.findRequiredViewAsType(source, R.id.endrepair_layout_fixed, "field 'layoutFixed'", RelativeLayout.class);
    target.layoutMoving = Utils.findRequiredViewAsType(source, R.id.endrepair_layout_moving, "field 'layoutMoving'", LinearLayout.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_service_fee, "field 'tvServiceFee'", TextView.class);
    // layoutCategory, layoutDetails, layoutMaterialFee and layoutAttachedFee are cast to
    // LinearLayout here. The layout must therefore declare those IDs as LinearLayout or a subclass
    // of it, or the type check throws.
    target.layoutCategory = Utils.findRequiredViewAsType(source, R.id.endrepair_layout_gategory, "field 'layoutCategory'", LinearLayout.class);
    target.tvThreeSku = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_select, "field 'tvThreeSku'", TextView.class);
    target.tvFourSku = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_selectDetails, "field 'tvFourSku'", TextView.class);
    target.layoutDetails = Utils.findRequiredViewAsType(source, R.id.endrepair_layout_details, "field 'layoutDetails'", LinearLayout.class);
    target.edtLabor = Utils.findRequiredViewAsType(source, R.id.endrepair_edt_selectLabor, "field 'edtLabor'", EditText.class);
    target.cbMaterial = Utils.findRequiredViewAsType(source, R.id.endrepair_cb_material_state, "field 'cbMaterial'", CheckBox.class);
    target.cbAdditional = Utils.findRequiredViewAsType(source, R.id.endrepair_cb_attached_state, "field 'cbAdditional'", CheckBox.class);
    target.materialRv = Utils.findRequiredViewAsType(source, R.id.endrepair_materialFee_recycler, "field 'materialRv'", RecyclerView.class);
    target.additionRv = Utils.findRequiredViewAsType(source, R.id.endrepair_AdditionalFee_recycler, "field 'additionRv'", RecyclerView.class);
    target.materiaState = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_materiastate, "field 'materiaState'", TextView.class);
    target.additional = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_additional, "field 'additional'", TextView.class);
    // Fetched once as a plain View so that the same object is cast into addMaterial and receives
    // the click listener. The description string names both uses for the exception message.
    view = Utils.findRequiredView(source, R.id.endrepair_tv_addMaterial, "field 'addMaterial' and method 'addMaterial'");
    target.addMaterial = Utils.castView(view, R.id.endrepair_tv_addMaterial, "field 'addMaterial'", TextView.class);
    addMaterialView = view;
    // Every listener in this constructor is given this binding and the activity as its constructor
    // arguments.
    view.setOnClickListener(new AddMaterialClickListener(this, target));
    // The add-additional view follows the same pattern of one lookup, a cast into addAddtion, and
    // a listener. Its description text appears as written in the exception message.
    view = Utils.findRequiredView(source, R.id.endrepair_tv_additionalFee, "field 'addAddtion' and method 'addAditional'");
    target.addAddtion = Utils.castView(view, R.id.endrepair_tv_additionalFee, "field 'addAddtion'", TextView.class);
    addAdditionalView = view;
    view.setOnClickListener(new AddAdditionalClickListener(this, target));
    target.edtRemarks = Utils.findRequiredViewAsType(source, R.id.endrepair_edt_content, "field 'edtRemarks'", EditText.class);
    target.priceNum = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_numshow, "field 'priceNum'", TextView.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.endrepair_rv_picture, "field 'rvPicture'", RecyclerView.class);
    // The photo layout is looked up once, cast into layoutPhoto, and given PhotoClickListener.
    view = Utils.findRequiredView(source, R.id.endrepair_layout_photo, "field 'layoutPhoto' and method 'photo'");
    target.layoutPhoto = Utils.castView(view, R.id.endrepair_layout_photo, "field 'layoutPhoto'", LinearLayout.class);
    photoView = view;
    view.setOnClickListener(new PhotoClickListener(this, target));
    target.layoutMovingMaterialFee = Utils.findRequiredViewAsType(source, R.id.endrepair_layout_moving_materialFee, "field 'layoutMovingMaterialFee'", RelativeLayout.class);
    target.layoutMovingAttachFee = Utils.findRequiredViewAsType(source, R.id.endrepair_layout_moving_attached, "field 'layoutMovingAttachFee'", RelativeLayout.class);
    target.layoutMaterialFee = Utils.findRequiredViewAsType(source, R.id.endrepair_layout_fix_materialFee, "field 'layoutMaterialFee'", LinearLayout.class);
    target.tvMaterialFee = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_fix_service_fee, "field 'tvMaterialFee'", TextView.class);
    target.layoutAttachedFee = Utils.findRequiredViewAsType(source, R.id.endrepair_layout_fix_attached, "field 'layoutAttachedFee'", LinearLayout.class);
    target.tvAttachedFee = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_fix_attached_fee, "field 'tvAttachedFee'", TextView.class);
    target.imgCategoryArrow = Utils.findRequiredViewAsType(source, R.id.price_img_jinru, "field 'imgCategoryArrow'", ImageView.class);
    target.imgDetailArrow = Utils.findRequiredViewAsType(source, R.id.price_img_jinruDetails, "field 'imgDetailArrow'", ImageView.class);
    // These three are bound as plain View, so any view type at these IDs is accepted.
    target.replace = Utils.findRequiredView(source, R.id.endrepair_replace, "field 'replace'");
    target.materiaReplace = Utils.findRequiredView(source, R.id.endrepair_materialFee_replace, "field 'materiaReplace'");
    target.attachReplace = Utils.findRequiredView(source, R.id.endrepair_attached_replace, "field 'attachReplace'");
    target.headLineTv = Utils.findRequiredViewAsType(source, R.id.endrepair_headline, "field 'headLineTv'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The last three clickable views are never assigned to activity fields. detailsView,
    // endRepairView and inputView are their only references.
    view = Utils.findRequiredView(source, R.id.endrepair_layout_order_details, "method 'details'");
    detailsView = view;
    view.setOnClickListener(new DetailsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.endrepair_state_repair, "method 'endRepair'");
    endRepairView = view;
    view.setOnClickListener(new EndRepairClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.endrepair_layout_input, "method 'input'");
    inputView = view;
    view.setOnClickListener(new InputClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is nulled first, so any later unbind call
    // fails the null check and throws IllegalStateException.
    EndRepairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no view references
    // after unbind. A binding added above needs a matching line here.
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
    target.imgCategoryArrow = null;
    target.imgDetailArrow = null;
    target.replace = null;
    target.materiaReplace = null;
    target.attachReplace = null;
    target.headLineTv = null;
    target.tv_price = null;

    // Listeners are detached from all seven stored views and the references are dropped. Each view
    // is non-null here because the constructor assigns every one of them.
    phoneView.setOnClickListener(null);
    phoneView = null;
    addMaterialView.setOnClickListener(null);
    addMaterialView = null;
    addAdditionalView.setOnClickListener(null);
    addAdditionalView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
    endRepairView.setOnClickListener(null);
    endRepairView = null;
    inputView.setOnClickListener(null);
    inputView = null;
  }
}
