/*
 * Finds the map screen's top bar, map view and location label in the given root view and stores
 * them in the activity's fields. unbind() clears those three fields and the stored activity, and
 * may run only once. No view here gets a listener, so there is nothing to detach.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.amap.api.maps.MapView;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * Binds MapActivtiyGao's views and click handlers (written by hand in the shape ButterKnife generates), and
 * undoes both in unbind().
 */
public class MapActivtiyGao_ViewBinding implements Unbinder {
    private MapActivtiyGao target;

    @UiThread
    public MapActivtiyGao_ViewBinding(MapActivtiyGao target) {
        // Searches from the window's decor view, so the three ids must be inside the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapActivtiyGao_ViewBinding(final MapActivtiyGao target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has a different type, and the quoted
        // field name appears in the message.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_gao_map, "field 'mapView'", MapView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.map_gao_tv_location, "field 'tvLocation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapActivtiyGao target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.mapView = null;
        target.tvLocation = null;

    }
}
