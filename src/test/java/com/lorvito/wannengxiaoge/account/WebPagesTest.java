package com.lorvito.wannengxiaoge.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.UserAgreementActivity;
import com.lorvito.wannengxiaoge.activity.WebShowActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Web pages in AgentWeb: the user agreement, and a page opened with a title and address (WebShowActivity). */
public class WebPagesTest extends AccountTestSupport {

    @Test
    public void agreementPageIsShown() {
        UserAgreementActivity a = Robolectric.buildActivity(UserAgreementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAgreementActivity.class)).setup().get();
        // The agreement page's WebView sits under web_layout, not web_view as in WebActivity.
        WebView page = firstWebView((ViewGroup) a.findViewById(R.id.web_layout));
        assertEquals(ApiUrls.agreementUrl, shadowOf(page).getLastLoadedUrl());
        // Only the URL is checked on the WebView, so the server is asked separately that the page
        // exists.
        assertTrue(stub("static/agreement.html").contains("用户协议"));
    }

    @Test
    public void webShowLoadsTheGivenPage() {
        // Login comes first because WebShowActivity is opened from screens that need a session.
        loginAsWorker();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebShowActivity.class)
                .putExtra("title", "帮助").putExtra("url", ApiUrls.helpUrl);
        WebShowActivity w = Robolectric.buildActivity(WebShowActivity.class, open).setup().get();
        WebView page = firstWebView((ViewGroup) w.findViewById(R.id.web_layout));
        assertEquals(ApiUrls.helpUrl, shadowOf(page).getLastLoadedUrl());
    }
}
