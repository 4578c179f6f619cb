/*
 * Opens the account screen and waits until the balance reads 1280.50. It then checks the pending
 * amount and confirms that the deposit line does not ask for a recharge.
 */
package com.lorvito.wannengxiaoge.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.AccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** See the wallet: balance, pending and deposit come from the stand-in's account (accountInfoChangeUrl). */
public class WalletTest extends WalletTestSupport {
    @Test
    public void walletShowsTheAccount() {
        AccountActivity a = Robolectric.buildActivity(AccountActivity.class).setup().get();
        TextView balance = a.findViewById(R.id.account_balance_tv);
        // An exact string match, so the balance must be shown with two decimals.
        idle(() -> "1280.50".equals(balance.getText().toString()));
        // Read only after the balance wait, so this relies on the pending amount being filled no
        // later than the balance.
        assertEquals("¥356.00", ((TextView) a.findViewById(R.id.leng_amount_tv)).getText().toString());
        // deposit 200 >= 20: no "请充值"
        assertNotEquals("请充值", ((TextView) a.findViewById(R.id.account_cash_deposit_tv)).getText().toString());
    }
}
