/*
 * Controls link navigation inside the recommend web page. The String overload logs each URL. A URL
 * containing "draw" is stored as activity.shareUrl and opens the share popup instead of loading.
 * Any other URL returns false, and the WebView loads it normally.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvito.wannengxiaoge.utils.LogUtils;

class RecommentWebViewClient extends WebViewClient {
  final RecommentWebActivity activity;

  RecommentWebViewClient(RecommentWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    // Android's default implementation of this overload forwards the request URL to the String
    // overload, so the "draw" check also runs on newer WebViews.
    return super.shouldOverrideUrlLoading(view, request);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    LogUtils.logError("" + url);
    // Links containing "draw" open the share popup instead of loading
    if (url.contains("draw")) {
      this.activity.shareUrl = url;
      this.activity.sharePopWin.showFromBottom(this.activity);
      // Returning true keeps the WebView on its current page.
      return true;
    }
    return false;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    Log.i("Info", "BaseWebActivity onPageStarted");
  }
}
