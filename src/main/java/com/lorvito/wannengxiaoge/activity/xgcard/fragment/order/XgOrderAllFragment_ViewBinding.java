/*
 * Fills the fragment's three view fields from the inflated layout by id and sets them back to null
 * on unbind, using ButterKnife's Unbinder contract.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class XgOrderAllFragment_ViewBinding implements Unbinder{
    private XgOrderAllFragment target;

    @UiThread
    public XgOrderAllFragment_ViewBinding(XgOrderAllFragment target, View source) {
        this.target = target;


        // findRequiredViewAsType throws if an id is missing or the view has another type, so the
        // layout must contain all three ids.
        target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_orderall, "field 'rv_order'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XgOrderAllFragment target = this.target;
        // A second unbind call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rv_order = null;
        target.refreshLayout = null;
        target.empty_view = null;
    }
}
