/*
 * Tourist home screen: once the layout is bound it passes itself to the application's init and
 * sets the top bar title. The role picker opens it when the visitor browses without an account.
 */
package com.lorvito.wannengxiaoge.activity.logo;

import android.app.Activity;
import android.view.View;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.util.ActivityMethod;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_tourist)
public class TouristActivity extends Activity{
	@ViewById(R.id.topbar) View topbar;
	
	@AfterViews
	void init(){
		MyApplication.getApplicationInstance().init(this);
		
		ActivityMethod.setTopbar(this, topbar, "万能小哥");
	}
}
