/*
 * Opens a tapped home message either as a news detail screen or as a web article, then marks it
 * read and redraws only that row.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.NewsDetailsActivity;
import com.lorvito.wannengxiaoge.activity.NewsWebActivity;
import com.lorvito.wannengxiaoge.bean.MessageBean;

class HomeMessageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeFragment fragment;

    HomeMessageItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageBean.DataBean message = (MessageBean.DataBean) adapter.getData().get(position);
        int newsId = message.getId();

        // Only a show type of exactly "1" opens NewsDetailsActivity with just the id; any other
        // value, including an empty string, takes the web article branch.
        if (message.getShowType().equals("1")) {//资讯
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), NewsDetailsActivity.class);
            intent.putExtra("id", newsId);
            fragment.startActivity(intent);
        } else {//文章
            String url = message.getUrl();
            // The web screen gets the URL under the "commonInfo" key, plus the id, the message
            // name as "title" and its content, all in one bundle.
            Bundle mBundle = new Bundle();
            mBundle.putString("commonInfo", url);
            mBundle.putInt("id", newsId);
            mBundle.putString("title", message.getName());
            mBundle.putString("content", message.getContent());
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), NewsWebActivity.class);
            intent.putExtras(mBundle);
            fragment.startActivity(intent);
        }

        // The item is marked read in place with "2"; notifyItemChanged rebinds only this position
        // on fragment.newsAdapter, so that adapter must be the one that delivered the click.
        message.setIsRead("2");
        fragment.newsAdapter.notifyItemChanged(position);

    }
}
