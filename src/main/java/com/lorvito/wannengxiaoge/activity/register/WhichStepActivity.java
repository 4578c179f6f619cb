package com.lorvito.wannengxiaoge.activity.register;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.login.LoginActivity_;
import com.lorvito.wannengxiaoge.activity.login.MsgActivity_;
import com.lorvito.wannengxiaoge.activity.more.WebShowActivity_;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.connect.DataByVolley3;
import com.lorvito.wannengxiaoge.myview.MyInfoView;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.igexin.sdk.PushManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.json.JSONArray;
import org.json.JSONObject;

@EActivity(R.layout.activity_step)
public class WhichStepActivity extends Activity {
	@ViewById(R.id.lv_step)
	ListView lv_step;
	@ViewById(R.id.tv_out)
	TextView tv_out;
	@ViewById(R.id.userno)
	TextView userno;
	@ViewById(R.id.username)
	TextView username;
	@ViewById(R.id.userphone)
	TextView userphone;
	@ViewById(R.id.my_info)
	MyInfoView my_info;
	@ViewById(R.id.bt_show)
	Button bt_show;
	@ViewById(R.id.bt_close)
	Button bt_close;

	String[] steps = { "基本信息", "完善资料", "培训考试", "成为小哥" };
	String temp;
	private StepListAdapter sa; // the older steps adapter (adapter.StepAdapter is the newer, other-shaped one)
	int num ;
	static final String URL = ApiUrls.server("http://www.service-app.example/wnxg2/500452.php");// web
																				// show
	static final String URL1 = ApiUrls.server("http://www.service-app.example/wnxg2/500453.php");// web
																				// show

	@AfterViews
	void init() {
		// Takes a snapshot of the check state so onResume can tell whether it changed while this
		// screen was hidden.
		temp = FinalDate.isCheck;
		initData();
		initList();
	}

	@Click(R.id.tv_out)
	void out() {
		loginout();
	}

	@Click(R.id.my_info)
	void info() {
		ActivityMethod.startActivityWithExtra(WhichStepActivity.this,
				MsgActivity_.class, "msg");
	}

	@Click(R.id.bt_close)
	void close() {
		Intent i = new Intent(this, WebShowActivity_.class);
		i.putExtra("url", URL1);
		startActivity(i);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	@Click(R.id.bt_show)
	void show() {
		Intent i = new Intent(this, WebShowActivity_.class);
		i.putExtra("url", URL);
		startActivity(i);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	private void initList() {
		sa = new StepListAdapter(this, steps);
		lv_step.setAdapter(sa);
	}

	/**
	 * Fills in the name, employee id and phone fields. The phone text is later sent as "tel" when
	 * logging out.
	 */
	private void initData() {
		try {
			Map<String, String> mMap = new HashMap<String, String>();
			mMap.put("methodName", "userXg/userXgById.action");
			mMap.put("cityName", FinalDate.cityId);
			mMap.put("uid", FinalDate.uid);
			new DataByVolley(WhichStepActivity.this, mMap)
					.setDataInterface(new DataByVolley.DataInterface() {
						@Override
						public void getData(JSONObject obj, JSONArray array) {
							String name = obj.optString("name");
							String tel = obj.optString("tel");
							String employeeid = obj.optString("employeeid");
							username.setText(name);
							userno.setText(employeeid);
							userphone.setText(tel);
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requests the unread message count with isRead "0", and shows a dot when it is greater than
	 * zero.
	 */
	private void getMsgNum() {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "/message/selectCount.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("uid", FinalDate.uid);
		mMap.put("isRead", "0");
		System.out.println(mMap.toString());

		new DataByVolley3(WhichStepActivity.this, mMap)
				.setDataInterface(new DataByVolley3.DataInterface3() {
					@Override
					public void getData(JSONObject obj, JSONArray array) {
						try {
							// When "result" is absent, getBoolean throws and the entry is hidden.
							// The check below still uses the num value from the last call.
							boolean result = obj.getBoolean("result");
							if (result)
								num = obj.optInt("data");
						} catch (Exception e) {
							my_info.setVisibility(View.INVISIBLE);
							e.printStackTrace();
						}
						if (num > 0)
							my_info.setPoint();

					}

				});

	}

	@Override
	protected void onResume() {
		// The step list is rebuilt only when isCheck differs from the snapshot taken in init.
		if (!TextUtils.isEmpty(temp))
			if (!temp.equals(FinalDate.isCheck)) {
				initList();
			}
		// The message entry is shown only while a uid is set, since the count request needs one.
		if (!TextUtils.isEmpty(FinalDate.uid)) {
			my_info.setVisibility(View.VISIBLE);
			getMsgNum();
		} else {
			my_info.setVisibility(View.INVISIBLE);
		}
		super.onResume();
	}

	public void loginout() {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "anLogin/loginOut.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("tel", userphone.getText().toString());

		new DataByVolley(WhichStepActivity.this, mMap)
				.setDataInterface(new DataByVolley.DataInterface() {
					@Override
					public void getData(JSONObject obj, JSONArray array) {

						try {
							boolean resultq = obj.getBoolean("result");
							if (resultq) {
								// On a successful logout, the cached login file and the login_data
								// preferences file are deleted.
								String filePath = getCacheDir()
										.getAbsolutePath();
								File file = new File(filePath + "/login.txt");
								file.delete();
								File prfer = new File("/data/data/"
										+ getPackageName().toString()
										+ "/shared_prefs", "login_data.xml");
								if (prfer.exists()) {
									prfer.delete();
								}
								FinalDate.city = "";
								FinalDate.cityId = "";
								FinalDate.myMoney = -1;
								FinalDate.uid = "";
								// These writes are committed before the editor is set to null.
								FinalDate.editor.putString("uname", null);
								FinalDate.editor.putString("upass", null);
								FinalDate.editor.commit();
								FinalDate.sp = null;
								FinalDate.editor = null;
								FinalDate.user = null;
								Log.d("GetuiSdkDemo", "stopping sdk...");
								PushManager.getInstance().stopService(
										getApplicationContext());
								Intent mIntent = new Intent();
								mIntent.setAction("com.lorvito.wannengxiaoge.util.NetworkStateService");
								mIntent.setPackage(getPackageName());
								stopService(mIntent);
								Intent i = new Intent();
								i.setClass(WhichStepActivity.this,
										LoginActivity_.class);
								// CLEAR_TASK together with NEW_TASK clears the back stack, so Back
								// cannot return to screens that were logged in.
								i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
										| Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(i);
							} else {
								ActivityMethod.toast(WhichStepActivity.this,
										obj.optString("resultMsg"));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				});
	}
}
