package com.lorvito.wannengxiaoge.fragment.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.MessageDetailActivity;

class MyNewsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyNewsFragment fragment;

    MyNewsItemClickListener(MyNewsFragment that) {
        fragment = that;
    }

    @Override
    public void onItemClick( BaseQuickAdapter adapter, View view, int positon) {
        fragment.newsList = adapter.getData();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("id", fragment.newsList.get(positon).getId());
        intent.putExtras(bundle);
        intent.setClass(fragment.getActivity(), MessageDetailActivity.class);

        fragment.startActivity(intent);

        fragment.newsList.get(positon).setIsRead(2);
        adapter.setNewData( fragment.newsList);
    }
}
