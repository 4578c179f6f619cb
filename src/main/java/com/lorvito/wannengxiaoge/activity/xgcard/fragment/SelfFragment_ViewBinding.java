/*
 * Binds SelfFragment's printLayout to the LinearLayout with id self_print_layout under the given
 * root view, and unbind clears that field and its own target reference.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class SelfFragment_ViewBinding implements Unbinder {

    private SelfFragment target;

    @UiThread
    public SelfFragment_ViewBinding(SelfFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or not a LinearLayout, so a layout change fails at bind time
        // instead of on first use.
        target.printLayout = Utils.findRequiredViewAsType(source,
                R.id.self_print_layout, "field 'printLayout'",
                LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelfFragment target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.printLayout = null;
    }
}
