/*
 * Role picker reached from the splash screen: one button opens the login screen, the other opens
 * the tourist screen and records that choice in the config preferences.
 */
package com.lorvito.wannengxiaoge.activity.logo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.activity.login.LoginActivity_;
import com.lorvito.wannengxiaoge.util.ActivityMethod;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_which)
public class WhichPersonActivity extends Activity{
	@ViewById(R.id.topbar)
	View topbar;
	
	SharedPreferences sp;
	private SharedPreferences.Editor edit;
	
	@AfterViews
	void init(){
		MyApplication.getApplicationInstance().init2(this);
		
		// Same config file LogoActivity reads in init and isYK.
		sp = getSharedPreferences("config", MODE_PRIVATE);
		edit = sp.edit();
	}
	
	@Click(R.id.xg)
	void xg(){
		ActivityMethod.startActivity(this, LoginActivity_.class);
	}
	
	@Click(R.id.yk)
	void yk(){
		Intent intent = new Intent(WhichPersonActivity.this,
				TouristActivity_.class);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_right_in,
				R.anim.slide_left_out);
		
		// With yk true and xg false, LogoActivity's isYK sends the next launch back to this picker
		// after one second.
		edit.putBoolean("yk", true).apply();
	}
}
