/*
 * Drives ConfirmActivity through Robolectric for order 3010, the repaired order that waits for the
 * customer. Each test opens the screen with loaded(), taps a control after pauseForTapGuard(),
 * waits for the resulting toast, and then reads the order back through status() and order(). The
 * finish code is not hard-coded: finishCode() reads it from the stub's code endpoint, so the
 * completion test follows whatever code the stub issued. Order 3014 is opened separately to check
 * the scan-to-pay branch and the QrCodeActivity it starts.
 */
package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.ConfirmActivity;
import com.lorvito.wannengxiaoge.activity.QrCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Closing a repaired order (3010, 待确认): 获取验证码 (confirm_tv_sure, as the view binding wires it) sends the
 * customer a finish code; the code typed in and 完成 (confirm_layout_done) completes the order; a wrong code does not.
 * A merchant order the customer pays by scanning (3014, paymentType 2) offers the collect-payment row instead,
 * whose payment-code screen shows the amount to collect.
 */
public class ConfirmOrderTest extends OrdersTestSupport {

    /**
     * Returns only after the order number WN202612140010 appears, so every test starts once the
     * order's details have filled the screen.
     */
    static ConfirmActivity loaded() {
        ConfirmActivity a = open(ConfirmActivity.class, "3010");
        TextView id = a.findViewById(R.id.confirm_tv_orderId);
        idle(() -> id.getText().toString().contains("WN202612140010"));
        return a;
    }

    /**
     * Parses the stub's JSON answer and returns its data field as a string. The completion test
     * calls it only after the send toast, once a code has been sent.
     */
    static String finishCode() {
        String s = stub("/stub/order/code?orderId=3010");
        return new JsonParser().parse(s).getAsJsonObject().get("data").getAsString();
    }

    @Test
    public void theCustomersCodeCompletesTheOrder() {
        ConfirmActivity a = loaded();
        pauseForTapGuard();
        click(a.findViewById(R.id.confirm_tv_sure));
        // Sending the code is confirmed by its toast before any code is typed.
        idle(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.confirm_code)).setText(finishCode());
        pauseForTapGuard();
        click(a.findViewById(R.id.confirm_layout_done));
        idle(() -> "完成成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful finish leaves status 8, and incomeXg for this order is 120.0, compared
        // within 0.001.
        assertEquals(8, status("3010"));
        assertEquals(120.0, order("3010").get("incomeXg").getAsDouble(), 0.001);
    }

    @Test
    public void theOrdersPicturesShow() {
        ConfirmActivity a = loaded();
        assertEquals(1, rows(a.findViewById(R.id.confirm_rv_picture)).size());
    }

    @Test
    public void aWrongCodeIsRefused() {
        ConfirmActivity a = loaded();
        pauseForTapGuard();
        click(a.findViewById(R.id.confirm_tv_sure));
        idle(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.confirm_code)).setText("000000x");
        pauseForTapGuard();
        click(a.findViewById(R.id.confirm_layout_done));
        idle(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The order keeps status 7, the value it had before the wrong code was tried.
        assertEquals(7, status("3010"));
    }

    @Test
    public void anEmptyCodeIsRefusedOnTheScreen() {
        ConfirmActivity a = loaded();
        pauseForTapGuard();
        // Nothing was requested or typed. The toast is checked right after the click with no
        // waiting, so the refusal comes from the screen itself, and the status stays 7.
        click(a.findViewById(R.id.confirm_layout_done));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertEquals(7, status("3010"));
    }

    @Test
    public void aScanPaidOrderShowsThePaymentCode() {
        ConfirmActivity a = open(ConfirmActivity.class, "3014");
        TextView id = a.findViewById(R.id.confirm_tv_orderId);
        idle(() -> id.getText().toString().contains("WN202612140014"));
        View collect = a.findViewById(R.id.confirm_layout_qrCode);
        assertEquals(View.VISIBLE, collect.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.confirm_layout_done).getVisibility());
        // the payment code's answer brings the amount to collect (labour 80, no material or extras)
        idle(() -> !"".equals(ReflectionHelpers.getField(a, "needPay")));
        pauseForTapGuard();
        click(collect);
        // The intent the click started is reused below to build QrCodeActivity, so that screen
        // receives the same extras.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(QrCodeActivity.class.getName(), next.getComponent().getClassName());
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, next).setup().get();
        assertEquals("WN202612140014", text(qr, R.id.qrcode_tv_orderId));
        // 80 of labour with no material or extras, shown with two decimals and 元.
        assertEquals("80.00元", text(qr, R.id.qrcode_tv_needpay));
    }
}
