/*
 * Covers invoicing card orders through InvoiceActivity and its tabs against the test server's card
 * state. Setup opens InvoiceActivity and keeps the online fragment's view. The online flow goes
 * order picker, result back, head and tax number, confirm dialog, then the success screen. After
 * it, the server holds the new invoice and the invoiced order. The offline tab takes an address
 * result and an amount, and the new invoice is stored by the time the WeChat call fails. History
 * is read from both the history activity and the history tab. With 11 invoices, page two must
 * bring exactly the rest.
 */
package com.lorvito.wannengxiaoge.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.InvoiceActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.InvoiceAddOrderActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.InvoiceHistoryActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.InvoiceSuccessActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.fragment.InvoiceHistoryFragment;
import com.lorvito.wannengxiaoge.activity.xgcard.fragment.InvoiceOffLineFragment;
import com.lorvito.wannengxiaoge.activity.xgcard.fragment.InvoiceOnLineFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** An invoice for a finished card order: pick the order, fill the invoice head and tax number, confirm. */
public class InvoiceTest extends CardTestSupport {
    /**
     * The screen under test, rebuilt before each test.
     */
    private InvoiceActivity invoice;
    /**
     * Root view of the online fragment; the online confirm button and fields are looked up only
     * inside it.
     */
    private View online;

    @Before
    public void open() {
        loginAsWorker();
        invoice = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        // Lets the fragments attach and inflate, so the loop below finds a view for the online
        // fragment.
        idleFor(300);
        for (Fragment f : invoice.getSupportFragmentManager().getFragments()) {
            // If no InvoiceOnLineFragment is attached, online stays null and the first lookup on
            // it throws.
            if (f instanceof InvoiceOnLineFragment) online = f.getView();
        }
    }

    private void confirm() {
        // Waits past the one-second repeat-tap window so every confirm tap in a test is handled.
        idleFor(1100);
        click(online.findViewById(R.id.tv_confirm));
    }

    @Test
    public void orderAndHeadAreRequired() {
        // With nothing filled, the order check answers first, ahead of the head check.
        confirm();
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void finishedOrderIsInvoiced() {
        click(online.findViewById(R.id.ll_content1));
        ShadowActivity.IntentForResult pick = shadowOf(invoice).getNextStartedActivityForResult();
        assertEquals(InvoiceAddOrderActivity.class.getName(), pick.intent.getComponent().getClassName());

        InvoiceAddOrderActivity orders = Robolectric.buildActivity(InvoiceAddOrderActivity.class, pick.intent).setup().get();
        // The order list fills from a server answer after setup, so the confirm waits until it has
        // at least one row.
        idle(() -> orders.findViewById(R.id.rv_order) != null
                && ((android.support.v7.widget.RecyclerView) orders.findViewById(R.id.rv_order)).getAdapter().getItemCount() > 0);
        // Leaves a full second before tapping the picker's confirm.
        idleFor(1100);
        click(orders.findViewById(R.id.tv_confirm));
        Intent chosen = shadowOf(orders).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(orders).getResultCode());
        // Feeds the picker's result into the invoice screen as the system would when the picker
        // finishes.
        shadowOf(invoice).receiveResult(pick.intent, Activity.RESULT_OK, chosen);

        ((EditText) online.findViewById(R.id.et_head)).setText("");
        ((EditText) online.findViewById(R.id.et_people_num)).setText("91130100MA0000002X");
        // A filled tax number with an empty head isolates the head check.
        confirm();
        assertEquals("请填写发票抬头", ShadowToast.getTextOfLatestToast());

        ((EditText) online.findViewById(R.id.et_head)).setText("石家庄某某科技有限公司");
        confirm();
        // A short idle lets the confirm dialog show before it is looked up.
        idleFor(200);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));   // the confirm dialog
        // The invoice screen finishes after the confirmed request and starts the success screen,
        // which is checked next.
        idle(() -> invoice.isFinishing());
        Intent next = shadowOf(invoice).getNextStartedActivity();
        assertEquals(InvoiceSuccessActivity.class.getName(), next.getComponent().getClassName());

        JsonArray invoices = state("card").getAsJsonArray("invoices");
        // New invoices are appended, so the last entry is the one just made; its title is the head
        // entered above.
        assertEquals("石家庄某某科技有限公司", invoices.get(invoices.size() - 1).getAsJsonObject().get("title").getAsString());
        // The picked order's id, 6001, is searched for in the array's JSON text.
        assertTrue(state("card").getAsJsonArray("invoicedOrders").toString().contains("6001"));
    }

    @Test
    public void theSuccessPageLeadsToTheInvoices() {
        InvoiceSuccessActivity success = Robolectric.buildActivity(InvoiceSuccessActivity.class).setup().get();
        // The success screen's history button starts InvoiceHistoryActivity, which is then built
        // from that very intent.
        click(success.findViewById(R.id.tv_history));
        Intent next = shadowOf(success).getNextStartedActivity();
        assertEquals(InvoiceHistoryActivity.class.getName(), next.getComponent().getClassName());
        InvoiceHistoryActivity history = Robolectric.buildActivity(InvoiceHistoryActivity.class, next).setup().get();
        // The seeded server state holds one invoice, and both history views must show it.
        historyListsTheSeedInvoice(history.findViewById(R.id.rv_order));
    }

    @Test
    public void theHistoryTabListsTheInvoices() {
        // The history fragment gets its view some time after the tab tap, so the test polls before
        // looking inside it.
        click(invoice.findViewById(R.id.tv_history));
        idle(() -> invoice.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof InvoiceHistoryFragment && f.getView() != null));
        for (Fragment f : invoice.getSupportFragmentManager().getFragments()) {
            if (f instanceof InvoiceHistoryFragment) historyListsTheSeedInvoice(f.getView().findViewById(R.id.rv_order));
        }
    }

    private static void historyListsTheSeedInvoice(android.support.v7.widget.RecyclerView list) {
        // Waits on the adapter's data list, which fills from the server answer before any row view
        // exists.
        idle(() -> ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        list.measure(0, 0);
        // Robolectric lays nothing out on its own; measuring and laying the list out in a 1000 by
        // 2000 box creates the first row so its texts can be read.
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertEquals("石家庄某某物业有限公司", ((android.widget.TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("已开具", ((android.widget.TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void aLaterHistoryPageAddsEachInvoiceOnce() {
        // Edits the server state directly, before any history screen asks for it.
        JsonArray seeded = stubserver.State.of("card").getAsJsonArray("invoices");
        // Ten copies of the first invoice make 11. Pages of 10 leave 1 for page two, and pages of
        // 6 leave 5.
        for (int i = 0; i < 10; i++) seeded.add(seeded.get(0).deepCopy());   // 11 invoices
        InvoiceHistoryActivity history = Robolectric.buildActivity(InvoiceHistoryActivity.class).setup().get();
        // The history activity shows 10 rows on its first page.
        secondPageAddsTheRest(history.getWindow().getDecorView(), 10);
        click(invoice.findViewById(R.id.tv_history));
        for (Fragment f : invoice.getSupportFragmentManager().getFragments()) {
            if (f instanceof InvoiceHistoryFragment) {
                // its first page came before the seeding: pulled down, it asks for page 1 again
                ((SmartRefreshLayout) f.getView().findViewById(R.id.refreshLayout)).autoRefresh();
                // The history fragment shows 6 rows on its first page.
                secondPageAddsTheRest(f.getView(), 6);
            }
        }
    }

    private static void secondPageAddsTheRest(View screen, int pageSize) {
        RecyclerView list = screen.findViewById(R.id.rv_order);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // Page one must show exactly pageSize rows before load-more is started, so the count after
        // it shows what page two added.
        idle(() -> rows(list) == pageSize);
        idle(() -> {   // once a pull-down has settled, load-more asks for page 2
            // Advancing the main looper a second lets a running refresh settle; autoLoadMore
            // returns false while it cannot start, so the poll retries until it does.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return refresh.autoLoadMore();
        });
        // Page two has arrived once the count passes the page size.
        idle(() -> rows(list) > pageSize);
        // The extra idle gives a repeated delivery of page two time to land, so a count of exactly
        // 11 shows each invoice was added once.
        idleFor(200);
        assertEquals(11, rows(list));
    }

    /**
     * Counts the adapter's data rather than laid-out children, so rows off screen are counted too.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    @Test
    public void aBarePointIsNoOfflineAmount() {
        // Finds the offline fragment's view the same way setup finds the online one; it stays null
        // if that fragment is not attached.
        View offline = null;
        for (Fragment f : invoice.getSupportFragmentManager().getFragments()) {
            if (f instanceof InvoiceOffLineFragment) offline = f.getView();
        }
        click(offline.findViewById(R.id.rl_address));
        ShadowActivity.IntentForResult pick = shadowOf(invoice).getNextStartedActivityForResult();
        // Supplies an address so the amount check is the one that fails.
        shadowOf(invoice).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putExtra("address", "河北省石家庄市长安区").putExtra("address1", "建设北大街100号").putExtra("adcode", "130102"));
        ((EditText) offline.findViewById(R.id.et_money)).setText(".");
        // A lone point is not accepted as an amount, and the amount toast is shown.
        click(offline.findViewById(R.id.tv_confirm));
        assertEquals("请填写发票金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOfflineOrderIsInvoiced() {
        View offline = null;
        for (Fragment f : invoice.getSupportFragmentManager().getFragments()) {
            if (f instanceof InvoiceOffLineFragment) offline = f.getView();
        }
        click(offline.findViewById(R.id.rl_address));
        ShadowActivity.IntentForResult pick = shadowOf(invoice).getNextStartedActivityForResult();
        shadowOf(invoice).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()   // what the address picker returns
                .putExtra("address", "河北省石家庄市长安区").putExtra("address1", "建设北大街100号").putExtra("adcode", "130102"));
        ((EditText) offline.findViewById(R.id.et_money)).setText("200");
        ((EditText) offline.findViewById(R.id.et_head)).setText("石家庄某某商贸有限公司");
        ((EditText) offline.findViewById(R.id.et_people_num)).setText("91130100MA0000003X");
        ((EditText) offline.findViewById(R.id.et_name)).setText("钱先生");
        ((EditText) offline.findViewById(R.id.et_phone)).setText("13900000099");
        // With every field filled, the tap reaches the confirm dialog.
        click(offline.findViewById(R.id.tv_confirm));
        idleFor(200);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));   // the confirm dialog
        // The payment step cannot call WeChat here, so the test waits for that failure toast; the
        // invoice is stored by then.
        idle(() -> "调用微信失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray invoices = state("card").getAsJsonArray("invoices");
        assertEquals("石家庄某某商贸有限公司", invoices.get(invoices.size() - 1).getAsJsonObject().get("title").getAsString());
        // The amount typed as "200" is stored as the number 200.0; the 0.001 delta covers
        // floating-point comparison.
        assertEquals(200.0, invoices.get(invoices.size() - 1).getAsJsonObject().get("money").getAsDouble(), 0.001);
    }
}
