/*
 * Runs the gift-bag and lease flows as the worker, reading the wallet state with state() after
 * each step to see which orders the server kept. Each screen is built with Robolectric from the
 * intent the previous one started, so a test follows the app's own hand-over. State is edited
 * under its class lock before screens are opened or resumed, so they load the changed data. Only
 * the toasts and the unchanged order status are checked after the payment taps.
 */
package com.lorvito.wannengxiaoge.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.GiftBag;
import com.lorvito.wannengxiaoge.activity.GiftBagSureActivity;
import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.activity.GiftGoodsDetailActivity;
import com.lorvito.wannengxiaoge.activity.LeaseActivity;
import com.lorvito.wannengxiaoge.activity.MarginLeaseActivity;
import com.lorvito.wannengxiaoge.activity.PayLeaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Buy a gift bag: the tools list, then the order form with the clothes' size; WeChat (stand-in) pays nothing, the order stays unpaid.
 *  Lease a tool: the pay screen opens with its product, one piece, and counts up; it pays only to the worker's address. */
public class GiftBagTest extends WalletTestSupport {
    @Test
    public void giftBagOrderStaysUnpaid() {
        GiftGoodsActivity goods = Robolectric.buildActivity(GiftGoodsActivity.class).setup().get();
        TextView num = goods.findViewById(R.id.tv_num);
        // tv_num and the price are set after start, so both are awaited before moving on.
        idle(() -> "4".equals(num.getText().toString()));
        TextView price = goods.findViewById(R.id.tv_now_money);
        idle(() -> "199.00".equals(price.getText().toString()));   // the bag from gift_packs_list
        click(goods.findViewById(R.id.tv_next));
        // The intent GiftGoodsActivity started is reused, so the order form gets whatever extras
        // it put in.
        Intent next = shadowOf(goods).getNextStartedActivity();
        GiftBagSureActivity sure = Robolectric.buildActivity(GiftBagSureActivity.class, next).setup().get();
        ((EditText) sure.findViewById(R.id.giftbag_name)).setText("张三");
        ((EditText) sure.findViewById(R.id.giftbag_phone)).setText("13800000000");
        ((TextView) sure.findViewById(R.id.giftbag_myaddress_tv)).setText("河北省石家庄市长安区");
        ((EditText) sure.findViewById(R.id.giftbag_details_address)).setText("建设北大街100号");
        click(sure.findViewById(R.id.giftbag_tooling));   // the work clothes' size: the picker starts at L
        click(sure.findViewById(R.id.tv_finish));
        assertEquals("L", text(sure, R.id.giftbag_type));
        click(sure.findViewById(R.id.giftbag_pay));
        idle(() -> "调用微信失败".equals(ShadowToast.getTextOfLatestToast()));
        // The order exists even though WeChat could not be called, kept with status 0, the bag's
        // price and the size picked.
        JsonObject order = state().getAsJsonArray("giftOrders").get(0).getAsJsonObject();
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(199.0, order.get("money").getAsDouble(), 0.001);
        assertEquals("L", order.get("size").getAsString());
    }

    @Test
    public void giftBagOrderNeedsASize() {
        // The bag is built by hand with id 401 and a total of 199.00 and passed as the bag extra,
        // skipping the goods list.
        GiftBag.Bag bag = new GiftBag.Bag();
        bag.setId(401);
        bag.setTotalMoney("199.00");
        Intent start = new Intent().putExtra("bag", bag)
                .setClassName("com.lorvito.wannengxiaoge", GiftBagSureActivity.class.getName());
        GiftBagSureActivity sure = Robolectric.buildActivity(GiftBagSureActivity.class, start).setup().get();
        ((EditText) sure.findViewById(R.id.giftbag_name)).setText("张三");
        ((EditText) sure.findViewById(R.id.giftbag_phone)).setText("13800000000");
        ((TextView) sure.findViewById(R.id.giftbag_myaddress_tv)).setText("河北省石家庄市长安区");
        ((EditText) sure.findViewById(R.id.giftbag_details_address)).setText("建设北大街100号");
        click(sure.findViewById(R.id.giftbag_pay));   // no size picked for the work clothes
        assertEquals("请选择尺码!", ShadowToast.getTextOfLatestToast());
        // Waits for outstanding requests to be answered, so a late order would show up before the
        // count is read.
        idleUntilAnswered();
        assertEquals(0, state().getAsJsonArray("giftOrders").size());
    }

    @Test
    public void giftDetailOpensWithoutAnId() {
        // Built with no intent extras at all, the screen must still load its four goods and stay
        // open.
        GiftGoodsDetailActivity a = Robolectric.buildActivity(GiftGoodsDetailActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_goods);
        idle(() -> list.getAdapter().getItemCount() == 4);
        assertFalse(a.isFinishing());
    }

    @Test
    public void freeShippingAddsNoExpressFee() {
        synchronized (stubserver.State.class) {
            // isFreight is stored as the string 1, and the product is read after this change, so
            // the test compares against the edited state.
            stubserver.State.of("wallet").getAsJsonObject("leaseProduct").addProperty("isFreight", "1");
        }
        JsonObject product = state().getAsJsonObject("leaseProduct");
        Intent start = new Intent().putExtra("leaseId", product.get("id").getAsString())
                .setClassName("com.lorvito.wannengxiaoge", PayLeaseActivity.class.getName());
        PayLeaseActivity pay = Robolectric.buildActivity(PayLeaseActivity.class, start).setup().get();
        idle(() -> "包邮".equals(text(pay, R.id.paylease_tv_delivery)));
        // With free shipping, the total equals the product's money alone, with no express fee
        // added.
        assertEquals(product.get("money").getAsDouble(), Double.parseDouble(text(pay, R.id.paylease_tv_totalfee)), 0.001);
    }

    @Test
    public void leasePayScreenOpensWithItsProduct() {
        JsonObject product = state().getAsJsonObject("leaseProduct");
        Intent start = new Intent().putExtra("leaseId", product.get("id").getAsString())
                .setClassName("com.lorvito.wannengxiaoge", PayLeaseActivity.class.getName());
        // leaseId is the product's id as a string, and setClassName makes the intent explicit for
        // the app package.
        PayLeaseActivity pay = Robolectric.buildActivity(PayLeaseActivity.class, start).setup().get();
        TextView name = pay.findViewById(R.id.paylease_tv_name);
        idle(() -> product.get("name").getAsString().equals(name.getText().toString()));
        double price = product.get("money").getAsDouble(), fee = product.get("expressMoney").getAsDouble();
        assertEquals("1", ((TextView) pay.findViewById(R.id.paylease_tv_num)).getText().toString());
        assertEquals(price + fee, Double.parseDouble(((TextView) pay.findViewById(R.id.paylease_tv_totalfee)).getText().toString()), 0.001);
        click(pay.findViewById(R.id.paylease_img_add));
        assertEquals("2", ((TextView) pay.findViewById(R.id.paylease_tv_num)).getText().toString());
        // The fee is counted once per order: with price p and fee f, one piece totals p + f and
        // two pieces total 2p + f.
        assertEquals(2 * price + fee, Double.parseDouble(((TextView) pay.findViewById(R.id.paylease_tv_totalfee)).getText().toString()), 0.001);
    }

    @Test
    public void leaseFromWorkTablePaysOnlyWithAnAddress() throws Exception {
        // MainActivity is built without an intent and stays alive to the end, where it is torn
        // down after idleUntilAnswered.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.ll_tools_lease));
        Intent shop = shadowOf(main.get()).getNextStartedActivity();
        LeaseActivity lease = Robolectric.buildActivity(LeaseActivity.class, shop).setup().get();
        // the worker taps the shop page's 立即租赁 link; LeaseActivity's web client takes it
        String url = shop.getStringExtra("url"), page;
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            // The \A delimiter makes next return the whole page as one token.
            page = in.useDelimiter("\\A").next();
        }
        // The DOTALL regex keeps only the href just before the 立即租赁 anchor text, and it is
        // resolved against the shop URL, so a relative link becomes absolute.
        String link = new java.net.URL(new java.net.URL(url), page.replaceAll("(?s).*href=\"([^\"]+)\">立即租赁.*", "$1")).toString();
        WebView web = (WebView) ((ViewGroup) lease.findViewById(R.id.lease_web_layout)).getChildAt(0);
        // A true return means LeaseActivity's client took the link itself, and the pay screen's
        // intent is expected from that.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        ActivityController<PayLeaseActivity> payScreen = Robolectric.buildActivity(PayLeaseActivity.class,
                shadowOf(lease).getNextStartedActivity()).setup();
        PayLeaseActivity pay = payScreen.get();
        // the seeded worker's resident area and detail, as the profile holds them
        idle(() -> "河北省石家庄市长安区建设北大街100号".equals(text(pay, R.id.paylease_tv_address)));
        // The total reads 0 until the product loads, so the test waits for a non-zero total before
        // submitting.
        idle(() -> !text(pay, R.id.paylease_tv_totalfee).equals("0"));
        click(pay.findViewById(R.id.paylease_cb));
        click(pay.findViewById(R.id.paylease_btn_submit));
        // peek leaves the intent in place, so getNextStartedActivity can take it on the next line.
        idle(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent margin = shadowOf(pay).getNextStartedActivity();
        assertEquals(MarginLeaseActivity.class.getName(), margin.getComponent().getClassName());
        // Submitting creates the lease order as unpaid, before any payment method is chosen.
        JsonObject order = state().getAsJsonArray("leaseOrders").get(0).getAsJsonObject();
        assertEquals(0, order.get("status").getAsInt());
        MarginLeaseActivity method = Robolectric.buildActivity(MarginLeaseActivity.class, margin).setup().get();
        click(method.findViewById(R.id.margin_lease_alipy));
        click(method.findViewById(R.id.marginLease_pay_bt));
        idle(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        idleFor(1100); // one tap a second (CommonUtils.isFastClick)
        click(method.findViewById(R.id.margin_lease_wechat));
        click(method.findViewById(R.id.marginLease_pay_bt));
        idle(() -> "调用微信失败".equals(ShadowToast.getTextOfLatestToast()));
        // Neither failed payment attempt changed the order from unpaid.
        assertEquals(0, state().getAsJsonArray("leaseOrders").get(0).getAsJsonObject().get("status").getAsInt());

        // a worker with no resident area: the row asks for one, and 立即支付 makes no order
        synchronized (stubserver.State.class) {
            stubserver.State.of("start").getAsJsonArray("workers").get(0).getAsJsonObject().addProperty("resident", "");
        }
        // Pausing and resuming the same screen makes it read the worker again, now without an
        // area.
        payScreen.pause().resume();
        idle(() -> "请选择地址".equals(text(pay, R.id.paylease_tv_address)));
        idleFor(1100);
        click(pay.findViewById(R.id.paylease_btn_submit));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // There is still only the one order from before, so the blocked submit made no new order.
        assertEquals(1, state().getAsJsonArray("leaseOrders").size());
        // the main screen closes once the work table's answers are in (its fragments leave the EventBus)
        idleUntilAnswered();
        main.pause().stop().destroy();
    }
}
