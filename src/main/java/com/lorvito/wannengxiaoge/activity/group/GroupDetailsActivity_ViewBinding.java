/*
 * Connects GroupDetailsActivity's fields to views under a given root and attaches its two click
 * listeners. The clicked views are kept so unbind() can detach the listeners and null every bound
 * field. Each lookup throws for a missing view, so binding must happen after the layout is in
 * place, and unbind() may run only once.
 */
package com.lorvito.wannengxiaoge.activity.group;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.adapter.GroupAdapter;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.view.OrderHolder;
import com.lorvito.wannengxiaoge.view.Topbar;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds GroupDetailsActivity's views and click handlers (written by hand in the shape ButterKnife generates), and
 * undoes both in unbind().
 */
public class GroupDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); null afterwards marks the binding as cleared.
     */
    private GroupDetailsActivity target;

    @UiThread
    public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupDetailsActivity_ViewBinding(final GroupDetailsActivity target, View source) {
        this.target = target;
        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.group_details_rv, "field 'recyclerView'", RecyclerView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.group_details_tv_count, "field 'tvCount'", TextView.class);
        // Looked up as a plain View first because the same view is both cast into tvGrab and kept
        // for its listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.group_details_grabOrder, "field 'tvGrab' and method 'grab'");
        target.tvGrab = Utils.castView(view, R.id.group_details_grabOrder, "field 'tvGrab'", TextView.class);
        viewGroupDetailsGraborder = view;
        view.setOnClickListener(new GrabClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.group_details_appointOrder, "field 'tvAppoint' and method 'grabAppoint'");
        target.tvAppoint = Utils.castView(view, R.id.group_details_appointOrder, "field 'tvAppoint'", TextView.class);
        viewGroupDetailsAppointorder = view;
        view.setOnClickListener(new GrabAppointClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupDetailsActivity target = this.target;
        // A second unbind() throws here rather than failing later on the cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.recyclerView = null;
        target.tvCount = null;
        target.tvGrab = null;
        target.tvAppoint = null;

        // The kept views are needed here because the target's own fields are already null; each
        // listener is cleared before its reference is dropped.
        viewGroupDetailsGraborder.setOnClickListener(null);
        viewGroupDetailsGraborder = null;
        viewGroupDetailsAppointorder.setOnClickListener(null);
        viewGroupDetailsAppointorder = null;
    }

    /**
     * Set in the constructor alongside tvGrab and read only by unbind().
     */
    private View viewGroupDetailsGraborder;

    private View viewGroupDetailsAppointorder;
}
