/*
 * Chrome client for LeaseActivity's web view. It copies each received page title into the
 * activity's top bar through CommonUtils.initTopbar and ignores progress updates.
 */
package com.lorvito.wannengxiaoge.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

class LeaseWebChromeClient extends WebChromeClient {
    final LeaseActivity activity;

    LeaseWebChromeClient(LeaseActivity leaseActivity) {
        activity = leaseActivity;
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        CommonUtils.initTopbar(activity, activity.topbar, str);
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
    }
}
