/*
 * Intercepts navigation in LeaseInfoActivity's WebView. A URL containing the equipment pay path is
 * handled by the app, which opens PayLeaseActivity with a leaseId extra read from the URL query.
 * All other URLs load normally.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LeaseInfoWebViewClient extends WebViewClient {

    final LeaseInfoActivity activity;

    LeaseInfoWebViewClient(LeaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // The default request overload delegates to the String overload below, so newer Android
        // versions reach the same pay check.
        return super.shouldOverrideUrlLoading(webView, request);
    }

    // 返回true表示由应用自行处理该链接，false则交给WebView加载
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean flag = false;

        // contains is a substring match, so the path may sit anywhere in the URL, even inside
        // another query value.
        if (url.contains("/equipment/index/pay?")) {
            Log.e(activity.tag, url);
            flag = true;
            Uri uri = Uri.parse(url);
            Bundle bundle = new Bundle();
            bundle.putString("leaseId", uri.getQueryParameter(""));
            activity.openActivity(PayLeaseActivity.class, bundle);
        }

        return flag;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.i("Info", "BaseWebActivity onPageStarted");
    }
}
