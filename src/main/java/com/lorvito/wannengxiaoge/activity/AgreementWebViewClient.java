/*
 * WebView client for the agreement page; it keeps navigation inside the WebView and adds nothing
 * to page-finished handling.
 */
package com.lorvito.wannengxiaoge.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AgreementWebViewClient extends WebViewClient {
    final EmployeeAgreementActivity activity;

    AgreementWebViewClient(EmployeeAgreementActivity employeeAgreementActivity) {
        this.activity = employeeAgreementActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning false lets this WebView load the URL itself rather than handing it elsewhere.
        return false;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
    }
}
