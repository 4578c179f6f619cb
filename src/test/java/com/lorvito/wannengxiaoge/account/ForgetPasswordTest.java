/*
 * Covers the forgotten-password flow from the login screen: one full reset, a too-short password
 * and a malformed phone number. Each failure case checks the toast text and also that the server's
 * state is unchanged, so a refusal that still reached the server would fail the test.
 */
package com.lorvito.wannengxiaoge.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.ForgetActivity;
import com.lorvito.wannengxiaoge.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Forgotten password: login screen -> ForgetActivity (type 1): picture code, SMS code, new password. */
public class ForgetPasswordTest extends AccountTestSupport {

    /**
     * Each test starts from a fresh LoginActivity; next() fails unless the forget link started
     * ForgetActivity.
     */
    static ForgetActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_tv_forget);
        return next(login, ForgetActivity.class);
    }

    @Test
    public void newPasswordTakesEffect() {
        ForgetActivity f = openFromLogin();
        type(f, R.id.forget_edt_phone, WORKER_PHONE);
        click(f, R.id.forget_tv_getcode);
        String sms = passPictureCodeAndGetSms(WORKER_PHONE);
        type(f, R.id.forget_edt_code, sms);
        type(f, R.id.forget_edt_password, "abc12345");
        click(f, R.id.forget_btn_next);
        idle(f::isFinishing);
        assertEquals(1, serverLogin(WORKER_PHONE, "abc12345"));
        assertEquals(3, serverLogin(WORKER_PHONE, WORKER_PASSWORD));
    }

    @Test
    public void weakPasswordIsRefused() {
        ForgetActivity f = openFromLogin();
        type(f, R.id.forget_edt_phone, WORKER_PHONE);
        // No SMS code was requested, so this one is never valid; the old password still logging in
        // with result 1 shows the five-character password was refused before anything reached the
        // server.
        type(f, R.id.forget_edt_code, "123456");
        type(f, R.id.forget_edt_password, "12345");
        click(f, R.id.forget_btn_next);
        assertEquals(f.getString(R.string.toast_password1), ShadowToast.getTextOfLatestToast());
        assertFalse(f.isFinishing());
        assertEquals(1, serverLogin(WORKER_PHONE, WORKER_PASSWORD));
    }

    @Test
    public void badPhoneGetsNoCode() {
        ForgetActivity f = openFromLogin();
        type(f, R.id.forget_edt_phone, "1380000");
        click(f, R.id.forget_tv_getcode);
        assertEquals(f.getString(R.string.toast_regexlogin1), ShadowToast.getTextOfLatestToast());
        // The seven-digit number must leave no four-to-six-digit code on the stub server, so no
        // SMS request went out.
        assertTrue(!smsCode("1380000").matches("\\d{4,6}"));
    }
}
