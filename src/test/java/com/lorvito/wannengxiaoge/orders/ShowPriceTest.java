/*
 * Opens ShowPriceActivity for order 3008, approves the quote on the stub server as the customer
 * would, and then makes the screen reload. It checks that the screen finishes, starts
 * OrderStateActivity, and leaves the order's status at 12.
 */
package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.OrderStateActivity;
import com.lorvito.wannengxiaoge.activity.ShowPriceActivity;

import org.junit.Test;

/** A quote waiting for the customer (3008, status 10): once approved, the screen goes on to the order state. */
public class ShowPriceTest extends OrdersTestSupport {

    @Test
    public void approvedQuoteGoesOnToTheOrder() {
        ShowPriceActivity a = open(ShowPriceActivity.class, "3008");
        TextView state = a.findViewById(R.id.price_tv_state);
        idle(() -> state.getText().length() > 0);
        // Nothing may have started before the approval, so the later start can only come from it.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        // The approval goes straight to the server, not through this screen.
        stub("/stub/order/approve?orderId=3008&approve=true");
        // Called directly, so the screen asks for the order again at once.
        a.onRefresh();
        idle(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderStateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, status("3008"));
    }
}
