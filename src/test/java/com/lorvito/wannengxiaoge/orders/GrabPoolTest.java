package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.fragment.order.GetOrderFragment;
import com.lorvito.wannengxiaoge.utils.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The grab pool (抢单 tab, GetOrderFragment): the open platform orders, one row per group purchase; with no
 * open orders (and no task tip) it shows the labels (homeLabelsUrl) a worker can sign up for.
 */
public class GrabPoolTest extends OrdersTestSupport {

    @Test
    public void poolListsTheOpenOrders() {
        // Set before the fragment is created, so the page loads without waiting for a location.
        AppConfig.cityCode = "130102";
        android.support.v7.app.AppCompatActivity host =
                Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        GetOrderFragment f = new GetOrderFragment();
        // commitNow gives the fragment its view at once, so the list can be found on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView list = host.findViewById(R.id.homeF_rv_order);
        // Waits for the adapter to exist and for all three rows to arrive.
        idle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // 3001, 3002 and one row for group G1 (3003/3004); assigned (3005) and expand (3012) orders are not in the pool
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyPoolShowsTheLabels() {
        AppConfig.cityCode = "130102";   // located: the page loads at once
        // no task tip (isShow 1) and no open orders: the page's own empty state, not the tip
        changeState("start", s -> s.getAsJsonObject("taskTips").addProperty("isShow", "1"));
        changeState("orders", s -> s.add("orders", new JsonArray()));
        View page = page(mainOnOrdersTab(), 0, GetOrderFragment.class).getView();
        ViewGroup labels = page.findViewById(R.id.rv_lable);
        // Two labels, one per entry the server returns.
        idle(() -> labels.getChildCount() == 2);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_noorder).getVisibility());
        // The order pane stays visible with the empty state inside it.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_haveorder).getVisibility());
        assertEquals("家电清洗", ((TextView) labels.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
