package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.fragment.order.ExpandFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The 拓单 tab (ExpandFragment): without a card it offers to open one; with an opened card it lists the expand orders. */
public class ExpandOrdersTest extends OrdersTestSupport {

    private AppCompatActivity host() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ExpandFragment()).commitNow();
        return host;
    }

    @Test
    public void noCardOffersToOpenOne() {
        AppCompatActivity host = host();
        idle(() -> host.findViewById(R.id.cardopen).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, host.findViewById(R.id.ll_count).getVisibility());
    }

    @Test
    public void openedCardListsTheExpandOrders() {
        stub("stub/card?open=1&configured=1");
        AppCompatActivity host = host();
        RecyclerView list = host.findViewById(R.id.expand_rv_order);
        idle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, host.findViewById(R.id.cardopen).getVisibility());
    }
}
