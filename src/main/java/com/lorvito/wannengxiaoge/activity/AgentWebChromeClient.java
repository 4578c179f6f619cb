package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Web page screen (WebActivity, help and other pages): a page's file input opens the system picker; the picked file
 * comes back through onActivityResult (request 10000) to filePathCallback.
 */
class AgentWebChromeClient extends WebChromeClient {
    final WebActivity activity;

    AgentWebChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // Returning true means the WebView waits for this callback, so onActivityResult for
        // request 10000 must answer it.
        activity.filePathCallback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Only images are offered, whatever accept types the page passes in params.
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), 10000);
        return true;
    }
}
