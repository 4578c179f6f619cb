package com.lorvito.wannengxiaoge.fragment.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.MessageDetailActivity;
import com.lorvito.wannengxiaoge.bean.News;

class NewsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewsFragment fragment;

    NewsItemClickListener(NewsFragment paramNewsFragment) {
        this.fragment = paramNewsFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter paramBaseQuickAdapter, View paramView, int paramInt){
        // Reads the adapter's current data so the index matches what the user tapped, including
        // appended pages.
        this.fragment.dataList = paramBaseQuickAdapter.getData();
        Intent localIntent = new Intent();
        Bundle localBundle = new Bundle();
        localBundle.putInt("id", ((News.DataEntity) this.fragment.dataList.get(paramInt)).getId());
        localIntent.putExtras(localBundle);
        localIntent.setClass(this.fragment.getActivity(), MessageDetailActivity.class);
        this.fragment.startActivity(localIntent);
        ((News.DataEntity) this.fragment.dataList.get(paramInt)).setIsRead(2);
        paramBaseQuickAdapter.setNewData(this.fragment.dataList);
    }
}
