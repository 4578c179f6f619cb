package com.lorvito.wannengxiaoge.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvito.wannengxiaoge.AppTestBase;
import com.lorvito.wannengxiaoge.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Part 2 test helpers: the seeded worker is logged in; orders are read back from the stand-in server. */
abstract class OrdersTestSupport extends AppTestBase {

    @Before
    public void login() {
        loginAsWorker();
    }

    /** Starts an order screen the way the lists open it: extras orderId (and what else is given). */
    static <T extends Activity> T open(Class<T> type, String orderId, String... extras) {
        Intent i = new Intent().setClassName("com.lorvito.wannengxiaoge", type.getName());
        i.putExtra("orderId", orderId);
        for (int k = 0; k + 1 < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** A tap as a user makes it: the click, then the main looper runs (ButterKnife's debounce re-arms there). */
    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The app's confirm dialog (CustomDialog) now showing: taps its yes button. */
    static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.feedback_btn_yes));
    }

    static JsonObject order(String id) {
        return new JsonParser().parse(stub("/stub/part2/order?id=" + id)).getAsJsonObject().getAsJsonObject("data");
    }

    static int status(String id) {
        return order(id).get("status").getAsInt();
    }

    /** Waits out CommonUtils' one-second guard against double taps. */
    static void pauseForTapGuard() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
