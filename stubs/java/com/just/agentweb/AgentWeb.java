// Stand-in for AgentWeb (com.just.agentweb.AgentWeb): a plain android.webkit.WebView, made with the caller's
// WebViewClient and WebChromeClient, added to the parent the caller gives, and loading the caller's URL.
// Progress indicator, error page, security checks and the "open other app" prompt are not rebuilt.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;
    private final WebLifeCycle lifeCycle;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.lifeCycle = new WebLifeCycle(webView);
    }

    public static Builder with(Activity activity) { return new Builder(activity); }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() { return webView; }
        };
    }

    public WebLifeCycle getWebLifeCycle() { return lifeCycle; }

    /** Back in the page history if there is one; true when it went back. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;

        Builder(Activity activity) { this.activity = activity; }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() { return this; }

        public Builder setWebChromeClient(WebChromeClient client) { this.webChromeClient = client; return this; }

        public Builder setWebViewClient(WebViewClient client) { this.webViewClient = client; return this; }

        public Builder setMainFrameErrorView(int layoutRes, int clickViewId) { return this; }

        public Builder setSecurityType(SecurityType type) { return this; }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }

        public Builder interceptUnkownUrl() { return this; }

        public PreAgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            // Only JavaScript and DOM storage are switched on, whereas the library's default web
            // settings set many more (cache mode, file access, zoom and the like).
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            if (webViewClient != null) webView.setWebViewClient(webViewClient);
            if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
            if (parent != null) {
                if (layoutParams != null) parent.addView(webView, layoutParams);
                else parent.addView(webView);
            }
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) { this.agentWeb = agentWeb; }

        public PreAgentWeb ready() { return this; }

        public AgentWeb go(String url) {
            if (url != null) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
