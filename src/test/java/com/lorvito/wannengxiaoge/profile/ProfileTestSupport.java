package com.lorvito.wannengxiaoge.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvito.wannengxiaoge.AppTestBase;
import com.lorvito.wannengxiaoge.R;

import org.junit.Before;
import org.robolectric.Robolectric;

import stubserver.State;

/** Profile test helpers: the stand-in server's profile state and the seeded worker, screens by intent. */
abstract class ProfileTestSupport extends AppTestBase {
    /**
     * ButterKnife's DebouncingOnClickListener keeps one static "enabled" flag that a posted runnable sets
     * again; a test that ends right after a click leaves it off for the next one. Each test starts with it on.
     */
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        // The field is static, so the instance argument is null.
        f.setBoolean(null, true);
    }

    static JsonObject profileState() {
        // Each call parses a fresh dump, so the result must be read again after every action, not
        // kept.
        return new JsonParser().parse(State.dump("profile")).getAsJsonObject();
    }

    static JsonObject worker() {
        // Only the first worker of the start state is read.
        return new JsonParser().parse(State.dump("start")).getAsJsonObject().getAsJsonArray("workers").get(0).getAsJsonObject();
    }

    static <T extends Activity> T open(Class<T> type, Intent extras) {
        // The given intent is copied and its component set here, so callers pass only extras, or
        // null for none.
        Intent intent = extras == null ? new Intent() : new Intent(extras);
        intent.setClassName("com.lorvito.wannengxiaoge", type.getName());
        // setup() drives the screen through create, start and resume, so views and first requests
        // exist on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static int items(Activity a, int recyclerId) {
        RecyclerView rv = (RecyclerView) a.findViewById(recyclerId);
        // A list with no adapter yet counts as empty, so pollers may call this before the first
        // load.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The class name of the screen the activity started last (null if none). */
    static String started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        // getNextStartedActivity takes the intent off the queue, so a second call returns the next
        // one or null.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Like idle, but also moves the main looper's clock on (for delayed messages, timers' posts). */
    static void idleClock(java.util.function.BooleanSupplier done) {
        // The 10 s limit is wall-clock time. Each pass also moves the looper clock on by 100 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
            try {
                // The short sleep lets background threads post their replies before the next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The row of a RecyclerView that shows the text (the list laid out first). */
    static View row(RecyclerView rv, String answer) {
        // Rows exist only after layout. The list is laid out 480 px wide and up to 2000 px tall,
        // so rows below that height are never found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (contains(row, answer)) return row;
        }
        return null;
    }

    static boolean contains(View v, String text) {
        // Only a TextView whose whole text equals the given one matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
