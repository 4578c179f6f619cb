/*
 * Assigns NewsPersonActivity's four bound views by id from a root view and nulls them on unbind.
 * The lookups are required, so a layout lacking any of these ids fails when the binding is built
 * instead of leaving a field null.
 */
package com.lorvito.wannengxiaoge.fragment.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NewsPersonActivity_ViewBinding implements Unbinder {
    private NewsPersonActivity target;

    @UiThread
    public NewsPersonActivity_ViewBinding(NewsPersonActivity target) {
        // With no root given, the window's decor view is searched, so this must run after the
        // activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsPersonActivity_ViewBinding(NewsPersonActivity target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topBar'", Topbar.class);
        target.rvPersonNews = Utils.findRequiredViewAsType(source, R.id.newsfragment_rv, "field 'rvPersonNews'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.news_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsPersonActivity target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.rvPersonNews = null;
        target.refreshLayout = null;
        target.empty_view = null;
    }
}
