/*
 * Shows a driving route in a web page, from the device's position to a destination passed in as
 * "lat" and "lng" string extras. onCreate parses the destination into end_lat and end_lng. If
 * FinalDate already holds a nonzero cached position, it loads the route page at once; otherwise
 * initLocation starts the Baidu location client and MyLocationListener loads the page when a fix
 * arrives. The listener also caches each fix in FinalDate for later openings, and onDestroy
 * detaches the listener and stops the client.
 */
package com.lorvito.wannengxiaoge.map;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;

public class RoadMapWeb extends Activity {// 网络路线导航
	Topbar topbar;
	WebView web_view;

	public BDLocationListener myListener = new MyLocationListener();
	private LocationClient mLocationClient = null;
	private int time = 1000 * 60 * 30;
	private double end_lat, end_lng;// 目的地
	private double lat = 0.0;// 当前位置纬度
	private double lng = 0.0;// 当前位置经度

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.rod_view);
			topbar = findViewById(R.id.topbar);
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbarFinishFromTop(this, topbar, "路线导航");
			web_view = findViewById(R.id.web_view);
			WebSettings mWebSet = web_view.getSettings();
			mWebSet.setJavaScriptEnabled(true);
			Intent intent = getIntent();
			Bundle b = intent.getExtras();
			// If either extra is missing or not a number, parseDouble throws and the empty catch
			// ends onCreate's work, so no page is loaded; with no extras at all the destination
			// stays 0.0, 0.0.
			if (b != null) {
				String s_lat = b.getString("lat");
				String s_lng = b.getString("lng");
				end_lat = Double.parseDouble(s_lat);
				end_lng = Double.parseDouble(s_lng);
			}
			// Both coordinates must be nonzero, so a cached value of exactly 0 on either axis
			// counts as no position and leads to a fresh location request instead.
			if (FinalDate.geoLat != 0 && FinalDate.geoLng != 0) {
				web_view.loadUrl(ApiUrls.server("http://www.service.example/nav/route.php?lat1=")
						+ FinalDate.geoLat
						+ "&lng1="
						+ FinalDate.geoLng
						+ "&lat2="
						+ end_lat + "&lng2=" + end_lng);
			} else {
				initLocation();
			}
		} catch (Exception e) {

		}
	}

	/*****
	 * 
	 * 百度地图定位SDK
	 * 
	 * 
	 */
	private void initLocation() {
		System.out.println("uptime_____" + time);
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationMode.Hight_Accuracy);// 设置定位模式
		option.setCoorType("gcj02");// 设置返回的坐标类型
		int span = 100;
		option.setScanSpan(span);// 设置发起定位请求的间隔时间
		option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
		option.setOpenGps(true);// 设置是否使用gps
		option.setLocationNotify(true);// 设置是否当GPS有效时按照1S/1次频率输出GPS结果
		option.setIgnoreKillProcess(true);// 定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程，默认杀死
		option.SetIgnoreCacheException(false);// 设置是否收集CRASH信息，默认收集
		option.setEnableSimulateGps(false);// 设置是否需要过滤gps仿真结果，默认需要
		// The client is created here, registers the listener and starts requesting positions.
		mLocationClient = new LocationClient(getApplicationContext());
		// Registering before start lets the very first fix reach myListener.
		mLocationClient.registerLocationListener(myListener);
		mLocationClient.setLocOption(option);
		mLocationClient.start();
	}

	@Override
	protected void onDestroy() {
		// mLocationClient exists only when onCreate found no cached position, hence the null
		// check; stopping it here keeps later fixes from reloading the WebView of a destroyed
		// activity.
		if (mLocationClient != null) {
			mLocationClient.unRegisterLocationListener(myListener);
			mLocationClient.stop();
		}
		super.onDestroy();
	}

	/*********
	 * 
	 * 定位监听，位置更新时保存当前位置并加载路线页面
	 * 
	 *
	 */
	class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// A null fix is ignored, leaving the cached position and the shown page unchanged.
			if (location == null)
				return;
			// Storing the fix in the static FinalDate fields lets the next onCreate skip locating
			// and load the route directly; every further fix the client delivers reloads the page
			// with the new start point.
			FinalDate.LocationCity = location.getCity();
			FinalDate.geoLat = location.getLatitude();
			FinalDate.geoLng = location.getLongitude();
			web_view.loadUrl(ApiUrls.server("http://www.service.example/nav/route.php?lat1=")
					+ FinalDate.geoLat
					+ "&lng1="
					+ FinalDate.geoLng
					+ "&lat2="
					+ end_lat + "&lng2=" + end_lng);
		}

	}
}
