/*
 * Looks up each view OrderDetailsActivity needs from a root view and assigns it to the activity's
 * field, then attaches click listeners to the track row and the phone icon. Fields typed as plain
 * View use findRequiredView, and the rest are found and cast to the field's type in one call. The
 * binding keeps the target and the two clicked views, so unbind can null every field and detach
 * both listeners. Binding is one-shot: a second unbind throws. No view field of the activity can
 * be used between unbind and a new binding.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.OrderImageAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.ProgressLoading;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.ArrayList;
import java.util.List;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Binds OrderDetailsActivity's views and click handlers (written by hand in the shape ButterKnife generates), and
 * undoes both in unbind().
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the binding as already cleared.
     */
    private OrderDetailsActivity target;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Searches the window's decor view, so every id is looked up across the whole activity
        // window; the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing id makes Utils throw with the quoted description naming
     * the field, so a layout that drops one of these ids fails at bind time rather than later.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;
        // Reused for the two views that take both a field and a click listener.
        View view;
        // Each cast lookup also fails at bind time if the view's class does not match the field
        // type given.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.order_details_state_tv_state, "field 'tvState'", TextView.class);
        target.tvStateDetails = Utils.findRequiredViewAsType(source, R.id.order_details_state_tv_state_details, "field 'tvStateDetails'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.order_details_state_tv_id, "field 'tvId'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.order_details_state_tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.order_details_state_tv_time, "field 'tvTime'", TextView.class);
        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.order_details_state_tv_skuname, "field 'tvSkuName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.order_details_state_tv_count, "field 'tvCount'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.order_details_state_tv_address, "field 'tvAddress'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.order_details_state_tv_fee, "field 'tvMoney'", TextView.class);
        target.tvCommission = Utils.findRequiredViewAsType(source, R.id.order_details_state_tv_commission, "field 'tvCommission'", TextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.order_details_state_tv_question, "field 'tvQuestion'", TextView.class);
        target.rvOrderImage = Utils.findRequiredViewAsType(source, R.id.order_details_state_rv, "field 'rvOrderImage'", RecyclerView.class);
        target.imgUsericon = Utils.findRequiredViewAsType(source, R.id.order_details_state_img_icon, "field 'imgUsericon'", ImageView.class);
        target.layoutPrepaid = Utils.findRequiredViewAsType(source, R.id.order_details_layout_prepaid, "field 'layoutPrepaid'", LinearLayout.class);
        target.tvLifeSurance = Utils.findRequiredViewAsType(source, R.id.order_details_tv_lifeinsurance, "field 'tvLifeSurance'", TextView.class);
        target.tvThreeSurance = Utils.findRequiredViewAsType(source, R.id.order_details_tv_threeinsurance, "field 'tvThreeSurance'", TextView.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.order_details_tv_income, "field 'tvIncome'", TextView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.orderdetails_empty_view, "field 'empty'", EmptyView.class);
        target.layoutCommission = Utils.findRequiredViewAsType(source, R.id.order_details_state_layout_commission, "field 'layoutCommission'", LinearLayout.class);
        target.layoutIncome = Utils.findRequiredViewAsType(source, R.id.order_details_layout_income, "field 'layoutIncome'", LinearLayout.class);
        target.layoutLifeSurance = Utils.findRequiredViewAsType(source, R.id.order_details_layout_lifeinsurance, "field 'layoutLifeSurance'", LinearLayout.class);
        target.layoutThreeSurance = Utils.findRequiredViewAsType(source, R.id.order_details_layout_threeinsurance, "field 'layoutThreeSurance'", LinearLayout.class);
        target.layoutInsurance3 = Utils.findRequiredViewAsType(source, R.id.order_details_layout_insurance3, "field 'layoutInsurance3'", LinearLayout.class);
        // The separator lines, cancelView and line3 are kept as plain View, so these lookups need
        // no cast.
        target.prepaidLine = Utils.findRequiredView(source, R.id.detail_prepaid_Line, "field 'prepaidLine'");
        target.commissionLine = Utils.findRequiredView(source, R.id.detail_commission_Line, "field 'commissionLine'");
        target.incomeLine = Utils.findRequiredView(source, R.id.detail_income_Line, "field 'incomeLine'");
        target.cancelView = Utils.findRequiredView(source, R.id.order_details_cancel_view, "field 'cancelView'");
        target.tvCancelType = Utils.findRequiredViewAsType(source, R.id.order_details_cancel_type, "field 'tvCancelType'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.order_details_reason, "field 'tvReason'", TextView.class);
        target.insuranceName3 = Utils.findRequiredViewAsType(source, R.id.order_details_name_insurance3, "field 'insuranceName3'", TextView.class);
        target.insurance3Tv = Utils.findRequiredViewAsType(source, R.id.order_details_insurance3, "field 'insurance3Tv'", TextView.class);
        target.insuranceName1 = Utils.findRequiredViewAsType(source, R.id.order_details_insurance1, "field 'insuranceName1'", TextView.class);
        target.insuranceName2 = Utils.findRequiredViewAsType(source, R.id.order_details_insurance2, "field 'insuranceName2'", TextView.class);
        target.line3 = Utils.findRequiredView(source, R.id.detail_line3, "field 'line3'");
        // The track row is found once as a View and then cast for the field, so the same object
        // gets both the field and the listener.
        view = Utils.findRequiredView(source, R.id.order_details_state_layout_track, "field 'layoutTrack' and method 'track'");
        target.layoutTrack = Utils.castView(view, R.id.order_details_state_layout_track, "field 'layoutTrack'", LinearLayout.class);
        // Kept so unbind can detach the listener even after the activity's own field has been
        // nulled.
        viewOrderDetailsStateLayoutTrack = view;
        // The listener is given both this binding and the activity; the lookup's description names
        // method 'track' as the click target.
        view.setOnClickListener(new OrderDetailsTrackClickListener(this, target));
        // The phone icon follows the same pattern, with method 'phone' named in its description.
        view = Utils.findRequiredView(source, R.id.order_details_state_img_phone, "field 'imgPhone' and method 'phone'");
        target.imgPhone = Utils.castView(view, R.id.order_details_state_img_phone, "field 'imgPhone'", ImageView.class);
        // Kept for unbind, like the track row.
        viewOrderDetailsStateImgPhone = view;
        view.setOnClickListener(new OrderDetailsPhoneClickListener(this, target));
    }

    /**
     * Subclasses that override unbind must call this one, or the fields and listeners stay bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the field can be cleared before the activity's fields are nulled.
        OrderDetailsActivity target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind sees null and throws.
        this.target = null;

        // Every field assigned in the constructor is nulled here, layoutTrack and imgPhone
        // included; a field added to one list must be added to the other.
        target.topbar = null;
        target.tvState = null;
        target.tvStateDetails = null;
        target.tvId = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvSkuName = null;
        target.tvCount = null;
        target.tvAddress = null;
        target.tvMoney = null;
        target.tvCommission = null;
        target.tvQuestion = null;
        target.rvOrderImage = null;
        target.imgUsericon = null;
        target.layoutPrepaid = null;
        target.tvLifeSurance = null;
        target.tvThreeSurance = null;
        target.tvIncome = null;
        target.layoutTrack = null;
        target.imgPhone = null;
        target.empty = null;
        target.layoutCommission = null;
        target.layoutIncome = null;
        target.layoutLifeSurance = null;
        target.layoutThreeSurance = null;
        target.layoutInsurance3 = null;
        target.prepaidLine = null;
        target.commissionLine = null;
        target.incomeLine = null;
        target.cancelView = null;
        target.tvCancelType = null;
        target.tvReason = null;
        target.insuranceName3 = null;
        target.insurance3Tv = null;
        target.insuranceName1 = null;
        target.insuranceName2 = null;
        target.line3 = null;

        // Detaching the listeners drops their references to this binding and the activity before
        // the views themselves are released.
        viewOrderDetailsStateLayoutTrack.setOnClickListener(null);
        viewOrderDetailsStateLayoutTrack = null;
        viewOrderDetailsStateImgPhone.setOnClickListener(null);
        viewOrderDetailsStateImgPhone = null;
    }

    /**
     * Only the two clickable views are kept beyond the constructor, because only they carry
     * listeners to remove.
     */
    private View viewOrderDetailsStateLayoutTrack;

    private View viewOrderDetailsStateImgPhone;
}
