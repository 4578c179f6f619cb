/*
 * WebViewClient for NewsWebActivity. It logs page starts and leaves SSL errors to the default
 * handling. URL loads go through the String-url callback, which logs each URL and checks it for
 * substrings, handing matches to the activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class NewsWebViewClient extends WebViewClient {
    final NewsWebActivity activity;

    NewsWebViewClient(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // WebViewClient's default version of this overload forwards the request URL to the
        // String-url overload below, so both entry points run the same checks.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 默认处理会取消加载
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every intercepted URL is logged before any check.
        LogUtils.logError("" + url);
        if (url.contains("")) {
            activity.applyForPermission();
        } else if (url.contains("paySubject")) {
            activity.requestUrl = url;
            activity.requestPage();
        } else if (url.contains("draw")) {
            activity.requestUrl = url;
            activity.sharePopWin.showFromBottom(activity);
        } else if (url.contains("abcefg")){
            activity.startActivity(new Intent(activity, CardGuiNewActivity.class));
        } else {
            // False lets the WebView load the URL itself.
            return false;
        }
        // True tells the WebView the app handled the URL, so the page does not navigate to it.
        return true;

    }
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Only logs; the superclass onPageStarted is not called.
        Log.i("Info","BaseWebActivity onPageStarted");
    }
}
