/*
 * ButterKnife binding for AppointFragment: it fills the fragment's list and refresh-layout fields
 * from the inflated view and nulls them again on unbind.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AppointFragment_ViewBinding
        implements Unbinder {
    private AppointFragment target;

    @UiThread
    public AppointFragment_ViewBinding(AppointFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when a view with this id is missing or not of the
        // requested type.
        target.orderRv = Utils.findRequiredViewAsType(source, R.id.appoint_rv_order, "field 'orderRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.appoint_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind(){
        AppointFragment target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.orderRv = null;
        target.refreshLayout = null;
    }
}
