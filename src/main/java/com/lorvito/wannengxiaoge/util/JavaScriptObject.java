/*
 * Exposes a Toast and closing the hosting screen to page scripts in a WebView. Only methods marked
 * @JavascriptInterface can be called from script. Closing works only when the wrapped context is
 * an Activity.
 */
package com.lorvito.wannengxiaoge.util;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

/** The "myObj" object that the label content page (center.LabelContentActivity) scripts call. */
public class JavaScriptObject {
    private final Context context;

    public JavaScriptObject(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void finish() {
        // With a non-Activity context the call does nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
