/* Hand-written ButterKnife binding for CustormOrderGoodsActivity, in the shape of the first commit's bindings. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

/**
 * Binds only the five views this screen needs. Because there are no click targets, no views are
 * kept apart from the activity's fields, and unbind() only has fields to clear.
 */
public class CustormOrderGoodsActivity_ViewBinding implements Unbinder {
    private CustormOrderGoodsActivity target;

    @UiThread
    public CustormOrderGoodsActivity_ViewBinding(CustormOrderGoodsActivity target) {
        // Lookups start from the decor view, which covers the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustormOrderGoodsActivity_ViewBinding(final CustormOrderGoodsActivity target, View source) {
        this.target = target;
        View view;
        // Each required lookup throws if its id is absent or the view is of another type. This
        // means a layout change that drops one of these ids fails when the screen is bound.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.rv_sort_one = Utils.findRequiredViewAsType(source, R.id.rv_sort_one, "field 'rv_sort_one'", RecyclerView.class);
        target.rv_sort_two = Utils.findRequiredViewAsType(source, R.id.rv_sort_two, "field 'rv_sort_two'", RecyclerView.class);
        target.rv_sort_three = Utils.findRequiredViewAsType(source, R.id.rv_sort_three, "field 'rv_sort_three'", RecyclerView.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy allows this.target to be cleared before the fields. A second unbind()
        // finds null and throws IllegalStateException.
        CustormOrderGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topbar = null;
        target.rv_sort_one = null;
        target.rv_sort_two = null;
        target.rv_sort_three = null;
        target.empty_view = null;
    }
}
