package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.fragment.order.GetOrderFragment;
import com.lorvito.wannengxiaoge.utils.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The grab pool (抢单 tab, GetOrderFragment): the open platform orders, one row per group purchase.
 */
public class GrabPoolTest extends OrdersTestSupport {

    @Test
    public void poolListsTheOpenOrders() {
        AppConfig.cityCode = "130102";
        android.support.v7.app.AppCompatActivity host =
                Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        GetOrderFragment f = new GetOrderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView list = host.findViewById(R.id.homeF_rv_order);
        idle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // 3001, 3002 and one row for group G1 (3003/3004); assigned (3005) and expand (3012) orders are not in the pool
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
