/*
 * Covers the card guide's next button in both card states, with a worker logged in before each
 * test. Without an opened card the tap must bring up a dialog about 开通 and start nothing. After
 * openCard(false) opens the card unconfigured, the tap must start EditCardNewActivity.
 */
package com.lorvito.wannengxiaoge.card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The card guide: creating the card asks to buy it until it is paid, then opens the card editor. */
public class CardGuideTest extends CardTestSupport {
    @Before
    public void login() {
        loginAsWorker();
    }

    @Test
    public void unpaidCardAsksToBuyIt() {
        CardGuiNewActivity guide = Robolectric.buildActivity(CardGuiNewActivity.class).setup().get();
        click(guide.findViewById(R.id.tv_next));
        idle(() -> dialogText().contains("开通"));
        // assertEquals with null means the tap started no activity at all.
        assertEquals(null, shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void paidCardOpensTheEditor() {
        openCard(false);
        CardGuiNewActivity guide = Robolectric.buildActivity(CardGuiNewActivity.class).setup().get();
        click(guide.findViewById(R.id.tv_next));
        idle(() -> shadowOf(guide).peekNextStartedActivity() != null);
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(EditCardNewActivity.class.getName(), next.getComponent().getClassName());
        // The extra's default here is 0, so reading 1 shows the guide set orign itself.
        assertEquals(1, next.getIntExtra("orign", 0));
    }
}
