package com.lorvito.wannengxiaoge.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormOrderAddActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.PayQrCodeActivity;
import com.lorvito.wannengxiaoge.bean.ChooseTimeEventBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** An order for one of the worker's own customers, paid by the customer scanning a QR code (payWay 2). */
public class CustormOrderTest extends CardTestSupport {
    private CustormOrderAddActivity form;

    @Before
    public void login() {
        loginAsWorker();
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
        submit();
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        fillCustomer();
        ((EditText) form.findViewById(R.id.et_phone)).setText("1390000");
        submit();
        assertEquals("请输入正确的客户手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000088");
        submit();
        assertEquals("请输入订单金额", dialogText());
    }

    @Test
    public void unpaidCardTakesNoOrder() {
        fillCustomer();
        ((EditText) form.findViewById(R.id.et_money)).setText("120");
        submit();
        idle(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("未开通或已过期"));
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
        long orderId = next.getIntExtra("id", 0);
        JsonObject order = order(orderId);
        assertNotNull(order);
        assertEquals(1, order.get("status").getAsInt());          // waits for the customer's payment
        assertEquals("周先生", order.get("userName").getAsString());
        stub("stub/card-order/pay?orderId=" + orderId);
        assertEquals(9, order(orderId).get("status").getAsInt());
    }
}
