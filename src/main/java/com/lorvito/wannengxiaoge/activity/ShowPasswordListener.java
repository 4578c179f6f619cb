/*
 * Swaps the password field's text transformation each time the checkbox toggles, then moves the
 * cursor back to the end of what was typed.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

/**
 * Register screen: the eye checkbox shows or hides the password field's text.
 */
class ShowPasswordListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterActivity activity;

    ShowPasswordListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the plain text, because HideReturns only hides line breaks; unchecked
        // masks each character again.
        if (isChecked) {
            activity.edtPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            activity.edtPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Changing the transformation can move the cursor to the start. Setting the selection to
        // the text length puts it after the last character, for example 8 for an 8-character
        // password.
        activity.edtPw.setSelection(activity.edtPw.getText().length());
    }
}
