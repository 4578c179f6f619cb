/*
 * Drives the order form for the worker's own customer with payWay 2, from input checks to the
 * customer's QR payment. The @Before method logs in and builds the form. fillCustomer types name,
 * phone and address, posts the time event and sets the service; submit waits out the button's
 * one-second guard before tapping. Results are read from the stub server through order(id), and
 * polls counts the QR screen's detail requests in the server's request log.
 */
package com.lorvito.wannengxiaoge.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormOrderAddActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormOrderGoodsActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.InvoiceActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.OrderFinishedActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.PayQrCodeActivity;
import com.lorvito.wannengxiaoge.bean.ChooseTimeEventBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** An order for one of the worker's own customers, paid by the customer scanning a QR code (payWay 2). */
public class CustormOrderTest extends CardTestSupport {
    /**
     * The form under test, rebuilt before every test so no input carries over.
     */
    private CustormOrderAddActivity form;

    @Before
    public void login() {
        loginAsWorker();
        // Besides payWay 2, the form is opened with from 2, name 其它 and id 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustormOrderAddActivity.class)
                .putExtra("from", 2).putExtra("name", "其它").putExtra("id", 0L).putExtra("payWay", 2);
        form = Robolectric.buildActivity(CustormOrderAddActivity.class, intent).setup().get();
    }

    private void submit() {
        idleFor(1100);   // the submit button takes one tap a second
        click(form.findViewById(R.id.tv_submit));
    }

    private void fillCustomer() {
        ((EditText) form.findViewById(R.id.et_name)).setText("周先生");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000088");
        ((EditText) form.findViewById(R.id.et_address)).setText("石家庄市长安区中山东路1号");
        // what ChooseTimeDialog posts when the worker picks tomorrow 10:00 on its wheels
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + 86400000L));
        EventBus.getDefault().post(new ChooseTimeEventBean(tomorrow + "（明天）", "10:00"));
        ((android.widget.TextView) form.findViewById(R.id.tv_sku)).setText("空调清洗");
    }

    @Test
    public void inputIsChecked() {
        // An empty form stops first at the name check.
        submit();
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        fillCustomer();
        ((EditText) form.findViewById(R.id.et_phone)).setText("1390000");
        submit();
        assertEquals("请输入正确的客户手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000088");
        submit();
        // The missing amount is reported in a dialog, not a toast.
        assertEquals("请输入订单金额", dialogText());
    }

    @Test
    public void unpaidCardTakesNoOrder() {
        fillCustomer();
        ((EditText) form.findViewById(R.id.et_money)).setText("120");
        submit();
        // String.valueOf turns a missing toast into "null", so the wait does not throw before the
        // expired-card text appears.
        idle(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("未开通或已过期"));
        // Without an opened card the form starts nothing.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void customerPaysByQrCode() {
        openCard(true);
        fillCustomer();
        ((EditText) form.findViewById(R.id.et_money)).setText("120");
        submit();
        idle(() -> form.isFinishing());
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(PayQrCodeActivity.class.getName(), next.getComponent().getClassName());
        // The order id arrives as an int extra and is widened to long for order().
        long orderId = next.getIntExtra("id", 0);
        JsonObject order = order(orderId);
        assertNotNull(order);
        assertEquals(1, order.get("status").getAsInt());          // waits for the customer's payment
        assertEquals("周先生", order.get("userName").getAsString());

        // the QR screen asks for the order every 5 s and keeps waiting while it is unpaid
        long before = polls(orderId);
        ActivityController<PayQrCodeActivity> qrScreen = Robolectric.buildActivity(PayQrCodeActivity.class, next).setup();
        PayQrCodeActivity qr = qrScreen.get();
        // Waits for the first poll after the screen opens; the clock then moves 5 s and the test
        // waits for a second poll, showing the screen repeats its request.
        idle(() -> polls(orderId) > before);
        long first = polls(orderId);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        idle(() -> polls(orderId) > first);
        // A short idle after the second poll lets its reply be handled; the unpaid order must
        // leave the screen open with no next activity.
        idleFor(300);
        assertFalse(qr.isFinishing());
        assertNull(shadowOf(qr).getNextStartedActivity());

        // The test endpoint marks the order paid, and the server then holds status 9.
        stub("stub/card-order/pay?orderId=" + orderId);   // the customer pays
        assertEquals(9, order(orderId).get("status").getAsInt());
        // Another 5 s lets the next poll see the paid order and start the finished screen.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        idle(() -> shadowOf(qr).peekNextStartedActivity() != null);
        Intent paid = shadowOf(qr).getNextStartedActivity();
        assertEquals(OrderFinishedActivity.class.getName(), paid.getComponent().getClassName());
        qrScreen.pause().stop().destroy();   // as finish() leads to: no more polls
        OrderFinishedActivity done = Robolectric.buildActivity(OrderFinishedActivity.class, paid).setup().get();
        // The finished screen must show the success text for a collected payment.
        assertEquals("恭喜您，收款成功！", ((android.widget.TextView) done.findViewById(R.id.tv_result)).getText().toString());
        click(done.findViewById(R.id.tv_addmore));   // 开具发票
        assertEquals(InvoiceActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aThirdDecimalIsCutFromTheOrderToo() {
        openCard(true);
        fillCustomer();
        EditText money = form.findViewById(R.id.et_money);
        money.setText("12.345");
        assertEquals("12.34", money.getText().toString());
        submit();
        idle(() -> form.isFinishing());
        JsonObject order = order(shadowOf(form).getNextStartedActivity().getIntExtra("id", 0));
        assertEquals(12.34, order.get("laborCost").getAsDouble(), 0.001);
    }

    /** How often the server was asked for that order's details (the QR screen's polls). */
    private static long polls(long orderId) {
        // Splits the request log on newlines and counts lines ending in orderDetails/ plus the id;
        // for 6010, a line ending orderDetails/6010 counts and one ending orderDetails/60100 does
        // not.
        return java.util.Arrays.stream(stub("stub/requests").split("\n")).filter(l -> l.endsWith("orderDetails/" + orderId)).count();
    }

    /**
     * Lays the list out at 1000 by 2000 and returns its first row, or null when it has no
     * children.
     */
    private static View laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildCount() > 0 ? list.getChildAt(0) : null;
    }

    @Test
    public void thePickedServiceGoesIntoTheOrder() {
        openCard(true);
        click(form.findViewById(R.id.rl_sku));
        // The service picker is started for a result, and its intent is reused to build
        // CustormOrderGoodsActivity.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        CustormOrderGoodsActivity goods = Robolectric.buildActivity(CustormOrderGoodsActivity.class, pick.intent).setup().get();
        RecyclerView services = goods.findViewById(R.id.rv_sort_three);   // 家居服务 > 家电维修: its services
        idle(() -> services.getAdapter().getItemCount() == 2);
        RecyclerView skus = laidOut(services).findViewById(R.id.rv_sort_four);   // a service row loads its skus
        idle(() -> skus.getAdapter() != null && skus.getAdapter().getItemCount() > 0);
        // Tapping the first sku row must leave the picker with RESULT_OK.
        click(laidOut(skus));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(goods).getResultCode());
        // The form gets the picker's result code and intent through receiveResult, since the two
        // activities were built separately.
        shadowOf(form).receiveResult(pick.intent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        assertEquals("空调清洗", ((android.widget.TextView) form.findViewById(R.id.tv_sku)).getText().toString());

        fillCustomer();
        ((EditText) form.findViewById(R.id.et_money)).setText("80");
        submit();
        idle(() -> form.isFinishing());
        JsonObject order = order(shadowOf(form).getNextStartedActivity().getIntExtra("id", 0));
        // The saved order carries the picked sku: id 11, named 空调清洗.
        assertEquals(11, order.get("skuId").getAsInt());
        assertEquals("空调清洗", order.get("skuName").getAsString());
    }
}
