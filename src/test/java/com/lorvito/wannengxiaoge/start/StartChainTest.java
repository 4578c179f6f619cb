/*
 * Walks the start chain under Robolectric, advancing the main looper clock to fire the screens'
 * timers and using nextStarted to take each started intent and open the next screen. The first-run
 * path needs the guide flag unset and no stored worker. The other two paths store a worker, and
 * for the expired case its token is ended on the server so that the skip button's token check
 * fails.
 */
package com.lorvito.wannengxiaoge.start;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.AdvertisingActivity;
import com.lorvito.wannengxiaoge.activity.GuideActivity;
import com.lorvito.wannengxiaoge.activity.LoginActivity;
import com.lorvito.wannengxiaoge.activity.SplashActivity;
import com.lorvito.wannengxiaoge.utils.SpUtils;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launcher -> guide (first run) -> advert countdown -> login, and a stored worker's way to the main screen. */
public class StartChainTest extends StartTestSupport {

    @Test
    public void firstRunGoesThroughGuideAndAdvertToLogin() {
        open(SplashActivity.class, new Intent(app(), SplashActivity.class));
        // Two seconds of looper time let the launcher's delay run before the guide is expected.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        GuideActivity guide = open(GuideActivity.class, nextStarted(GuideActivity.class));

        ViewPager pager = guide.findViewById(R.id.guide_pager);
        // Jumps straight to page index 2 without animation, so the last page's fragment is
        // created.
        pager.setCurrentItem(2, false);
        idleFor(50);
        Fragment last = null;
        // The pager keeps neighbouring pages too, so the last page is found by its position
        // argument.
        for (Fragment f : guide.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("position") == 2) last = f;
        }
        last.getView().findViewById(R.id.guide_btn_start).performClick();
        assertTrue((Boolean) SpUtils.get(app(), SplashActivity.KEY_GUIDE_SHOWN, false));

        AdvertisingActivity advert = open(AdvertisingActivity.class, nextStarted(AdvertisingActivity.class));
        // Either 3 s or 2 s may show, depending on whether a tick has passed by the time the
        // screen is read.
        assertTrue(((TextView) advert.findViewById(R.id.adv_tv_down)).getText().toString().matches("倒计时[23]s"));
        // no worker stored: when the countdown ends, the login screen
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        nextStarted(LoginActivity.class);
    }

    @Test
    public void storedWorkerSkipsTheAdvertIntoTheMainScreen() {
        loginAsWorker();
        SpUtils.put(app(), SplashActivity.KEY_GUIDE_SHOWN, true);
        open(SplashActivity.class, new Intent(app(), SplashActivity.class));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AdvertisingActivity advert = open(AdvertisingActivity.class, nextStarted(AdvertisingActivity.class));
        // skip: the stored token is checked with the server, then the main screen
        click(advert, R.id.adv_tv_down);
        nextStarted(MainActivity.class);
    }

    @Test
    public void expiredLoginGoesBackToLogin() {
        String token = loginAsWorker();
        SpUtils.put(app(), SplashActivity.KEY_GUIDE_SHOWN, true);
        // the server no longer knows the stored token (the login was ended there)
        stubserver.StubServer.postJson("app-platform/ws/xg/logout", "{\"token\":\"" + token + "\"}");
        AdvertisingActivity advert = open(AdvertisingActivity.class, new Intent(app(), AdvertisingActivity.class));
        click(advert, R.id.adv_tv_down);
        nextStarted(LoginActivity.class);
    }
}
