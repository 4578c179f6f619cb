/*
 * Wires ResignDialog to its layout. The constructor finds the content text and the cancel and
 * affirm buttons, stores them in the dialog's fields, and gives each button a debouncing listener
 * that calls onViewClicked. unbind detaches those listeners and clears the fields, and it can
 * succeed only once per binding.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class ResignDialog_ViewBinding implements Unbinder {

    private ResignDialog target;
    private View cancelView;
    private View affirmView;

    @UiThread
    public ResignDialog_ViewBinding(ResignDialog target) {
        // This uses the decor view of the dialog's window, so the content must be set first or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResignDialog_ViewBinding(ResignDialog target, View source) {
        this.target = target;
        // Required lookups throw IllegalStateException naming the field when the id is missing or
        // the view has another type.
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        // A single lookup feeds both the field and the click wiring, which is why the description
        // mentions both.
        View dialogCancelView = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'dialogCancel' and method 'onViewClicked'");
        target.dialogCancel = Utils.castView(dialogCancelView, R.id.dialog_cancel, "field 'dialogCancel'", TextView.class);
        // The view is kept here because unbind needs it to remove the listener.
        this.cancelView = dialogCancelView;
        cancelView.setOnClickListener(new ResignCancelClickListener(this, target));
        View dialogAffirmView = Utils.findRequiredView(source, R.id.dialog_affirm, "field 'dialogAffirm' and method 'onViewClicked'");
        target.dialogAffirm = Utils.castView(dialogAffirmView, R.id.dialog_affirm, "field 'dialogAffirm'", TextView.class);
        this.affirmView = dialogAffirmView;
        affirmView.setOnClickListener(new ResignAffirmClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ResignDialog target = this.target;
        // target is nulled on the first unbind, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTv = null;
        target.dialogCancel = null;
        target.dialogAffirm = null;

        // The listeners are cleared so taps after unbind cannot reach the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        affirmView.setOnClickListener(null);
        affirmView = null;
    }
}
