/*
 * Fills CommonNewsActivity's four view fields by looking up their ids in a root view, and clears
 * them again on unbind. Each lookup is required, so a layout missing one of these ids fails while
 * the binding is built instead of leaving a field null.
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

public class CommonNewsActivity_ViewBinding implements Unbinder {
    private CommonNewsActivity target;

    @UiThread
    public CommonNewsActivity_ViewBinding(CommonNewsActivity target) {
        // With no root given, the activity window's decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonNewsActivity_ViewBinding(CommonNewsActivity target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topBar'", Topbar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
        target.rvPersonNews = Utils.findRequiredViewAsType(source, R.id.newsfragment_rv, "field 'rvPersonNews'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.news_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonNewsActivity target = this.target;
        // The target is nulled before the fields, so a second unbind finds it null and throws.
        // Bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.emptyView = null;
        target.rvPersonNews = null;
        target.refreshLayout = null;
    }
}
