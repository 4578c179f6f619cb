/*
 * Drives the settings screen under Robolectric as a logged-in worker and checks where each of
 * three rows leads: quitting, help and about us. Each test logs in, builds SettingActivity through
 * openSettings and taps one row by its id. It then inspects the next started activity, WebView or
 * toast, together with what the stub server reports.
 */
package com.lorvito.wannengxiaoge.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.AboutUsActivity;
import com.lorvito.wannengxiaoge.activity.LoginActivity;
import com.lorvito.wannengxiaoge.activity.SettingActivity;
import com.lorvito.wannengxiaoge.activity.WebActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings screen (opened from the Mine tab): log out, help page, about us. */
public class SettingsTest extends AccountTestSupport {

    /**
     * Builds SettingActivity from an explicit intent and runs setup, which takes it through
     * create, start and resume, so its views exist and take clicks; it is static and
     * package-visible so other tests here can open the same screen.
     */
    static SettingActivity openSettings() {
        return Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
    }

    @Test
    public void logoutEndsTheSession() {
        String token = loginAsWorker();
        SettingActivity s = openSettings();
        click(s, R.id.setting_quit);
        // The intent is read only after idle sees one queued; reading it at once could find none
        // if the quit handling has not run yet.
        idle(() -> shadowOf(s).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        // The default given to SpUtils.get is true, so a missing isLogin key fails this check;
        // logout must have stored false.
        assertFalse((Boolean) SpUtils.get(s, "isLogin", true));
        // Asks the stub server about the token the login returned; after logout its reply must
        // contain 9996.
        assertTrue(stub("app-platform/ws/xg/xg_info?token=" + token).contains("9996"));
    }

    @Test
    public void helpOpensTheHelpPage() {
        loginAsWorker();
        SettingActivity s = openSettings();
        click(s, R.id.setting_help);
        WebActivity w = next(s, WebActivity.class);
        // The page's WebView is taken from inside the web_view container of the started
        // WebActivity.
        WebView page = firstWebView((ViewGroup) w.findViewById(R.id.web_view));
        assertEquals(ApiUrls.helpUrl, shadowOf(page).getLastLoadedUrl());
        assertTrue(stub("static/app_h5/help.html").contains("帮助中心"));
    }

    @Test
    public void aboutUsShowsTheVersion() {
        loginAsWorker();
        SettingActivity s = openSettings();
        click(s, R.id.setting_about_us);
        AboutUsActivity a = next(s, AboutUsActivity.class);
        assertTrue(((TextView) a.findViewById(R.id.about_tv_version)).getText().toString().startsWith("V"));
        // Half a second is idled before the update row is tapped; the tap must then end in the
        // up-to-date toast.
        idleFor(500);
        click(a, R.id.about_layout_update);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
