/*
 * Links WebShowActivity's topbar, layout and topLine fields to the views with matching ids, and
 * sets them back to null on unbind.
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

public class WebShowActivity_ViewBinding implements Unbinder {
    private WebShowActivity target;

    @UiThread
    public WebShowActivity_ViewBinding(WebShowActivity target) {
        // Without an explicit source view, the lookup searches the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebShowActivity_ViewBinding(WebShowActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'layout'", FrameLayout.class);
        target.topLine = Utils.findRequiredView(source, R.id.web_topline, "field 'topLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        WebShowActivity target = this.target;
        // The bindings can be cleared only once; a second unbind throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.layout = null;
        target.topLine = null;
    }
}
