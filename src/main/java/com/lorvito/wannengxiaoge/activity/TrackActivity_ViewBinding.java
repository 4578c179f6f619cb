/*
 * Looks up TrackActivity's five views in a given root, stores them in the activity's fields, and
 * clears them again in unbind(). Only lookups happen here; no click listener is set.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.TrackAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.intoBean.TrackBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds TrackActivity's views and click handlers (written by hand in the shape ButterKnife generates), and
 * undoes both in unbind().
 */
public class TrackActivity_ViewBinding implements Unbinder {
    private TrackActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set.
     */
    @UiThread
    public TrackActivity_ViewBinding(TrackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrackActivity_ViewBinding(final TrackActivity target, View source) {
        this.target = target;
        // Utils.findRequiredViewAsType throws an IllegalStateException naming the quoted field
        // when the id is absent or the view has another type. A layout edit that drops one of
        // these ids therefore fails here.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.track_tv_ordernum, "field 'tvOrderNum'", TextView.class);
        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.track_tv_skuname, "field 'tvSkuName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.track_tv_time, "field 'tvTime'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.track_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrackActivity target = this.target;
        // The check, together with nulling target right after it, makes unbind() a one-time call:
        // a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.tvOrderNum = null;
        target.tvSkuName = null;
        target.tvTime = null;
        target.recyclerView = null;

    }
}
