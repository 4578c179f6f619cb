/*
 * Runs the splash screen. On creation it starts a location lookup, push setup, a connectivity
 * receiver and a network service, and checks a cached login file; a saved user name there cuts the
 * pages to one splash image. On that returning-user path the saved credentials drive city matching
 * and an automatic login, while new users swipe three intro pages to reach an enter button. The
 * city list is kept in a shared list and the city_data preferences, refreshed from the server
 * every fifth day of the month or when nothing is cached. Login replies lead to an update dialog,
 * the main screen, a registration step or the login screen.
 */
package com.lorvito.wannengxiaoge.activity.logo;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.graborder.MainActivity;
import com.lorvito.wannengxiaoge.activity.graborder.SelectCityActivity_;
import com.lorvito.wannengxiaoge.activity.login.LoginActivity_;
import com.lorvito.wannengxiaoge.activity.register.WhichStepActivity_;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.lorvito.wannengxiaoge.util.UpdateManager;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.json.JSONArray;
import org.json.JSONObject;

/*
 * 带有滑动变化直接移动到某页效果的gesturedetector。
 */
@SuppressLint("NewApi")
@EActivity(R.layout.logo)
public class LogoActivity extends Activity implements GestureDetector.OnGestureListener {
	/**
	 * Created in initFlipper; onTouchEvent forwards every touch to it so swipes reach onFling.
	 */
	private GestureDetector detector;
	/**
	 * One indicator view per intro image, indexed like imgs; filled only on the multi-page path,
	 * so it stays null when a single splash image is shown.
	 */
	private ImageView[] imgViews;
	@ViewById(R.id.vf)
	ViewFlipper vf;
	@ViewById(R.id.labell)
	LinearLayout labell;
	Animation anim;
	/**
	 * Index of the intro page now shown, kept between 0 and imgs.length - 1 by showNextPage and
	 * showPreviousPage.
	 */
	private int flag = 0;// 判断用到
	/**
	 * Intro pages; onCreate replaces them with one image when a user name is saved, and the rest
	 * of the class treats imgs.length == 1 as the returning-user path.
	 */
	private int[] imgs = new int[] {
			R.drawable.logo1, 
			R.drawable.logo2,
			R.drawable.logo3
	};
	/**
	 * Index 1 marks the current page's indicator, index 0 every other page's.
	 */
	private int[] lables = new int[] {
			R.drawable.lable4, 
			R.drawable.lable3
	};
	File loginfile;
	@ViewById(R.id.logobtn) Button logobtn;
	Dialog dial;
	private DataByVolley volley1, volley2;
	SharedPreferences sp;
	private ConnectivityManager connectivityManager;
    private NetworkInfo info;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The client must exist before initLocation, which applies its options to it, and before
		// start.
		mLocationClient = new LocationClient(getApplicationContext());

		mLocationClient.registerLocationListener(myListener);
		initLocation();

		mLocationClient.start();

		PushManager.getInstance().initialize(this.getApplicationContext());

		// 注册广播接收
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		// mReceiver is a field initializer, so it already exists here; onDestroy unregisters it.
		registerReceiver(mReceiver, filter);
		// 开启服务
		Intent mIntent = new Intent();
		mIntent.setAction("com.lorvito.wannengxiaoge.util.NetworkStateService");
		// Setting the package makes the service intent resolve within this app.
		mIntent.setPackage(getPackageName());

		startService(mIntent);

		// A fresh shared list on each creation; initCity or the getCityList callback fills it.
		FinalDate.cityList = new ArrayList<Map<String, String>>();

		try {
			// 创建缓存文件夹
			FinalDate.cache = new File(Environment.getExternalStorageDirectory()
					.getPath() + "/img_cache");
			if (!FinalDate.cache.exists()) {
				FinalDate.cache.mkdirs();
			}

			loginfile = new File(getCacheDir().getAbsolutePath()
					+ "/login.txt");
			// The file's presence and a first readable line gate this branch; the line itself is
			// discarded.
			if (loginfile.exists()) {
				loginbr = new BufferedReader(new InputStreamReader(
						new FileInputStream(loginfile), "GBK"));
				loginbr.readLine();

				// Opened only once, so an existing shared instance is reused.
				if (FinalDate.sp == null) {
					FinalDate.sp = getSharedPreferences("login_data", Context.MODE_PRIVATE);
					FinalDate.editor = FinalDate.sp.edit();
				}

				String name = FinalDate.sp.getString("uname", null);
				// A saved user name switches to the single-image returning-user splash.
				if (name != null) {
					imgs = new int[] { R.drawable.logo4 };
				}
				FinalDate.city = FinalDate.sp.getString(
						"city", "");
				FinalDate.cityId = FinalDate.sp.getString("cityid",
						"");

			}

			// Inside the same try, so it is reached only if the file steps above did not throw;
			// init reads city_sp right after creation.
			if (FinalDate.city_sp == null) {
				FinalDate.city_sp = getSharedPreferences("city_data", Context.MODE_PRIVATE);
				FinalDate.city_editor = FinalDate.city_sp.edit();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	/**
	 * Rebuilds the list from num cached pairs in city_data, e.g. num 3 reads id0 to id2 and name0
	 * to name2. On the returning-user path it then maps the located city to an id if none is set,
	 * opens the city picker with request code 1 if still none, or logs in when a password is saved
	 * and the network flag is up.
	 */
	private void initCity(int num){
		for(int i = 0; i < num; i ++){
			Map<String, String> map = new HashMap<String, String>();
			map.put("id", FinalDate.city_sp.getString("id" + i, null));
			map.put("name", FinalDate.city_sp.getString("name" + i, null));
			FinalDate.cityList.add(map);
		}
		
		FinalDate.setVisible(FinalDate.cityList.size());
		
		if(1 == imgs.length){
			// The located city is used only when no city id is known yet.
			if(!"".equals(FinalDate.LocationCity) && TextUtils.isEmpty(FinalDate.cityId)){
				setCityId(FinalDate.LocationCity, "getlist");
			}
			
			if(TextUtils.isEmpty(FinalDate.cityId)){
				
				ActivityMethod.startActivityForResult(LogoActivity.this, SelectCityActivity_.class, 1, "logo");
				
			}else{
				
				if(!TextUtils.isEmpty(password) && FinalDate.hasInternet){
					FinalDate.up_login = true;
					login(name, password, code, clientId);
				}			
			}
		}
	}

	/**
	 * Builds the open-city request and registers a callback that replaces the shared list with the
	 * server array, caches each entry as id<i>/name<i> with the count under num, then runs the
	 * same returning-user city and login steps as initCity.
	 */
	private void getCityList() {
		try {
			Map<String, String> mMap = new HashMap<String, String>();

			mMap.put("methodName", "baseXG/getOpenCity.action");
			mMap.put("cityName", "area");
			if (volley1 == null) {
				volley1 = new DataByVolley(this, mMap);
			}

			volley1.setDataInterface(new DataByVolley.DataInterface() {

				@Override
				public void getData(JSONObject obj, JSONArray array) {
					try {
						// Clearing first stops entries from an earlier load from doubling up.
						FinalDate.cityList.clear();
											
						for (int i = 0; i < array.length(); i++) {
							JSONObject j = (JSONObject) array.get(i);

							Map<String, String> map = new HashMap<String, String>();
							map.put("id", j.optString("code"));
							map.put("name", j.optString("fullName"));
							FinalDate.cityList.add(map);		
							
							FinalDate.city_editor.putString("id" + i, j.optString("code"));
							FinalDate.city_editor.putString("name" + i, j.optString("fullName"));
						}
						
						// num is what init reads to choose cache or refresh; initCity reads only
						// the first num pairs.
						FinalDate.city_editor.putInt("num", array.length());
						FinalDate.city_editor.commit();
						
						FinalDate.setVisible(FinalDate.cityList.size());
						
						if(1 == imgs.length){
							if(!"".equals(FinalDate.LocationCity) && TextUtils.isEmpty(FinalDate.cityId)){
								setCityId(FinalDate.LocationCity, "getlist");
							}
							
							if(TextUtils.isEmpty(FinalDate.cityId)){
								
								ActivityMethod.startActivityForResult(LogoActivity.this, SelectCityActivity_.class, 1, "logo");
								
							}else{
								
								if(!TextUtils.isEmpty(password) && FinalDate.hasInternet){
									login(name, password, code, clientId);
								}			
							}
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

	BufferedReader loginbr;
	
	String name = "", password = "", clientId = "", code = "";

	/**
	 * 登录接口
	 * 
	 * @param zhanghao
	 * @param password
	 * @param imei
	 * @param cid
	 */
	public void login(String zhanghao, String password, String imei, String cid) {
		try {
			
					// Nothing is sent unless ActivityMethod.isNotNull accepts account, password
					// and device code; cid is not part of that check.
					if (ActivityMethod.isNotNull(zhanghao, password, imei)) {
			
						Map<String, String> mMap = new HashMap<String, String>();
			
						mMap.put("methodName", "anLogin/login.action");
						mMap.put("cityName", FinalDate.cityId);
						mMap.put("tel", zhanghao);
						mMap.put("password", password);
						mMap.put("code", imei);
						mMap.put("cid", cid);
						
						// 获取packagemanager的实例
						PackageManager packageManager = getPackageManager();
						// The version name is also reused as the update dialog label.
						final String versionName = packageManager.getPackageInfo(getPackageName(),0).versionName;
						int versionCode = packageManager.getPackageInfo(getPackageName(),0).versionCode;
						mMap.put("versionCode", versionCode + "");
						mMap.put("appVersion", versionName);
						
						volley2 = new DataByVolley(LogoActivity.this, mMap);
			
						volley2.setDataInterface(new DataByVolley.DataInterface() {
			
							@Override
							public void getData(JSONObject obj, JSONArray array) {
								try {
									
									// getString throws when toUpdate is absent, which lands in the
									// catch below and leaves the user on this screen.
									String update = obj.getString("toUpdate");
									if(update!=null&&update.equals("1")){
										String url = ApiUrls.server("http://203.0.113.10:8080/app/WanNengXiaoGe_xg.apk");
										// For example version name 2.1 gives the label V2.1.
										String name1 = "V"+versionName;
										UpdateDialog(url, name1);
									}else{
									
									
										FinalDate.errorCode = obj.optString("errCode");
			
										// errCode 5 opens the main screen. The extra fields are
										// stored only when a uid comes back; a missing one among
										// them throws and skips the navigation.
										if (obj.optString("errCode").equals("5")) {
			
											if(TextUtils.isEmpty(obj.optString("uid"))){
												ActivityMethod.toast(LogoActivity.this, "未得到您的工号,登录异常！");
											}
											else{
												FinalDate.uid = obj.getString("uid");
												FinalDate.pTime = obj.getString("positionTime");
												FinalDate.dialog_title = obj.getString("title");
												FinalDate.dialog_content = obj.getString("content");
												FinalDate.dgid= obj.getString("dgid");
												
											}
			
											ActivityMethod.startActivity(LogoActivity.this, MainActivity.class);
											LogoActivity.this.finish();
			
										}
			
										/*
										 * 当前用户正在审核中
										 */
										else if (obj.optString("errCode").equals("1")) {
			
											// errCode 1 means the account is under review; isCheck
											// and uid are required, and a missing key throws into
											// the catch.
											String isCheck = obj.getString("isCheck");
											FinalDate.isCheck = isCheck;
											FinalDate.uid = obj.getString("uid");
			
											if(!TextUtils.isEmpty(isCheck)){
												// The parsed value is discarded; a non-numeric
												// isCheck throws here, is caught below, and the
												// activity stays open.
												Integer.parseInt(isCheck);
												
												ActivityMethod.startActivity(LogoActivity.this, WhichStepActivity_.class);
												LogoActivity.this.finish();
											}
										}
			
										else {
											// Any other code shows the server message and falls
											// back to the manual login screen.
											ActivityMethod.toast(LogoActivity.this,
													obj.optString("errMsg"));
											ActivityMethod.startActivity(LogoActivity.this, LoginActivity_.class);
											LogoActivity.this.finish();
										}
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

	/**
	 * Runs after the layout is bound, so after onCreate has set FinalDate.city_sp and imgs.
	 * Decides the tourist redirect, builds the pages, then loads cities.
	 */
	@AfterViews
	void init() {
		sp = getSharedPreferences("config", MODE_PRIVATE);
		
		boolean b = sp.getBoolean("xg", false);
		if(!b){
			isYK();
		}
		
		initFlipper();
		
		int num = FinalDate.city_sp.getInt("num",-1);
		
		if(-1 != num){
			// With a cache present the list is still refreshed on days 5, 10, 15, 20, 25 and 30;
			// on other days the cached num entries are used.
			if(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 5 == 0){
				getCityList();
			}else{
				initCity(num);
			}			
		}else{
			// num -1 means no list was ever cached.
			getCityList();
		}
	}

	/**
	 * A saved tourist choice hides the indicators and, after one second, replaces this screen with
	 * the role picker using a slide transition.
	 */
	private void isYK() {
		boolean b = sp.getBoolean("yk", false);
		if(b){
			labell.setVisibility(View.INVISIBLE);
			Handler handler = new Handler() {
			};
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					Intent intent = new Intent(LogoActivity.this,
							WhichPersonActivity_.class);
					startActivity(intent);
					overridePendingTransition(R.anim.slide_right_in,
							R.anim.slide_left_out);
					finish();
				}
			}, 1 * 1000);
		}
	}
	
	/**
	 * The enter button, made visible when the last intro page's animation ends, opens the role
	 * picker and closes this screen.
	 */
	@Click(R.id.logobtn)
	public void clickIn(){
		try {
			
			ActivityMethod.startActivity(this, WhichPersonActivity_.class);
			this.finish();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    
	/**
	 * Adds one view per image. With one image it loads saved credentials into the fields used by
	 * the login steps and attaches the delay animation; otherwise it builds the page indicators.
	 */
	private void initFlipper() {
		detector = new GestureDetector(this);

		for (int i = 0; i < imgs.length; i++) {
			ImageView img = new ImageView(this);
			img.setBackgroundResource(imgs[i]);
			vf.addView(img);
		}

		if (imgs.length == 1) {
			// FinalDate.sp is set here, since a single image means onCreate found a saved user
			// name.
			name = FinalDate.sp.getString("uname", null);
			password = FinalDate.sp.getString("upass", null);
			clientId = FinalDate.sp.getString("clientId", null);
			code = FinalDate.sp.getString("code", null);
			
			anim = AnimationUtils.loadAnimation(this, R.anim.delay);
			vf.setAnimation(anim);

			anim.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
				}
			});
		} else {
			initLable();
		}
	}

	/**
	 * Creates one indicator per page, highlighting and animating the first. The shared animation
	 * keeps its end state, and its end callback shows the enter button only when the current page
	 * is the last.
	 */
	private void initLable() {
		anim = AnimationUtils.loadAnimation(this, R.anim.imgtobigger);
		anim.setFillAfter(true);
		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// With three pages this fires only on flag 2.
				if (flag == imgs.length - 1) {
					setVisible();
				}
			}
		});

		imgViews = new ImageView[imgs.length];
		for (int i = 0; i < imgs.length; i++) {
			ImageView img = new ImageView(this);
			if (i == 0) {
				img.setImageResource(lables[1]);
				img.setAnimation(anim);
				img.startAnimation(anim);
			} else {
				img.setImageResource(lables[0]);
			}

			img.setPadding(30, 0, 30, 0);

			imgViews[i] = img;

			labell.addView(img);
		}
	}

	/**
	 * Only switches VISIBLE to GONE; an INVISIBLE button is left unchanged.
	 */
	public void setGone() {
		if (logobtn.getVisibility() == View.VISIBLE)
			logobtn.setVisibility(View.GONE);
	}

	/**
	 * Only switches GONE to VISIBLE, the counterpart of setGone.
	 */
	public void setVisible() {
		if (logobtn.getVisibility() == View.GONE)
			logobtn.setVisibility(View.VISIBLE);

	}

	/**
	 * Highlights and re-animates the indicator at flag and resets the rest. setGone runs for each
	 * other page, so any page change hides the enter button until the last page's animation ends
	 * again.
	 */
	private void changeLable() {
		for (int i = 0; i < imgs.length; i++) {
			ImageView img = imgViews[i];
			if (i == flag) {
				img.setImageResource(lables[1]);

				img.setAnimation(anim);
				img.startAnimation(anim);
			} else {
				setGone();
				img.setImageResource(lables[0]);

				img.clearAnimation();
			}
		}
	}

	// ontouch事件响应处理函数
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return detector.onTouchEvent(event);
	}

	@Override
	public boolean onDown(MotionEvent event) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent event) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent event, MotionEvent event1, float v,
							float v1) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent event) {
	}

	private static final int FLING_MIN_DISTANCE = 100;

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Example: a touch moving from x 400 to x 250 travels 150, over 100, to the left and shows
		// the next page; a 60 pixel move does nothing. Vertical motion and speed are ignored.
		if (e1.getX() - e2.getX() > FLING_MIN_DISTANCE) {
			// 向左滑动
			showNextPage();
		} else if (e2.getX() - e1.getX() > FLING_MIN_DISTANCE) {
			// 向右滑动
			showPreviousPage();
		}
		return false;
	}

	/**
	 * 显示下一页动画
	 */
	private void showNextPage() {
		// At the last page nothing happens; with a single splash image flag 0 already equals
		// imgs.length - 1, so the null imgViews is never reached.
		if (flag != imgs.length - 1) {
			flag++;
			changeLable();
			vf.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.left_in));
			vf.setOutAnimation(AnimationUtils.loadAnimation(this,
					R.anim.left_out));
			vf.showNext();
		}
	}

	/**
	 * 显示上一页动画
	 */
	private void showPreviousPage() {
		// Stops at the first page.
		if (flag != 0) {
			flag--;
			changeLable();
			vf.setInAnimation(AnimationUtils
					.loadAnimation(this, R.anim.right_in));
			vf.setOutAnimation(AnimationUtils.loadAnimation(this,
					R.anim.right_out));
			vf.showPrevious();
		}
	}

	/**
	 * Finds the first entry whose name equals city. On a match, a non-empty cityId and city pair
	 * saved in login_data wins; otherwise the entry's id and the given name are used. An empty
	 * list or empty city leaves both globals unchanged.
	 */
	public void setCityId(String city, String flag) {

		if (FinalDate.cityList.size() != 0 && !TextUtils.isEmpty(city)) {
			for (int i = 0; i < FinalDate.cityList.size(); i++) {
				HashMap<String, String> map = (HashMap<String, String>) FinalDate.cityList
						.get(i);
				if (map != null) {
					if (city.equals(map.get("name"))) {
						if (FinalDate.sp != null) {

							String city_id = FinalDate.sp.getString(
									"cityId", "");
							String city_name = FinalDate.sp.getString(
									"city", "");

							if (!TextUtils.isEmpty(city_id)
									&& !TextUtils.isEmpty(city_name)) {
								FinalDate.cityId = city_id;
								FinalDate.city = city_name;
							} else {
								FinalDate.cityId = map.get("id");
								FinalDate.city = city;
							}

						} else {
							FinalDate.cityId = map.get("id");
							FinalDate.city = city;
						}

						break;
					}
				}
			}
		}
	}

	
	/**
	 * Cancel and the close icon both dismiss the prompt and end the process with System.exit;
	 * confirm hands the download link and label to UpdateManager's download dialog, then dismisses
	 * this one.
	 */
	public void UpdateDialog(final String appUrl,final String appName){
		View vi = View.inflate(this, R.layout.dialog_label5, null);
		
		TextView content = vi.findViewById(R.id.content);
		content.setText("您有新版本需要更新，请立即更新");
		
		TextView b1 = vi.findViewById(R.id.givebail);
		b1.setText("取消");
		
		TextView b2 = vi.findViewById(R.id.graborder);
		b2.setText("确定");
		
		vi.findViewById(R.id.givebail).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				closeDial();
				System.exit(0);
			}
		});
		
		vi.findViewById(R.id.graborder).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UpdateManager manager = new UpdateManager(LogoActivity.this); 
				
				manager.appUrl = appUrl;
				manager.appName = appName;
				
				manager.showDownloadDialog();
				  
				closeDial();
			}
		});
		
		vi.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				closeDial();
				System.exit(0);
			}
		});
		
		dial = ActivityMethod.showDialog(LogoActivity.this, vi);	
	}
	
	/**
	 * Does nothing if no dialog was shown; otherwise it also restores the screen background
	 * through ActivityMethod.
	 */
	public void closeDial(){
		if (dial != null) {
			dial.dismiss();
			ActivityMethod.setScreenBgBack(LogoActivity.this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onDestroy() {
		// unregisterReceiver throws for a receiver not registered, so the try keeps
		// super.onDestroy running.
		try {
			// 注销
			unregisterReceiver(mReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results carrying an Intent are handled; request code 1 comes from the city picker.
		if (data != null) {
			try {
				data.getStringExtra("returndata");			
				
				switch (requestCode) {
				case 1:
					if(FinalDate.sp != null){

						// Re-read into locals that shadow the fields; unlike initCity this path
						// does not check the network flag.
						String name = FinalDate.sp.getString("uname",null);
						String password = FinalDate.sp.getString("upass", null);
						String clientId = FinalDate.sp.getString("clientId", null);
						String code = FinalDate.sp.getString("code", null);
						
						if(!TextUtils.isEmpty(password)){
							login(name, password, code, clientId);
						}
					}
					break;
				default:
					break;
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public LocationClient mLocationClient = null;
	
	public BDLocationListener myListener = new MyLocationListener();

	/**
	 * Stores the reported city and coordinates, maps the city to an id through setCityId, then
	 * stops the client after this fix.
	 */
	class MyLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {

			FinalDate.LocationCity = location.getCity(); // 获取城市
			FinalDate.geoLat = location.getLatitude(); // 获取纬度信息
			FinalDate.geoLng = location.getLongitude(); // 获取经度信息
			
			setCityId(location.getCity(), "定位");
			mLocationClient.stop();
		}
	}
	
	/**
	 * Requests high-accuracy, GPS-enabled lookup in the gcj02 system with address details, which
	 * supply location.getCity() to the listener.
	 */
	private void initLocation(){
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
		option.setCoorType("gcj02");//可选，默认gcj02，设置返回的定位结果坐标系

		int span=100;
		option.setScanSpan(span);//可选，设置发起定位请求的间隔，需要大于等于1000ms才是有效的
		
		option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
		
		option.setOpenGps(true);//可选，默认false,设置是否使用gps
		
		option.setLocationNotify(true);//可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果
		
		option.setIgnoreKillProcess(true);//可选，默认true，定位SDK内部是一个service，并放到了独立进程。
		//设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
		
		option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
		
		option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤gps仿真结果，默认需要
		
		mLocationClient.setLocOption(option);
	}
	
	
	/**
	 * On a connectivity change it refreshes connectivityManager and the active network info; the
	 * filter set in onCreate registers only that action.
	 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {  
		
	@Override  
	public void onReceive(Context context, Intent intent) {  
		if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)){  
	        connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);  
	        info = connectivityManager.getActiveNetworkInfo();  
		} else {  
			ActivityMethod.toast(LogoActivity.this, "请开启您的网络连接，否则无法登录");
		}  
	}
};
}
