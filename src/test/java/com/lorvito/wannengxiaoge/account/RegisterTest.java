/*
 * Registers a new phone number from the login screen and checks the result three ways: the app
 * moves on to MainActivity, the stub server lists the worker, and the token the app stores opens
 * that worker's info. A second test shows that the typed password is the one saved. A third shows
 * that a short phone number stops both the code request and the registration.
 */
package com.lorvito.wannengxiaoge.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.LoginActivity;
import com.lorvito.wannengxiaoge.activity.RegisterActivity;
import com.lorvito.wannengxiaoge.utils.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Registration: login screen -> RegisterActivity: picture code, SMS code, register, then logged in -> MainActivity. */
public class RegisterTest extends AccountTestSupport {
    /**
     * badPhoneIsRefused expects this number to be absent from the stub's workers, so every test
     * must start without it registered.
     */
    static final String NEW_PHONE = "13900000007";

    static RegisterActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_tv_register);
        return next(login, RegisterActivity.class);
    }

    @Test
    public void registeredAccountLogsIn() {
        RegisterActivity r = openFromLogin();
        type(r, R.id.Register_edt_phone, NEW_PHONE);
        type(r, R.id.Register_edt_password, "abc12345");
        click(r, R.id.Register_tv_getcode);
        type(r, R.id.Register_edt_code, passPictureCodeAndGetSms(NEW_PHONE));
        idleFor(1100); // "register" takes one tap a second (CommonUtils.isFastClick)
        click(r, R.id.Register_btn_next);
        idle(r::isFinishing);
        // MainActivity is started from the register screen itself, not the login screen, so this
        // shadow holds the intent.
        Intent started = shadowOf(r).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // the new account exists and the app holds its login token
        assertTrue(workerExists(NEW_PHONE));
        assertTrue(stub("app-platform/ws/xg/xg_info?token=" + AppConfig.token).contains(NEW_PHONE));
    }

    @Test
    public void theTypedPasswordLogsTheNewAccountIn() {
        RegisterActivity r = openFromLogin();
        type(r, R.id.Register_edt_phone, NEW_PHONE);
        type(r, R.id.Register_edt_password, "abc12345");
        click(r, R.id.Register_tv_getcode);
        type(r, R.id.Register_edt_code, passPictureCodeAndGetSms(NEW_PHONE));
        idleFor(1100);
        click(r, R.id.Register_btn_next);
        idle(r::isFinishing);
        assertEquals(1, serverLogin(NEW_PHONE, "abc12345"));
    }

    @Test
    public void badPhoneIsRefused() {
        RegisterActivity r = openFromLogin();
        type(r, R.id.Register_edt_phone, "139000");
        click(r, R.id.Register_tv_getcode);
        assertEquals(r.getString(R.string.toast_regexlogin1), ShadowToast.getTextOfLatestToast());
        // With a valid phone but no code or password, tapping register must give a second,
        // different refusal and add no worker.
        type(r, R.id.Register_edt_phone, NEW_PHONE);
        idleFor(1100); // "register" takes one tap a second (CommonUtils.isFastClick)
        click(r, R.id.Register_btn_next);
        assertEquals(r.getString(R.string.toast_regexlogin2), ShadowToast.getTextOfLatestToast());
        assertTrue(!workerExists(NEW_PHONE));
    }

    static boolean workerExists(String phone) {
        // Searches the serialized list for the phone in quotes, so a longer number that contains
        // it doesn't count.
        return state("start").getAsJsonArray("workers").toString().contains("\"" + phone + "\"");
    }
}
