/*
 * Web chrome client for GoodsPurchasedActivity that ignores progress updates. Whenever the page
 * reports a title, it passes the title to CommonUtils.initTopbar so the activity's top bar shows
 * it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

class PurchasedWebChromeClient extends WebChromeClient {
    final GoodsPurchasedActivity activity;
    
    PurchasedWebChromeClient(GoodsPurchasedActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onProgressChanged(WebView view, int p) {
    }
    
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        CommonUtils.initTopbar(this.activity, this.activity.topbar, title);
    }
}
