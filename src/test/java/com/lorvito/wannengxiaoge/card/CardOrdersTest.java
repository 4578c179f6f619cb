/*
 * Exercises the card's order list, an order's detail screen and the intro page's order form
 * against the orders area the stub server keeps. Tests read results back with order(id) or
 * state("orders"). order6002 edits order 6002 in that area before openDetail shows it, so a test
 * can start the detail screen from any status. It then checks which button appears and what the
 * server's status becomes after a tap.
 */
package com.lorvito.wannengxiaoge.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.IntroduceActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormOrderAddActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.OrderActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.OrderDetailActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.OrderFinishedActivity;
import com.lorvito.wannengxiaoge.bean.ChooseTimeEventBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.function.Consumer;
import java.util.Date;
import java.util.Locale;

/** The card's orders: the order list (OrderActivity) and one order's detail; the intro page that records an order. */
public class CardOrdersTest extends CardTestSupport {
    @Before
    public void login() {
        loginAsWorker();
    }

    @Test
    public void anUnpaidOrderIsCancelledFromItsDetail() {
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        ViewPager pager = orders.findViewById(R.id.MainA_pager);
        // Takes the first fragment from the pager's adapter and finds the order list in that
        // fragment's view.
        RecyclerView all = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView()
                .findViewById(R.id.rv_orderall);   // the 全部 tab
        idle(() -> !((BaseQuickAdapter) all.getAdapter()).getData().isEmpty());   // newest first: 6002 waits for payment
        // Measures and lays out the list at 1000 by 2000 so the adapter binds rows into child
        // views; without this getChildAt(0) would return null.
        all.measure(0, 0);
        all.layout(0, 0, 1000, 2000);
        assertEquals("待支付", text(all.getChildAt(0), R.id.tv_status));
        click(all.getChildAt(0));
        // The row tap starts the detail with orderId 6002 as a String extra, and the same intent
        // then builds OrderDetailActivity.
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals("6002", next.getStringExtra("orderId"));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        View screen = detail.getWindow().getDecorView();
        // Waits until the detail has filled in order number WN202612110602 before checking the
        // customer line.
        idle(() -> "WN202612110602".equals(text(screen, R.id.tv_order_number)));
        assertEquals("李女士   13900000062", text(screen, R.id.tv_order_custorm));
        click(detail.findViewById(R.id.tv_cancel));
        // The cancel tap must hide the button bar; only then is the server record read, expecting
        // status 13.
        idle(() -> detail.findViewById(R.id.rl_btn).getVisibility() == View.GONE);
        assertEquals(13, order(6002).get("status").getAsInt());
    }

    @Test
    public void theIntroPageRecordsADoneOrder() {
        openCard(true);
        IntroduceActivity intro = Robolectric.buildActivity(IntroduceActivity.class).setup().get();
        click(intro.findViewById(R.id.tv_add));
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(CustormOrderAddActivity.class.getName(), next.getComponent().getClassName());
        CustormOrderAddActivity form = Robolectric.buildActivity(CustormOrderAddActivity.class, next).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText("孙女士");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000077");
        ((EditText) form.findViewById(R.id.et_address)).setText("石家庄市桥西区自强路5号");
        // Tomorrow's date as yyyy-MM-dd; the posted event fills the form's service time with 09:00
        // on that day.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + 86400000L));
        EventBus.getDefault().post(new ChooseTimeEventBean(tomorrow + "（明天）", "09:00"));
        ((TextView) form.findViewById(R.id.tv_sku)).setText("空调清洗");
        idleFor(1100);   // the submit button takes one tap a second
        click(form.findViewById(R.id.tv_submit));   // a recorded order needs no amount
        idle(() -> form.isFinishing());
        assertEquals(OrderFinishedActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Finds the new order by the phone typed above; if none matches, recorded stays null and
        // assertNotNull fails.
        JsonObject recorded = null;
        for (JsonElement e : state("orders").getAsJsonArray("orders")) {
            if ("13900000077".equals(e.getAsJsonObject().get("tel").getAsString())) recorded = e.getAsJsonObject();
        }
        assertNotNull(recorded);
        // The order recorded from the intro page is stored with status 8 straight away.
        assertEquals(8, recorded.get("status").getAsInt());
    }

    /** Card order 6002 as something outside the app left it (the order list was shown first, as before a detail). */
    private static void order6002(Consumer<JsonObject> change) {
        // Fetches this worker's order list through the stub server before the edit, then changes
        // the matching order while holding the lock on stubserver.State.class.
        stub("app-platform/ws/merchant/order/orderLists/11?merchantIds=20001");
        synchronized (stubserver.State.class) {
            for (JsonElement e : stubserver.State.of("orders").getAsJsonArray("orders")) {
                // Only entries whose id is 6002 are passed to change; with no such entry the call
                // does nothing.
                if (e.getAsJsonObject().get("id").getAsLong() == 6002) change.accept(e.getAsJsonObject());
            }
        }
    }

    /**
     * Opens the detail straight from an intent and returns only after the order number shows, so
     * each caller taps buttons on a loaded screen.
     */
    private OrderDetailActivity openDetail() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderId", "6002");   // as the order list opens it
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        idle(() -> "WN202612110602".equals(text(screen, R.id.tv_order_number)));
        return detail;
    }

    @Test
    public void aRepairedOrderIsEnded() {
        order6002(o -> o.addProperty("status", 7));   // the repair is done, the order waits for confirmation
        OrderDetailActivity detail = openDetail();
        // With status 7 the confirm button must be visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_sure).getVisibility());
        click(detail.findViewById(R.id.tv_sure));
        idle(() -> detail.findViewById(R.id.rl_btn).getVisibility() == View.GONE);
        // After the confirm tap and the button bar going away, the server holds status 8.
        assertEquals(8, order(6002).get("status").getAsInt());
    }

    @Test
    public void anOrderWaitingForAWorkerIsDispatched() {
        openCard(true);
        order6002(o -> {   // paid by the customer, still the worker's own
            o.addProperty("status", 2);
            o.addProperty("isPlatform", "1");
        });
        OrderDetailActivity detail = openDetail();
        click(detail.findViewById(R.id.tv_oppoint));
        // The dispatch tap shows a dialog mentioning 佣金, and confirming it sends the change.
        idle(() -> dialogText().contains("佣金"));
        confirmDialog();
        // isPlatform moves from "1" to "2" while status stays 2.
        idle(() -> "2".equals(order(6002).get("isPlatform").getAsString()));
        assertEquals(2, order(6002).get("status").getAsInt());
    }
}
