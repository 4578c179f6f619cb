/*
 * Opens GroupDetailsActivity for 3003 in group G1 and waits for its 共2单 count. After one grab tap,
 * both 3003 and 3004 must reach status 3 and OrderStateActivity must be started.
 */
package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.OrderStateActivity;
import com.lorvito.wannengxiaoge.activity.group.GroupDetailsActivity;

import org.junit.Test;

/** A group-purchase order (type 4, group G1 of two orders): grabbing takes the whole group. */
public class GroupOrderTest extends OrdersTestSupport {

    @Test
    public void grabbingTakesTheWholeGroup() {
        GroupDetailsActivity a = open(GroupDetailsActivity.class, "3003", "grouponId", "G1");
        TextView count = a.findViewById(R.id.group_details_tv_count);
        idle(() -> "共2单".equals(count.getText().toString()));
        click(a.findViewById(R.id.group_details_grabOrder));
        // No confirm dialog is tapped here; the single click is enough for the screen to finish.
        idle(a::isFinishing);
        assertEquals(3, status("3003"));
        assertEquals(3, status("3004"));
        assertEquals(OrderStateActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
