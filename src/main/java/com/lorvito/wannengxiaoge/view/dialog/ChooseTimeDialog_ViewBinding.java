package com.lorvito.wannengxiaoge.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.NumberPickerView;

/**
 * Same binding shape as the appointed dialog; both dialogs share one layout and its ids.
 */
public class ChooseTimeDialog_ViewBinding implements Unbinder {
    private ChooseTimeDialog target;

    private View cancelView;
    private View confirmView;

    @UiThread
    public ChooseTimeDialog_ViewBinding(ChooseTimeDialog target) {
        // The decor view can only be searched after setContentView; IBaseDialog binds right after
        // calling it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseTimeDialog_ViewBinding(final ChooseTimeDialog target, View source) {
        this.target = target;

        View view;
        // Both views are required. A layout missing either id makes binding fail with this
        // description.
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
        target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new ChooseCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new ChooseConfirmClickListener(this, target));
        target.dayNpv = Utils.findRequiredViewAsType(source, R.id.day_npv, "field 'dayNpv'", NumberPickerView.class);
        target.timeNpv = Utils.findRequiredViewAsType(source, R.id.time_npv, "field 'timeNpv'", NumberPickerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseTimeDialog target = this.target;
        // Guards against a second unbind, since every field is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancelTv = null;
        target.confirmTv = null;
        target.dayNpv = null;
        target.timeNpv = null;

        // Detaches the click listeners so the views release the binding and the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
