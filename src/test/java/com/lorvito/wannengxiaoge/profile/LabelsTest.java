/*
 * Drives the label screens against the profile state kept on the stub server, and reads each
 * outcome back through profileState. Applying to label 3 adds it to heldLabels. Applying to label
 * 2 starts MarginLableActivity with a money extra and adds nothing. On HoldLableActivity, the one
 * seeded held label is cancelled: the first cancel test checks the server list, and the second
 * checks that the screen's list becomes empty.
 */
package com.lorvito.wannengxiaoge.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.HoldLableActivity;
import com.lorvito.wannengxiaoge.activity.LableDetailsActivity;
import com.lorvito.wannengxiaoge.activity.MarginLableActivity;
import com.lorvito.wannengxiaoge.activity.UnHoldLableActivity;

import org.junit.Test;

/** Labels (recruitment sign-ups): open labels listed; a free one is joined, one with a margin asks for it first. */
public class LabelsTest extends ProfileTestSupport {
    @Test
    public void freeLabelIsJoined() {
        loginAsWorker();
        UnHoldLableActivity open = open(UnHoldLableActivity.class, null);
        // Three open labels come from the seeded state; waiting for them makes sure the list has
        // loaded before the test goes on.
        idle(() -> items(open, R.id.lable_rv_unHoldLable) == 3);

        // The details screen is opened by intent with id and status extras, not by tapping a row
        // of the list above.
        LableDetailsActivity details = open(LableDetailsActivity.class, new Intent().putExtra("id", 3).putExtra("status", 0));
        idle(() -> "京东服务".equals(text(details, R.id.lableDetails_name)));
        click(details.findViewById(R.id.lableDetails_apply));
        idle(details::isFinishing);
        // The new entry is second (index 1), after the one held label already seeded, and it
        // carries status 2.
        assertEquals("{\"id\":3,\"status\":2}", profileState().getAsJsonArray("heldLabels").get(1).toString());
    }

    @Test
    public void labelWithMarginAsksForPayment() {
        loginAsWorker();
        LableDetailsActivity details = open(LableDetailsActivity.class, new Intent().putExtra("id", 2).putExtra("status", 0));
        idle(() -> "海尔服务站".equals(text(details, R.id.lableDetails_name)));
        click(details.findViewById(R.id.lableDetails_apply));
        idle(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(MarginLableActivity.class.getName(), next.getComponent().getClassName());
        // The margin arrives as a string extra, formatted with one decimal.
        assertEquals("200.0", next.getStringExtra("money"));
        // Still only the seeded label: asking for payment joins nothing.
        assertEquals(1, profileState().getAsJsonArray("heldLabels").size());
    }

    @Test
    public void heldLabelIsCancelled() {
        loginAsWorker();
        HoldLableActivity held = open(HoldLableActivity.class, null);
        idle(() -> items(held, R.id.holdLable) == 1);
        View row = row((RecyclerView) held.findViewById(R.id.holdLable), "美的空调-安装师傅");
        click(row.findViewById(R.id.label_cancel));
        // This test waits on the server's state; the next test waits on the screen's list instead.
        idle(() -> profileState().getAsJsonArray("heldLabels").size() == 0);
    }

    /** Cancelling the last held label leaves the list empty (the reload answers no label). */
    @Test
    public void lastCancelledLabelLeavesTheList() {
        loginAsWorker();
        HoldLableActivity held = open(HoldLableActivity.class, null);
        idle(() -> items(held, R.id.holdLable) == 1);
        click(row((RecyclerView) held.findViewById(R.id.holdLable), "美的空调-安装师傅").findViewById(R.id.label_cancel));
        idle(() -> items(held, R.id.holdLable) == 0);
    }
}
