/* Hand-written ButterKnife binding for InvoiceAddOrderActivity, in the shape of the first commit's bindings. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Assigns InvoiceAddOrderActivity's five un-annotated view fields from the layout and hooks the
 * confirm button. confirmView is kept only so unbind can remove that listener.
 */
public class InvoiceAddOrderActivity_ViewBinding implements Unbinder {
    private InvoiceAddOrderActivity target;
    private View confirmView;

    @UiThread
    public InvoiceAddOrderActivity_ViewBinding(InvoiceAddOrderActivity target) {
        // The search starts at the window's decor view, so the activity's content must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceAddOrderActivity_ViewBinding(InvoiceAddOrderActivity target, View source) {
        this.target = target;
        View view;
        // Each findRequired call throws IllegalStateException, with the quoted field name in its
        // message, if the id is missing or has another class.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.orderRv = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'orderRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.lable_empty_view, "field 'empty'", EmptyView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'confirmTv' and method 'click'");
        target.confirmTv = Utils.castView(view, R.id.tv_confirm, "field 'confirmTv'", TextView.class);
        confirmView = view;
        // The listener gets both the binding and the activity; what a tap does is decided inside
        // InvoiceAddOrderClickListener.
        view.setOnClickListener(new InvoiceAddOrderClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceAddOrderActivity target = this.target;
        // Calling unbind twice throws, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topbar = null;
        target.orderRv = null;
        target.refreshLayout = null;
        target.empty = null;
        target.confirmTv = null;
        // Removing the listener stops the button from referencing the activity after unbind.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
