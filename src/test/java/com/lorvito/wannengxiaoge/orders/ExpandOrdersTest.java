package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.activity.ExpandOrderDetailActivity;
import com.lorvito.wannengxiaoge.activity.OrderStateActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.fragment.order.ExpandFragment;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The 拓单 page of the orders tab (ExpandFragment, reached as a worker does: main screen, 订单, 拓单) and the
 * expand order's detail (ExpandOrderDetailActivity). Expand order 3012 came in through the worker's card.
 */
public class ExpandOrdersTest extends OrdersTestSupport {
    /**
     * Kept for drainStarted and for the tests' checks of started screens.
     */
    private MainActivity main;

    /** Main screen, bottom tab 订单, then its 拓单 title; returns the page's view. */
    private View expandPage() {
        main = mainOnOrdersTab();
        View page = page(main, 1, ExpandFragment.class).getView();
        drainStarted();
        return page;
    }

    /** Forgets the screens started so far (the main screen starts some of its own). */
    private void drainStarted() {
        // Empties the queue, so the next getNextStartedActivity returns only what a test's own tap
        // started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // skip
        }
    }

    /** The opened card's page with its rows laid out, once the counts and the list have come. */
    private RecyclerView listedOrders(View page) {
        RecyclerView list = page.findViewById(R.id.expand_rv_order);
        TextView total = page.findViewById(R.id.tv_order_count);
        // The count and the list come in separately. Waiting for both keeps a half-loaded page
        // from being laid out.
        idle(() -> "1".equals(total.getText().toString()) && rows(list).size() == 1);
        // Without a layout pass the list has no child views and getChildAt(0) is null.
        layout(list);
        return list;
    }

    /** The first listed order (null while a reload has emptied the list). */
    private static OrderDataBean.DataEntity row(RecyclerView list) {
        // Returns null instead of failing while a reload has emptied the data, so idle() can keep
        // polling.
        return rows(list).isEmpty() ? null : (OrderDataBean.DataEntity) rows(list).get(0);
    }

    /** The message of the app's dialog now showing ("" while none, or another such as the loading one, shows). */
    private static void layout(RecyclerView list) {
        // Row views exist only after measure and layout. The fixed 1000×2000 box leaves room for
        // the row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void withoutACardThePageOffersToOpenOne() {
        View page = expandPage();
        // get_xg_card answers 11 (not opened): the count row goes, the open-a-card panel stays
        idle(() -> page.findViewById(R.id.ll_count).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.cardopen).getVisibility());
        // Drains again so only the button's own screen is checked.
        drainStarted();
        click(page.findViewById(R.id.share_wx_open));
        assertEquals(CardGuiNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOpenedCardListsItsOrdersAndARowOpensTheDetail() {
        stub("stub/card?open=1&configured=1");
        RecyclerView list = listedOrders(expandPage());
        View row = list.getChildAt(0);
        assertEquals("门窗维修-窗户-纱窗更换", text(row, R.id.orderItem_tv_skuname));
        assertEquals(View.VISIBLE, row.findViewById(R.id.orderIitm_btn_grabOrder).getVisibility());
        drainStarted();
        click(row);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExpandOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3012", next.getStringExtra("orderId"));
    }

    @Test
    public void grabbingAnExpandOrderTakesIt() {
        stub("stub/card?open=1&configured=1");
        RecyclerView list = listedOrders(expandPage());
        drainStarted();
        click(list.getChildAt(0).findViewById(R.id.orderIitm_btn_grabOrder));
        confirmDialog();
        Intent[] next = new Intent[1];
        // One-slot array, because the lambda can assign only to an effectively final holder.
        idle(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);   // the grab's answer opens the order
        assertEquals(3, status("3012"));
        assertEquals(OrderStateActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("3012", next[0].getStringExtra("orderId"));
        // Waits for the reload after the grab, which briefly empties the list.
        idle(() -> row(list) != null && row(list).getStatus() == 3);   // the list reloaded after the grab
        // The reloaded row needs a fresh layout before its views are read.
        layout(list);
        assertEquals("待上门", text(list.getChildAt(0), R.id.tv_status));
    }

    @Test
    public void dispatchingAnExpandOrderSendsItToThePlatform() {
        stub("stub/card?open=1&configured=1");
        RecyclerView list = listedOrders(expandPage());
        click(list.getChildAt(0).findViewById(R.id.orderIitm_btn_appointOrder));
        confirmDialog();
        idle(() -> row(list) != null && "2".equals(row(list).getIsPlatform()));   // the list reloaded
        assertEquals("2", order("3012").get("isPlatform").getAsString());
        layout(list);
        assertEquals("已转出至抢单池，暂无人接单", text(list.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void anExpiredCardSendsEveryCardButtonToRenewing() {
        stub("stub/card?open=1&configured=1&expired=1");
        View page = expandPage();
        // get_xg_card answers 13: the page keeps its share buttons, but each one asks to renew first
        idle(() -> page.findViewById(R.id.cardopen).getVisibility() == View.GONE);
        drainStarted();
        click(page.findViewById(R.id.share_wx));
        assertEquals("万能名片已过期", dialogText());
        // No screen starts until the expired-card dialog is confirmed.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        confirmDialog();
        assertEquals(GiftGoodsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static ExpandOrderDetailActivity detail() {
        ExpandOrderDetailActivity a = open(ExpandOrderDetailActivity.class, "3012");
        // Waits until the order's details are on the screen.
        idle(() -> "WN202612130012".equals(text(a.getWindow().getDecorView(), R.id.tv_order_number)));
        return a;
    }

    @Test
    public void detailCancelsTheOrder() {
        ExpandOrderDetailActivity a = detail();
        assertEquals("-纱窗更换", text(a.getWindow().getDecorView(), R.id.tv_order_skutype));
        click(a.findViewById(R.id.tv_cancel));
        idle(() -> a.findViewById(R.id.rl_btn).getVisibility() == View.GONE);
        // A cancelled expand order reads 13 on the server. The button row goes and the status row
        // shows.
        assertEquals(13, status("3012"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_status).getVisibility());
    }

    @Test
    public void detailDispatchesTheOrderWhenTheCardIsOpen() {
        stub("stub/card?open=1&configured=1");
        ExpandOrderDetailActivity a = detail();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_oppoint).getVisibility());
        click(a.findViewById(R.id.tv_oppoint));
        // the card is active (get_xg_card answers 1): the dispatch question comes
        idle(() -> dialogText().startsWith("订单派出后"));
        confirmDialog();
        // The name reads 无 once the dispatched order is reloaded.
        idle(() -> "无".equals(text(a.getWindow().getDecorView(), R.id.tv_name)));
        assertEquals("2", order("3012").get("isPlatform").getAsString());
        assertEquals(View.GONE, a.findViewById(R.id.tv_oppoint).getVisibility());
    }

    @Test
    public void detailOfARepairWithAnEmptyCostShowsTheTotal() {
        changeOrder("3012", "status", 7);
        // An empty string instead of a number must not break the page. It still shows ¥40.0 for
        // the order.
        changeOrder("3012", "materialCost", "");
        ExpandOrderDetailActivity a = detail();
        assertEquals("¥40.0", text(a.getWindow().getDecorView(), R.id.tv_order_pay));
    }

    @Test
    public void detailEndsAnOrderTheCustomerHasToConfirm() {
        changeOrder("3012", "status", 7);
        ExpandOrderDetailActivity a = detail();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_sure).getVisibility());
        click(a.findViewById(R.id.tv_sure));
        idle(() -> a.findViewById(R.id.rl_btn).getVisibility() == View.GONE);
        // The end step moves the order to 8.
        assertEquals(8, status("3012"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }
}
