/*
 * Keeps navigation inside the insurance WebView, logs each requested URL and each page start, and
 * leaves SSL errors to the default handling.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvito.wannengxiaoge.utils.LogUtils;

class InsuranceWebViewClient extends WebViewClient {
    final InsuranceWebActivity activity;

    InsuranceWebViewClient(InsuranceWebActivity activity) {

        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The framework's default passes the request's URL string to the String overload below, so
        // both entry points end up there.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, android.net.http.SslError error) {
        // the default handling cancels the load on certificate errors
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url1) {
        LogUtils.logError("" + url1);
        // Returning false lets this WebView load the URL itself instead of handing it to another
        // app.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.i("Info", "BaseWebActivity onPageStarted");
    }
}
