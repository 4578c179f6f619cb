/*
 * Connects AppointedTimeDialog's fields to the views in its layout and routes cancel and confirm
 * taps to its onViewClicked through the two click listeners. The one-argument constructor searches
 * the dialog window's decor view, so setContentView must already have run. unbind reverses every
 * assignment and may be called only once.
 */
package com.lorvito.wannengxiaoge.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.NumberPickerView;

public class AppointedTimeDialog_ViewBinding implements Unbinder {
    private AppointedTimeDialog target;

    /**
     * Kept so unbind can detach the click listeners after the dialog's own fields are cleared.
     */
    private View cancelView;
    private View confirmView;

    @UiThread
    public AppointedTimeDialog_ViewBinding(AppointedTimeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppointedTimeDialog_ViewBinding(final AppointedTimeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the quoted text names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
        target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new AppointedCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new AppointedConfirmClickListener(this, target));
        target.dayNpv = Utils.findRequiredViewAsType(source, R.id.day_npv, "field 'dayNpv'", NumberPickerView.class);
        target.timeNpv = Utils.findRequiredViewAsType(source, R.id.time_npv, "field 'timeNpv'", NumberPickerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AppointedTimeDialog target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancelTv = null;
        target.confirmTv = null;
        target.dayNpv = null;
        target.timeNpv = null;

        // Clearing the listeners releases the views' references to the dialog held inside them.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
