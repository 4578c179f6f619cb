/*
 * Collects the final repair fees for an order and submits them after a receipt-code check. getData
 * loads a three-level category tree for the order and pre-selects checked entries. The next button
 * runs rexNum, which validates the fees and asks the server for a code, then showDialog compares
 * the typed code with the returned one before submitFee posts everything. Category picks from
 * SelectActivity_ and results from the QR screen return through onActivityResult, which passes
 * success or fail to the caller with result code 2.
 */
package com.lorvito.wannengxiaoge.activity.graborder;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.bean.OrderInfo;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.json.JSONArray;
import org.json.JSONObject;

@EActivity(R.layout.order_endrepair1)
public class EndRepairActivity1 extends Activity {
	private static final String URL = ApiUrls.server("http://203.0.113.10:8080/");
	// 一级rid
	public static String oneRid = "";
	// 二级rid
	public static String twoRid = "";
	// 三级rid
	public static String threeRid = "";
	/**
	 * Each map holds fRid, name and checked (kept as a string); these are static, so init
	 * recreates them to drop entries left from an earlier launch.
	 */
	public static ArrayList<Map<String, String>> oneList;
	public static ArrayList<Map<String, String>> twoList;
	public static ArrayList<Map<String, String>> threeList;

	JSONObject one;
	JSONObject two;
	JSONObject three;

	Intent mIntent;

	/**
	 * Set by showDialog; rexNum checks it so a second reply does not open another dialog, and
	 * closeDial dismisses it.
	 */
	Dialog dial;

	@StringRes
	String title_endrepair_input;

	@ViewById(R.id.topbar)
	Topbar topbar;
	@ViewById(R.id.pjo_one)
	TextView pjo_one;
	@ViewById(R.id.pjo_two)
	TextView pjo_two;
	@ViewById(R.id.pjo_three)
	TextView pjo_three;
	// 维修费用
	@ViewById(R.id.repairmoneyet)
	EditText repairmoneyet;
	// 材料费
	@ViewById(R.id.repairmoney2et)
	EditText repairmoney2et;
	// 其他费用
	@ViewById(R.id.othermoneyet)
	EditText othermoneyet;

	// 计时器
	private TimeCount timer;

	// 确认维修信息弹出框元素
	private EditText et_rex;
	private TextView tv_num;
	private TextView bt_rex;

	OrderInfo orderInfo;

	// 验证码
	private String rex_num;
	// 错误次数
	private int count;

	/**
	 * Copied from the captcha reply; when true, showDialog pre-fills the code field with rex_num.
	 */
	private boolean flag_b;

	@AfterViews
	void init() {
		try {
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(this, topbar, title_endrepair_input);
			repairmoneyet.setInputType(InputType.TYPE_CLASS_PHONE);
			repairmoney2et.setInputType(InputType.TYPE_CLASS_PHONE);
			// getData and rexNum dereference orderInfo, so a missing "order" extra makes getData
			// throw here and the catch below swallows it.
			orderInfo = (OrderInfo) getIntent().getSerializableExtra("order");

			// 默认返回结果为失败
			Intent mintent = new Intent();
			// Preset so that leaving the screen without a completed flow reports fail;
			// onActivityResult overwrites it.
			mintent.putExtra("returndata", "fail");
			setResult(2, mintent);

			oneList = new ArrayList<Map<String, String>>();
			twoList = new ArrayList<Map<String, String>>();
			threeList = new ArrayList<Map<String, String>>();

			// Must follow the list creation above, because the response callback appends to these
			// lists.
			getData();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Click(R.id.bt_next)
	void next() {
		try {
			// Flag 1 marks the first request; the dialog appears only after the server replies.
			rexNum(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Click(R.id.level_one)
	void onelevel() {
		// Passes 1 and the tag "one"; case 1 of onActivityResult fills level one when returndata
		// is "one".
		ActivityMethod.startActivityForResult(this, SelectActivity_.class, 1,
				"one", "json");
	}

	@Click(R.id.level_two)
	void twolevel() {
		ActivityMethod.startActivityForResult(this, SelectActivity_.class, 1,
				"two", "json");
	}

	@Click(R.id.level_three)
	void threelevel() {
		// Level three stays locked until level two shows a name.
		if ("".equals(pjo_two.getText().toString())) {
			ActivityMethod.toast(this, "请先选择二级类目");
		} else {
			ActivityMethod.startActivityForResult(this, SelectActivity_.class,
					1, "three", "json");
		}
	}

	private void getData() {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "repair/initRepairList.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("rid", orderInfo.rid);
		System.out.println(mMap.toString());
		new DataByVolley(this, mMap)
				.setDataInterface(new DataByVolley.DataInterface() {

					@Override
					public void getData(JSONObject obj, JSONArray array) {
						try {
							// getJSONObject and getJSONArray throw when the key is absent, which
							// aborts the rest of the parse through the catch below.
							JSONObject repairObj = obj.getJSONObject("repair");
							// sid
							repairObj.optString("sid");
							JSONArray dataArray = obj.getJSONArray("list");
							for (int i = 0; i < dataArray.length(); i++) {
								JSONObject sObj = dataArray.getJSONObject(i);
								Map<String, String> oneMap = new HashMap<String, String>();
								oneMap.put("fRid", sObj.optString("rid"));
								oneMap.put("name", sObj.optString("name"));
								oneMap.put("checked", sObj.optString("checked"));
								oneList.add(oneMap);
								// Only the first checked first-level entry, found while its text
								// view is still empty, fills the view and expands its children;
								// later checked entries are only added to oneList.
								if (pjo_one.getText().toString().length() == 0
										&& sObj.optBoolean("checked")) {
									// oneRid holds a marker rather than a rid: "12" after a
									// first-level pick and "1" once a second-level pick follows,
									// and onActivityResult reads it to decide what to clear.
									oneRid = "12";
									twoRid = sObj.optString("rid");
									pjo_one.setText(sObj.optString("name"));
									JSONArray childrenArray = sObj
											.getJSONArray("children");
									for (int j = 0; j < childrenArray.length(); j++) {
										JSONObject erObj = childrenArray
												.getJSONObject(j);
										Map<String, String> erMap = new HashMap<String, String>();
										erMap.put("fRid", erObj.optString("rid"));
										erMap.put("name",
												erObj.optString("name"));
										erMap.put("checked",
												erObj.optString("checked"));
										twoList.add(erMap);
										// Same rule one level down: the first checked child fills
										// pjo_two and is the only one whose children reach
										// threeList.
										if (pjo_two.getText().toString()
												.length() == 0
												&& erObj.optBoolean("checked")) {
											oneRid = "1";
											threeRid = erObj.optString("rid");
											pjo_two.setText(erObj
													.optString("name"));
											JSONArray children2Array = erObj
													.getJSONArray("children");
											for (int k = 0; k < children2Array
													.length(); k++) {
												JSONObject threeObj = children2Array
														.getJSONObject(k);
												Map<String, String> threeMap = new HashMap<String, String>();
												threeMap.put("fRid",
														threeObj.optString("rid"));
												threeMap.put("name",
														threeObj.optString("name"));
												threeMap.put("checked",
														threeObj.optString("checked"));
												threeList.add(threeMap);

												// Level three only fills its text view; no rid field
												// is set from it.
												if (pjo_three.getText()
														.toString().length() == 0
														&& threeObj
																.optBoolean("checked")) {

													pjo_three.setText(threeObj
															.optString("name"));
												}
											}

										}
									}
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	private void submitFee() {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "order/referMaintanace.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("oid", orderInfo.orderId);
		// threeRid was set in getData from the checked second-level entry.
		mMap.put("rid", threeRid);
		mMap.put("captcha", et_rex.getText().toString().trim());
		mMap.put("Surcharge", othermoneyet.getText().toString());
		mMap.put("cost", repairmoneyet.getText().toString());
		mMap.put("costMaterial", repairmoney2et.getText().toString());
		System.out.println(mMap.toString());
		new DataByVolley(this, mMap)
				.setDataInterface(new DataByVolley.DataInterface() {

					@Override
					public void getData(JSONObject obj, JSONArray array) {
						try {
							// getString("data") throws when the key is missing, so a successful
							// reply without data ends in the catch and the screen stays open.
							if (obj.getBoolean("result")) {

								if (!TextUtils.isEmpty(obj.getString("data"))) {
									// A non-empty data string is treated as a URL and opened in
									// QRCodeActivity_; an empty one just closes this screen.
									goQR(obj.getString("data"));
								} else {
									finish();
								}
							} else {
								finish();
								ActivityMethod.toast(EndRepairActivity1.this, obj
										.get("resultMsg").toString());
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}

				});
	}

	private void goQR(String url) {
		Intent mintent = new Intent(this, QRCodeActivity_.class);
		mintent.putExtra("url", url);
		// Request code 2 lands in case 2 of onActivityResult, which forwards success or fail and
		// finishes.
		startActivityForResult(mintent, 2);
	}

	public void showDialog() {
		View vi = View.inflate(this, R.layout.dialog_confirm, null);
		TextView titletv = vi.findViewById(R.id.pjotitle);
		TextView costtv = vi.findViewById(R.id.pjocost);
		TextView mcosttv = vi.findViewById(R.id.pjomcost);
		TextView add_cost = vi.findViewById(R.id.add_cost);
		TextView tv_num = vi.findViewById(R.id.tv_num);
		// Shows 3 minus the server's count, so a count of 1 displays 2.
		tv_num.setText(3 - count + "");
		TextView vi1 = vi.findViewById(R.id.tv_num);
		et_rex = vi.findViewById(R.id.et_rex);
		bt_rex = vi.findViewById(R.id.bt_rex);
		titletv.setText(pjo_three.getText().toString());
		costtv.setText(repairmoneyet.getText().toString() + "元");
		mcosttv.setText(repairmoney2et.getText().toString() + "元");
		add_cost.setText(othermoneyet.getText().toString() + "元");
		if (flag_b) {
			if (!et_rex.getText().toString().isEmpty()) {
				et_rex.setText("");
			}
			et_rex.setText(rex_num);
		}
		// CountDownTimer 第一个参数是总的时间，第二个参数是倒计时的间隔时间
		timer = new TimeCount(60000, 1000);
		timer.start();
		vi.findViewById(R.id.notchange).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Checks run in order: no code from the server, empty input, then an exact,
				// untrimmed comparison with rex_num; only a match submits.
				if (TextUtils.isEmpty(rex_num)) {
					timer.cancel();
					ActivityMethod.toast(EndRepairActivity1.this, "验证码获取错误，请重新获取");
				} else if (TextUtils.isEmpty(et_rex.getText().toString().trim())) {
					ActivityMethod.toast(EndRepairActivity1.this, "请输入回执码");
				} else if (!et_rex.getText().toString().equals(rex_num)) {

					ActivityMethod.toast(EndRepairActivity1.this, "回执码不正确，请重新输入");
				} else {
					// submitFee reads et_rex while building its request, then the dialog is
					// dismissed.
					submitFee();
					closeDial();
				}
			}
		});
		vi.findViewById(R.id.change).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				closeDial();
			}

		});
		vi.findViewById(R.id.closedialog).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						closeDial();
					}

				});
		bt_rex.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Flag 0 marks a resend; because the dialog is already showing, the reply only
				// updates rex_num, count and flag_b without rebuilding the dialog or restarting
				// the countdown.
				rexNum(0);
			}
		});
		dial = ActivityMethod.showDialog(this, vi);
	}

	public void closeDial() {
		// Without a dialog nothing happens, including the background reset.
		if (dial != null) {
			dial.dismiss();
			ActivityMethod.setScreenBgBack(this);
		}
	}

	// 验证码
	private void rexNum(int flag) {

		// Validates the fees before any network call; an empty labour fee skips everything to the
		// final toast.
		String repair_money = repairmoneyet.getText().toString();
		String matials_money = repairmoney2et.getText().toString();
		String other_money = othermoneyet.getText().toString();
		// 判断维修费界面是否填写
		if (!TextUtils.isEmpty(repair_money)) {

			try {
				// 判断材料费是否填写
				if (TextUtils.isEmpty(matials_money)) {

					ActivityMethod.toast(EndRepairActivity1.this,
							"请输入材料费,没有材料费输入0");
					return;
				}
				// City "sjz" needs at least 35 for labour, other cities at least 50: 40 passes in
				// "sjz" but is rejected elsewhere.
				if (FinalDate.cityId.equals("sjz")) {
					if (Double.parseDouble(repair_money) < 35) {
						ActivityMethod.toast(EndRepairActivity1.this,
								"单笔交易不少于35元");
						return;
					}
				} else {
					if (Double.parseDouble(repair_money) < 50) {
						ActivityMethod.toast(EndRepairActivity1.this, getResources()
								.getString(R.string.trademoney));
						return;
					}
				}
				// Materials must be 0 or at least 1: "0" passes, "0.5" and "-1" are rejected.
				if (!TextUtils.isEmpty(matials_money)) {
					if (Double.parseDouble(matials_money) < 0) {
						ActivityMethod.toast(EndRepairActivity1.this, "材料费用不能低于0元");
						return;
					} else if (Double.parseDouble(matials_money) == 0) {
						// 材料费为0时允许提交
					} else if (Double.parseDouble(matials_money) < 1) {
						ActivityMethod.toast(EndRepairActivity1.this, "材料费用不能小于1元");
						return;
					}
				}
				// The extra fee is only checked for emptiness, never parsed, so any non-empty text
				// passes this step.
				if (TextUtils.isEmpty(other_money)) {

					ActivityMethod.toast(EndRepairActivity1.this,
							"请输入附加费,没有附加费输入0元");
					return;
				}

			} catch (Exception e1) {

				ActivityMethod.toast(EndRepairActivity1.this,
						"请输入数字，不要包含其他字符");
				return;
			}
			// All three category names must be non-empty before a code is requested.
			if (!ActivityMethod.isNotNull(pjo_one.getText().toString(), pjo_two
					.getText().toString(), pjo_three.getText().toString())) {
				ActivityMethod.toast(EndRepairActivity1.this, getResources()
						.getString(R.string.toast_regexlogin2));
			} else {
				Map<String, String> mMap = new HashMap<String, String>();
				mMap.put("methodName", "order/getCaptcha.action");
				mMap.put("cityName", FinalDate.cityId);
				mMap.put("uidXg", FinalDate.uid);
				mMap.put("orderId", orderInfo.orderId);
				// 1 from the next button, 0 from the resend button in the dialog.
				mMap.put("flag", flag + "");
				mMap.put("surcharge", othermoneyet.getText().toString());
				mMap.put("cost", repairmoneyet.getText().toString());
				mMap.put("costMaterial", repairmoney2et.getText().toString());
				new DataByVolley(this, mMap)
						.setDataInterface(new DataByVolley.DataInterface() {
							@Override
							public void getData(JSONObject obj, JSONArray array) {
								try {
									// A missing or null "result" key means the code was issued;
									// any result value closes the screen with resultMsg.
									if (obj.isNull("result")) {
										rex_num = obj.optString("code");
										count = obj.optInt("count");
										flag_b = obj.optBoolean("flag");
										if (dial != null && dial.isShowing()) {
											// 对话框已显示，不再重复创建
										} else {
											showDialog();
										}
									} else {
										finish();
										ActivityMethod.toast(EndRepairActivity1.this, obj
												.get("resultMsg").toString());
									}
								} catch (Exception e) {
									e.printStackTrace();
								}

							}

						});
			}
		} else {
			ActivityMethod.toast(this, "请输入人工费");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null result Intent, such as from a screen closed without setting one, is ignored.
		if (data != null) {
			String returnData = data.getStringExtra("returndata");
			switch (requestCode) {
			// Results for request codes 0 and 2 both copy success or fail into this screen's own
			// result and finish.
			case 0:
				if ("success".equals(returnData)) {
					Intent mintent = new Intent();
					mintent.putExtra("returndata", "success");
					setResult(2, mintent);

				} else {
					Intent mintent = new Intent();
					mintent.putExtra("returndata", "fail");
					setResult(2, mintent);
				}
				finish();
				break;
			// Selection results: returndata names the level and the "name" extra is the chosen
			// label.
			case 1:
				if ("one".equals(returnData)) {
					// Changing level one while oneRid is "1" clears levels two and three and their
					// lists.
					if ("1".equals(oneRid)) {
						pjo_two.setText("");
						pjo_three.setText("");
						twoList.clear();
						threeList.clear();
					}
					pjo_one.setText(data.getStringExtra("name"));
				} else if ("two".equals(returnData)) {
					// Changing level two while oneRid is "12" clears only level three.
					if ("12".equals(oneRid)) {
						pjo_three.setText("");
						threeList.clear();
					}
					pjo_two.setText(data.getStringExtra("name"));
				} else {
					pjo_three.setText(data.getStringExtra("name"));
				}

				break;
			case 2:

				if ("success".equals(returnData)) {
					Intent mintent = new Intent();
					mintent.putExtra("returndata", "success");
					setResult(2, mintent);

				} else {
					Intent mintent = new Intent();
					mintent.putExtra("returndata", "fail");
					setResult(2, mintent);
				}
				finish();
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Drives bt_rex of the most recently built dialog, because showDialog reassigns that field
	 * each time.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			bt_rex.setText("重新获取");
			bt_rex.setBackgroundColor(getResources().getColor(
					R.color.themecolor));
			bt_rex.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// 设置背景颜色
			bt_rex.setBackgroundColor(getResources().getColor(
					R.color.backgroundcolor));
			bt_rex.setClickable(false);
			// 计时时间展示
			bt_rex.setText(millisUntilFinished / 1000 + "s");
		}
	}

}
