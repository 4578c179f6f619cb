/*
 * The WebViewClient for WebActivity. The String overload of shouldOverrideUrlLoading catches any
 * URL containing "paySubject". It stores that URL in requestUrl, calls requestData, and returns
 * true so the WebView does not load it. Every other URL returns false and loads as usual.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvito.wannengxiaoge.utils.LogUtils;

class WebViewClientImpl extends WebViewClient {
   final WebActivity activity;

    WebViewClientImpl(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The WebViewClient base method passes the request's URL on to the String overload below,
        // so both paths use the same check.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.i("Info", "BaseWebActivity onPageStarted");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtils.logError(url + "网址为");
        boolean isWXUrl = false;
        if (url.contains("paySubject")) {
            isWXUrl = true;
            activity.requestUrl = url;
            //请求充值接口
            activity.requestData();
        }
        return isWXUrl;
    }
}
