/*
 * Toggles whether ChangePwTwoActivity's newEdtPassword shows its text. When checked, it swaps in
 * HideReturnsTransformationMethod so the characters are visible; when unchecked, it restores
 * PasswordTransformationMethod so they are masked again. Only that one field is affected.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final ChangePwTwoActivity activity;

    PasswordVisibilityListener(ChangePwTwoActivity changePwTwoActivity) {
        this.activity = changePwTwoActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.activity.newEdtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            this.activity.newEdtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
