/*
 * Shows a static no-network screen. AndroidAnnotations injects the top bar and title string, and
 * init registers the activity with the application and sets the title.
 */
package com.lorvito.wannengxiaoge.activity.center;

import android.app.Activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EActivity(R.layout.nointernet)
public class NoInternetActivity extends Activity{

	@ViewById(R.id.topbar)
	Topbar topbar;
	
	@StringRes
	String title_nointernet;
	
	/**
	 * It runs after the views are bound, so topbar is non-null here.
	 */
	@AfterViews
	void init(){
		MyApplication.getApplicationInstance().init(this);
		ActivityMethod.setTopbar(NoInternetActivity.this,topbar,title_nointernet);
	}
	
}
