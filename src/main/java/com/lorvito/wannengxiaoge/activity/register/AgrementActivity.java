/*
 * Shows the partner agreement page. Once the views are bound, it registers the activity with the
 * application object, sets the top bar title, and loads into the WebView the page address returned
 * by ApiUrls.server. Any exception thrown during this setup is caught and ignored.
 */
package com.lorvito.wannengxiaoge.activity.register;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.app.Activity;
import android.webkit.WebView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_agrement)
public class AgrementActivity extends Activity{
	
	@ViewById(R.id.topbar)
	Topbar topbar;
	
	@ViewById(R.id.web_agrement)
	WebView web_agrement;
	
	@AfterViews
	void init(){
		try{
			MyApplication.getApplicationInstance().init(this);
			
			ActivityMethod.setTopbar(this, topbar, "小哥合作协议");
			
			web_agrement.loadUrl(ApiUrls.server("http://www.partner-site.example/500452.html"));
		}catch(Exception exception){
			
		}
	}
}
