/*
 * Web view client that catches navigations whose URL contains certain markers and turns them into
 * native actions on the web activity: a permission request, the share popup with a preset title
 * and description, or an image upload. Returning true stops the web view from loading those URLs.
 * Any other URL returns false and loads normally.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebUrlInterceptClient extends WebViewClient {

    final WebShowActivity activity;

    WebUrlInterceptClient(WebShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request overload defers to the base WebViewClient, which forwards to the string
        // overload below, so every check lives there.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("",url);
        // The checks run top to bottom and the first match wins, so a URL with several markers
        // takes the earliest branch.
        if (url.contains("")) {
            activity.applyForPermission();
            return true;
        } else if (url.contains(
                "share.html")) {
            activity.shareTitle = "";
            activity.shareDescription = "全面升级，用心赋能，万能小哥四周年喊你领奖金！领培训！领设备！抢体检啦！";
            activity.anniversaryPopWin.showFromBottom(activity);
            return true;
        } else if (url.contains(
                "share_fen.html")) {
            activity.shareTitle = "平台免抽佣，天天领奖金";
            activity.shareDescription = "用万能名片收获更多订单，每天4500元奖金，天天开奖";
            activity.anniversaryPopWin.showFromBottom(activity);
            return true;
        } else if (url.contains(
                "paySubject")) {
            // The URL is stored in requestUrl before uploadImage is called, so the activity holds
            // it during the upload.
            activity.requestUrl = url;
            activity.uploadImage();
            return true;
        }else if(url.contains(
                "draw")){
            // Draw links also store the URL, but they open the share popup without setting
            // shareTitle or shareDescription, so the last values assigned stay in effect.
            activity.requestUrl = url;
            activity.anniversaryPopWin.showFromBottom(activity);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.i("Info", "BaseWebActivity onPageStarted");
    }
}
