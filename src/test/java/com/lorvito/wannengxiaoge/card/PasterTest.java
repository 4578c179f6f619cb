/*
 * Checks card sticker ordering on PasterActivity. Without an opened card the screen shows the
 * not-opened toast. With one, it shows the total and refuses to buy without an address. Once an
 * address is filled, it records one payment with status 0 on the test server when the WeChat call
 * fails.
 */
package com.lorvito.wannengxiaoge.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.PasterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Card stickers by post: they belong to an opened card; WeChat (stand-in) pays nothing, so the order stays unpaid. */
public class PasterTest extends CardTestSupport {
    @Before
    public void login() {
        loginAsWorker();
    }

    @Test
    public void unpaidCardGetsNoSticker() {
        // No openCard call, so the card is unopened and only the toast is checked.
        Robolectric.buildActivity(PasterActivity.class).setup().get();
        idle(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("没有开通"));
    }

    @Test
    public void stickerOrderStaysUnpaid() {
        openCard(true);
        PasterActivity paster = Robolectric.buildActivity(PasterActivity.class).setup().get();
        TextView total = paster.findViewById(R.id.tv_moneytotal);
        // The total is set from a server answer, so the buy tap waits until it shows.
        idle(() -> "9.9".equals(total.getText().toString()));
        click(paster.findViewById(R.id.tv_buy));
        // The address fields sit on this screen itself, so they are filled here directly.
        assertEquals("请填写邮寄地址", ShadowToast.getTextOfLatestToast());
        ((TextView) paster.findViewById(R.id.address_tv_location)).setText("河北省石家庄市长安区");
        ((EditText) paster.findViewById(R.id.address_edt_myaddress)).setText("建设北大街100号");
        click(paster.findViewById(R.id.tv_buy));
        idle(() -> "调用微信失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray payments = state("card").getAsJsonArray("payments");
        assertEquals(1, payments.size());
        assertEquals(0, payments.get(0).getAsJsonObject().get("status").getAsInt());
        // Status 0 marks the payment as not paid; its description names the sticker order.
        assertTrue(payments.get(0).getAsJsonObject().get("resultDesc").getAsString().contains("贴纸"));
    }
}
