/*
 * A tap on a child view inside a row copies that row's logo URL, link, name and content into the
 * activity's share fields and then opens the share popup. The fields are set before the popup
 * appears, so a share started from it, for example through share3, has this row's values in place.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.bean.MessageBean;

class RecruitmentItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final RecruitmentActivity activity;

  RecruitmentItemChildClickListener(RecruitmentActivity activity) {
    this.activity = activity;
  }

  public void onItemChildClick(BaseQuickAdapter mAdapter, View view, int position) {
    // position indexes the adapter's data list directly.
    MessageBean.DataBean item = (MessageBean.DataBean) mAdapter.getData().get(position);
    this.activity.shareThumb = item.getLogoUrl();
    this.activity.shareUrl = item.getUrl();
    this.activity.shareTitle = item.getName();
    this.activity.shareDesc = item.getContent();
    this.activity.sharePopWin.showFromBottom(this.activity);
  }
}
