/*
 * Opens GrabActivity for pool order 3001 with a fixed location and waits until the service name
 * loads. Grabbing and confirming either takes the order, giving status 3 and opening
 * OrderStateActivity for it. If the minimum deposit is stubbed at 1000, a deposit dialog appears
 * instead and the status stays 2.
 */
package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.GrabActivity;
import com.lorvito.wannengxiaoge.activity.OrderStateActivity;

import org.junit.Test;

/** Grabbing a pool order (3001) from its detail screen, as GetOrderFragment opens it. */
public class GrabOrderTest extends OrdersTestSupport {

    static GrabActivity loaded(String id) {
        // Latitude and longitude are passed as string extras alongside the order id.
        GrabActivity a = open(GrabActivity.class, id, "latitude", "38.0428", "longitude", "114.5149");
        TextView sku = a.findViewById(R.id.grab_tv_skuname);
        idle(() -> sku.getText().length() > 0);
        return a;
    }

    @Test
    public void grabbingTakesTheOrder() {
        GrabActivity a = loaded("3001");
        assertEquals("家电维修-空调-空调清洗", ((TextView) a.findViewById(R.id.grab_tv_skuname)).getText().toString());
        click(a.findViewById(R.id.grab_order_tv));
        confirmDialog();
        // The screen finishes after a successful grab; status and started intent are checked only
        // after that.
        idle(a::isFinishing);
        assertEquals(3, status("3001"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderStateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3001", next.getStringExtra("orderId"));
    }

    @Test
    public void aLowDepositIsAskedToPayFirst() {
        // Raising the stub's minimum deposit to 1000 makes the same grab stop at the deposit
        // question.
        stub("/stub/orders/minBond?value=1000");
        GrabActivity a = loaded("3001");
        click(a.findViewById(R.id.grab_order_tv));
        confirmDialog();
        idle(() -> dialogText().contains("保证金"));
        assertEquals(2, status("3001"));
    }
}
