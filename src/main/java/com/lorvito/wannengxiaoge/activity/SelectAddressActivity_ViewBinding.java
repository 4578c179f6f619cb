/*
 * Finds each of SelectAddressActivity's required views under a root view and stores it in the
 * matching activity field. Two views get click listeners: the back arrow gets
 * AddressBackClickListener, and the search label gets a debounced listener that calls search. The
 * listened views are kept in fields so unbind can detach them after clearing every bound field. A
 * missing id or a wrong view class throws during construction, naming the field or method it was
 * meant for.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * Binds SelectAddressActivity's views; the back arrow goes through AddressBackClickListener.
 */
public class SelectAddressActivity_ViewBinding implements Unbinder {
    private SelectAddressActivity target;

    private View viewBack;
    private View viewSearch;

    @UiThread
    public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
        // Searches the window's decor view, so the activity's content view must already be in
        // place when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        // The back arrow is both a bound field and a click target, so one lookup serves the cast
        // and the listener.
        view = Utils.findRequiredView(source, R.id.select_img_back, "field 'imgBack' and method 'back'");
        target.imgBack = Utils.castView(view, R.id.select_img_back, "field 'imgBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new AddressBackClickListener(this, target));
        target.mapLayout = Utils.findRequiredViewAsType(source, R.id.select_layout_map, "field 'mapLayout'", LinearLayout.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.select_map, "field 'mapView'", MapView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.select_tv_city, "field 'tvCity'", TextView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.select_edt_search, "field 'edtSearch'", EditText.class);
        target.addressRv = Utils.findRequiredViewAsType(source, R.id.select_rv, "field 'addressRv'", RecyclerView.class);
        target.markerImg = Utils.findRequiredViewAsType(source, R.id.select_img_marker, "field 'markerImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.select_tv_search, "method 'search'");
        viewSearch = view;
        // The debouncing base class ignores repeat taps that arrive in quick succession, so a
        // double tap triggers only one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAddressActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.imgBack = null;
        target.mapLayout = null;
        target.mapView = null;
        target.tvCity = null;
        target.edtSearch = null;
        target.addressRv = null;
        target.markerImg = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back at the activity through this binding.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
