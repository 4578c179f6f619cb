/*
 * Opens MessageDetailActivity for a tapped news item, passing the item's id, then marks that item
 * as read and redraws the list.
 */
package com.lorvito.wannengxiaoge.fragment.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.MessageDetailActivity;
import com.lorvito.wannengxiaoge.bean.News;

class NewsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewsFragment fragment;

    NewsItemClickListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position){
        // Takes the adapter's current list, so the item changed below is the same object the
        // adapter shows.
        this.fragment.dataList = adapter.getData();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The detail screen receives the item id under the extra key "id".
        bundle.putInt("id", this.fragment.dataList.get(position).getId());
        intent.putExtras(bundle);
        intent.setClass(this.fragment.getActivity(), MessageDetailActivity.class);
        this.fragment.startActivity(intent);
        // Sets the read flag to 2 after the activity is started; setNewData then redraws the row
        // with the new flag.
        this.fragment.dataList.get(position).setIsRead(2);
        adapter.setNewData(this.fragment.dataList);
    }
}
