/*
 * Shows the user's labels in three grids (owned, not owned, needing a deposit payment), all filled
 * from one server response, and lets each label be acted on through a dialog. getList fills the
 * three lists and the count texts. refush clears and refetches them, and the adapters, created
 * once, then only redraw. Grid buttons open dialogs that start LabelSubmitActivity (request 0) or
 * LabelPayActivity (request 2), or post an apply request. On a "success" result the lists are
 * refetched and a "refush" result is set for the caller.
 */
package com.lorvito.wannengxiaoge.activity.center;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.adapter.MyBaseAdapter;
import com.lorvito.wannengxiaoge.adapter.MyViewHolder;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.connect.DataByVolley.DataInterface;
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
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 标签中心
 *
 */
@EActivity(R.layout.center_label)
public class LabelActivity extends Activity implements View.OnClickListener {
	@ViewById(R.id.topbar)
	Topbar topbar;

	@ViewById(R.id.haslablenum)
	TextView haslablenum;
	@ViewById(R.id.hasnotlablenum)
	TextView hasnotlablenum;
	@ViewById(R.id.hasnotpaynum)
	TextView hasnotpaynum;
	@ViewById(R.id.hasgv)
	GridView hasgv;
	@ViewById(R.id.hasnotgv)
	GridView hasnotgv;
	@ViewById(R.id.paygv)
	GridView paygv;

	/**
	 * Adapters are built on the first response and kept, because they wrap the list instances
	 * below, which refush clears and refills in place.
	 */
	MyBaseAdapter<Lable> hasApt;
	MyBaseAdapter<Lable> hasNotApt;
	MyBaseAdapter<Lable> needPayApt;
	ArrayList<Lable> hasList;
	ArrayList<Lable> hasNotList;
	ArrayList<Lable> needPayList;
	/**
	 * Most recently shown dialog. Each show overwrites it, so closeDial only dismisses the latest
	 * one.
	 */
	Dialog dial;


	@AfterViews
	void init() {
		try {
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(this, topbar, getResources().getString(R.string.title_label));

			// The lists are created before getList so the response callback can fill them.
			hasList = new ArrayList<Lable>();
			hasNotList = new ArrayList<Lable>();
			needPayList = new ArrayList<Lable>();
			getList();


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void getList() {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "userXg/findByPdId.action");// 网络请求方法名
		mMap.put("cityName", FinalDate.cityId);// 城市ID
		mMap.put("uid", FinalDate.uid);// 用户ID
		DataByVolley post = new DataByVolley(this, mMap);
		post.setDataInterface(new DataInterface() {
			@Override
			public void getData(JSONObject obj, JSONArray array) {
				try {
					// A response with no result field, or a null one, is treated as label data.
					// Any other result value is an error, and its resultMsg is shown as a toast.
					if (obj.isNull("result")) {
						haslablenum.setText("已拥有标签" + obj.optString("dpidsHas") + "个");
						hasnotlablenum.setText("未拥有标签" + obj.optString("dpidsNo") + "个");
						hasnotpaynum.setText("需交费标签" + obj.optString("dpidsHasJ") + "个");

						// getJSONArray throws if an array is missing; the catch then skips the
						// remaining arrays and all adapter setup.
						setList(obj.getJSONArray("platName"), hasList);
						setList(obj.getJSONArray("platNameN"), hasNotList);
						setList(obj.getJSONArray("platNameJ"), needPayList);

						setAptHas();
						setAptHasNot();
						setAptNeedPay();
					} else {
						ActivityMethod.toast(LabelActivity.this, obj.get("resultMsg").toString());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Appends one Lable per JSON object to labels without clearing it, so callers must clear first
	 * (see refush). String fields fall back to empty via optString, while getInt throws on a
	 * missing or non-numeric count. The single catch around the loop then stops that array there
	 * and keeps the entries already added.
	 */
	protected void setList(JSONArray jsonArray, ArrayList<Lable> labels) {
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject obj = (JSONObject) jsonArray.get(i);
				Lable lable = new Lable();

				lable.dpid = obj.optString("dpid");
				lable.id = obj.optString("id");
				lable.depid = obj.optString("depid");
				lable.name = obj.optString("name");
				lable.remains = obj.getInt("remains");
				lable.depost = obj.getInt("deposit");
				lable.deposited = obj.getInt("deposited");
				labels.add(lable);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The first call builds the adapter and binds it to hasgv. Later calls just redraw, because
	 * hasList was refilled in place. Each button opens the owned-label dialog.
	 */
	private void setAptHas() {
		if (hasApt != null) {
			hasApt.notifyDataSetChanged();
		} else {
			hasApt = new MyBaseAdapter<Lable>(this, hasList, R.layout.center_label_item) {
				@Override
				public void setUpInfo(MyViewHolder holder, final Lable info) {
					try {
						Button label = holder.getView(R.id.labelbt);
						label.setText(info.name);

						label.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								try {
									showHasDialog(info);
								} catch (Exception e) {
									e.printStackTrace();
								}

							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			};
			hasgv.setAdapter(hasApt);
		}
	}

	private void setAptHasNot() {
		if (hasNotApt != null) {
			hasNotApt.notifyDataSetChanged();
		} else {
			hasNotApt = new MyBaseAdapter<Lable>(this, hasNotList, R.layout.center_label_item) {
				@Override
				public void setUpInfo(MyViewHolder holder, final Lable info) {
					try {
						Button label = holder.getView(R.id.labelbt);
						label.setText(info.name);

						System.out.println("info.depis" + info.depid);
						// A label with no remaining count, or with a depid of "0", gets the
						// background color and is made unclickable. Otherwise it gets the theme
						// color and a click handler.
						if (info.remains == 0 || "0".equals(info.depid)) {
							label.setBackgroundColor(getResources().getColor(R.color.backgroundcolor));
							label.setClickable(false);
						} else {
							label.setBackgroundColor(getResources().getColor(R.color.themecolor));
							label.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									try {
										// Re-checks the same conditions before opening the apply
										// dialog and shows a toast for each blocked case.
										if (info.remains == 0) {
											ActivityMethod.toast(LabelActivity.this, "标签个数为0");
										} else if ("0".equals(info.depid)) {
											ActivityMethod.toast(LabelActivity.this,
													getResources().getString(R.string.order_cancle));
										} else {
											showHasNotDialog(info);
										}
									} catch (Exception e) {
										e.printStackTrace();
									}

								}
							});
						}

					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			};
			hasnotgv.setAdapter(hasNotApt);
		}
	}

	private void setAptNeedPay() {
		if (needPayApt != null) {
			needPayApt.notifyDataSetChanged();
		} else {
			needPayApt = new MyBaseAdapter<Lable>(this, needPayList, R.layout.center_label_item) {
				@Override
				public void setUpInfo(MyViewHolder holder, final Lable info) {
					try {
						Button label = holder.getView(R.id.labelbt);
						label.setText(info.name);

						label.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								try {
									// Chooses a dialog from the deposit paid so far. Nothing paid
									// opens the full-deposit dialog and a partial payment opens
									// the top-up dialog. A fully paid label (deposited at least
									// depost) opens nothing. For example, depost 500 with
									// deposited 200 opens showNeedPayDialog2, which shows 300元.
									if (info.deposited == 0) {
										showNeedPayDialog1(info);
									} else if (info.deposited < info.depost) {
										showNeedPayDialog2(info);
									}

								} catch (Exception e) {
									e.printStackTrace();
								}

							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			};
			paygv.setAdapter(needPayApt);
		}
	}

	@Click(R.id.getlabel)
	void showLableContent() {
		ActivityMethod.startActivityWithExtra(LabelActivity.this, LabelContentActivity_.class, "label");
	}

	/**
	 * Offers the owned label with its full deposit. Submitting opens LabelSubmitActivity with
	 * request code 0, passing the numbers as strings, and closes the dialog.
	 */
	public void showHasDialog(final Lable lable) {
		View vi = View.inflate(LabelActivity.this, R.layout.dialog_label2, null);
		final TextView titletv = vi.findViewById(R.id.title);
		final TextView moneytv = vi.findViewById(R.id.money);

		titletv.setText(lable.name);
		moneytv.setText(lable.depost + "元");

		vi.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LabelActivity.this, LabelSubmitActivity.class);
				intent.putExtra("name", lable.name);
				intent.putExtra("money", lable.depost + "");
				intent.putExtra("id", lable.id);
				intent.putExtra("dpid", lable.dpid);
				intent.putExtra("depositEd", lable.deposited + "");
				startActivityForResult(intent, 0);
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				closeDial();
			}

		});
		vi.findViewById(R.id.close).setOnClickListener(this);
		dial = ActivityMethod.showDialog(this, vi);
	}

	/**
	 * Confirms that labelName was cancelled, with the name shown in red through an HTML font tag;
	 * it appears after a successful request 0 result.
	 */
	public void showFinishDialog(String labelName) {
		View vi = View.inflate(LabelActivity.this, R.layout.dialog_label3, null);
		final TextView titletv = vi.findViewById(R.id.content);
		titletv.setText(Html.fromHtml("您已成功取消<font color='red'>" + labelName + "</font>标签！"));
		vi.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeDial();
			}
		});
		vi.findViewById(R.id.close).setOnClickListener(this);
		dial = ActivityMethod.showDialog(this, vi);
	}

	/**
	 * Clears all three lists before refetching, because setList only appends; the adapters keep
	 * pointing at these same lists.
	 */
	protected void refush() {
		hasList.clear();
		hasNotList.clear();
		needPayList.clear();
		getList();
	}

	/**
	 * Shows the name, deposit and remaining count. Submitting posts the apply request and closes
	 * the dialog without waiting for the response.
	 */
	public void showHasNotDialog(final Lable lab) {
		View vi = View.inflate(LabelActivity.this, R.layout.dialog_label1, null);
		final TextView titletv = vi.findViewById(R.id.title);
		final TextView moneytv = vi.findViewById(R.id.money);
		final TextView numtv = vi.findViewById(R.id.num);

		titletv.setText(lab.name);
		moneytv.setText(lab.depost + "元");
		numtv.setText(lab.remains + "个");

		vi.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitApply(lab);
				closeDial();
			}
		});
		vi.findViewById(R.id.close).setOnClickListener(this);
		dial = ActivityMethod.showDialog(this, vi);
	}

	/**
	 * Reuses the dialog_label2 layout with a green, relabeled submit button and sends the full
	 * deposit to LabelPayActivity with request code 2. The yue extra forwards this activity's own
	 * "extra1" intent extra.
	 */
	public void showNeedPayDialog1(final Lable lable) {
		View vi = View.inflate(LabelActivity.this, R.layout.dialog_label2, null);
		final TextView titletv = vi.findViewById(R.id.title);
		final TextView moneytv = vi.findViewById(R.id.money);
		Button submit = vi.findViewById(R.id.submit);

		titletv.setText(lable.name);
		moneytv.setText(lable.depost + "元");
		submit.setTextColor(getResources().getColor(R.color.green));
		submit.setText("上交保证金");

		vi.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LabelActivity.this, LabelPayActivity.class);
				intent.putExtra("name", lable.name);
				intent.putExtra("money", lable.depost + "");
				intent.putExtra("yue", getIntent().getStringExtra("extra1"));
				intent.putExtra("id", lable.id);
				intent.putExtra("dpid", lable.dpid);
				intent.putExtra("depositEd", lable.deposited + "");
				startActivityForResult(intent, 2);
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				closeDial();
			}
		});
		vi.findViewById(R.id.close).setOnClickListener(this);
		dial = ActivityMethod.showDialog(this, vi);
	}

	/**
	 * Pay sends only the outstanding amount, depost minus deposited, to LabelPayActivity (request
	 * 2). Cancle instead opens LabelSubmitActivity (request 0) with the full deposit and the
	 * amount already paid, as showHasDialog does.
	 */
	public void showNeedPayDialog2(final Lable lable) {
		View vi = View.inflate(LabelActivity.this, R.layout.dialog_label4, null);
		final TextView titletv = vi.findViewById(R.id.title);
		final TextView moneytv = vi.findViewById(R.id.money);

		titletv.setText(lable.name);
		moneytv.setText((lable.depost - lable.deposited) + "元");

		vi.findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LabelActivity.this, LabelPayActivity.class);
				intent.putExtra("name", lable.name);
				intent.putExtra("money", (lable.depost - lable.deposited) + "");
				intent.putExtra("yue", getIntent().getStringExtra("extra1"));
				intent.putExtra("id", lable.id);
				intent.putExtra("dpid", lable.dpid);
				intent.putExtra("depositEd", lable.deposited + "");
				startActivityForResult(intent, 2);
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				closeDial();
			}
		});
		vi.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LabelActivity.this, LabelSubmitActivity.class);
				intent.putExtra("name", lable.name);
				intent.putExtra("money", lable.depost + "");
				intent.putExtra("id", lable.id);
				intent.putExtra("dpid", lable.dpid);
				intent.putExtra("depositEd", lable.deposited + "");
				startActivityForResult(intent, 0);
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				closeDial();
			}
		});
		vi.findViewById(R.id.close).setOnClickListener(this);
		dial = ActivityMethod.showDialog(this, vi);
	}

	/**
	 * Posts an add operation for the label's dpid with dePid fixed to "0". The result field is
	 * cast to Boolean, so a non-boolean value throws and is only printed. True opens
	 * LabelSubmitActivity and refreshes the lists, and false shows resultMsg as a toast.
	 */
	private void submitApply(Lable lab) {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "Bond/saveOredit.action");// 网络请求方法名
		mMap.put("cityName", FinalDate.cityId);// 城市ID
		mMap.put("uid", FinalDate.uid);// 用户ID
		mMap.put("dpid", lab.dpid + "");// 标签ID
		mMap.put("dePid", "0");// 申请传0
		mMap.put("operationType", "add");// 操作类型
		DataByVolley post = new DataByVolley(LabelActivity.this, mMap);
		post.setDataInterface(new DataInterface() {
			@Override
			public void getData(JSONObject obj, JSONArray array) {
				try {
					if ((Boolean) obj.get("result")) {
						ActivityMethod.startActivity(LabelActivity.this, LabelSubmitActivity.class);
						refush();
					} else {
						ActivityMethod.toast(LabelActivity.this, obj.get("resultMsg").toString());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Shared by every dialog's close button, each registered with this activity as listener; all
	 * other ids are ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close:
			closeDial();
			break;
		}
	}

	/**
	 * Restores the screen background after dismissing the dialog, and does nothing when no dialog
	 * has been shown yet.
	 */
	public void closeDial() {
		if (dial != null) {
			dial.dismiss();
			ActivityMethod.setScreenBgBack(this);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// A child that closes without a result intent leaves data null, so this throws and the
			// catch skips any refresh.
			String returndata = data.getStringExtra("returndata");
			switch (requestCode) {
			// Request 0 comes from LabelSubmitActivity. On success the lists are refetched, the
			// caller is told to refresh, and the cancellation dialog names the label from the
			// labelName extra.
			case 0:
				if ("success".equals(returndata)) {
					refush();
					Intent mIntent = new Intent();
					mIntent.putExtra("returndata", "refush");
					setResult(0, mIntent);
					showFinishDialog(data.getStringExtra("labelName"));
				}
				break;
			// Request 2 comes from LabelPayActivity, and success refreshes without a dialog. Case
			// 3 behaves the same way.
			case 2:
				if ("success".equals(returndata)) {
					refush();
					Intent mIntent = new Intent();
					mIntent.putExtra("returndata", "refush");
					setResult(0, mIntent);
				}
				break;
			case 3:
				if ("success".equals(returndata)) {
					refush();
					Intent mIntent = new Intent();
					mIntent.putExtra("returndata", "refush");
					setResult(0, mIntent);
				}
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * One label entry from the server. dpid and id are passed on to the next screens, remains is
	 * the available count, depost is the full deposit and deposited is the amount already paid. A
	 * depid of "0" blocks applying.
	 */
	class Lable {
		public String dpid;
		public String id;
		public String depid;
		public String name;
		public int remains;
		public int depost;
		public int deposited;
	}
}
