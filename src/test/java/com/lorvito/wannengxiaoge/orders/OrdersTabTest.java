/*
 * Opens the main screen on its orders tab and reads the four page titles from the tab's title
 * strip. It then checks each page's list by the order ids in its rows. ids() turns each row into
 * its id as a string, so the lists compare as text.
 */
package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.fragment.order.CompleteFragment;
import com.lorvito.wannengxiaoge.fragment.order.GetOrderFragment;
import com.lorvito.wannengxiaoge.fragment.order.ProcessingOrderFragment;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders tab (HomeOrderFragment) of the main screen: its four pages; the task tip (taskTipsUrl, isShow 2)
 * makes the 抢单 page list the orders assigned to the worker (ordersUrl type 3); 进行中 and 已完成 list the
 * worker's own orders.
 */
public class OrdersTabTest extends OrdersTestSupport {

    private static List<String> ids(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Each row is cast to OrderDataBean.DataEntity, and its id is turned into a string with
        // String.valueOf.
        for (Object o : rows(list)) out.add(String.valueOf(((OrderDataBean.DataEntity) o).getId()));
        return out;
    }

    @Test
    public void theTabsPagesListTheirOrders() {
        MainActivity main = mainOnOrdersTab();
        GetOrderFragment grab = page(main, 0, GetOrderFragment.class);
        ViewGroup titles = titles((com.lorvito.wannengxiaoge.fragment.order.HomeOrderFragment) grab.getParentFragment());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < titles.getChildCount(); i++) {
            // Each title is a group whose first child is the TextView holding the name.
            names.add(((TextView) ((ViewGroup) titles.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        assertEquals("[抢单, 拓单, 进行中, 已完成]", names.toString());

        RecyclerView assigned = grab.getView().findViewById(R.id.appoint_rv_order);
        idle(() -> ids(assigned).contains("3005"));
        // The stub's request log must include the task-tip request, in addition to 3005 appearing
        // in the assigned list.
        assertTrue(stub("stub/requests").contains("task/getTaskTips"));

        RecyclerView processing = page(main, 2, ProcessingOrderFragment.class).getView().findViewById(R.id.processing_rv_order);
        // Waits for exactly seven rows, then checks their ids in order: 3006 to 3010, then 3013
        // and 3014, without the completed 3011.
        idle(() -> ids(processing).size() == 7);
        assertEquals("[3006, 3007, 3008, 3009, 3010, 3013, 3014]", ids(processing).toString());

        RecyclerView completed = page(main, 3, CompleteFragment.class).getView().findViewById(R.id.complete_rv_order);
        // Containment, not equality: the completed list only has to include 3011.
        idle(() -> ids(completed).contains("3011"));
    }
}
