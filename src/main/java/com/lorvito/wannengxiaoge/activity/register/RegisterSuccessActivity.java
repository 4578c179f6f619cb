/*
 * Final registration screen. It sets the register title on the top bar, and its button opens
 * LoginActivity_ and finishes itself, so pressing back from login does not return to this screen.
 */
package com.lorvito.wannengxiaoge.activity.register;

import android.app.Activity;
import android.view.View;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.activity.login.LoginActivity_;
import com.lorvito.wannengxiaoge.util.ActivityMethod;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EActivity(R.layout.register_success)
public class RegisterSuccessActivity extends Activity{
	@ViewById(R.id.topbar)
	View topbar;

	@StringRes
	String title_register;
	
	@Click(R.id.register_success)
	void ok(){
		ActivityMethod.startActivity(this, LoginActivity_.class);
		finish();
	}
	
	@AfterViews
	void init(){
		MyApplication.getApplicationInstance().init(this);
		
		ActivityMethod.setTopbar(this, topbar, title_register);
	}
}
