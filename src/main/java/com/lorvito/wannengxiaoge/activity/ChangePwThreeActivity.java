/*
 * Final step of a password change: it receives the phone and the current password in the launch
 * bundle and collects the new password twice. Both top-bar buttons get listener objects built with
 * this activity, one to submit and one to go back. checkPasswords() is the validation those
 * listeners can call; it shows a toast on each failure.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.PasswordUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

public class ChangePwThreeActivity extends BaseActivity {
    @BindView(R.id.changepw_three_topbar)
    Topbar topbar;
    @BindView(R.id.changepw_three_edt_password)
    EditText edtNewPw;
    @BindView(R.id.changepw_three_edt_surepassword)
    EditText edtSurePw;
    private String phone;
    String password;
    String confirmPassword;
    String newPassword;

    @Override
    public void readExtras(Bundle bundle) {
        phone = bundle.getString("phone");
        // Both values are read from the bundle and stored without any check here, so a missing key
        // leaves the field null.
        password = bundle.getString("password");
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pw_three;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        // The right button gets the submit listener and the left button the back listener, and
        // both receive this activity.
        topbar.setOnTopbarRightClickListener(new ChangePwSubmitListener(this));
        topbar.setOnTopbarLeftClickListener(new ChangePwThreeBackListener(this));
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Compares first and checks the rules only on pass1, which is enough because the two are equal
     * by then; "abc123" with "abc124" shows toast_password and returns false.
     */
    public  boolean checkPasswords(String pass1, String pass2) {
        if (!pass1.equals(pass2)) {
            ChangePwThreeActivity.this.showToast(getResources().getString(R.string.toast_password));
            return false;
        } else if (!PasswordUtils.isValidPassword(pass1)){
            ChangePwThreeActivity.this.showToast(getResources().getString(R.string.toast_password1));
            return false;
        }else {
            return true;
        }
    }
}
