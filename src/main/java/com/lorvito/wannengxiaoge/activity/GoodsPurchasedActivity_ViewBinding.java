/*
 * Fills GoodsPurchasedActivity's topbar, layout and topLine from the given root view when
 * constructed, and nulls them again in unbind; each instance binds once and may be unbound once.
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

/**
 * Binds the views of GoodsPurchasedActivity by id; each lookup is required, so a missing id throws
 * while binding.
 */
public class GoodsPurchasedActivity_ViewBinding implements Unbinder {
    private GoodsPurchasedActivity target;

    @UiThread
    public GoodsPurchasedActivity_ViewBinding(GoodsPurchasedActivity target) {
        // With no root given, the activity's decor view is searched, so the content view must
        // already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsPurchasedActivity_ViewBinding(GoodsPurchasedActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.lease_web_layout, "field 'layout'", FrameLayout.class);
        target.topLine = Utils.findRequiredView(source, R.id.web_topline, "field 'topLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsPurchasedActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.topbar = null;
            target.layout = null;
            target.topLine = null;
        }
    }
}
