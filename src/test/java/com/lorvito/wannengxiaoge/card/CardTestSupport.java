package com.lorvito.wannengxiaoge.card;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvito.wannengxiaoge.AppTestBase;


import stubserver.State;

/** Card test helpers: the card's state as the stand-in server keeps it. */
abstract class CardTestSupport extends AppTestBase {
    /** The seeded worker's member card record (the start area's state on the server, by worker id). */
    static JsonObject card() {
        // Each call parses a fresh dump, so the object is a snapshot. Read it again after any step
        // that changes the card. The seeded worker's card sits under its id, 10001.
        return new JsonParser().parse(State.dump("start")).getAsJsonObject().getAsJsonObject("cards").getAsJsonObject("10001");
    }

    /** An area's kept state on the server. */
    static JsonObject state(String area) {
        return new JsonParser().parse(State.dump(area)).getAsJsonObject();
    }

    /** The card order with that id (card orders live in the orders area's order list). */
    static JsonObject order(long id) {
        for (com.google.gson.JsonElement e : state("orders").getAsJsonArray("orders")) {
            // The first order with a matching id wins.
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        // Null when no order has that id, so callers check with assertNotNull before reading
        // fields.
        return null;
    }

    /** Opens the card through the server's test endpoint (there is no payment here); configured: set up or not. */
    static void openCard(boolean configured) {
        stub("stub/card?open=1&configured=" + (configured ? 1 : 0));
    }
}
