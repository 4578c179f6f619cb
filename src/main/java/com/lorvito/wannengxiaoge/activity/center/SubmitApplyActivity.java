/*
 * Collects an account in zhifubaotv and an ID card number, and submits them as an application for
 * the dpid passed in the launching intent. init sets the title and makes the ID field type capital
 * letters. The submit click checks that both fields are filled and that the ID passes
 * RegexMethod.regexIdCard, and only then calls submitApply. On a true "result" it returns result
 * code 3 with returndata "success" and closes. Otherwise it toasts the server's resultMsg.
 */
package com.lorvito.wannengxiaoge.activity.center;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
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

@EActivity(R.layout.center_label_apply)
public class SubmitApplyActivity extends Activity {
	@ViewById(R.id.topbar)
	Topbar topbar;
	@ViewById(R.id.zhifubaotv)
	EditText zhifubaotv;
	@ViewById(R.id.idcardtv)
	EditText idcardtv;
	@StringRes
	String title_applylabel;
	@AfterViews
	void init() {
		try {
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(this, topbar, title_applylabel);
			// The caps-characters flag makes letters in the ID number come out in upper case as
			// they are typed.
			idcardtv.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Click(R.id.submit)
	void click() {
		try {
			// The empty-field check runs first, so a blank form gets the fill-in toast before any
			// format check.
			if (!TextUtils.isEmpty(zhifubaotv.getText().toString())
					&& !TextUtils.isEmpty(idcardtv.getText().toString())) {
				if (RegexMethod.regexIdCard(idcardtv.getText().toString())) {
					submitApply(getIntent().getStringExtra("dpid"),
							zhifubaotv.getText().toString(), idcardtv.getText()
									.toString());
				} else {
					// The ID format failed, so nothing is sent.
					ActivityMethod.toast(this,
							getResources().getString(R.string.toast_idcard1));
				}
			} else {
				ActivityMethod.toast(this,
						getResources().getString(R.string.toast_regexlogin2));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void submitApply(String dpid, final String alipayacc, String idcard) {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "Bond/saveOredit.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("uid", FinalDate.uid);
		// dpid is read from the intent extra; if that extra is absent, the concatenation sends the
		// text "null".
		mMap.put("dpid", dpid + "");
		// The fixed values mark this as a new record ("add") with dePid 0.
		mMap.put("dePid", "0");
		mMap.put("operationType", "add");
		mMap.put("idcard", idcard);
		mMap.put("alipayacc", alipayacc);
		new DataByVolley(this, mMap)
				.setDataInterface(new DataByVolley.DataInterface() {

					@Override
					public void getData(JSONObject obj, JSONArray array) {
						try {
							// "result" must be a JSON boolean; any other type throws in the cast
							// and is only printed, so no toast appears.
							if ((Boolean) obj.get("result")) {
								ActivityMethod.toast(SubmitApplyActivity.this, "申请成功，请等待审核！");
								Intent mIntent = new Intent();
								mIntent.putExtra("returndata", "success");
								// Result code 3 plus returndata "success" tells the caller the
								// application was accepted.
								setResult(3, mIntent);
								ActivityMethod.close(SubmitApplyActivity.this);
							} else {
								ActivityMethod.toast(SubmitApplyActivity.this,
										obj.optString("resultMsg"));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}
}
