package com.lorvito.wannengxiaoge.orders;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lorvito.wannengxiaoge.AppTestBase;
import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.fragment.order.HomeOrderFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Orders test helpers: the seeded worker is logged in; orders are read back from the stand-in server. */
abstract class OrdersTestSupport extends AppTestBase {

    @Before
    public void login() {
        // Every orders test runs as the seeded worker.
        loginAsWorker();
    }

    /** Starts an order screen the way the lists open it: extras orderId (and what else is given). */
    static <T extends Activity> T open(Class<T> type, String orderId, String... extras) {
        // Only the package and class name are set, as the lists do. The extras below carry the
        // rest.
        Intent i = new Intent().setClassName("com.lorvito.wannengxiaoge", type.getName());
        i.putExtra("orderId", orderId);
        // Reads extras as key/value pairs. A trailing key without a value is ignored.
        for (int k = 0; k + 1 < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(type, i).setup().get();
    }

    private static org.robolectric.android.controller.ActivityController<MainActivity> mainScreen;

    /** The main screen's fragments unregister from the (JVM-wide) EventBus when it closes. */
    @After
    public void closeMainScreen() {
        // answers still on their way would reach the closed screen's fragments in the next test
        idleUntilAnswered();
        // The full pause-stop-destroy runs the fragments' unregistering.
        if (mainScreen != null) mainScreen.pause().stop().destroy();
        // Cleared so a test that never opened the main screen closes nothing.
        mainScreen = null;
    }

    /** The main screen with its bottom tab 订单 chosen, as the worker opens it. */
    static MainActivity mainOnOrdersTab() {
        mainScreen = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = mainScreen.get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).getChildAt(1).performClick();
        return main;
    }

    /** The orders tab's page of that type, once it is resumed with its view: title number `tab` is tapped first. */
    static <T extends Fragment> T page(MainActivity main, int tab, Class<T> type) {
        HomeOrderFragment[] home = new HomeOrderFragment[1];
        // The orders fragment appears only after the tab switch settles, so it is polled for
        // rather than read once.
        idle(() -> (home[0] = resumed(main.getSupportFragmentManager().getFragments(), HomeOrderFragment.class)) != null);
        // Tab indexes follow the title row: 0 抢单, 1 拓单, 2 进行中, 3 已完成.
        click(titles(home[0]).getChildAt(tab));
        Object[] page = new Object[1];
        idle(() -> (page[0] = resumed(home[0].getChildFragmentManager().getFragments(), type)) != null);
        return type.cast(page[0]);
    }

    /** The row of page titles (抢单 拓单 进行中 已完成) of the orders tab. */
    static ViewGroup titles(HomeOrderFragment home) {
        // The titles are the first child of the main_tab view.
        return (ViewGroup) ((ViewGroup) home.getView().findViewById(R.id.main_tab)).getChildAt(0);
    }

    /** What a list's adapter (BaseQuickAdapter) holds now. */
    static java.util.List<?> rows(android.support.v7.widget.RecyclerView list) {
        // Assumes the list's adapter is a BaseQuickAdapter. Any other adapter fails the cast.
        return ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData();
    }

    private static <T extends Fragment> T resumed(java.util.List<Fragment> all, Class<T> type) {
        for (Fragment f : all) {
            // A fragment counts only when it is resumed and has a view. Pages still being created
            // are skipped.
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    static JsonObject order(String id) {
        return new JsonParser().parse(stub("/stub/orders/order?id=" + id)).getAsJsonObject().getAsJsonObject("data");
    }

    /** Changes an area's kept state on the stand-in server directly (it runs in this JVM), under the server's lock. */
    static void changeState(String area, java.util.function.Consumer<JsonObject> change) {
        // Holds the same lock as the server, so a request cannot read the state halfway through a
        // change.
        synchronized (stubserver.State.class) {
            change.accept(stubserver.State.of(area));
        }
    }

    /** Sets one field of a kept order. */
    static void changeOrder(String id, String field, Object value) {
        changeState("orders", s -> {
            for (com.google.gson.JsonElement e : s.getAsJsonArray("orders")) {
                // Changes every kept order with that id.
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    e.getAsJsonObject().add(field, stubserver.Api.toJson(value));
                }
            }
        });
    }

    static int status(String id) {
        return order(id).get("status").getAsInt();
    }

    /** Waits out CommonUtils' one-second guard against double taps. */
    static void pauseForTapGuard() {
        try {
            // 1100 ms is one second plus some slack, so the guard has surely expired.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
