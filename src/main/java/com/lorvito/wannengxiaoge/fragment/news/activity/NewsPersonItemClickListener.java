/*
 * Opens a tapped NewsPersonActivity row. A showType of "1" goes to NewsDetailsActivity with the
 * id. Other values go to NewsWebActivity with the URL, id, name and content in a bundle. The row's
 * isRead value then becomes "2".
 */
package com.lorvito.wannengxiaoge.fragment.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.NewsDetailsActivity;
import com.lorvito.wannengxiaoge.activity.NewsWebActivity;
import com.lorvito.wannengxiaoge.bean.MessageBean;

class NewsPersonItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewsPersonActivity activity;

    NewsPersonItemClickListener(NewsPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageBean.DataBean message = (MessageBean.DataBean) adapter.getData().get(position);
        int id = message.getId();
        if (message.getShowType().equals("1")) {//跳转到内部详情页面
            Intent intent = new Intent();
            intent.setClass(activity, NewsDetailsActivity.class);
            intent.putExtra("id", id);
            activity.startActivity(intent);
        } else {//跳转到外部网页
            String commonInfo = message.getUrl();
            Bundle b = new Bundle();
            b.putString("commonInfo", commonInfo);
            b.putInt("id", id);
            b.putString("title", message.getName());
            b.putString("content", message.getContent());
            Intent intent = new Intent();
            intent.setClass(activity,
                    NewsWebActivity.class);
            intent.putExtras(b);
            activity.startActivity(intent);
        }
        // The flag is written into activity.newsList by position, and setNewData hands that list
        // to the adapter again so the changed row is redrawn.
        activity.newsList.get(position).setIsRead("2");
        adapter.setNewData(activity.newsList);
    }
}
