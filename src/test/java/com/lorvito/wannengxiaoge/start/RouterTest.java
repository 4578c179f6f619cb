/*
 * Opens RouterActivity with a VIEW intent for a wnxg link and checks which screen it starts.
 * SplashActivity is started when no worker is logged in, LeaseActivity with the link's key as its
 * url extra, and CardGuiNewActivity for the card link while the card is not opened.
 */
package com.lorvito.wannengxiaoge.start;

import android.content.Intent;
import android.net.Uri;

import com.lorvito.wannengxiaoge.activity.LeaseActivity;
import com.lorvito.wannengxiaoge.activity.SplashActivity;
import com.lorvito.wannengxiaoge.activity.arouse.RouterActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Links into the app (wnxg://app/...): RouterActivity. */
public class RouterTest extends StartTestSupport {

    private static void route(String link) {
        open(RouterActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Test
    public void notLoggedInGoesToTheStart() {
        route("wnxg://app/lease?key=http://shop.example/1");
        nextStarted(SplashActivity.class);
    }

    @Test
    public void leaseLinkOpensTheGoods() {
        loginAsWorker();
        route("wnxg://app/lease?key=http://shop.example/1");
        // The key query value is handed on unchanged as the url extra.
        assertEquals("http://shop.example/1", nextStarted(LeaseActivity.class).getStringExtra("url"));
    }

    @Test
    public void cardLinkFollowsTheCardState() {
        loginAsWorker();
        // the card is not opened: the screen that offers it
        route("wnxg://app/card");
        nextStarted(CardGuiNewActivity.class);
    }
}
