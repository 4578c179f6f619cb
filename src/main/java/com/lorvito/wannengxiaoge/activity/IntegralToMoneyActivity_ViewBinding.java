/*
 * Binds IntegralToMoneyActivity's views through the ButterKnife runtime. It looks up each id in
 * the source view, casts it into the activity's package-private fields, and attaches click
 * listeners to the sign-up button and the auto-participation checkbox. unbind reverses all of this
 * exactly once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class IntegralToMoneyActivity_ViewBinding implements Unbinder {
    private IntegralToMoneyActivity target;

    /**
     * These views are kept so unbind can detach their click listeners after the activity's fields
     * are cleared.
     */
    private View tvJoinView;
    private View cbSelectView;

    @UiThread
    public IntegralToMoneyActivity_ViewBinding(IntegralToMoneyActivity target) {
        // Without an explicit source view, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralToMoneyActivity_ViewBinding(IntegralToMoneyActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error that ButterKnife raises when a
        // required view is missing from the layout.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        view = Utils.findRequiredView(source, R.id.tv_join, "field 'tv_join' and method 'click'");
        target.tv_join = Utils.castView(view, R.id.tv_join, "field 'tv_join'", TextView.class);
        tvJoinView = view;
        // The listener is handed both this binding and the activity.
        view.setOnClickListener(new IntegralClickListener(this, target));
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cb_select, "field 'cb_select' and method 'click'");
        target.cb_select = Utils.castView(view, R.id.cb_select, "field 'cb_select'", CheckBox.class);
        cbSelectView = view;
        view.setOnClickListener(new IntegralSecondClickListener(this, target));
        target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralToMoneyActivity target = this.target;
        // A second unbind throws because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.tv_join = null;
        target.tv_time = null;
        target.cb_select = null;
        target.tv_explain = null;

        tvJoinView.setOnClickListener(null);
        tvJoinView = null;
        cbSelectView.setOnClickListener(null);
        cbSelectView = null;
    }
}
