/*
 * Shows a pageable list of the worker's orders in a LoadListView. Each load() hands the method
 * name, uid, city, current kind and page to a new DataByVolley. Its DataInterface callback parses
 * the returned array into OrderInfo rows, appends them to orders and advances page. refresh()
 * starts over from page 1 and onLoadMore() asks for the next page. orders is the adapter's backing
 * data, so each change to it is followed by notifyDataSetChanged().
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.ordermanagement.OrderActivity_;
import com.lorvito.wannengxiaoge.adapter.MyBaseAdapter;
import com.lorvito.wannengxiaoge.adapter.MyViewHolder;
import com.lorvito.wannengxiaoge.bean.OrderInfo;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.LoadListView;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.lorvito.wannengxiaoge.util.UrlConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The older "订单" tab of activity.graborder.MainActivity: the worker's orders of one kind
 * (refresh(1..4): 1 in progress, 2 waiting for payment, 3 finished, 4 retry the last kind after a
 * failed connection), from UrlConstants.ORDER_LIST, a page at a time. A row opens the order
 * (OrderActivity_, extra "order").
 */
public class HomeFgtOrder extends Fragment implements LoadListView.LoadDataListener {
    /**
     * Replaced by every load(), so it holds only the most recent request object.
     */
    public DataByVolley volley1;
    private LoadListView orderlist;
    private TextView nograborder;
    private final List<OrderInfo> orders = new ArrayList<OrderInfo>();
    private MyBaseAdapter<OrderInfo> adapter;
    /**
     * type and page are the request state: type is sent as "type" and page is the next
     * "currentPage" to ask for; both start at 1.
     */
    private int type = 1;
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fgt_order, container, false);
        orderlist = view.findViewById(R.id.orderlist);
        nograborder = view.findViewById(R.id.nograborder);
        orderlist.setLoadDataInterface(this);
        adapter = new MyBaseAdapter<OrderInfo>(getActivity(), orders, R.layout.fgt_order_item) {
            @Override
            public void setUpInfo(MyViewHolder holder, OrderInfo info) {
                holder.setTextView(R.id.order_title, info.orderTitile);
                holder.setTextView(R.id.order_address, info.orderAddress);
                holder.setTextView(R.id.order_time, info.yuyueTime);
                holder.setTextView(R.id.order_money, info.orderMoney);
            }
        };
        orderlist.setAdapter(adapter);
        orderlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Positions past the end of orders are ignored, so orders.get cannot go out of
                // bounds.
                if (position >= orders.size()) return;
                Intent intent = new Intent(getActivity(), OrderActivity_.class);
                intent.putExtra("order", orders.get(position));
                startActivity(intent);
            }
        });
        // The first page of the current kind is requested as soon as the view exists.
        refresh(type);
        return view;
    }

    /** Reloads the first page of the given kind (4 = the current kind again). */
    public void refresh(int kind) {
        // 4 keeps the previous kind: after refresh(2), a refresh(4) reloads kind 2 from page 1.
        if (kind != 4) type = kind;
        page = 1;
        orders.clear();
        // adapter is null until onCreateView() has run, so the notify is skipped then; clearing
        // first makes the old rows vanish before the new page arrives.
        if (adapter != null) adapter.notifyDataSetChanged();
        load();
    }

    @Override
    public void onLoadMore() {
        load();
    }

    private void load() {
        // A detached fragment has no Context for the request, so nothing is sent.
        if (getActivity() == null) return;
        Map<String, String> map = new HashMap<String, String>();
        map.put("methodName", UrlConstants.ORDER_LIST);
        map.put("uid", FinalDate.uid);
        map.put("cityName", FinalDate.cityId);
        map.put("type", String.valueOf(type));
        map.put("currentPage", String.valueOf(page));
        volley1 = new DataByVolley(getActivity(), map);
        volley1.setDataInterface(new DataByVolley.DataInterface() {
            @Override
            public void getData(JSONObject obj, JSONArray array) {
                // A null array adds nothing and leaves page alone, but the list is still told
                // loading finished and the empty notice is still updated.
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.optJSONObject(i);
                        if (o == null) continue;
                        OrderInfo info = new OrderInfo();
                        info.orderId = o.optString("oid");
                        info.onum = o.optString("onum");
                        info.orderTitile = o.optString("rName");
                        info.orderAddress = o.optString("street");
                        info.yuyueTime = o.optString("yuyueTime");
                        info.orderState = o.optString("state");
                        info.khName = o.optString("name");
                        info.tel = o.optString("tel");
                        // Without a "money" key, orderMoney keeps whatever value OrderInfo starts
                        // with.
                        if (o.has("money")) info.orderMoney = o.optString("money");
                        orders.add(info);
                    }
                    // page moves on only when rows came back. Page 1 with 10 rows makes the next
                    // request page 2, while an empty page 2 leaves page at 2, so the next load
                    // asks for it again.
                    if (array.length() > 0) page++;
                }
                orderlist.loadComplete();
                adapter.notifyDataSetChanged();
                nograborder.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
