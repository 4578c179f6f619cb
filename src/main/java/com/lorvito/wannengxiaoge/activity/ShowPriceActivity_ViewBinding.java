/*
 * Looks up each view of the price screen in the given root and writes it into the activity's
 * package-visible fields. It fails fast when a required id is missing or has the wrong type. Two
 * of those views also get debounced click listeners that call details() and merchantPhone() on the
 * activity. Both clicked views are kept in this object so unbind() can detach them. unbind() nulls
 * every field it set and may run only once per binding.
 */
package com.lorvito.wannengxiaoge.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.hjq.toast.ToastUtils;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.OrderImageAdapter;
import com.lorvito.wannengxiaoge.adapter.ShowPriceAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.Material;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.ParamUtils;
import com.lorvito.wannengxiaoge.utils.ProgressLoading;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.ArrayList;
import java.util.List;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Binds ShowPriceActivity's views and click handlers (written by hand in the shape ButterKnife generates), and
 * undoes both in unbind().
 */
public class ShowPriceActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind() sets it to null, and that is how a second unbind() is
     * detected.
     */
    private ShowPriceActivity target;

    /**
     * Binding against the decor view searches the whole window, so each id must be somewhere in
     * the activity's layout.
     */
    @UiThread
    public ShowPriceActivity_ViewBinding(ShowPriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for ids. The target's fields are written directly, so they must
     * be accessible from this package.
     */
    @UiThread
    public ShowPriceActivity_ViewBinding(final ShowPriceActivity target, View source) {
        this.target = target;
        // Reused for each view that has both a field and a click method, so the view can be cast
        // into the field and also wired and remembered.
        View view;
        // findRequiredViewAsType throws an IllegalStateException when the id is absent or the view
        // is not the given class. The quoted text is used only in that message.
        target.swip = Utils.findRequiredViewAsType(source, R.id.show_price_swip, "field 'swip'", SwipeRefreshLayout.class);
        target.rvOrderImage = Utils.findRequiredViewAsType(source, R.id.price_rv_picture, "field 'rvOrderImage'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.price_topbar, "field 'topbar'", Topbar.class);
        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.price_tv_skuname, "field 'tvSkuName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.price_tv_orderId, "field 'tvId'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.price_tv_state, "field 'tvState'", TextView.class);
        target.layoutMaterialFee = Utils.findRequiredViewAsType(source, R.id.price_layout_fix_materialFee, "field 'layoutMaterialFee'", LinearLayout.class);
        target.tvMaterialFee = Utils.findRequiredViewAsType(source, R.id.price_tv_fix_service_fee, "field 'tvMaterialFee'", TextView.class);
        target.layoutAttachedFee = Utils.findRequiredViewAsType(source, R.id.price_layout_fix_attached, "field 'layoutAttachedFee'", LinearLayout.class);
        target.tvAttachedFee = Utils.findRequiredViewAsType(source, R.id.price_tv_fix_attached_fee, "field 'tvAttachedFee'", TextView.class);
        target.layoutMovingMaterialFee = Utils.findRequiredViewAsType(source, R.id.price_layout_moving_materialFee, "field 'layoutMovingMaterialFee'", LinearLayout.class);
        target.edtLabor = Utils.findRequiredViewAsType(source, R.id.price_edt_selectLabor, "field 'edtLabor'", EditText.class);
        target.cbMaterial = Utils.findRequiredViewAsType(source, R.id.price_cb_material_state, "field 'cbMaterial'", CheckBox.class);
        target.materiaState = Utils.findRequiredViewAsType(source, R.id.price_tv_materiastate, "field 'materiaState'", TextView.class);
        target.layoutMovingAttachFee = Utils.findRequiredViewAsType(source, R.id.price_layout_moving_attached, "field 'layoutMovingAttachFee'", LinearLayout.class);
        target.cbAdditional = Utils.findRequiredViewAsType(source, R.id.price_cb_attached_state, "field 'cbAdditional'", CheckBox.class);
        target.additional = Utils.findRequiredViewAsType(source, R.id.price_tv_additional, "field 'additional'", TextView.class);
        target.layoutFixed = Utils.findRequiredViewAsType(source, R.id.price_layout_fixed, "field 'layoutFixed'", RelativeLayout.class);
        target.layoutMoving = Utils.findRequiredViewAsType(source, R.id.price_layout_moving, "field 'layoutMoving'", LinearLayout.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.price_tv_content, "field 'tvRemarks'", TextView.class);
        target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.price_tv_service_fee, "field 'tvServiceFee'", TextView.class);
        target.tvThreeSku = Utils.findRequiredViewAsType(source, R.id.price_tv_select, "field 'tvThreeSku'", TextView.class);
        target.materialRv = Utils.findRequiredViewAsType(source, R.id.price_materialFee_recycler, "field 'materialRv'", RecyclerView.class);
        target.additionRv = Utils.findRequiredViewAsType(source, R.id.price_AdditionalFee_recycler, "field 'additionRv'", RecyclerView.class);
        // materiaReplace and attachReplace are taken as plain View, so any widget type in the
        // layout fits.
        target.materiaReplace = Utils.findRequiredView(source, R.id.showprice_materialFee_replace, "field 'materiaReplace'");
        target.attachReplace = Utils.findRequiredView(source, R.id.showprice_attached_replace, "field 'attachReplace'");
        target.addAddtion = Utils.findRequiredViewAsType(source, R.id.price_tv_additionalFee, "field 'addAddtion'", TextView.class);
        target.addMaterial = Utils.findRequiredViewAsType(source, R.id.price_tv_addMaterial, "field 'addMaterial'", TextView.class);
        target.phoneNameTv = Utils.findRequiredViewAsType(source, R.id.show_phone_name, "field 'phoneNameTv'", TextView.class);
        // Looked up once as a plain View and then cast into tvFourSku; the same view gets the
        // click listener.
        view = Utils.findRequiredView(source, R.id.price_tv_selectDetails, "field 'tvFourSku' and method 'details'");
        target.tvFourSku = Utils.castView(view, R.id.price_tv_selectDetails, "field 'tvFourSku'", TextView.class);
        // Kept apart from the activity's field so unbind() can still reach the view after
        // tvFourSku has been nulled.
        viewPriceTvSelectdetails = view;
        // The debouncing base class ignores further clicks until the main thread re-enables them,
        // so a quick double tap calls details() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.details();
            }
        });
        // Same pattern for the merchant phone row: the LinearLayout goes into its field, and a tap
        // calls merchantPhone().
        view = Utils.findRequiredView(source, R.id.price_layout_Merchant_phone, "field 'layoutMerchatPhone' and method 'merchantPhone'");
        target.layoutMerchatPhone = Utils.castView(view, R.id.price_layout_Merchant_phone, "field 'layoutMerchatPhone'", LinearLayout.class);
        viewPriceLayoutMerchantPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.merchantPhone();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and clearing the field before anything else makes a second
        // unbind() throw instead of running again.
        ShowPriceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is nulled to drop the activity's references to the views. Activity code that
        // touches them after unbinding gets a NullPointerException.
        target.swip = null;
        target.rvOrderImage = null;
        target.topbar = null;
        target.tvSkuName = null;
        target.tvId = null;
        target.tvState = null;
        target.layoutMaterialFee = null;
        target.tvMaterialFee = null;
        target.layoutAttachedFee = null;
        target.tvAttachedFee = null;
        target.layoutMovingMaterialFee = null;
        target.edtLabor = null;
        target.cbMaterial = null;
        target.materiaState = null;
        target.layoutMovingAttachFee = null;
        target.cbAdditional = null;
        target.additional = null;
        target.layoutFixed = null;
        target.layoutMoving = null;
        target.tvRemarks = null;
        target.tvServiceFee = null;
        target.tvFourSku = null;
        target.tvThreeSku = null;
        target.materialRv = null;
        target.additionRv = null;
        target.materiaReplace = null;
        target.attachReplace = null;
        target.addAddtion = null;
        target.addMaterial = null;
        target.layoutMerchatPhone = null;
        target.phoneNameTv = null;

        // Listeners are removed through the kept views because the matching activity fields were
        // already nulled above.
        viewPriceTvSelectdetails.setOnClickListener(null);
        viewPriceTvSelectdetails = null;
        viewPriceLayoutMerchantPhone.setOnClickListener(null);
        viewPriceLayoutMerchantPhone = null;
    }

    /**
     * Root of the details click, set in the constructor and cleared in unbind().
     */
    private View viewPriceTvSelectdetails;

    /**
     * Root of the merchant phone click, set in the constructor and cleared in unbind().
     */
    private View viewPriceLayoutMerchantPhone;
}
