/*
 * Exercises login and the screens around it in Robolectric. A right phone and password store the
 * worker in the app's database and shared preferences and open the welcome tour. A wrong password
 * keeps the screen with the server's message, and bad input is refused by toasts. A request with
 * an unknown token sends the app back to login with the login flag cleared. StartTestSupport
 * resets the database for each test, and openLogin lets the version check settle first.
 */
package com.lorvito.wannengxiaoge.start;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.AccountActivity;
import com.lorvito.wannengxiaoge.activity.LoginActivity;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.dao.BaseDao;
import com.lorvito.wannengxiaoge.translation.TranslationActivtiy;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login with phone and password against the stand-in server. */
public class LoginTest extends StartTestSupport {

    /**
     * Waits out the version check, then clears the started-activity queue, so later checks see
     * only what the login itself starts.
     */
    private LoginActivity openLogin() {
        LoginActivity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        idleFor(300); // the version check answers
        shadowOf(app()).clearNextStartedActivities();
        return login;
    }

    private static void type(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_edt_pn)).setText(phone);
        ((EditText) login.findViewById(R.id.login_edt_pwd)).setText(password);
    }

    @Test
    public void rightPasswordStoresTheWorkerAndOpensTheApp() {
        LoginActivity login = openLogin();
        type(login, WORKER_PHONE, WORKER_PASSWORD);
        click(login, R.id.login_btn_login);
        // first login: the welcome tour, which ends in the main screen
        nextStarted(TranslationActivtiy.class);
        assertTrue(login.isFinishing());
        // The worker is saved as row 1 of UserData, with the same token the app now holds in
        // AppConfig.token.
        UserData user = new BaseDao<UserData>(app()).getById(1L, UserData.class);
        assertEquals("张师傅", user.getName());
        assertEquals(AppConfig.token, user.getToken());
        assertTrue((Boolean) SpUtils.get(app(), "isLogin", false));
        assertEquals("", SpUtils.get(app(), "userpass", null));   // the password is not kept
    }

    @Test
    public void theWelcomeTourStillTurnsAfterTheScreenIsRecreated() {
        // What is tested is recreation: after it, the next button must still move the pager of the
        // new activity instance from page 0 to page 1.
        ActivityController<TranslationActivtiy> tour = Robolectric.buildActivity(TranslationActivtiy.class).setup();
        tour.recreate();
        idleFor(50);
        ViewPager pager = tour.get().findViewById(R.id.transA_pager);
        tour.get().findViewById(R.id.transF_btn_next).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aRequestWithoutAValidLoginIsSentBackToLogin() {
        loginAsWorker();
        // With an unknown token, AccountActivity's request fails as an expired login. The app then
        // clears isLogin and starts LoginActivity again.
        AppConfig.token = "a-login-the-server-does-not-know";
        open(AccountActivity.class, new Intent(app(), AccountActivity.class));
        nextStarted(LoginActivity.class);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse((Boolean) SpUtils.get(app(), "isLogin", true));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = openLogin();
        type(login, WORKER_PHONE, "999999");
        click(login, R.id.login_btn_login);
        // The error comes back asynchronously as a dialog rather than a toast, so the check waits
        // until it is showing.
        idle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.feedback_dialog_content);
        assertEquals("账号或密码错误", content.getText().toString());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void emptyOrMalformedFieldsAreRefusedOnTheScreen() {
        LoginActivity login = openLogin();
        type(login, "", WORKER_PASSWORD);
        click(login, R.id.login_btn_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Seven digits are refused with the same message as an empty number.
        type(login, "1380000", WORKER_PASSWORD);
        click(login, R.id.login_btn_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, WORKER_PHONE, "");
        click(login, R.id.login_btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Gives any request time to answer, so the checks below would catch a login that slipped
        // through.
        idleFor(300);
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse((Boolean) SpUtils.get(app(), "isLogin", false));
    }
}
