/*
 * Binds IntroduceActivity's top bar and two image views into its fields through the ButterKnife
 * runtime. It also attaches a click listener to the add button, which is looked up only for its
 * click and gets no field. unbind clears the fields and detaches that listener once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class IntroduceActivity_ViewBinding implements Unbinder {
    private IntroduceActivity target;

    private View tvAddView;

    @UiThread
    public IntroduceActivity_ViewBinding(IntroduceActivity target) {
        // Without an explicit source view, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntroduceActivity_ViewBinding(IntroduceActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
        // The description mentions only the method, because tv_add has no matching field in the
        // activity.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'click'");
        tvAddView = view;
        // The listener receives both this binding and the activity.
        view.setOnClickListener(new IntroduceClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        IntroduceActivity target = this.target;
        // Calling unbind a second time throws, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.iv_top = null;
        target.iv_bottom = null;

        // The listener is detached separately, since the button was never stored in an activity
        // field.
        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
