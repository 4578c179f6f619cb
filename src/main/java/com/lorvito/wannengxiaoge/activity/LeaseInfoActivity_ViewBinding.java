/*
 * Fills LeaseInfoActivity's top bar, top line and web container fields from the activity_lease ids
 * under the given source view, which is the decor view when none is passed. unbind nulls the same
 * three fields and the target reference, so a second unbind finds no target and throws
 * IllegalStateException.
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

public class LeaseInfoActivity_ViewBinding implements Unbinder {
    private LeaseInfoActivity target;

    @UiThread
    public LeaseInfoActivity_ViewBinding(LeaseInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeaseInfoActivity_ViewBinding(LeaseInfoActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.topLine = Utils.findRequiredView(source, R.id.web_topline, "field 'topLine'");
        target.layout = Utils.findRequiredViewAsType(source, R.id.lease_web_layout, "field 'layout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaseInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, and that is what makes any later unbind call fail.
            this.target = null;
            target.topbar = null;
            target.topLine = null;
            target.layout = null;
        }
    }
}
