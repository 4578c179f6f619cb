/*
 * Connects the views of activity_lease to LeaseActivity's fields. The constructor looks each id up
 * under the source view, which defaults to the window's decor view, and unbind sets the same
 * fields back to null. A binder can be unbound once; a second unbind throws IllegalStateException
 * because target has already been cleared.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class LeaseActivity_ViewBinding implements Unbinder {
    private LeaseActivity target;

    @UiThread
    public LeaseActivity_ViewBinding(LeaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeaseActivity_ViewBinding(LeaseActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if its id is absent or, for the typed
        // ones, if the view is of the wrong class.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.topLine = Utils.findRequiredView(source, R.id.web_topline, "field 'topLine'");
        target.layout = Utils.findRequiredViewAsType(source, R.id.lease_web_layout, "field 'layout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.topbar = null;
            target.topLine = null;
            target.layout = null;
        }
    }
}
