/*
 * Opens the card's customer list after opening the card, and checks that the two customers the
 * stub server returns appear as rows in order.
 */
package com.lorvito.wannengxiaoge.card;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The card's customers (CustormActivity, opened by the card page's customer count): the server's list. */
public class CustomersTest extends CardTestSupport {
    @Before
    public void login() {
        loginAsWorker();
    }

    @Test
    public void customersAreListed() {
        openCard(true);
        CustormActivity a = Robolectric.buildActivity(CustormActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv);
        // Waits for two entries in the adapter's data before laying out.
        idle(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        // Lays the list out at 1000 by 2000 so both rows become child views.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 0 must show 王先生, and row 1 the phone 13900000062.
        assertEquals("王先生", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13900000062", ((TextView) list.getChildAt(1).findViewById(R.id.tv_phone)).getText().toString());
    }
}
