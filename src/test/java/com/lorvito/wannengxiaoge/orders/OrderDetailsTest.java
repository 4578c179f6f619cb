/*
 * Opens OrderDetailsActivity for 3011 and waits until the state reads 已完成. It then checks the
 * order number and service name, taps the track row, and expects a TrackActivity intent carrying
 * orderId 3011.
 */
package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.OrderDetailsActivity;
import com.lorvito.wannengxiaoge.activity.TrackActivity;

import org.junit.Test;

/** A completed order (3011): its detail shows what was done and opens its track. */
public class OrderDetailsTest extends OrdersTestSupport {

    @Test
    public void completedOrderShowsItsDetailAndTrack() {
        OrderDetailsActivity a = open(OrderDetailsActivity.class, "3011");
        TextView state = a.findViewById(R.id.order_details_state_tv_state);
        // Only the state text is waited on. The id and service name are read right after it, so
        // they are expected from the same load.
        idle(() -> "已完成".equals(state.getText().toString()));
        assertEquals("WN202612130011", ((TextView) a.findViewById(R.id.order_details_state_tv_id)).getText().toString());
        assertEquals("家电维修-热水器-热水器维修", ((TextView) a.findViewById(R.id.order_details_state_tv_skuname)).getText().toString());
        click(a.findViewById(R.id.order_details_state_layout_track));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TrackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3011", next.getStringExtra("orderId"));
    }
}
