/*
 * Toggles the password field on the reset screen between plain and masked text as its checkbox
 * changes. HideReturnsTransformationMethod shows the characters, and PasswordTransformationMethod
 * hides them behind dots.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class PasswordVisibilityListener2 implements CompoundButton.OnCheckedChangeListener {
    final ForgetActivity activity;

    PasswordVisibilityListener2(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //如果选中，显示密码
            activity.edtPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //否则隐藏密码
            activity.edtPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
