package com.lorvito.wannengxiaoge.wallet;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvito.wannengxiaoge.AppTestBase;

import org.junit.Before;

/** Wallet test helpers: the seeded worker is logged in; the stand-in server's wallet as kept. */
abstract class WalletTestSupport extends AppTestBase {
    @Before
    public void login() {
        loginAsWorker();
    }

    static JsonObject wallet() {
        // Each call fetches the wallet afresh, so a value read earlier does not follow later
        // changes.
        return new JsonParser().parse(stub("/stub/wallet/wallet")).getAsJsonObject();
    }

    /** All of the wallet area's kept state (gift orders, reward, points ...). */
    static JsonObject state() {
        return new JsonParser().parse(stub("/stub/wallet/state")).getAsJsonObject();
    }

    static double balance() {
        return wallet().get("incomeAccountAmount").getAsDouble();
    }

    static double bond() {
        return wallet().get("bond").getAsDouble();
    }

    /** The SMS code the stand-in last sent to a phone. */
    static String smsCode(String phone) {
        String s = stub("/stub/sms?phone=" + phone).trim();
        // Any answer that is not 4 to 8 digits, such as when no code has been sent yet, gives "".
        // Callers poll on isEmpty.
        return s.matches("\\d{4,8}") ? s : "";
    }
}
