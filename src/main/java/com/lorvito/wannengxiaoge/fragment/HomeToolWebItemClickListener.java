/*
 * Opens a web tool from the fragment's toolsList3 in WebShowActivity, logging MobclickAgent
 * analytics events, or shows an error toast when the tool has no URL.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.WebShowActivity;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

class HomeToolWebItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeFragment fragment;

    HomeToolWebItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int id = fragment.toolsList3.get(i).getId();
        // The tool id is logged as an event on every tap, before the URL is checked, so taps on
        // tools without a URL are still counted.
        MobclickAgent.onEvent(fragment.getActivity(), id + "");
        String url = fragment.toolsList3.get(i).getUrl();
        if (!TextUtils.isEmpty(url)) {
            // The extra event "30" is logged only for taps that actually open a page.
            MobclickAgent.onEvent(fragment.getActivity(), "30");
            Intent intent = new Intent(fragment.getActivity(), WebShowActivity.class);
            Bundle bundle = new Bundle();
            // Appending "" turns a null name into the text "null" rather than passing null to the
            // web screen.
            bundle.putString("title", fragment.toolsList3.get(i).getName() + "");
            bundle.putString("url", url + "");
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        } else {
            CommonUtils.showToast(fragment.getActivity(), "打开错误");
        }
    }
}
