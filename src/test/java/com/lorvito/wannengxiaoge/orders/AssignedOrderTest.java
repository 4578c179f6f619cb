/*
 * Opens TransferDetailsActivity for assigned order 3005 and checks both answers against the test
 * server's order state. Accepting sets status 3, records the worker's id and opens
 * OrderStateActivity for the order. Refusing sets status 2 and clears the assignment.
 */
package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.OrderStateActivity;
import com.lorvito.wannengxiaoge.activity.TransferDetailsActivity;

import org.junit.Test;

/** An order a merchant assigned to the worker (3005): accepting takes it, refusing sends it back to the pool. */
public class AssignedOrderTest extends OrdersTestSupport {

    @Test
    public void acceptingTakesTheOrder() {
        TransferDetailsActivity a = open(TransferDetailsActivity.class, "3005");
        TextView sku = a.findViewById(R.id.transfer_details_tv_skuname);
        // The detail arrives from the server, so the buttons are tapped only after the item name
        // shows.
        idle(() -> sku.getText().toString().contains("换锁芯"));
        click(a.findViewById(R.id.transfer_details_tv_grab));
        idle(a::isFinishing);
        // Status 3 together with xgId 10001 shows the worker now holds the order.
        assertEquals(3, status("3005"));
        assertEquals(10001, order("3005").get("xgId").getAsInt());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderStateActivity.class.getName(), next.getComponent().getClassName());
        // The next screen is opened for the same order id.
        assertEquals("3005", next.getStringExtra("orderId"));
    }

    @Test
    public void refusingSendsItBackToThePool() {
        TransferDetailsActivity a = open(TransferDetailsActivity.class, "3005");
        TextView sku = a.findViewById(R.id.transfer_details_tv_skuname);
        idle(() -> sku.getText().toString().contains("换锁芯"));
        click(a.findViewById(R.id.transfer_details_tv_unaccept));
        idle(a::isFinishing);
        // Status 2 with a JSON-null assignXgId leaves the order with no worker assigned.
        assertEquals(2, status("3005"));
        assertTrue(order("3005").get("assignXgId").isJsonNull());
    }
}
