package com.lorvito.wannengxiaoge.card;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvito.wannengxiaoge.AppTestBase;


import stubserver.State;

/** Part 6 test helpers: the card's state as the stand-in server keeps it. */
abstract class CardTestSupport extends AppTestBase {
    /** The seeded worker's member card record (part 1's state on the server, by worker id). */
    static JsonObject card() {
        // Parses a fresh dump each call, so call again after every action; a held object does not
        // follow the server.
        return new JsonParser().parse(State.dump(1)).getAsJsonObject().getAsJsonObject("cards").getAsJsonObject("10001");
    }

    /** Part n's kept state on the server. */
    static JsonObject state(int n) {
        // Same as card(): a new parse each time.
        return new JsonParser().parse(State.dump(n)).getAsJsonObject();
    }

    /** The card order with that id (card orders live in part 2's order list). */
    static JsonObject order(long id) {
        for (com.google.gson.JsonElement e : state(2).getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        // Returns null when no order has that id.
        return null;
    }

    /** Opens the card through the server's test endpoint (there is no payment here); configured: set up or not. */
    static void openCard(boolean configured) {
        // configured is sent as 1 or 0.
        stub("stub/card?open=1&configured=" + (configured ? 1 : 0));
    }
}
