/*
 * Shows a web page in a WebView and picks it from the "extra1" intent extra: "ad" loads the URL
 * given in "extra2", "acount" loads a balance-description page from the server, and anything else,
 * null included, loads the sign page. The JavaScript bridge "myObj" stays attached only while the
 * URL being loaded has the same host as the last page opened through loadTrusted. updateBridge
 * re-checks this before every load. Link clicks are intercepted so that only http and https URLs
 * are ever loaded.
 */
package com.lorvito.wannengxiaoge.activity.center;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.JavaScriptObject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EActivity(R.layout.center_label_content)
public class LabelContentActivity extends Activity{

	@ViewById(R.id.topbar)
	Topbar topbar;
	@ViewById(R.id.vision)
	TextView vision;
	@ViewById(R.id.content)
	WebView mWebView;
	@StringRes
	String title_labelcontent,title_order_ad;
	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	@AfterViews
	void init(){
		MyApplication.getApplicationInstance().init(this);
		try{
			mWebView.getSettings().setDefaultTextEncodingName("utf-8");
    		//设置是否允许执行js
    		mWebView.getSettings().setJavaScriptEnabled(true);
    		// A fully transparent background lets the layout behind the WebView show through.
    		mWebView.setBackgroundColor(Color.argb(0,0,0,0));
    		// The bridge is attached before any page loads. In the "ad" branch trustedHost is
    		// still null, so updateBridge removes it again before the ad URL loads.
    		mWebView.addJavascriptInterface(new JavaScriptObject(this), "myObj");
    		mWebView.setWebViewClient(new WebViewClient(){
    			// Returning true on every path means the WebView never navigates by itself.
    			// Non-web schemes such as "tel:" are dropped without any action, and web links get
    			// their bridge state recomputed before loading.
    			public boolean shouldOverrideUrlLoading(WebView view, java.lang.String url) {
    				if(isWebUrl(url)){
    					updateBridge(url);
    					view.loadUrl(url);
    				}
    	        	return true;
    	        };
    		});
			if("ad".equals(getIntent().getStringExtra("extra1"))){
				//广告
				ActivityMethod.setTopbar(LabelContentActivity.this, topbar, title_order_ad);
				System.out.println(getIntent().getStringExtra("extra2"));
				String adUrl=getIntent().getStringExtra("extra2");
				if(isWebUrl(adUrl)){
					updateBridge(adUrl);
					mWebView.loadUrl(adUrl);
				}
			}else if("acount".equals(getIntent().getStringExtra("extra1"))){
				ActivityMethod.setTopbar(LabelContentActivity.this, topbar, getResources().getString(R.string.title_acountcontent));
				// loadTrusted records this page's host, and later link clicks are compared against
				// it.
				loadTrusted(ApiUrls.server("http://203.0.113.10:8080/WNXG/xg_balance_xxsm.html"));
			}else{
				ActivityMethod.setTopbar(LabelContentActivity.this, topbar, title_labelcontent);
				loadTrusted(ApiUrls.server("http://203.0.113.10:8080/WNXG/sign.html"));
			}

		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Stays null until loadTrusted runs, so in the "ad" case no page ever keeps the bridge.
	 */
	private String trustedHost;

	private void loadTrusted(String url){
		trustedHost=Uri.parse(url).getHost();
		mWebView.loadUrl(url);
	}

	private void updateBridge(String url){
		// Hosts are compared case-insensitively. A URL with no host gives null, which never
		// matches, so the bridge is removed.
		if(trustedHost!=null&&trustedHost.equalsIgnoreCase(Uri.parse(url).getHost())){
			mWebView.addJavascriptInterface(new JavaScriptObject(this), "myObj");
		}else{
			mWebView.removeJavascriptInterface("myObj");
		}
	}

	private static boolean isWebUrl(String url){
		if(url==null){
			return false;
		}
		String scheme=Uri.parse(url).getScheme();
		return "http".equalsIgnoreCase(scheme)||"https".equalsIgnoreCase(scheme);
	}
	
}
