/*
 * Binds UserAgreementActivity's top bar and web container by ID, with no click listeners; unbind
 * nulls both fields and throws if it is called a second time.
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

public class UserAgreementActivity_ViewBinding implements Unbinder {
    private UserAgreementActivity target;

    @UiThread
    public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
        // The IDs are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAgreementActivity_ViewBinding(UserAgreementActivity target, View source) {
        this.target = target;

        // Both lookups throw if the ID is missing or the view has the wrong type.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'layout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAgreementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.layout = null;
    }
}
