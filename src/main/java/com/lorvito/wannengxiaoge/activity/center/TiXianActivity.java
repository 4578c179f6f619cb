/*
 * Withdrawal form: shows the balance from extra1 and the name from extra2, checks the requested
 * amount on each edit and again on submit, and sends the withdrawal. The amount must be at least
 * 100, a multiple of 100, no more than the balance, and must leave at least 200. On submit, all
 * four fields must be filled, the bank card must pass its regex once spaces are removed, and the
 * balance must be at least 100. When URL matches the server built from the fixed address,
 * withdrawals are also limited to days 10 to 15. A separate watcher regroups the card number into
 * blocks of four digits. Success returns result code 1 with returndata "success".
 */
package com.lorvito.wannengxiaoge.activity.center;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.activity.login.MsgActivity_;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.lorvito.wannengxiaoge.util.RegexMethod;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.json.JSONArray;
import org.json.JSONObject;

@EActivity(R.layout.center_tixian)
public class TiXianActivity extends Activity {
	@ViewById(R.id.topbar)
	Topbar topbar;
	@ViewById(R.id.tixian)
	EditText tixian;
	@ViewById(R.id.yuetv)
	TextView yuetv;
	@ViewById(R.id.bank)
	EditText bank;
	@ViewById(R.id.cardid)
	EditText cardid;
	@ViewById(R.id.supplyname)
	EditText supplyname;
	@ViewById(R.id.hinttv)
	TextView hinttv;
	@StringRes
	String title_tixian;
	/**
	 * Compared in click to decide whether the day-of-month limit applies.
	 */
	private static final String URL = ApiUrls.server("http://203.0.113.10:8080/");
	
	@AfterViews
	void init() {
		try {
			MyApplication.getApplicationInstance().init(this);
			tixian.setInputType(InputType.TYPE_CLASS_PHONE);
			cardid.setInputType(InputType.TYPE_CLASS_NUMBER);
			// extra1 is the balance as text; both checks parse it with Double.parseDouble, so it
			// must be numeric.
			yuetv.setText(getIntent().getStringExtra("extra1") + "元");
			supplyname.setText(getIntent().getStringExtra("extra2"));
			tixian.addTextChangedListener(new TextWatcher() {
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
				}

				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				public void afterTextChanged(Editable s) {
					// The balance is read again on every edit. For a balance of 500: 300 leaves
					// 200 and clears the hint, 350 fails the multiple-of-100 rule, and 400 leaves
					// 100, which is below 200.
					double totalMoney = Double
							.parseDouble(getIntent().getStringExtra("extra1"));
					double tixianMoney = 0;
					try {
						tixianMoney = Double.parseDouble(tixian.getText()
								.toString());
					} catch (Exception e) {
						hinttv.setText("提现金额请输入数字，不要包含其他字符");
					}
					// The rules are tested in order, and only the first one that fails sets the
					// hint.
					if (tixianMoney < 100) {
						hinttv.setText("单笔交易至少100元");
					} else if (tixianMoney % 100 != 0) {
						hinttv.setText("提现金额应为100的整数倍");
					} else if (tixianMoney > totalMoney) {
						hinttv.setText("提现金额大于您的可用余额");
					} else if((totalMoney-tixianMoney) < 200){
						hinttv.setText("提现后帐户余额低于200元,无法提现");
					} else {
						hinttv.setText("");
					}
				}

			});
			// Keeps the card number in groups of four, separated by spaces, and moves the cursor
			// past any spaces added.
			cardid.addTextChangedListener(new TextWatcher() {
				int beforeTextLength = 0;
				int onTextLength = 0;
				boolean isChanged = false;

				int location = 0;// 记录光标的位置
				private char[] tempChar;
				private StringBuffer buffer = new StringBuffer();
				int konggeNumberB = 0;

				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					// buffer now holds the new text. Regrouping is skipped when the length did not
					// change, when there are 3 or fewer characters, or when isChanged is already
					// set, which marks the watcher's own setText.
					onTextLength = s.length();
					buffer.append(s.toString());
					if (onTextLength == beforeTextLength || onTextLength <= 3
							|| isChanged) {
						isChanged = false;
						return;
					}
					isChanged = true;
				}

				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
					// The spaces counted before the edit are compared with those after regrouping
					// to shift the cursor.
					beforeTextLength = s.length();
					if (buffer.length() > 0) {
						buffer.delete(0, buffer.length());
					}
					konggeNumberB = 0;
					for (int i = 0; i < s.length(); i++) {
						if (s.charAt(i) == ' ') {
							konggeNumberB++;
						}
					}
				}

				public void afterTextChanged(Editable s) {
					if (isChanged) {
						location = cardid.getSelectionEnd();
						int index = 0;
						// The index is not advanced after a delete, so runs of spaces are fully
						// removed.
						while (index < buffer.length()) {
							if (buffer.charAt(index) == ' ') {
								buffer.deleteCharAt(index);
							} else {
								index++;
							}
						}

						index = 0;
						int konggeNumberC = 0;
						// Each insert shifts the text, so spaces land at positions 4, 9, 14 and so
						// on; for example, "12345678" becomes "1234 5678".
						while (index < buffer.length()) {
							if (index % 5 == 4) {
								buffer.insert(index, ' ');
								konggeNumberC++;

							}
							index++;
						}

						// The cursor moves right only by the number of added spaces; when spaces
						// are lost, it stays put.
						if (konggeNumberC > konggeNumberB) {
							location += (konggeNumberC - konggeNumberB);
						}

						tempChar = new char[buffer.length()];
						buffer.getChars(0, buffer.length(), tempChar, 0);
						String str = buffer.toString();
						// Keeps the cursor inside the new text so setSelection gets a valid
						// offset.
						if (location > str.length()) {
							location = str.length();
						} else if (location < 0) {
							location = 0;
						}

						// setText re-enters this watcher; because isChanged is still true, the
						// nested onTextChanged clears it and returns, and the nested
						// afterTextChanged then skips, so the formatting does not loop.
						cardid.setText(str);
						Editable etable = cardid.getText();
						Selection.setSelection(etable, location);
						isChanged = false;
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Click(R.id.backbtn)
	void back() {
		this.finish();
	}

	@Click(R.id.bar3)
	void zhangdan() {
		// Opens MsgActivity_ with the extra "money".
		ActivityMethod.startActivityWithExtra(this, MsgActivity_.class, "money");
	}

	@Click(R.id.okbtn)
	void click() {
		try {
			if (ActivityMethod.isNotNull(tixian.getText().toString(), cardid
					.getText().toString(), bank.getText().toString(), supplyname
					.getText().toString())) {
				// The regex sees the number without spaces, but the card number sent in the
				// request keeps its spaces.
				if (RegexMethod.regexBankCard(cardid.getText().toString()
						.replaceAll(" ", ""))) {
					try {
						// Parsed in its own try, so a non-numeric amount gets a specific toast and
						// returns.
						if (Double.parseDouble(tixian.getText().toString()) < 100) {
							ActivityMethod.toast(this, getResources()
									.getString(R.string.trade));
							return;
						}
					} catch (Exception e) {
						ActivityMethod.toast(this, "提现金额请输入数字，不要包含其他字符");
						return;
					}
					double totalMoney = Double
							.parseDouble(getIntent().getStringExtra("extra1"));
					double tixianMoney = Double.parseDouble(tixian.getText()
							.toString());
					// Example with a balance of 1000: 800 passes every check (200 left), while 900
					// is refused by the 200-minimum rule.
					if (totalMoney < 100) {
						ActivityMethod.toast(this, getResources()
								.getString(R.string.yuenotengouf));
						return;
					}
					if (tixianMoney < 100) {
						ActivityMethod.toast(this, getResources()
								.getString(R.string.trade));
						return;
					}
					
					if (tixianMoney % 100 != 0) {
						ActivityMethod.toast(this, getResources()
								.getString(R.string.trade1));
						return;
					}
					if (tixianMoney > totalMoney) {
						ActivityMethod.toast(this, "当前"
								+ getResources().getString(R.string.notadequate)
								+ tixianMoney + "元");
						return;
					}
					if((totalMoney-tixianMoney) < 200){
						ActivityMethod.toast(this, "提现后帐户余额低于200元,无法提现");
						return;
					}
					int currentDay = getDayOfMonth();
					if(!URL.equals(ApiUrls.server("http://203.0.113.10:8080/"))){
						tixian(tixianMoney, bank.getText().toString(), cardid
								.getText().toString(), supplyname.getText().toString());
					}else{
						// Days 10 through 15 are allowed, inclusive.
						if (currentDay < 10 || currentDay > 15) {
							Toast.makeText(this, "请在每月10号至15号提现.", Toast.LENGTH_SHORT).show();
							return;
						}
						tixian(tixianMoney, bank.getText().toString(), cardid
								.getText().toString(), supplyname.getText().toString());
					}
				} else {
					ActivityMethod.toast(this,
							getResources().getString(R.string.toast_bank));
				}
			} else {
				ActivityMethod.toast(this,
						getResources().getString(R.string.toast_regexlogin2));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void tixian(double tixianMoney, String bank, String card,
			final String supplyname) {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "balanceData/getCash.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("xgId", FinalDate.uid);
		mMap.put("xgName", supplyname);
		// The amount is sent as double text, so 300 becomes "300.0".
		mMap.put("money", tixianMoney + "");
		mMap.put("bankName", bank);
		mMap.put("bankNo", card);
		System.out.println(mMap.toString());
		new DataByVolley(this, mMap)
				.setDataInterface(new DataByVolley.DataInterface() {

					@Override
					public void getData(JSONObject obj, JSONArray array) {
						try {
							if ((Boolean) obj.get("result")) {
								Intent mIntent = new Intent();
								mIntent.putExtra("returndata", "success");
								// Result code 1 plus returndata "success" tells the caller the
								// withdrawal went through.
								setResult(1, mIntent);
								ActivityMethod.toast(
										TiXianActivity.this,
										getResources().getString(
												R.string.order_cancle));
								ActivityMethod.close(TiXianActivity.this);
							} else {
								ActivityMethod.toast(TiXianActivity.this,
										obj.optString("resultMsg"));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}
	/**
	 * Day of the month from Calendar.getInstance, which uses the device's default time zone.
	 */
	private int getDayOfMonth(){
		Calendar aCalendar = Calendar.getInstance();
		return aCalendar.get(Calendar.DAY_OF_MONTH);
	}
}
