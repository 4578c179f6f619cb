/*
 * Retries NewsFragment's list from page 1, showing the loading dialog before the request starts.
 */
package com.lorvito.wannengxiaoge.fragment.news.fragment;

import android.view.View;

class NewsRetryClickListener implements View.OnClickListener {
    final NewsFragment fragment;

    NewsRetryClickListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.progressLoading.show();
        this.fragment.loadPage(1);
    }
}
