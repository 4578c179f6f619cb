package com.lorvito.wannengxiaoge.fragment.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.NewsDetailsActivity;
import com.lorvito.wannengxiaoge.activity.NewsWebActivity;

class CommonItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CommonNewsFragment fragment;

    CommonItemClickListener(CommonNewsFragment that) {
        fragment = that;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int positon) {
        fragment.newsList = adapter.getData();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if ("1".equals(fragment.newsList.get(positon).getShowType())) {
            bundle.putInt("id", fragment.newsList.get(positon).getId());
            intent.putExtras(bundle);
            intent.setClass(fragment.getActivity(), NewsDetailsActivity.class);
        } else if ("2".equals(fragment.newsList.get(positon).getShowType())) {
            bundle.putString("commonInfo", "" + fragment.newsList.get(positon).getUrl());
            bundle.putInt("id", fragment.newsList.get(positon).getId());
            intent.putExtras(bundle);
            intent.setClass(fragment.getActivity(), NewsWebActivity.class);
        }


        fragment.newsList.get(positon).setIsRead("2");
        adapter.setNewData(fragment.newsList);

        fragment.startActivity(intent);
    }
}
