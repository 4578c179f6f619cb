/* Hand-written ButterKnife binding for InvoiceHistoryActivity, in the shape of the first commit's bindings. */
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
 * Assigns InvoiceHistoryActivity's four views by id. No listeners are set, so it keeps no View
 * fields, and unbind only clears the target's fields.
 */
public class InvoiceHistoryActivity_ViewBinding implements Unbinder {
    private InvoiceHistoryActivity target;

    @UiThread
    public InvoiceHistoryActivity_ViewBinding(InvoiceHistoryActivity target) {
        // The decor view is the root, so the activity's content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceHistoryActivity_ViewBinding(final InvoiceHistoryActivity target, View source) {
        this.target = target;
        View view;
        // A missing id or a wrong type throws IllegalStateException naming the quoted field.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.orderRv = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'orderRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.lable_empty_view, "field 'empty'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceHistoryActivity target = this.target;
        // target is nulled just below, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topbar = null;
        target.orderRv = null;
        target.refreshLayout = null;
        target.empty = null;
    }
}
