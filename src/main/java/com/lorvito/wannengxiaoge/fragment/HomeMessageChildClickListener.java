/*
 * Loads the tapped message's logo, link, name and content into the fragment's share fields, then
 * shows the share popup from the bottom.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.bean.MessageBean;

class HomeMessageChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final HomeFragment fragment;

    HomeMessageChildClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter's own data list, not from a fragment list, so the
        // position indexes whatever the adapter currently holds.
        MessageBean.DataBean messageData = (MessageBean.DataBean) adapter.getData().get(position);

        fragment.shareThumb = messageData.getLogoUrl();
        fragment.shareUrl = messageData.getUrl();
        fragment.shareTitle = messageData.getName();
        fragment.shareDesc = messageData.getContent();

        fragment.sharePopWin.showFromBottom(fragment.getActivity());
    }
}
