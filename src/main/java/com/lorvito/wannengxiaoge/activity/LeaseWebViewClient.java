/*
 * Intercepts navigation in LeaseActivity's WebView. A URL with the equipment pay path opens
 * PayLeaseActivity. A URL containing paySubject has its productId, promoterId, count and address
 * query values copied onto the activity. The part before "?" is stored as apiUrl, and then
 * submitOrder is called. Anything else loads normally.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LeaseWebViewClient extends WebViewClient {

    final LeaseActivity activity;

    LeaseWebViewClient(LeaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // The default request overload passes the URL string to the overload below, so both entry
        // points share this routing.
        return super.shouldOverrideUrlLoading(webView, request);
    }

    // 返回true表示由应用自行处理该链接，false则交给WebView加载
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean flag = false;

        Log.e(activity.tag, url);

        // The pay-path test runs first, so a URL matching both substrings goes to
        // PayLeaseActivity.
        if (url.contains("/equipment/index/pay?")) {
            flag = true;
            Uri uri = Uri.parse(url);
            Bundle bundle = new Bundle();
            bundle.putString("leaseId", uri.getQueryParameter(""));
            activity.openActivity(PayLeaseActivity.class, bundle);
        } else if (url.contains("paySubject")) {
            flag = true;

            // The URL is parsed again for each key. Keys other than the four are ignored, and a
            // key that is absent leaves its activity field with its earlier value.
            for (String key : Uri.parse(url).getQueryParameterNames()) {
                String value = Uri.parse(url).getQueryParameter(key);

                if (key.equals("productId")) {
                    activity.productId = value;
                }
                if (key.equals("promoterId")) {
                    activity.promoterId = value;
                }
                if (key.equals("count")) {
                    activity.count = value;
                }
                if (key.equals("address")) {
                    activity.address = value;
                }
            }
            // Example: "/order/paySubject?count=2" gives apiUrl "/order/paySubject". Without a
            // "?", indexOf returns -1 and substring throws.
            activity.apiUrl = url.substring(0, url.indexOf("?"));
            // Runs after the loop, so submitOrder sees the fields as set from this URL.
            activity.submitOrder();
        }

        return flag;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.i("Info", "BaseWebActivity onPageStarted");

        Log.i("Info", url);
    }
}
