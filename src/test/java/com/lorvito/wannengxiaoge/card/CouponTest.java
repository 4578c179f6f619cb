/*
 * Checks that the coupon page lists three packs and updates the total when one is picked. On buy
 * it must create an unpaid payment on the server even though the WeChat call fails.
 */
package com.lorvito.wannengxiaoge.card;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CouponActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Card coupons (CouponActivity, the card page's coupon button): the packs on sale, the picked one is ordered (unpaid). */
public class CouponTest extends CardTestSupport {
    @Before
    public void login() {
        loginAsWorker();
    }

    @Test
    public void thePickedPackIsOrdered() {
        openCard(true);
        CouponActivity a = Robolectric.buildActivity(CouponActivity.class).setup().get();
        TextView total = a.findViewById(R.id.tv_moneytotal);
        // 5.0元 is what the page shows before any pick, read after the packs load.
        idle(() -> "5.0元".equals(total.getText().toString()));
        RecyclerView list = a.findViewById(R.id.rv_coupon);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(3, list.getChildCount());
        // Picking the third row raises the total to 20.0元.
        click(list.getChildAt(2));
        assertEquals("20.0元", total.getText().toString());
        click(a.findViewById(R.id.tv_buy));
        // Without WeChat the pay step ends in this toast, yet the payment record has already been
        // made.
        idle(() -> "调用微信失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray payments = state("card").getAsJsonArray("payments");
        assertEquals(1, payments.size());
        JsonObject p = payments.get(0).getAsJsonObject();
        assertEquals("20元优惠券（10张）", p.get("resultDesc").getAsString());
        // The single payment keeps status 0 and the picked pack's description.
        assertEquals(0, p.get("status").getAsInt());
    }
}
