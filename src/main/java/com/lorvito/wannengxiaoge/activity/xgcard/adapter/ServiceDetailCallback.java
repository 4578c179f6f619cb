/*
 * Handles the SKU-list response for one SortThreeAdapter row, using the holder that was captured
 * when the request was sent. On result "1" it fills that row's nested RecyclerView with at most
 * three SKUs. It shows the "more" row only when there are more than three, and wires SKU taps to
 * SkuItemClickListener and the "more" tap to MoreButtonClickListener. Any other result shows the
 * server's desc as a toast.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.SKUDetailsBean;
import com.lorvito.wannengxiaoge.bean.SortBean2;
import com.lorvito.wannengxiaoge.holder.BaseHolder;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

class ServiceDetailCallback extends StringCallback {

    final SortThreeAdapter adapter;

    final BaseHolder holder;

    ServiceDetailCallback(SortThreeAdapter adapter, BaseHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A network failure only shows a "加载错误" (load error) toast, and the row's nested list is
        // left as it was.
        ToastUtils.show("加载错误");
    }

    @Override
    public void onResponse(String response, int id) {
        SortBean2 xbean = JSON.parseObject(response, SortBean2.class);
        // Only the string "1" counts as success; every other result goes to the toast branch.
        if (xbean.getResult().equals("1")) {

            ArrayList<SKUDetailsBean> arrayList = xbean.getData();

            // 需要获取前三条数据，且需要控制是否显示“更多”
            ArrayList<SKUDetailsBean> temp = new ArrayList<>();
            // With 5 SKUs, "more" and the divider are shown and temp holds items 0 to 2. With 3 or
            // fewer, both are hidden and temp is the server list itself.
            if (arrayList != null && arrayList.size() > 3) {
                this.holder.setGone(R.id.ll_more, true);
                this.holder.setGone(R.id.cut_view, true);
                for (int i = 0; i < 3; i++) {
                    temp.add(arrayList.get(i));
                }
            } else {
                this.holder.setGone(R.id.ll_more, false);
                this.holder.setGone(R.id.cut_view, false);
                temp = arrayList;
            }
            // A new layout manager and adapter are built on every response, because each bind of
            // the row sends a new request and rebuilds its nested list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.adapter.context);
            RecyclerView recyclerView = this.holder.getView(R.id.rv_sort_four);
            recyclerView.setLayoutManager(linearLayoutManager);

            SortFourAdapter sortFourAdapter = new SortFourAdapter(R.layout.item_sort_four, temp);
            recyclerView.setAdapter(sortFourAdapter);

            sortFourAdapter.setOnItemClickListener(new SkuItemClickListener(this));

            // The listener gets the full arrayList, not temp, so tapping "more" swaps the nested
            // list to all 5 items in the example above.
            this.holder.getView(R.id.ll_more).setOnClickListener(new MoreButtonClickListener(this, sortFourAdapter, arrayList));
        } else {
            ToastUtils.show(xbean.getDesc());
        }
    }
}
