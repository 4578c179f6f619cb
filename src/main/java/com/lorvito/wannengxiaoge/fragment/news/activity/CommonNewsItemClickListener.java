/*
 * Opens the notice behind a tapped row. A showType of "1" starts NewsDetailsActivity with only the
 * id. Any other value starts NewsWebActivity with the URL, id, name and content in a bundle.
 * Afterwards the row's isRead value is set to "2" and that row alone is redrawn.
 */
package com.lorvito.wannengxiaoge.fragment.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.NewsDetailsActivity;
import com.lorvito.wannengxiaoge.activity.NewsWebActivity;
import com.lorvito.wannengxiaoge.bean.MessageBean;

class CommonNewsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CommonNewsActivity activity;

    CommonNewsItemClickListener(CommonNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is taken from the adapter's data at the tapped position, so it is the row the
        // user touched.
        MessageBean.DataBean message = (MessageBean.DataBean) adapter.getData().get(position);
        int id = message.getId();
        if (message.getShowType().equals("1")) {//跳转到内部详情页面
            Intent intent = new Intent();
            intent.setClass(activity,
                    NewsDetailsActivity.class);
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
        message.setIsRead("2");
        // notifyItemChanged rebinds just this position, so the new isRead value shows without
        // reloading the list.
        activity.adapter.notifyItemChanged(position);
    }
}
