/*
 * Works order 3006 on OrderStateActivity. loaded() waits until the state label has text; each test
 * then taps one control and checks the order data or the intent it started. The appointment test
 * confirms a dialog and takes the time picker from the application's latest popup window. The
 * track test builds TrackActivity from the started intent and lays its list out by hand.
 * EndRepairTest reuses loaded() for its shield-order case.
 */
package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.FeedbackActivity;
import com.lorvito.wannengxiaoge.activity.OrderStateActivity;
import com.lorvito.wannengxiaoge.activity.TrackActivity;

import org.junit.Test;

/** Working a taken order (3006, 待上门): go to the customer, change the appointment, see the track, give feedback. */
public class OrderStateTest extends OrdersTestSupport {

    /**
     * Non-empty state text means the order's details have arrived.
     */
    static OrderStateActivity loaded(String id) {
        OrderStateActivity a = open(OrderStateActivity.class, id);
        TextView state = a.findViewById(R.id.order_state_tv_state);
        idle(() -> state.getText().length() > 0);
        return a;
    }

    @Test
    public void goingToTheCustomerStartsTheRepair() {
        OrderStateActivity a = loaded("3006");
        assertEquals("待上门", ((TextView) a.findViewById(R.id.order_state_tv_state)).getText().toString());
        assertEquals("开始上门", ((TextView) a.findViewById(R.id.order_state_tv_repair)).getText().toString());
        click(a.findViewById(R.id.order_state_tv_repair));
        // Starting the visit needs the dialog's confirmation. Afterwards the label turns to 维修中
        // and the status becomes 4.
        confirmDialog();
        TextView state = a.findViewById(R.id.order_state_tv_state);
        idle(() -> "维修中".equals(state.getText().toString()));
        assertEquals(4, status("3006"));
    }

    @Test
    public void appointmentTimeCanBeChanged() {
        OrderStateActivity a = loaded("3006");
        // The old time is kept so the wait can end on any different value; the test checks that a
        // change happened, not which time was chosen.
        long before = order("3006").get("appointedTime").getAsLong();
        click(a.findViewById(R.id.order_state_layout_time));
        confirmDialog();
        // The picker is a PopupWindow, found as the latest one shown on the application's shadow.
        PopupWindow picker = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(picker.getContentView().findViewById(R.id.picker_confirm));
        idle(() -> order("3006").get("appointedTime").getAsLong() != before);
        assertNotEquals(before, order("3006").get("appointedTime").getAsLong());
    }

    @Test
    public void trackShowsTheOrdersRecords() {
        OrderStateActivity a = loaded("3006");
        click(a.findViewById(R.id.order_state_layout_track));
        TrackActivity t = org.robolectric.Robolectric.buildActivity(TrackActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        android.support.v7.widget.RecyclerView list = t.findViewById(R.id.track_rv);
        idle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // RecyclerView creates child views only when measured and laid out; without this,
        // getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("WN202612140006", ((TextView) t.findViewById(R.id.track_tv_ordernum)).getText().toString());
        TextView first = list.getChildAt(0).findViewById(R.id.trackItem_tv_content);
        assertEquals("用户下单", first.getText().toString());
    }

    @Test
    public void topBarFeedbackOpensTheFeedbackForm() {
        OrderStateActivity a = loaded("3006");
        TextView feedback = a.findViewById(R.id.common_tv_right);
        assertEquals(View.VISIBLE, feedback.getVisibility());
        assertEquals("反馈", feedback.getText().toString());
        click(feedback);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        // The form receives the order number, WN202612140006, under orderNum.
        assertEquals("WN202612140006", next.getStringExtra("orderNum"));
    }
}
