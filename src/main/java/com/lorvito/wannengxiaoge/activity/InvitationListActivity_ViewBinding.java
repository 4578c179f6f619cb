/*
 * Binds InvitationListActivity's top bar, list, empty view and refresh layout into its
 * package-private fields through the ButterKnife runtime. No click listeners are attached here, so
 * unbind only nulls those four fields and then refuses a second call.
 */
package com.lorvito.wannengxiaoge.activity;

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

public class InvitationListActivity_ViewBinding implements Unbinder {
    private InvitationListActivity target;

    @UiThread
    public InvitationListActivity_ViewBinding(InvitationListActivity target) {
        // Without an explicit source view, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvitationListActivity_ViewBinding(InvitationListActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if its id is missing from the layout.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.invitation_rv, "field 'rv'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.invitation_empty_view, "field 'empty'", EmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvitationListActivity target = this.target;
        // A repeat unbind throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.rv = null;
        target.empty = null;
        target.refreshLayout = null;
    }
}
