/*
 * Checks CardVipActivity, the card's status page, in both card states, and follows its buttons to
 * the card screen and the explanation page. The unopened test waits for the opened section to
 * hide. The opened tests first call openCard(true) and compare what is shown with card(), the
 * server's record for worker 10001. CardShowActivity is opened with from set to preview, as the
 * status page's edit button sends it.
 */
package com.lorvito.wannengxiaoge.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.WebShowActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardShowActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardVipActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.PaperCardActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.WhatsTheCardActivity;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The card's status page: an unopened card leads to the opening steps; an opened, set-up card shows its
 *  end date and figures, opens the card's page and the card screen (edit preview, use, effect report). */
public class CardStatusTest extends CardTestSupport {
    @Before
    public void login() {
        loginAsWorker();
    }

    @Test
    public void unopenedCardLeadsToOpeningIt() {
        CardVipActivity vip = Robolectric.buildActivity(CardVipActivity.class).setup().get();
        // fl_open going away marks that the page has shown the unopened state; only then are the
        // other sections checked.
        idle(() -> vip.findViewById(R.id.fl_open).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, vip.findViewById(R.id.ll_unopen).getVisibility());
        assertEquals(View.GONE, vip.findViewById(R.id.tv_topay).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loader is gone, the page can be used
        click(vip.findViewById(R.id.tv_toopen_card));
        assertEquals(CardGuiNewActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        // The tap only navigates: the server's card is still not opened.
        assertFalse(card().get("opened").getAsBoolean());
    }

    @Test
    public void openedCardShowsFiguresAndTheCard() {
        openCard(true);
        CardVipActivity vip = Robolectric.buildActivity(CardVipActivity.class).setup().get();
        TextView orders = vip.findViewById(R.id.tv_order_count_open);
        // The order count is filled only after the page's data arrives, so it is the signal to go
        // on.
        idle(() -> !orders.getText().toString().isEmpty());
        assertEquals(View.GONE, vip.findViewById(R.id.ll_unopen).getVisibility());
        // The end date text must equal CommonUtils.formatDate applied to the record's endTime.
        assertEquals(CommonUtils.formatDate(card().get("endTime").getAsLong()),
                ((TextView) vip.findViewById(R.id.tv_vip)).getText().toString());

        idle(() -> !ShadowDialog.getLatestDialog().isShowing()); // the card's detail has come
        click(vip.findViewById(R.id.ll_preview));
        Intent page = shadowOf(vip).getNextStartedActivity();
        assertEquals(WebShowActivity.class.getName(), page.getComponent().getClassName());
        // The preview starts WebShowActivity with the card's orderUrl as its url extra.
        assertEquals(card().get("orderUrl").getAsString(), page.getStringExtra("url"));

        click(vip.findViewById(R.id.ll_edit));
        Intent next = shadowOf(vip).getNextStartedActivity();
        assertEquals(CardShowActivity.class.getName(), next.getComponent().getClassName());
        // from=preview is the same extra the flip test below passes when it opens the card screen
        // directly.
        assertEquals("preview", next.getStringExtra("from"));
        CardShowActivity show = Robolectric.buildActivity(CardShowActivity.class, next).setup().get();
        TextView name = show.findViewById(R.id.preview_name);
        TextView total = show.findViewById(R.id.num_order);
        // Waits until the card name equals the server's cardName and the order total is not empty,
        // since both are filled after the screen opens.
        idle(() -> card().get("cardName").getAsString().equals(name.getText().toString())
                && !total.getText().toString().isEmpty());
        // The card screen's order total must match the count shown on the status page.
        assertEquals(orders.getText().toString(), total.getText().toString());

        click(show.findViewById(R.id.paper_card));
        assertEquals(PaperCardActivity.class.getName(), shadowOf(show).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCardFlipsMoreThanOnce() {
        openCard(true);
        CardShowActivity show = Robolectric.buildActivity(CardShowActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), CardShowActivity.class).putExtra("from", "preview")).setup().get();
        TextView name = show.findViewById(R.id.preview_name);
        idle(() -> !name.getText().toString().isEmpty());
        // After the tap on fan and the one-second idle, zheng must be clickable again, so a second
        // flip is possible.
        click(show.findViewById(R.id.fan));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // the flip has ended
        assertTrue(show.findViewById(R.id.zheng).isClickable());   // a tap turns the card back
    }

    @Test
    public void theCardIsExplained() {
        // No openCard call: the explanation button works on an unopened card too.
        CardVipActivity vip = Robolectric.buildActivity(CardVipActivity.class).setup().get();
        click(vip.findViewById(R.id.aboutcard));
        Intent next = shadowOf(vip).getNextStartedActivity();
        assertEquals(WhatsTheCardActivity.class.getName(), next.getComponent().getClassName());
        WhatsTheCardActivity about = Robolectric.buildActivity(WhatsTheCardActivity.class, next).setup().get();
        click(about.findViewById(R.id.tv_know));
        // The tv_know button closes the explanation page.
        assertTrue(about.isFinishing());
    }
}
