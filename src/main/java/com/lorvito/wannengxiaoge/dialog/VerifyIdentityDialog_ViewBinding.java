/*
 * Wires VerifyIdentityDialog to its layout. The constructor finds the phone text, code input,
 * get-code button and affirm button, stores them in the dialog's fields, and attaches debouncing
 * listeners to the two buttons that call onViewClicked. unbind removes those listeners and clears
 * the fields, and it can succeed only once.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class VerifyIdentityDialog_ViewBinding implements Unbinder {

    private VerifyIdentityDialog target;

    private View getCodeView;
    private View affirmView;

    @UiThread
    public VerifyIdentityDialog_ViewBinding(VerifyIdentityDialog target) {
        // The lookup uses the decor view of the dialog's window, so the content must already be
        // set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyIdentityDialog_ViewBinding(VerifyIdentityDialog target, View source) {
        this.target = target;
        // Required lookups throw IllegalStateException naming the field when the id is absent or
        // the view is not of the requested class.
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
        // This one view backs both the field and the click listener, which is why the description
        // names both.
        View dialogGetcodeView = Utils.findRequiredView(source, R.id.dialog_getcode, "field 'dialogGetcode' and method 'onViewClicked'");
        target.dialogGetcode = Utils.castView(dialogGetcodeView, R.id.dialog_getcode, "field 'dialogGetcode'", TextView.class);
        // The view is kept for unbind, which must detach this listener.
        this.getCodeView = dialogGetcodeView;
        getCodeView.setOnClickListener(new VerifyIdentityGetCodeClickListener(this, target));
        View dialogAffirmView = Utils.findRequiredView(source, R.id.dialog_affirm, "field 'dialogAffirm' and method 'onViewClicked'");
        target.dialogAffirm = Utils.castView(dialogAffirmView, R.id.dialog_affirm, "field 'dialogAffirm'", TextView.class);
        this.affirmView = dialogAffirmView;
        affirmView.setOnClickListener(new VerifyIdentityAffirmClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyIdentityDialog target = this.target;
        // The first unbind nulls target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneTv = null;
        target.codeEt = null;
        target.dialogGetcode = null;
        target.dialogAffirm = null;

        // Detaching the listeners stops later taps from calling into the dialog after its fields
        // are cleared.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        affirmView.setOnClickListener(null);
        affirmView = null;
    }
}
