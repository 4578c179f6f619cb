/*
 * WebChromeClient for LeaseInfoActivity: progress changes are ignored, and a received title goes
 * only to the default handler, so neither updates the screen.
 */
package com.lorvito.wannengxiaoge.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class LeaseInfoChromeClient extends WebChromeClient {

    final LeaseInfoActivity activity;

    LeaseInfoChromeClient(LeaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
