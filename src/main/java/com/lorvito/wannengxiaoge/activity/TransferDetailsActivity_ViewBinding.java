/*
 * Finds TransferDetailsActivity's views in a root view, stores them in the activity's fields, and
 * wires three clicks: the accept button, the refuse button and the navigation view. The three
 * clickable views are also kept in this object's own fields, so unbind() can remove their
 * listeners after the activity's fields are cleared. unbind() may run only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.PassBean.RequestXgAcceptOrderVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.OrderImageAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.ProgressLoading;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Binds TransferDetailsActivity's views and click handlers (written by hand in the shape ButterKnife generates), and
 * undoes both in unbind().
 */
public class TransferDetailsActivity_ViewBinding implements Unbinder {
    private TransferDetailsActivity target;

    @UiThread
    public TransferDetailsActivity_ViewBinding(TransferDetailsActivity target) {
        // Searches from the window's decor view, so the activity's layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferDetailsActivity_ViewBinding(final TransferDetailsActivity target, View source) {
        this.target = target;
        // One local variable is reused for each clickable view: it is fetched without a type,
        // stored with a cast, kept in a field and given a listener.
        View view;
        // findRequiredViewAsType throws an IllegalStateException carrying the quoted description
        // when an id is missing or its view has the wrong type.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.transfer_details_map, "field 'mapView'", MapView.class);
        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.transfer_details_tv_skuname, "field 'tvSkuName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.transfer_details_tv_count, "field 'tvCount'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.transfer_details_tv_address, "field 'tvAddress'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.transfer_details_tv_distance, "field 'tvDistance'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.transfer_details_tv_time, "field 'tvTime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.transfer_details_tv_money, "field 'tvMoney'", TextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.transfer_details_tv_question, "field 'tvQuestion'", TextView.class);
        target.rvOrderImage = Utils.findRequiredViewAsType(source, R.id.transfer_details_rv, "field 'rvOrderImage'", RecyclerView.class);
        // The two-step lookup lets the same view serve both as a typed field and as a click
        // source; castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.transfer_details_tv_grab, "field 'tvGrab' and method 'grabOrder'");
        target.tvGrab = Utils.castView(view, R.id.transfer_details_tv_grab, "field 'tvGrab'", TextView.class);
        viewTransferDetailsTvGrab = view;
        // The listener holds both this binding and the activity it calls into.
        view.setOnClickListener(new TransferDetailsGrabClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.transfer_details_tv_unaccept, "field 'tvUnaccept' and method 'unAccept'");
        target.tvUnaccept = Utils.castView(view, R.id.transfer_details_tv_unaccept, "field 'tvUnaccept'", TextView.class);
        viewTransferDetailsTvUnaccept = view;
        view.setOnClickListener(new TransferDetailsUnacceptClickListener(this, target));
        // The navigation view has no field in the activity; only its click is wired, so
        // viewTransferDetailsNavigation is its only holder here.
        view = Utils.findRequiredView(source, R.id.transfer_details_navigation, "method 'navigation'");
        viewTransferDetailsNavigation = view;
        view.setOnClickListener(new TransferDetailsNavigationClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferDetailsActivity target = this.target;
        // A second call throws; target is nulled before the fields, so the check catches every
        // repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.mapView = null;
        target.tvSkuName = null;
        target.tvCount = null;
        target.tvAddress = null;
        target.tvDistance = null;
        target.tvTime = null;
        target.tvMoney = null;
        target.tvQuestion = null;
        target.rvOrderImage = null;
        target.tvGrab = null;
        target.tvUnaccept = null;

        // Removing each listener drops the path from the view to the activity through that
        // listener, and the saved view field is then cleared.
        viewTransferDetailsTvGrab.setOnClickListener(null);
        viewTransferDetailsTvGrab = null;
        viewTransferDetailsTvUnaccept.setOnClickListener(null);
        viewTransferDetailsTvUnaccept = null;
        viewTransferDetailsNavigation.setOnClickListener(null);
        viewTransferDetailsNavigation = null;
    }

    /**
     * Saved only for unbind(); these stay set from the constructor until then.
     */
    private View viewTransferDetailsTvGrab;

    private View viewTransferDetailsTvUnaccept;

    private View viewTransferDetailsNavigation;
}
