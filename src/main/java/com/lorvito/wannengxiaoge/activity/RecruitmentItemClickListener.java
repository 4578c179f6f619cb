/*
 * A row tap opens NewsWebActivity with a bundle that carries the notice's id, its URL as
 * "commonInfo", and its name and content as "title" and "content". The item's isRead is then set
 * to "2", and notifyItemChanged rebinds just that row so the change shows without reloading the
 * list.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.bean.MessageBean;

class RecruitmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final RecruitmentActivity activity;

  RecruitmentItemClickListener(RecruitmentActivity activity) {
    this.activity = activity;
  }

  public void onItemClick(BaseQuickAdapter mAdapter, View view, int position) {
    MessageBean.DataBean noticeBaen = (MessageBean.DataBean) mAdapter.getData().get(position);
    Bundle bundle = new Bundle();
    bundle.putInt("", noticeBaen.getId());
    bundle.putString("commonInfo", noticeBaen.getUrl());
    bundle.putString("title", noticeBaen.getName());
    bundle.putString("content", noticeBaen.getContent());
    this.activity.openActivity(NewsWebActivity.class, bundle);
    noticeBaen.setIsRead("2");
    // Only the clicked row is refreshed, because the rest of the list is unchanged.
    mAdapter.notifyItemChanged(position);
  }
}
