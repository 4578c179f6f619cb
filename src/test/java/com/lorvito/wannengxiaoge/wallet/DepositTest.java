package com.lorvito.wannengxiaoge.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MarginActivity;
import com.lorvito.wannengxiaoge.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Deposit: paying from the balance moves money into the deposit; WeChat (stand-in) pays nothing. */
public class DepositTest extends WalletTestSupport {
    @Test
    public void depositFromBalance() {
        MarginActivity a = Robolectric.buildActivity(MarginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.money_tv)).setText("50");
        click(a.findViewById(R.id.pay_bt));   // balance is the default pay type
        // The seeded bond of 200 plus 50 gives 250, and the seeded balance of 1280.50 minus 50
        // gives 1230.50.
        idle(() -> bond() == 250.0);
        assertEquals(1230.50, balance(), 0.001);
    }

    @Test
    public void wechatDepositStaysUnpaid() {
        MarginActivity a = Robolectric.buildActivity(MarginActivity.class).setup().get();
        click(a.findViewById(R.id.margin_rb_wechat));
        ((EditText) a.findViewById(R.id.money_tv)).setText("50");
        click(a.findViewById(R.id.pay_bt));
        // Wait until the WeChat call has failed before opening the answer screen, so the unpaid
        // order already exists.
        idle(() -> "调用微信失败".equals(ShadowToast.getTextOfLatestToast()));
        // WeChat's answer screen, as WeChat would open it, reports the stand-in's answer: not paid
        Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup();
        assertEquals(-2, WXPayEntryActivity.lastErrCode);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        // The bond stays at its seeded 200 because no money moved.
        assertEquals(200.0, bond(), 0.001);
    }

    @Test
    public void pastedAmountWithLeadingZeroIsCut() {
        MarginActivity a = Robolectric.buildActivity(MarginActivity.class).setup().get();
        EditText money = a.findViewById(R.id.money_tv);
        money.setText("05.123");   // a leading 0 takes no digit after it, so this is cut to "0"
        assertEquals("0", money.getText().toString());
    }
}
