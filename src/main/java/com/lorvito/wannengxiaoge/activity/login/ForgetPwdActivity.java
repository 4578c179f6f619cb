/*
 * Resets a forgotten password in two server round trips: one asks for a verification code, the
 * other writes the new password. getRege checks the phone number and sends the code request. On
 * success, its callback stores the number and the value returned under "data" in myPhone. submit
 * accepts the form only when the entered code and phone number match myPhone and both password
 * fields pass regexPassword; it then calls updatePwd, whose callback closes the screen on success.
 * A code request must therefore succeed before any submit can get through.
 */
package com.lorvito.wannengxiaoge.activity.login;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.lorvito.wannengxiaoge.util.MyTimer;
import com.lorvito.wannengxiaoge.util.RegexMethod;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * LoginActivity opens this screen through the generated ForgetPwdActivity_ subclass, which injects
 * the annotated views and the string resource.
 */
@EActivity(R.layout.login_forgetpwd)
public class ForgetPwdActivity extends Activity{
	@ViewById(R.id.topbar)
	View topbar;
	@StringRes
	String title_forgetpwd;
	
	@ViewById(R.id.phonenum)
	EditText phonenum;
	@ViewById(R.id.regex)
	EditText regex;
	@ViewById(R.id.password)
	EditText password;
	@ViewById(R.id.regexpassword)
	EditText regexpassword;
	/**
	 * Stays null until a code request succeeds. It then holds "phonenum" and "regexid", and each
	 * later successful request replaces it, so only the latest code matches.
	 */
	Map<String,String> myPhone;
	@ViewById(R.id.getregex)
	TextView getregex;
	
	/**
	 * Runs after the views are injected, so the fields used here are set.
	 */
	@AfterViews
	void init(){
		try {
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(this, topbar, title_forgetpwd);
			phonenum.setInputType(InputType.TYPE_CLASS_PHONE);
			regex.setInputType(InputType.TYPE_CLASS_NUMBER);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	@Click(R.id.getregex)
	void getRege(){
		try {
			Map<String, String> mMap = new HashMap<>();
			mMap.put("methodName","sendsms/sendPINSms.action");
			mMap.put("cityName", FinalDate.cityId);
			// Trimmed, so stray spaces around the number do not fail the phone pattern.
			final String phoneNum = getEditString(phonenum);
			if(!ActivityMethod.isNull(phoneNum)){
				if(RegexMethod.regexPhone(phoneNum)){
					mMap.put("mobileNum", phoneNum);
					new DataByVolley(this, mMap).setDataInterface(new DataByVolley.DataInterface() {
						
						@Override
						public void getData(JSONObject obj, JSONArray data) {
							try {
								// If "result" is missing or not a Boolean, the get or the cast
								// throws and the catch below only prints it, so the user sees no
								// toast.
								if((boolean) obj.get("result")){
									myPhone = new HashMap<>();
									// Uses the number captured when the request was made, so
									// editing the field afterwards does not change which number
									// the code is tied to.
									myPhone.put("phonenum",phoneNum);
									myPhone.put("regexid", obj.optString("data"));
									// Every successful request builds and starts a new timer on
									// the getregex view.
									MyTimer timer = new MyTimer(60000, 1000, getregex, R.string.regex_timer, "s后重新获取");
									timer.start();
								}else{
									ActivityMethod.toast(ForgetPwdActivity.this, obj.optString("resultMsg"));
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				}else{
					ActivityMethod.toast(this, getResources().getString(R.string.toast_regexlogin1));
				}
			}else{
				ActivityMethod.toast(this, getResources().getString(R.string.toast_regexlogin3));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Click(R.id.submit)
	void submit(){
		try {
			// The emptiness check looks at untrimmed text, while the comparisons below use trimmed
			// text.
			if(!ActivityMethod.isNotNull(regex.getText().toString(), phonenum.getText().toString())){
				ActivityMethod.toast(this, getResources().getString(R.string.toast_regexlogin2));
			}else {
				// All three must hold: a code was obtained, the typed code equals it, and the
				// phone field still holds the same number. For example, after requesting a code
				// for one number and then editing the field to another, this fails and
				// toast_regexid is shown.
				if(myPhone != null&&getEditString(regex).equals(myPhone.get("regexid"))&&getEditString(phonenum).equals(myPhone.get("phonenum"))){
					if(regexPassword(getEditString(password), getEditString(regexpassword))){
						// Passes the number stored with the code rather than the field text; the
						// two are equal at this point anyway.
						updatePwd(getEditString(password), myPhone.get("phonenum"));
					}
				}else{
					ActivityMethod.toast(this,getResources().getString( R.string.toast_regexid));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * Returns "" for an empty field, never null.
	 */
	public String getEditString(EditText edit){
		return edit.getText().toString().trim();
	}
	
	
	public void updatePwd(String pwd,String phonenum){
		Map<String, String> mMap = new HashMap<>();
		mMap.put("methodName", "userXg/editPWD.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("tel", phonenum);
		mMap.put("password", pwd);
		mMap.put("operationType", "update");
		new DataByVolley(this, mMap).setDataInterface(new DataByVolley.DataInterface() {
			
			@Override
			public void getData(JSONObject obj, JSONArray data) {
				try {
					// On success the user is told and the screen closes; on failure the server's
					// resultMsg is shown and the screen stays open.
					if((boolean) obj.get("result")){
						ActivityMethod.toast(ForgetPwdActivity.this, "恭喜，密码修改成功！");
						ActivityMethod.close(ForgetPwdActivity.this);
					}else{
						ActivityMethod.toast(ForgetPwdActivity.this, obj.optString("resultMsg"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	
	/**
	 * Returns true only when both entries are equal and pass RegexMethod.regexPassword. Equality
	 * is checked first, so a mismatch shows toast_password and never reaches the pattern check,
	 * which shows toast_password1 on failure.
	 */
	public boolean regexPassword(String pass1,String pass2){
		if(pass1.equals(pass2)){
			if(RegexMethod.regexPassword(pass1)){
				return true;
			}
			ActivityMethod.toast(this, getResources().getString(R.string.toast_password1));
			return false;
		}else{
			ActivityMethod.toast(this, getResources().getString(R.string.toast_password));
			return false;
		}
	}
	
}
