package com.lorvito.wannengxiaoge.card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.ShareWxFriendActivity;
import com.lorvito.wannengxiaoge.fragment.order.ExpandFragment;
import com.lorvito.wannengxiaoge.utils.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Sharing the card to WeChat (ShareWxFriendActivity): it shares the card's link once a card answer has brought it. */
public class ShareCardTest extends CardTestSupport {
    @Before
    public void login() {
        loginAsWorker();
    }

    @Test
    public void withoutTheCardLinkNothingIsShared() {
        // as the work table's card tool opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareWxFriendActivity.class).putExtra("type", 2);
        ShareWxFriendActivity share = Robolectric.buildActivity(ShareWxFriendActivity.class, intent).setup().get();
        // Type 2 labels the button for friends and groups.
        assertEquals("分享到好友/群", text(share, R.id.share));
        AppConfig.cardOrderUrl = "";   // as at app start, before any card answer (the tests share one JVM)
        click(share.findViewById(R.id.share));
        // An empty link is refused before anything is shared.
        assertEquals("链接获取失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCardPageSharesTheCardLink() {
        openCard(true);
        AppConfig.cardOrderUrl = "";   // as at app start (the tests share one JVM): the card page's answer brings it
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow gives the fragment its views before the wait reads them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ExpandFragment()).commitNow();
        String link = card().get("orderUrl").getAsString();
        // The same card answer hides the open prompt and brings the link, so wait for both.
        idle(() -> host.findViewById(R.id.cardopen).getVisibility() == View.GONE && link.equals(AppConfig.cardOrderUrl));
        click(host.findViewById(R.id.share_pyq));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ShareWxFriendActivity.class.getName(), next.getComponent().getClassName());
        ShareWxFriendActivity share = Robolectric.buildActivity(ShareWxFriendActivity.class, next).setup().get();
        assertEquals("在朋友圈晒图，加深客户印象", text(share, R.id.share_title));
        assertEquals("分享到朋友圈", text(share, R.id.share));
        // Clears earlier toasts so the count covers only this click.
        ShadowToast.reset();
        // Clicked without running the looper, so the toast count and text are read as this click
        // left them.
        share.findViewById(R.id.share).performClick();
        int shown = ShadowToast.shownToastCount();
        String toast = ShadowToast.getTextOfLatestToast();
        ShadowLooper.idleMainLooper();   // ButterKnife re-arms its clicks there
        // the link goes to the share stand-in, which (no WeChat here) reports a cancel: the screen's empty toast, no refusal
        assertEquals(1, shown);
        // The only toast is the empty one; the "链接获取失败" refusal never showed.
        assertEquals("", toast);
    }
}
