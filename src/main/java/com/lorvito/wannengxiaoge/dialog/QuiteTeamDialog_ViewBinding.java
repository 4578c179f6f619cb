/*
 * Wires QuiteTeamDialog to its layout. The constructor finds the phone text, code view and
 * get-code button and stores them in the dialog's fields. It also attaches a debouncing listener
 * to the get-code, confirm and cancel views, each of which calls the dialog's click. The three
 * clickable views are kept here so unbind can detach them and clear the dialog's fields, and
 * unbind can run only once.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.square.VerificationCodeView;

public class QuiteTeamDialog_ViewBinding implements Unbinder {

    private QuiteTeamDialog target;
    private View getCodeView;
    private View confirmView;
    private View cancelView;

    @UiThread
    public QuiteTeamDialog_ViewBinding(QuiteTeamDialog target) {
        // This searches the decor view of the dialog's window, so the dialog's content must
        // already be set or the required lookups below will throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuiteTeamDialog_ViewBinding(QuiteTeamDialog target, View source) {
        this.target = target;
        // Required lookups throw IllegalStateException naming the field when the id is absent, and
        // the typed variants also throw when the view has a different class.
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.quite_phone_tv, "field 'phoneTv'", TextView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.quite_code, "field 'code'", VerificationCodeView.class);
        // One lookup serves both the field and the click listener, so the description names both
        // for the error message.
        View dialogGetcodeView = Utils.findRequiredView(source, R.id.quite_getcode, "field 'dialogGetcode' and method 'click'");
        target.dialogGetcode = Utils.castView(dialogGetcodeView, R.id.quite_getcode, "field 'dialogGetcode'", TextView.class);
        this.getCodeView = dialogGetcodeView;
        getCodeView.setOnClickListener(new QuiteTeamGetCodeClickListener(this, target));
        // Confirm and cancel have no dialog field, so only this binding holds them.
        this.confirmView = Utils.findRequiredView(source, R.id.quite_dialog_yes, "method 'click'");
        confirmView.setOnClickListener(new QuiteTeamConfirmClickListener(this, target));
        this.cancelView = Utils.findRequiredView(source, R.id.quite_dialog_cancel, "method 'click'");
        cancelView.setOnClickListener(new QuiteTeamCancelClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        QuiteTeamDialog target = this.target;
        // The first unbind nulls target, so a second call fails here before anything else is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneTv = null;
        target.code = null;
        target.dialogGetcode = null;

        // Listeners are removed before the references are dropped, so later taps no longer reach
        // the dialog.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
