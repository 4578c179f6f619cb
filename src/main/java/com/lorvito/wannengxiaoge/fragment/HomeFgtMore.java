/*
 * Backs the "more" settings screen. It binds a push toggle, five clickable rows, the version label
 * and an update marker from the host activity's views, then asks the server for the latest app
 * version. The toggle posts the chosen state to the server and saves it locally only on a true
 * result. The cache row empties the img_cache folder on external storage, then counts the shown
 * size down to zero through the shared counter i and mHandler. Version checks run at start and on
 * tap, and clickupdate decides whether an up-to-date reply shows a dialog.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.more.AboutusActivity_;
import com.lorvito.wannengxiaoge.activity.more.HelpActivity_;
import com.lorvito.wannengxiaoge.activity.more.TrainCenterActivity_;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.BadgeView;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.lorvito.wannengxiaoge.util.UpdateManager;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFgtMore extends Fragment implements View.OnClickListener {

	private Topbar topbar;

	private ToggleButton informed;
	private TextView clearsize;

	/**
	 * Row ids that get this fragment as click listener in initView; onClick switches on the same
	 * ids, so a new row must be added in both places.
	 */
	private int rlId[] = new int[] { R.id.aboutusrl, R.id.helprl, R.id.trainrl,
			R.id.updaterl, R.id.clearrl };

	/**
	 * Filled in initView in the same order as rlId.
	 */
	private RelativeLayout rls[];

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.more, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Views are looked up through getActivity() rather than the inflated view, so initView
		// must run after the activity's layout holds them; initData then starts a silent version
		// check.
		initView();
		initData();
	}

	@Override
	public void onResume() {
		super.onResume();
		System.out.println("more_onResume");
	}

	private void initData() {
		update();
	}

	/**
	 * Measures the cache folder in megabytes and rounds half-up to two places, e.g. 3.14159
	 * becomes 3.14, storing it in totalSize, which clearDir and the countdown read.
	 */
	public void refush(){
		try {
			totalSize = getDirSize(new File(Environment	.getExternalStorageDirectory().getPath() + "/img_cache"));
			totalSize = new BigDecimal(totalSize).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
			if(clearsize!=null){
				clearsize.setText(totalSize+" M");
			}
		} catch (Exception e) {
			clearsize.setText("0 M");
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 是否接受推送信息接口
	 */
	public void isReceiveInform(String id, final String state) {
		// Sends state "1" or "0" for the given user id; switchOpen is written only when result is
		// true, so on failure the saved value stays as it was while the toggle stays where the
		// user moved it.
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "baseXG/getMessage.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("uid", id);
		mMap.put("state", state);
		new DataByVolley(getActivity(), mMap)
				.setDataInterface(new DataByVolley.DataInterface() {
					@Override
					public void getData(JSONObject obj, JSONArray array) {
						try {
							// A missing or non-Boolean result throws, lands in the catch and shows
							// no toast.
							if ((Boolean) obj.get("result")) {
								FinalDate.editor.putString("switchOpen", state);
								FinalDate.editor.commit();
								ActivityMethod.toast(
										getActivity(),
										getResources().getString(
												R.string.setting_success));
							} else {
								ActivityMethod.toast(getActivity(), obj
										.opt("resultMsg").toString());
							}
						} catch (Exception e) {
							e.printStackTrace();

						}
					}
				});
	}

	private void initView() {
		topbar = getActivity().findViewById(R.id.topbar);
		ActivityMethod.setTopbar(getActivity(), topbar, null);

		// 是否启用推送信息
		informed = getActivity().findViewById(R.id.informed);
		clearsize = getActivity().findViewById(R.id.clearsize);

		// 初始化是否接受消息
		if (FinalDate.sp != null
				&& FinalDate.sp.getString("switchOpen", null) != null) {
			String switchOpen = FinalDate.sp.getString("switchOpen", null);
			if (!TextUtils.isEmpty(switchOpen)) {
				if ("1".equals(switchOpen)) {
					informed.setChecked(true);
				} else {
					informed.setChecked(false);
				}
			}
		}

		// Attached after the saved state is applied, so restoring the toggle does not send a
		// request.
		informed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					isReceiveInform(FinalDate.uid, "1");
				} else {
					isReceiveInform(FinalDate.uid, "0");
				}
			}
		});

		rls = new RelativeLayout[rlId.length];
		for (int i = 0; i < rlId.length; i++) {
			rls[i] = getActivity().findViewById(rlId[i]);
			rls[i].setOnClickListener(this);
		}

		// Shows versionName prefixed with V, e.g. 2.1 becomes V2.1; onClick passes this same text
		// to the about screen.
		currentversion = getActivity()
				.findViewById(R.id.currentversion);
		try {
			String version = getActivity().getPackageManager().getPackageInfo(
					getActivity().getPackageName(), 0).versionName;
			currentversion.setText("V" + version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		markImg = getActivity().findViewById(R.id.markimg);
	}

	/**
	 * Cache size in megabytes; while it is 0, clearDir returns without deleting.
	 */
	private double totalSize = 0;

	BadgeView badge4;

	private ImageView markImg;

	private TextView currentversion;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.aboutusrl:
			ActivityMethod.startActivityWithExtra(getActivity(),
					AboutusActivity_.class, currentversion.getText().toString());
			break;
		case R.id.trainrl:
			ActivityMethod.startActivity(getActivity(),
					TrainCenterActivity_.class);
			break;
		case R.id.helprl:
			ActivityMethod.startActivity(getActivity(), HelpActivity_.class);
			break;
		case R.id.clearrl:
			// Resets the stored num to -1 before deleting the cache, then starts the countdown
			// after 100 ms.
			if (FinalDate.city_editor != null) {
				FinalDate.city_editor.putInt("num", -1);
				FinalDate.city_editor.commit();
			}
			clearDir(new File(
					Environment.getExternalStorageDirectory().getPath()
							+ "/img_cache"));
			mHandler.postDelayed(update, 100);
			break;
		case R.id.updaterl:
			clickupdate = true;
			update();
			break;
		}
	}

	/**
	 * 清除之后要全面 进度+ 数值变化
	 */

	int i = 10;

	/**
	 * Each run lowers i and shows totalSize*i/10 with four decimals, e.g. 5.2 M shows 4.6800 M
	 * after the first run; it reposts itself every 10 ms until i reaches 0, then shows 0.0 M and a
	 * toast.
	 */
	private Runnable update = new Runnable() {
		public void run() {
			i--;
			clearsize.setText(new DecimalFormat("0.0000").format(totalSize * i
					/ 10)
					+ " M");
			if (i <= 0) {
				clearsize.setText("0.0 M");
				mHandler.removeCallbacks(update, null);
				getActivity().runOnUiThread(new Runnable() {

					@Override
					public void run() {
						ActivityMethod.toast(getActivity(), "缓存清理完毕！");
					}
				});
			} else {
				mHandler.postDelayed(update, 10);
			}
		}
	};

	/**
	 * Carries the countdown posts; handleMessage reads the message's what but acts on nothing.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			@SuppressWarnings("unused")
			int what = msg.what;
		}
	};

	/**
	 * 删除指定目录下文件及目录
	 */
	public void clearDir(File file) {
		// Returns at once when totalSize is 0; otherwise deletes the given file, or the entries
		// listed directly under it when it is a folder.
		try {
			if (0 == totalSize) {
				return;
			} else {
				if (file.exists()) {// 判断文件是否存在
					System.out.println("file " + file.getName());
					file.delete();
					if (file.isDirectory()) {// 否则如果它是一个目录
						File[] files = file.listFiles();// 声明目录下所有的文件 files[];
						for (File f : files) {// 遍历目录下所有的文件
							f.delete();
							getDirSize(f);
						}
					} else {
						file.delete(); // 删除文件
					}

				} else {
					System.out.println("文件或者文件夹不存在，请检查路径是否正确！");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 取得文件夹大小
	 */
	public double getDirSize(File file) {
		// Adds file lengths recursively in megabytes (bytes / 1024 / 1024), e.g. a 3 MiB file
		// gives 3.0; a missing path gives 0, and an exception returns what was summed so far.
		double size = 0;
		try {
			if (file.exists()) {// 判断文件是否存在
				System.out.println("file " + file.getName());
				if (file.isDirectory()) {// 否则如果它是一个目录
					File[] files = file.listFiles();// 声明目录下所有的文件 files[];
					for (File f : files) {// 遍历目录下所有的文件
						size += getDirSize(f); // 把每个文件用这个方法进行迭加
					}
				} else { // 如果是文件则直接返回其大小,以“兆”为单位
					size = (double) file.length() / 1024 / 1024;
				}
			} else {
				System.out.println("文件或者文件夹不存在，请检查路径是否正确！");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}

	/**
	 * Update state filled by update(): installed versionCode, download url and name, server
	 * version text and the last shown dialog; clickupdate marks a check the user started.
	 */
	int versionCode;
	String appUrl;
	String appName;
	String versionNew;
	Dialog dial;
	boolean clickupdate = false;

	public void update() {

		// Reads the installed versionCode first so the server reply can be compared against it.
		try {
			versionCode = getActivity().getPackageManager().getPackageInfo(
					getActivity().getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}

		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "appVersion/findBylaster.action");
		mMap.put("cityName", FinalDate.cityId);
		new DataByVolley(getActivity(), mMap)
				.setDataInterface(new DataByVolley.DataInterface() {
					@Override
					public void getData(JSONObject obj, JSONArray array) {
						try {
							versionNew = obj.opt("appversion").toString();
							appName = obj.optString("appName");
							String code = obj.optString("versionCode");
							// A missing or non-numeric versionCode throws here, and the reply is
							// dropped with no dialog.
							int i = Integer.parseInt(code);
							// A server code above the installed one means an update, e.g. 12
							// against installed 11; equal codes count as current.
							isUpdateNo = i > versionCode ? true : false;
							if (isUpdateNo) {
								appUrl = ApiUrls.server("http://203.0.113.10:8080/app/update.apk");
								// Posted through handler_over so the dialog and animation run on
								// that handler's thread.
								handler_over.post(new Runnable() {
									@Override
									public void run() {
										checkUpdate();
									}
								});
							} else {
								// Only a tapped check reports being current; the check from
								// initData stays silent, and the flag is cleared after the dialog
								// shows.
								if (clickupdate) {
									NoUpdateDialog();
									clickupdate = false;
								}

							}

						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				});
	};

	/**
	 * The no-argument constructor binds to the looper of the thread that creates the fragment.
	 */
	Handler handler_over = new Handler();
	private boolean isUpdateNo;

	/**
	 * Offers the download; confirming hands appUrl and appName to UpdateManager along with
	 * markImg, shows its download dialog, then closes this one.
	 */
	public void UpdateDialog() {
		View view = View.inflate(getActivity(), R.layout.dialog_label5, null);
		TextView titletv = view.findViewById(R.id.content);
		titletv.setText("您有新版本" + appName + "需要更新，立即更新吗？");
		TextView giveup = view.findViewById(R.id.givebail);
		giveup.setText("暂不更新");
		TextView paybail = view.findViewById(R.id.graborder);
		paybail.setText("立即更新");
		giveup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeDial();
			}
		});
		paybail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UpdateManager mUpdateManager = new UpdateManager(
						getActivity(), markImg,1);
				mUpdateManager.appUrl = appUrl;
				mUpdateManager.appName = appName;
				mUpdateManager.showDownloadDialog();
				closeDial();
			}
		});
		View close = view.findViewById(R.id.close);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeDial();
			}
		});
		dial = ActivityMethod.showDialog(getActivity(), view);
	}

	/**
	 * Tells the user the app is current; both the submit and close views only dismiss it.
	 */
	public void NoUpdateDialog() {
		View view = View.inflate(getActivity(), R.layout.dialog_label3, null);
		TextView titletv = view.findViewById(R.id.content);
		titletv.setText(Html.fromHtml("当前已是最新版本！"));
		View sureno = view.findViewById(R.id.submit);
		sureno.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeDial();
			}
		});
		View close = view.findViewById(R.id.close);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeDial();
			}
		});
		dial = ActivityMethod.showDialog(getActivity(), view);
	}

	/**
	 * Dismisses the last dialog stored in dial and restores the screen background; without a shown
	 * dialog it does nothing.
	 */
	public void closeDial() {
		if (dial != null) {
			dial.dismiss();
			ActivityMethod.setScreenBgBack(getActivity());
		}
	}

	// 根据版本判断是否需要更新，更新则闪烁以提示
	public void checkUpdate() {
		// Shows the update offer, then makes markImg visible and slides it in from 100 px to the
		// left with a one-second bounce.
		if (isUpdateNo) {
			UpdateDialog();
			markImg.setVisibility(View.VISIBLE);
			TranslateAnimation anim = new TranslateAnimation(-100, 0, 0, 0);
			anim.setInterpolator(new BounceInterpolator());
			anim.setDuration(1000);
			markImg.startAnimation(anim);
		} else {
			if (clickupdate) {
				NoUpdateDialog();
				clickupdate = false;
			}
		}
	}

	/**
	 * Returns versionName and, as a side effect, overwrites the versionCode field that update()
	 * compares against.
	 */
	private String getVersionCode(Context context) {
		String versionName = "";
		try {
			versionCode = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
			versionName = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
			int sdk = Build.VERSION.SDK_INT; // 取得SDK版本
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}
}
