/*
 * Runs the login screen. init turns on push when the client id is empty, reads the app version and
 * device id, shows the saved city, and sends the user to city selection if no city id is set.
 * submit checks the phone number and password, makes sure a push client id is set and used as an
 * alias, then posts a login request. The callback branches on "toUpdate" and then "errCode": "5"
 * stores the work data and opens MainActivity, "1" saves credentials and opens WhichStepActivity_,
 * and other codes show errMsg. Cross-screen state lives in static FinalDate fields, which saveData
 * also persists to a cache file and to SharedPreferences.
 */
package com.lorvito.wannengxiaoge.activity.login;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.activity.graborder.MainActivity;
import com.lorvito.wannengxiaoge.activity.graborder.SelectCityActivity_;
import com.lorvito.wannengxiaoge.activity.register.RegisterOneActivity_;
import com.lorvito.wannengxiaoge.activity.register.WhichStepActivity_;
import com.lorvito.wannengxiaoge.bean.MyUserXg;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.lorvito.wannengxiaoge.util.RegexMethod;
import com.lorvito.wannengxiaoge.util.UpdateManager;
import com.igexin.sdk.PushManager;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.json.JSONArray;
import org.json.JSONObject;

@EActivity(R.layout.login)
public class LoginActivity extends Activity {
	@ViewById(R.id.topbar)
	Topbar topbar;
	@StringRes
	String title_login;
	@ViewById(R.id.citytv)
	TextView citytv;
	@ViewById(R.id.phoneet)
	EditText phoneet;
	@ViewById(R.id.passet)
	EditText passet;
	@ViewById(R.id.remember)
	CheckBox remember;
	@ViewById(R.id.study)
	TextView study;
	int num;
	private String versionName;
	/**
	 * Device id read once in init, then sent as "code" with the login request and saved by
	 * saveData.
	 */
	String imei;
	private int versionCode;

	/**
	 * The update dialog. It is null until UpdateDialog runs, which is why closeDial checks it.
	 */
	Dialog dial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@AfterViews
	void init() {
		try {
			// "".equals(...) is false for null, so push is switched on only when the client id is
			// exactly empty.
			if ("".equals(FinalDate.clientId)) {
				PushManager.getInstance().turnOnPush(getApplicationContext());
			}
			
			// Sent with the login request as "versionCode"; versionName below goes as "appVersion"
			// and labels the update package.
			versionCode = getPackageManager().getPackageInfo(getPackageName(),0).versionCode; 
			MyApplication.getApplicationInstance().init(this);
			citytv.setText(FinalDate.city);
			TelephonyManager TelephonyMgr = (TelephonyManager) this
					.getSystemService(TELEPHONY_SERVICE);
			imei = TelephonyMgr.getDeviceId();
			versionName = getPackageManager().getPackageInfo(getPackageName(),
					0).versionName;
			
			// Without a city id the user is sent to pick one and this screen finishes, after the
			// setup above has already run.
			if(TextUtils.isEmpty(FinalDate.cityId)){
				ActivityMethod.startActivityFromBottom(this, SelectCityActivity_.class);
				finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Click(R.id.register)
	void register() {
		ActivityMethod.startActivity(this, RegisterOneActivity_.class);
	}

	@Click(R.id.forgetpwd)
	void forget() {
		ActivityMethod.startActivity(this, ForgetPwdActivity_.class);
	}

	@Click(R.id.selectcity)
	void selectCity() {
		Intent intent = new Intent(LoginActivity.this, SelectCityActivity_.class);
		intent.putExtra("extra1", "login");
		// Request code 1. The chosen city is not read from a result; onResume refreshes the label
		// from FinalDate.city instead.
		startActivityForResult(intent, 1);
		overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_top_out);
	}

	@Click(R.id.submit)
	void submit() {
		try {
			// 判断是否手机号和密码为空
			// 判断手机号是否合法
			// 判断手机号和密码是否正确(1.与网络验证比较)

			if (TextUtils.isEmpty(FinalDate.clientId)) {
				// Fetches the push client id lazily when it is still empty; it can remain empty,
				// which the branch below handles.
				String cid = PushManager.getInstance().getClientid(this);
				FinalDate.clientId = cid;
			}
			System.out.println("login time " + System.currentTimeMillis());

			final String zhanghao = phoneet.getText().toString();
			final String password = passet.getText().toString();
			// Checks run in order: both fields filled, phone pattern, then password pattern. Each
			// failure shows its own toast and sends no request. The text is used untrimmed.
			if (ActivityMethod.isNotNull(zhanghao, password)) {
				if (RegexMethod.regexPhone(zhanghao)) {
					if (RegexMethod.regexPassword(password)) {
						Map<String, String> mMap = new HashMap<>();
						mMap.put("methodName", "anLogin/login.action");
						mMap.put("cityName", FinalDate.cityId);
						mMap.put("tel", zhanghao);
						mMap.put("password", password);
						mMap.put("versionCode", versionCode+"");
						mMap.put("code", imei);

						// With no client id, have_cid records that; otherwise the Mi push alias is
						// set to the client id unless getAllAlias compares equal to it.
						if (TextUtils.isEmpty(FinalDate.clientId)) {
							FinalDate.have_cid = false;
						} else {
							if (FinalDate.clientId != null
									&& !MiPushClient.getAllAlias(this).equals(
											FinalDate.clientId)) {
								MiPushClient.setAlias(this, FinalDate.clientId,
										null);
							}
						}

						// May still be empty or null when no id could be obtained.
						mMap.put("cid", FinalDate.clientId);
						mMap.put("appVersion", versionName);
						new DataByVolley(this, mMap)
								.setDataInterface(new DataByVolley.DataInterface() {

									@Override
									public void getData(JSONObject obj,
											JSONArray data) {
										try {
											System.out.println("login end_time "
													+ System.currentTimeMillis());
											// getString throws if "toUpdate" is absent, and the
											// catch then only prints it, so none of the handling
											// below runs.
											String update = obj
													.getString("toUpdate");
											// A value of "1" shows the update dialog and skips all
											// login handling for this response.
											if(!TextUtils.isEmpty(update) && update.equals("1")){
												UpdateDialog(ApiUrls.server("http://203.0.113.10:8080/app/update.apk"),"V"+versionName);
											}else {
												FinalDate.errorCode = obj
												.optString("errCode");
												// errCode "5": a missing uid shows a toast but does
												// not stop navigation; FinalDate.uid then keeps its
												// previous value and positionTime is not read.
												if (obj.optString("errCode").equals(
														"5")) {
													if (TextUtils.isEmpty(obj
															.optString("uid"))) {
														ActivityMethod.toast(
																LoginActivity.this,
																"未得到您的工号,登录异常！");
													} else {
														FinalDate.uid = obj
																.getString("uid");
														FinalDate.pTime = obj
																.getString("positionTime");
													}
													// Credentials are saved and the "xg" flag is set
													// only when the remember box is ticked.
													if (remember.isChecked()) {
														saveData(
																zhanghao,
																password,
																FinalDate.clientId,
																imei,
																obj.optString("data"),
																FinalDate.cityId);
														SharedPreferences sp = getSharedPreferences(
																"config",
																Context.MODE_PRIVATE);
														sp.edit()
																.putBoolean("xg",
																		true)
																.apply();
													}
													// Any of these keys missing makes getString throw,
													// so MainActivity is not opened.
													FinalDate.dgid = obj
															.getString("dgid");
													FinalDate.dialog_title = obj
															.getString("title");
													FinalDate.dialog_content = obj
															.getString("content");
													ActivityMethod.startActivity(
															LoginActivity.this,
															MainActivity.class);
													LoginActivity.this
															.finish();
												} else if (obj.optString(
														"errCode")
														.equals("1")) {
													// errCode "1" saves credentials whether or not the
													// remember box is ticked.
													saveData(
															zhanghao,
															password,
															FinalDate.clientId,
															imei,
															obj.optString("data"),
															FinalDate.cityId);
													String isCheck = obj
															.getString("isCheck");
													FinalDate.isCheck = isCheck;
													FinalDate.uid = obj.getString("uid");
													// An empty isCheck skips the flag and navigation,
													// leaving the user on this screen. A non-numeric one
													// makes parseInt throw, with the same result.
													if (!TextUtils
															.isEmpty(isCheck)) {
														switch (Integer
																.parseInt(isCheck)) {

														case 0:
															break;
														}

														SharedPreferences sp = getSharedPreferences(
																"config",
																Context.MODE_PRIVATE);
														sp.edit()
																.putBoolean("xg",
																		true)
																.apply();
														finish();
														ActivityMethod.startActivity(
																LoginActivity.this,
																WhichStepActivity_.class);
													}
												} else {
													// Any other errCode shows the server's errMsg and
													// stays on this screen.
													ActivityMethod
															.toast(LoginActivity.this,
																	obj.optString("errMsg"));
												}
											}

										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								});
					} else {
						ActivityMethod
								.toast(this, getResources().getString(
										R.string.toast_password1));
					}
				} else {
					ActivityMethod.toast(this, getResources().getString(
							R.string.toast_regexlogin1));
				}
			} else {
				ActivityMethod.toast(this, getResources().getString(
						R.string.toast_regexlogin));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 更新提示对话框
	 */
	public void UpdateDialog(final String appUrl, final String appName) {
		// Reuses the dialog_label5 layout, relabelling its givebail and graborder views as cancel
		// and confirm; the close view only dismisses.
		View vi = View.inflate(this, R.layout.dialog_label5, null);
		((TextView) vi.findViewById(R.id.content)).setText( "您有新版本需要更新，请立即更新");
		
		((TextView) vi.findViewById(R.id.givebail)).setText( "取消");
		((TextView) vi.findViewById(R.id.graborder)).setText("确定");
		vi.findViewById(R.id.givebail).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				closeDial();
			}
		});
		vi.findViewById(R.id.graborder).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Confirm hands the download URL and version label to UpdateManager, asks it to
				// show its download dialog, then closes this one.
				UpdateManager manager=new UpdateManager(LoginActivity.this);
				manager.appUrl=appUrl;
				manager.appName=appName;
				manager.showDownloadDialog();
				closeDial();
			}
		});
		vi.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				closeDial();
			}
		});
		// Kept so closeDial can dismiss it; a second call replaces the reference.
		dial = ActivityMethod.showDialog(this, vi);
	}
	
	/**
	 * Does nothing if no dialog was shown. Otherwise it dismisses the dialog and restores the
	 * screen background through setScreenBgBack.
	 */
	public void closeDial(){
		if (dial != null) {
			dial.dismiss();
			ActivityMethod.setScreenBgBack(LoginActivity.this);
		}
	}
	
	/**
	 * Overwrites login.txt in the cache directory with four lines: phone, FinalDate.cityId,
	 * FinalDate.city and FinalDate.uid. It then stores the login fields in the "login_data"
	 * preferences and replaces FinalDate.user. The file's uid line comes from FinalDate.uid, while
	 * the "uid" preference gets the uid argument, which callers fill from the response's "data".
	 */
	protected void saveData(final String phoneNum, String pwd,
			String clientId, String code, String uid, String cityid) {
		FileOutputStream fos;
		BufferedWriter bw = null;
		try {
			// Creates the preferences and their editor on first use and caches both in static
			// FinalDate fields for later calls.
			if (FinalDate.sp == null) {
				FinalDate.sp = getSharedPreferences("login_data",
						Context.MODE_PRIVATE);
				FinalDate.editor = FinalDate.sp.edit();

			}
			String filePath = getCacheDir().getAbsolutePath();
			File mFile = new File(filePath + "/login.txt");
			if (!mFile.exists()) {
				mFile.createNewFile();
			}

			// false means truncate, so each save replaces the previous contents instead of
			// appending.
			fos = new FileOutputStream(mFile, false);
			bw = new BufferedWriter(new OutputStreamWriter(fos));
			bw.write(phoneNum, 0, phoneNum.length());
			bw.newLine();
			bw.write(FinalDate.cityId);
			bw.newLine();
			bw.write(FinalDate.city);
			bw.newLine();
			bw.write(FinalDate.uid);
			bw.newLine();
			bw.flush();

			FinalDate.editor.putString("uname", phoneNum);
			FinalDate.editor.putString("switchOpen", "1");
			FinalDate.editor.putString("cityid", FinalDate.cityId);
			FinalDate.editor.putString("city", FinalDate.city);
			// An empty password is not written, so any previously stored "upass" stays.
			if (!ActivityMethod.isNull(pwd))
				FinalDate.editor.putString("upass", pwd);
			FinalDate.editor.putString("clientId", clientId);
			FinalDate.editor.putString("code", code);
			FinalDate.editor.putString("uid", uid);
			FinalDate.editor.putString("cityId", cityid);
			// commit writes synchronously, unlike the apply used for the "config" flag in submit.
			FinalDate.editor.commit();
			FinalDate.user = new MyUserXg();
			FinalDate.user.setTel(phoneNum);
			FinalDate.user.setPassword(pwd);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				bw.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			// Back is consumed here: isRunning is cleared and the task moves to the background
			// instead of this activity finishing.
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
				FinalDate.isRunning = false;
				moveTaskToBack(true);
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes the city label when returning, for example from SelectCityActivity_.
		citytv.setText(FinalDate.city);
	}
}
