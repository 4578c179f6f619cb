/*
 * Checks pages shown in AgentWeb: the user agreement and WebShowActivity must load the expected
 * address into their WebView, and a volume-down key must leave each of four web activities open.
 * Each page is built directly with Robolectric from an intent. The loaded address is read from the
 * shadow of the WebView found inside its layout container.
 */
package com.lorvito.wannengxiaoge.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.InsuranceWebActivity;
import com.lorvito.wannengxiaoge.activity.RecommentWebActivity;
import com.lorvito.wannengxiaoge.activity.UserAgreementActivity;
import com.lorvito.wannengxiaoge.activity.WebShowActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Web pages in AgentWeb: the user agreement, and a page opened with a title and address (WebShowActivity). */
public class WebPagesTest extends AccountTestSupport {

    @Test
    public void agreementPageIsShown() {
        UserAgreementActivity a = Robolectric.buildActivity(UserAgreementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAgreementActivity.class)).setup().get();
        // No login is done before this test, so the agreement page must open for a logged-out
        // user.
        WebView page = firstWebView((ViewGroup) a.findViewById(R.id.web_layout));
        assertEquals(ApiUrls.agreementUrl, shadowOf(page).getLastLoadedUrl());
        assertTrue(stub("static/agreement.html").contains("用户协议"));
    }

    @Test
    public void aVolumeKeyLeavesWebPagesOpen() {
        loginAsWorker();
        // A template carrying the title and url extras; each pass copies it with new Intent(open)
        // and sets its own target class, so one page's intent never changes the next.
        Intent open = new Intent().putExtra("title", "帮助").putExtra("url", ApiUrls.helpUrl);
        for (Class<? extends Activity> page : Arrays.asList(WebShowActivity.class, InsuranceWebActivity.class,
                RecommentWebActivity.class, UserAgreementActivity.class)) {
            Activity a = Robolectric.buildActivity(page, new Intent(open).setClass(RuntimeEnvironment.getApplication(), page)).setup().get();
            // onKeyDown is called directly with a volume-down event, and the page's simple name in
            // the assertion message tells which of the four pages finished.
            a.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
            assertFalse(page.getSimpleName(), a.isFinishing());
        }
    }

    @Test
    public void webShowLoadsTheGivenPage() {
        loginAsWorker();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebShowActivity.class)
                .putExtra("title", "帮助").putExtra("url", ApiUrls.helpUrl);
        WebShowActivity w = Robolectric.buildActivity(WebShowActivity.class, open).setup().get();
        // WebShowActivity must load exactly the address passed in its url extra.
        WebView page = firstWebView((ViewGroup) w.findViewById(R.id.web_layout));
        assertEquals(ApiUrls.helpUrl, shadowOf(page).getLastLoadedUrl());
    }
}
