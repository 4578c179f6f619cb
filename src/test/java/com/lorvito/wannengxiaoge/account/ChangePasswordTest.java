/*
 * Drives the change-password path from settings through the account-safety screen into
 * ForgetActivity, checks its title, then completes the picture code, SMS code and new password.
 * Success is judged on the server side: a direct login with the new password must give result 1
 * and one with the old password result 3, so the two are told apart.
 */
package com.lorvito.wannengxiaoge.account;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.ChangePwActivity;
import com.lorvito.wannengxiaoge.activity.ForgetActivity;
import com.lorvito.wannengxiaoge.activity.SettingActivity;

import org.junit.Test;

/** Settings -> account and security -> change password (ForgetActivity type 2, confirmed by SMS code). */
public class ChangePasswordTest extends AccountTestSupport {

    @Test
    public void changedPasswordTakesEffect() {
        loginAsWorker();
        SettingActivity s = SettingsTest.openSettings();
        click(s, R.id.setting_safe);
        ChangePwActivity safety = next(s, ChangePwActivity.class);
        click(safety, R.id.change_pw_layout);
        ForgetActivity f = next(safety, ForgetActivity.class);
        // The title is compared to the change_password string resource; it is what tells this
        // ForgetActivity apart from the forgotten-password one.
        assertEquals(f.getString(R.string.change_password),
                ((TextView) f.findViewById(R.id.common_tv_title)).getText().toString());
        type(f, R.id.forget_edt_phone, WORKER_PHONE);
        click(f, R.id.forget_tv_getcode);
        type(f, R.id.forget_edt_code, passPictureCodeAndGetSms(WORKER_PHONE));
        type(f, R.id.forget_edt_password, "newpass88");
        click(f, R.id.forget_btn_next);
        idle(f::isFinishing);
        assertEquals(1, serverLogin(WORKER_PHONE, "newpass88"));
        assertEquals(3, serverLogin(WORKER_PHONE, WORKER_PASSWORD));
    }
}
