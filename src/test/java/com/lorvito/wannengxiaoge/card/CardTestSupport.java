package com.lorvito.wannengxiaoge.card;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvito.wannengxiaoge.AppTestBase;
import com.lorvito.wannengxiaoge.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.State;

/** Part 6 test helpers: the card's state as the stand-in server keeps it, taps, the app's message dialog. */
abstract class CardTestSupport extends AppTestBase {
    /** A tap as a user makes it: the click, then the main looper runs (ButterKnife's debounce re-arms there). */
    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The member card record (part 1's state on the server). */
    static JsonObject card() {
        return new JsonParser().parse(State.dump(1)).getAsJsonObject().getAsJsonObject("card");
    }

    /** Part n's kept state on the server. */
    static JsonObject state(int n) {
        return new JsonParser().parse(State.dump(n)).getAsJsonObject();
    }

    /** The card order with that id (card orders live in part 2's order list). */
    static JsonObject order(long id) {
        for (com.google.gson.JsonElement e : state(2).getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Opens the card through the server's test endpoint (there is no payment here); configured: set up or not. */
    static void openCard(boolean configured) {
        stub("stub/card?open=1&configured=" + (configured ? 1 : 0));
    }

    /** The text of the app's CustomDialog now showing, or "" when none shows. */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return "";
        TextView content = d.findViewById(R.id.feedback_dialog_content);
        return content == null ? "" : content.getText().toString();
    }

    static void confirmDialog() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.feedback_btn_yes));
    }
}
