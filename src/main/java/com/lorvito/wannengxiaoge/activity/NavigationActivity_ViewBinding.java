/*
 * Assigns NavigationActivity's top bar and route text from the given root and clears both in
 * unbind. No click handlers are attached here, so unbind only nulls the fields. A second unbind
 * throws because target is already null.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * Binds NavigationActivity's views and click handlers (written by hand in the shape ButterKnife generates), and
 * undoes both in unbind().
 */
public class NavigationActivity_ViewBinding implements Unbinder {
    private NavigationActivity target;

    @UiThread
    public NavigationActivity_ViewBinding(NavigationActivity target) {
        // The decor view root means the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
        this.target = target;
        // Throws if either id is missing or points to a view of another type.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.tvRoute = Utils.findRequiredViewAsType(source, R.id.navigation_tv_route, "field 'tvRoute'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NavigationActivity target = this.target;
        // Guards against a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.tvRoute = null;

    }
}
