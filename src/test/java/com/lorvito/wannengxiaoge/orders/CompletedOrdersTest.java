/*
 * Opens CompleteActivity and waits until its list holds exactly the one seeded completed order. It
 * then lays the list out and taps that row. ConfirmActivity must be started for order 3011 with
 * its total of 100.
 */
package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.CompleteActivity;
import com.lorvito.wannengxiaoge.activity.ConfirmActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The worker's completed orders (ordersUrl type 4): the seeded 3011 is listed; a row opens its closing screen. */
public class CompletedOrdersTest extends OrdersTestSupport {

    @Test
    public void completedOrdersAreListed() {
        CompleteActivity a = Robolectric.buildActivity(CompleteActivity.class,
                new Intent().setClassName("com.lorvito.wannengxiaoge", CompleteActivity.class.getName())).setup().get();
        RecyclerView list = a.findViewById(R.id.complete_rv_order);
        // The adapter is set and filled after the server answer, so both are checked before the
        // count.
        idle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        // Without this layout no row view exists and getChildAt(0) would return null.
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3011", next.getStringExtra("orderId"));
        // The total travels as a double extra; 0 is only the default used when the extra is
        // absent.
        assertEquals(100.0, next.getDoubleExtra("totalMoney", 0), 0.001);
    }
}
