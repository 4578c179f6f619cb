/*
 * Fills in the bank-card binding screen, checks that the bank name appears as soon as the card
 * number is typed, then taps bind. It waits for the screen to close and reads the server's stored
 * wallet through wallet() to confirm that the card number and bank name were saved. The result is
 * checked in the server's data, not on screen.
 */
package com.lorvito.wannengxiaoge.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BindBankActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Bind a payout bank card: the bank is read from the card number, the server keeps the new card. */
public class PayoutAccountTest extends WalletTestSupport {
    @Test
    public void bankCardIsBound() {
        Intent start = new Intent().putExtra("tel", "13800000000").putExtra("type", 2)
                .setClassName("com.lorvito.wannengxiaoge", BindBankActivity.class.getName());
        BindBankActivity a = Robolectric.buildActivity(BindBankActivity.class, start).setup().get();
        ((EditText) a.findViewById(R.id.bindbank_edt_username)).setText("张三");
        ((EditText) a.findViewById(R.id.bindbank_edt_idnum)).setText("130102198901011234");
        ((EditText) a.findViewById(R.id.bindbank_edt_banknum)).setText("6227001234567890123");
        // Checked before the bind tap, so the bank name must come from the typed card number
        // alone, with no server reply yet.
        assertEquals("中国建设银行", ((android.widget.TextView) a.findViewById(R.id.bindbank_tv_bankname)).getText().toString());
        ((EditText) a.findViewById(R.id.bindbank_edt_branch)).setText("石家庄分行");
        ((EditText) a.findViewById(R.id.bindbank_edt_city)).setText("石家庄市");
        click(a.findViewById(R.id.bindbank_tv_bind));
        // The screen finishing is the success signal; reading the wallet before this could see the
        // old card.
        idle(a::isFinishing);
        // The card number must match the typed digits exactly, with no spaces or masking.
        assertEquals("6227001234567890123", wallet().get("bankCardNo").getAsString());
        assertEquals("中国建设银行", wallet().get("bankCardName").getAsString());
    }
}
