/*
 * Opens a tapped lease item in LeaseActivity, passing a detail-page URL built from the item's id
 * and the current login token.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.LeaseActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.LeaseBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;

class LeaseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeFragment fragment;

    LeaseItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data is stored in leaseList before indexing, so position indexes the list
        // the adapter currently shows.
        this.fragment.leaseList = adapter.getData();
        LeaseBean.Lease lease = this.fragment.leaseList.get(position);
        Intent intent = new Intent(this.fragment.getActivity(), LeaseActivity.class);
        // The id is appended right after shoppingDetailsUrl, and AppConfig.token is read at click
        // time, not when the list loaded.
        intent.putExtra("url", ApiUrls.shoppingDetailsUrl + lease.getId() + "&xgtoken=" + AppConfig.token);
        this.fragment.startActivity(intent);
    }
}
