/*
 * Web view client for GoodsPurchasedActivity that only logs. URLs requested through the String
 * overload go to the error log under the activity's tag, and page starts are logged at info level.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PurchasedWebViewClient extends WebViewClient {
    final GoodsPurchasedActivity activity;
    
    PurchasedWebViewClient(GoodsPurchasedActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView mWebView, WebResourceRequest mWebResourceRequest) {
        // The request-based overload defers to WebViewClient's default behaviour.
        return super.shouldOverrideUrlLoading(mWebView, mWebResourceRequest);
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView mWebView, String mUrl) {
        Log.e(this.activity.tag, mUrl);
        // Returning false lets the WebView load the URL itself.
        return false;
    }
    
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.i("Info", "BaseWebActivity onPageStarted");
        Log.i("Info", url);
    }
    
}
