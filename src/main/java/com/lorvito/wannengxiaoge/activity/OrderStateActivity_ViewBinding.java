/*
 * Looks up each view of OrderStateActivity's order-status screen by id under a root view, stores
 * it in the activity's package-visible fields, and puts a click listener on seven of them;
 * unbind() undoes all of this. Every lookup is required and throws when an id is missing or the
 * view has another type, so binding must happen after the layout is inflated. The seven clickable
 * views are also kept in this object's own fields, because unbind() needs them to detach the
 * listeners, and three of them have no field on the activity at all. A binding can be unbound only
 * once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CallSuper;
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
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.PassBean.RequestOrderStatusVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.shield.EndRepairActivity;
import com.lorvito.wannengxiaoge.adapter.OrderImageAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.popwindow.DateTimePickerWindow;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;

/**
 * Binds OrderStateActivity's views and click handlers (written by hand in the shape ButterKnife generates), and
 * undoes both in unbind().
 */
public class OrderStateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind(); null here is how a second unbind() is
     * detected.
     */
    private OrderStateActivity target;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found.
     */
    @UiThread
    public OrderStateActivity_ViewBinding(OrderStateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each description string names the field or method being bound; ButterKnife's Utils puts it
     * in the exception message when the id is absent or the cast fails.
     */
    @UiThread
    public OrderStateActivity_ViewBinding(final OrderStateActivity target, View source) {
        this.target = target;
        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.order_state_empty_view, "field 'empty'", EmptyView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.order_state_map, "field 'mapView'", MapView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.order_state_tv_state, "field 'tvState'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.order_state_tv_id, "field 'tvId'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.order_state_tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.order_state_tv_time, "field 'tvTime'", TextView.class);
        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.order_state_tv_skuname, "field 'tvSkuName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.order_state_tv_count, "field 'tvCount'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.order_state_tv_address, "field 'tvAddress'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.order_state_tv_distance, "field 'tvDistance'", TextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.order_state_tv_question, "field 'tvQuestion'", TextView.class);
        target.rvOrderImage = Utils.findRequiredViewAsType(source, R.id.order_state_rv, "field 'rvOrderImage'", RecyclerView.class);
        // Views that are both a field and a click target are found once as a plain View, cast for
        // the field, then kept in a binding field so the same instance can lose its listener
        // later.
        view = Utils.findRequiredView(source, R.id.order_state_layout_time, "field 'layoutTime' and method 'chageTime'");
        target.layoutTime = Utils.castView(view, R.id.order_state_layout_time, "field 'layoutTime'", LinearLayout.class);
        viewOrderStateLayoutTime = view;
        // Each listener is given this binding and the activity, so a tap can reach the activity
        // without going through the view fields.
        view.setOnClickListener(new OrderStateTimeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.order_state_tv_repair, "field 'tvRepair' and method 'goRepair'");
        target.tvRepair = Utils.castView(view, R.id.order_state_tv_repair, "field 'tvRepair'", TextView.class);
        viewOrderStateTvRepair = view;
        view.setOnClickListener(new OrderStateRepairClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.order_state_img_phone, "field 'imgPhone' and method 'phone'");
        target.imgPhone = Utils.castView(view, R.id.order_state_img_phone, "field 'imgPhone'", ImageView.class);
        viewOrderStateImgPhone = view;
        view.setOnClickListener(new PhoneClickListener3(this, target));
        // This view only takes a listener and is not stored on the activity, so the binding field
        // is the only reference unbind() has to it.
        view = Utils.findRequiredView(source, R.id.order_state_communicate, "method 'communite'");
        viewOrderStateCommunicate = view;
        view.setOnClickListener(new OrderStateCommunicateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.order_state_navigation, "method 'navigation'");
        viewOrderStateNavigation = view;
        view.setOnClickListener(new OrderStateNavigationClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.order_state_layout_track, "method 'track'");
        viewOrderStateLayoutTrack = view;
        view.setOnClickListener(new OrderStateTrackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.order_state_tv_transfer, "field 'tvTransfer' and method 'transfer'");
        target.tvTransfer = Utils.castView(view, R.id.order_state_tv_transfer, "field 'tvTransfer'", TextView.class);
        viewOrderStateTvTransfer = view;
        view.setOnClickListener(new OrderStateTransferClickListener(this, target));
    }

    /**
     * Nulls the activity's view fields and then detaches and drops each listener, so the activity
     * no longer reaches the views and the views no longer reach the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderStateActivity target = this.target;
        // Guards against a second unbind(), which would otherwise run into the already-nulled view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest so the guard above works even if a later step throws.
        this.target = null;

        target.topbar = null;
        target.empty = null;
        target.mapView = null;
        target.tvState = null;
        target.tvId = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvSkuName = null;
        target.tvCount = null;
        target.tvAddress = null;
        target.tvDistance = null;
        target.tvQuestion = null;
        target.rvOrderImage = null;
        target.tvRepair = null;
        target.layoutTime = null;
        target.imgPhone = null;
        target.tvTransfer = null;

        // Setting the listener to null releases the listener object, which holds both this binding
        // and the activity.
        viewOrderStateLayoutTime.setOnClickListener(null);
        viewOrderStateLayoutTime = null;
        viewOrderStateTvRepair.setOnClickListener(null);
        viewOrderStateTvRepair = null;
        viewOrderStateImgPhone.setOnClickListener(null);
        viewOrderStateImgPhone = null;
        viewOrderStateCommunicate.setOnClickListener(null);
        viewOrderStateCommunicate = null;
        viewOrderStateNavigation.setOnClickListener(null);
        viewOrderStateNavigation = null;
        viewOrderStateLayoutTrack.setOnClickListener(null);
        viewOrderStateLayoutTrack = null;
        viewOrderStateTvTransfer.setOnClickListener(null);
        viewOrderStateTvTransfer = null;
    }

    /**
     * One field per clickable view, filled in the constructor and nulled in unbind().
     */
    private View viewOrderStateLayoutTime;

    private View viewOrderStateTvRepair;

    private View viewOrderStateImgPhone;

    private View viewOrderStateCommunicate;

    private View viewOrderStateNavigation;

    private View viewOrderStateLayoutTrack;

    private View viewOrderStateTvTransfer;
}
