/*
 * Copies each page title that the WebView reports into the activity's titleTv, so the header
 * follows navigation; the super call runs before the header is updated.
 */
package com.lorvito.wannengxiaoge.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class InsuranceWebChromeClient extends WebChromeClient {
    final InsuranceWebActivity activity;

    InsuranceWebChromeClient(InsuranceWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    // 获取Web页中的标题
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.titleTv.setText(title);
    }
}
