/* Hand-written ButterKnife binding for InvoiceActivity, in the shape of the first commit's bindings. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * Binds InvoiceActivity's views by id and wires the three tab text views to click handlers, and
 * unbind undoes every step. The three View fields exist only so unbind can detach those listeners
 * later.
 */
public class InvoiceActivity_ViewBinding implements Unbinder {
    private InvoiceActivity target;
    private View onlineView;
    private View offlineView;
    private View historyView;

    @UiThread
    public InvoiceActivity_ViewBinding(InvoiceActivity target) {
        // The window's decor view is the search root, so every id below must be somewhere in the
        // activity's content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
        // id is absent or has another type, so a layout change fails at bind time.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_online, "field 'onlineTv' and method 'click'");
        target.onlineTv = Utils.castView(view, R.id.tv_online, "field 'onlineTv'", TextView.class);
        onlineView = view;
        view.setOnClickListener(new InvoiceClick1(this, target));
        view = Utils.findRequiredView(source, R.id.tv_offline, "field 'offlineTv' and method 'click'");
        target.offlineTv = Utils.castView(view, R.id.tv_offline, "field 'offlineTv'", TextView.class);
        offlineView = view;
        view.setOnClickListener(new InvoiceClick2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'historyTv' and method 'click'");
        target.historyTv = Utils.castView(view, R.id.tv_history, "field 'historyTv'", TextView.class);
        historyView = view;
        // The history tab gets an inline DebouncingOnClickListener that passes the tapped view
        // itself to target.click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topbar = null;
        target.pager = null;
        target.onlineTv = null;
        target.offlineTv = null;
        target.historyTv = null;
        // Detaching the listeners stops the views from reaching this binding and, through it, the
        // activity after unbind.
        onlineView.setOnClickListener(null);
        onlineView = null;
        offlineView.setOnClickListener(null);
        offlineView = null;
        historyView.setOnClickListener(null);
        historyView = null;
    }
}
