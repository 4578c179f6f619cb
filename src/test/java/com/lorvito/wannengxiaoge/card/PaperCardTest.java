/*
 * Walks the paper card order by post. The price loads from the server, and ordering without an
 * address is refused. The address is entered on CardPostAddressActivity and handed back as an
 * activity result. The pay tap then stores the postal address and one payment on the test server
 * before the WeChat call fails.
 */
package com.lorvito.wannengxiaoge.card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardPostAddressActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.PaperCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The paper card by post: the address is entered on its own screen, the order is refused without one,
 *  and WeChat (stand-in) pays nothing, so the postage stays unpaid. */
public class PaperCardTest extends CardTestSupport {
    @Before
    public void login() {
        loginAsWorker();
        // Every test here needs an opened card, so setup opens one.
        openCard(true);
    }

    @Test
    public void postedPaperCardStaysUnpaid() {
        PaperCardActivity paper = Robolectric.buildActivity(PaperCardActivity.class).setup().get();
        TextView price = paper.findViewById(R.id.price_tv);
        // The price comes from a server answer, so the first tap waits until it shows.
        idle(() -> "19.9元".equals(price.getText().toString()));
        click(paper.findViewById(R.id.bottom_layout));
        assertEquals("请填写邮寄地址", ShadowToast.getTextOfLatestToast());

        click(paper.findViewById(R.id.select_address));
        // The address row starts the address screen for a result, which is then built from that
        // request's intent.
        ShadowActivity.IntentForResult request = shadowOf(paper).getNextStartedActivityForResult();
        CardPostAddressActivity address = Robolectric.buildActivity(CardPostAddressActivity.class, request.intent).setup().get();
        click(address.findViewById(R.id.address_sure));
        // Confirming with no location chosen is refused.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        ((TextView) address.findViewById(R.id.address_tv_location)).setText("河北省石家庄市长安区");
        ((EditText) address.findViewById(R.id.address_edt_myaddress)).setText("建设北大街100号");
        click(address.findViewById(R.id.address_sure));
        Intent result = shadowOf(address).getResultIntent();
        // Passes the address screen's code and intent back; the paper screen joins location and
        // detail into the one line asserted next.
        shadowOf(paper).receiveResult(request.intent, shadowOf(address).getResultCode(), result);
        assertEquals("河北省石家庄市长安区建设北大街100号",
                ((TextView) paper.findViewById(R.id.address_content)).getText().toString());

        idleFor(1000); // the pay button ignores a second tap within a second
        click(paper.findViewById(R.id.bottom_layout));
        // The WeChat call fails, so the order is recorded but never paid.
        idle(() -> "调用微信失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject post = state("card").getAsJsonObject("postInfo");
        assertEquals("建设北大街100号", post.get("postAddressDetail").getAsString());
        JsonArray payments = state("card").getAsJsonArray("payments");
        assertEquals(1, payments.size());
        // The single payment keeps status 0, the state the pay tap left it in.
        assertEquals(0, payments.get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals("纸质名片邮寄", payments.get(0).getAsJsonObject().get("resultDesc").getAsString());
    }
}
