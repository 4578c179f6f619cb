/* Hand-written ButterKnife binding for CustormActivity, in the shape of the first commit's bindings. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

/**
 * Binds the four fields in its constructor and nulls them in unbind; no click listeners are set,
 * so there is nothing else to release.
 */
public class CustormActivity_ViewBinding implements Unbinder {
    private CustormActivity target;

    @UiThread
    public CustormActivity_ViewBinding(CustormActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustormActivity_ViewBinding(final CustormActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.lable_empty_view, "field 'empty'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustormActivity target = this.target;
        // Throws on a second unbind, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeat call is caught by the check above.
        this.target = null;
        target.topbar = null;
        target.rv = null;
        target.refreshLayout = null;
        target.empty = null;
    }
}
