/*
 * Shows a web page inside the app. init turns on JavaScript, keeps link navigation inside the
 * WebView and loads the "url" extra. onKeyDown makes the back key step back through the page
 * history until none is left.
 */
package com.lorvito.wannengxiaoge.activity.more;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/** Older web page screen: loads the "url" extra in a WebView; back goes back in its history first. */
@EActivity(R.layout.more_webshow)
public class WebShowActivity extends Activity {
    @ViewById(R.id.topbar)
    Topbar topbar;
    @ViewById(R.id.web_view)
    WebView web_view;

    @AfterViews
    void init() {
        MyApplication.getApplicationInstance().init(this);
        ActivityMethod.setTopbar(this, topbar, null);
        web_view.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, links tapped in the page would be handed to an outside browser
        // instead of loading in this view.
        web_view.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // With no "url" extra nothing is loaded and the view stays blank.
        if (url != null) {
            web_view.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once the WebView has no history left, the key falls through to the default handling. The
        // null check covers a key press that arrives before injection.
        if (keyCode == KeyEvent.KEYCODE_BACK && web_view != null && web_view.canGoBack()) {
            web_view.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
