/*
 * Sends one form-encoded POST per instance to a fixed PHP endpoint resolved through ApiUrls.server
 * and hands the parsed JSON to a DataInterface callback. A modal loading dialog is shown until the
 * reply or the error arrives. The constructor stores the context statically, fills empty city and
 * user keys of the parameter map from a cached login file, loads the socket server list when
 * absent, and then queues the request, so setDataInterface must be called right after
 * construction. Reply parsing and the two static image loaders follow the same steps as
 * DataByVolley3.
 */
package com.lorvito.wannengxiaoge.connect;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.widget.ImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageCache;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.android.volley.toolbox.Volley;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.center.NoInternetActivity_;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**第1套网络框架；*/
public class DateByVolley1 {
	/**
	 * Shared by all instances and the static image methods; each constructor overwrites it.
	 */
	public static Context context;
	/**
	 * True after a reply, false after a network error.
	 */
	boolean over = true;

	JSONObject params;

	public RequestQueue requestQueue;

	/**
	 * Null for a new instance; both listeners call it, so it must be set before the reply is
	 * delivered.
	 */
	public DataInterface callback;

	/**
	 * The data object, or the whole reply when data is a string or a number; null when data is an
	 * array.
	 */
	public JSONObject obj;

	/**
	 * pageList from a data object, or data itself when it is an array.
	 */
	public JSONArray array;

	/**
	 * Loading dialog for this instance's request, created and shown in getConnect and dismissed by
	 * either listener.
	 */
	Dialog progressDialog;

	/**
	 * Becomes false after a network error.
	 */
	public boolean isContect = true;

	String ip = "";

	/**
	 * Form fields of the POST; getLostData writes into this same caller-owned map.
	 */
	Map<String, String> mMap;

	public DateByVolley1(Context context, Map<String, String> mMap) {
		// Everything runs in one try; an exception is printed and no request is queued.
		try {
			this.context = context;
			requestQueue = DataByVolley.getQueue(context);
			this.mMap = mMap;
			// Runs before getConnect because this map becomes the POST body.
			getLostData();
			
			// Assigns the field its own current value, null here; the working callback comes from
			// a later setDataInterface call.
			setDataInterface(callback);
			if (ActivityMethod.m_srvlst==null) {
				ActivityMethod.loadSocketServer(context);
			}
			// Must follow loadSocketServer: getConnect reads the first entry of
			// ActivityMethod.m_srvlst outside its own try, so an empty or null list throws into
			// the catch here and no request is sent.
			getConnect();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setDataInterface(DataInterface callback) {
		this.callback = callback;
	}

	/**
	 * Acts only when cityName is present with an empty value; a missing key or a non-empty value
	 * changes nothing.
	 */
	private void getLostData() {

		try {
			if (mMap.get("cityName") != null) {
				if (TextUtils.isEmpty(mMap.get("cityName"))) {
					System.out.println("城市为空");
					String filePath = context.getCacheDir().getAbsolutePath();
					// Created empty if absent, so reads give null lines instead of a missing-file
					// error.
					File file = new File(filePath + "/login.txt");
					if (!file.exists()) {
						file.createNewFile();
					}
					BufferedReader br = new BufferedReader(
							new InputStreamReader(new FileInputStream(file)));
					// Skips the first line; the next three are city id, city name and user id. An
					// empty file leaves all three null and sets cityName to null.
					br.readLine();
					FinalDate.cityId = br.readLine();
					FinalDate.city = br.readLine();
					FinalDate.LocationCity = FinalDate.city;
					FinalDate.uid = br.readLine();
					// The city id, not the name, is stored under cityName.
					mMap.put("cityName", FinalDate.cityId);
					System.out.println("为城市赋值");
					// Each user key is filled with the stored uid only if the caller put it in the
					// map with an empty value.
					if (mMap.get("xgId") != null) {
						if (TextUtils.isEmpty(mMap.get("xgId"))) {
							mMap.put("xgId", FinalDate.uid);
						}
					}

					if (mMap.get("uidXg") != null) {
						if (TextUtils.isEmpty(mMap.get("uidXg"))) {
							mMap.put("uidXg", FinalDate.uid);
						}
					}
					if (mMap.get("uid") != null) {
						if (TextUtils.isEmpty(mMap.get("uid"))) {
							mMap.put("uid", FinalDate.uid);
						}
					}

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills empty cityName, uid, uidXg and xgId from FinalDate.sp in that order; at the first key
	 * it cannot fill, it calls getLostData, which acts only while cityName is empty, and stops.
	 */
	private void searchCityNameIsExist() {
		if (mMap.get("cityName") != null) {
			if (TextUtils.isEmpty(mMap.get("cityName"))) {

				if (FinalDate.sp != null
						&& !TextUtils.isEmpty(FinalDate.sp.getString("cityId",
								""))) {
					FinalDate.cityId = FinalDate.sp.getString("cityId", "");
					mMap.put("cityName", FinalDate.cityId);

				} else {
					/** 特殊情况的处理方式 */
					getLostData();
					return;
				}

			}

		}

		if (mMap.get("uid") != null) {
			if (TextUtils.isEmpty(mMap.get("uid"))) {

				if (FinalDate.sp != null
						&& !TextUtils.isEmpty(FinalDate.sp
								.getString("uid", ""))) {
					FinalDate.uid = FinalDate.sp.getString("uid", "");
					mMap.put("uid", FinalDate.uid);

				} else {
					/** 特殊情况的处理方式 */
					getLostData();
					return;

				}

			}

		}

		// uidXg and xgId take the uid preference, not keys of their own.
		if (mMap.get("uidXg") != null) {
			if (TextUtils.isEmpty(mMap.get("uidXg"))) {

				if (FinalDate.sp != null
						&& !TextUtils.isEmpty(FinalDate.sp
								.getString("uid", ""))) {
					FinalDate.uid = FinalDate.sp.getString("uid", "");
					mMap.put("uidXg", FinalDate.uid);

				} else {
					/** 特殊情况的处理方式 */
					getLostData();
					return;

				}

			}

		}
		if (mMap.get("xgId") != null) {
			if (TextUtils.isEmpty(mMap.get("xgId"))) {

				if (FinalDate.sp != null
						&& !TextUtils.isEmpty(FinalDate.sp
								.getString("uid", ""))) {
					FinalDate.uid = FinalDate.sp.getString("uid", "");
					mMap.put("xgId", FinalDate.uid);

				} else {
					/** 特殊情况的处理方式 */
					getLostData();

				}

			}

		}

	}

	/**
	 * Shows the loading dialog, then posts mMap as form fields; both listeners dismiss the dialog
	 * before parsing or reporting.
	 */
	private void getConnect() {
		// The request address below is built separately through ApiUrls.server.
		ip = ActivityMethod.m_srvlst.get(0);
		try {

			if (progressDialog == null) {
				// Needs an Activity context, since an AlertDialog shown from a non-Activity
				// context has no window token.
				progressDialog = new AlertDialog.Builder(context).create();

				// Outside touches do not close the dialog, so the screen stays covered until a
				// listener dismisses it.
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.show();
				// The custom layout is set after show() because AlertDialog installs its own
				// content when first shown, which would replace a layout set earlier.
				progressDialog.setContentView(R.layout.loading_process_dialog_anim);

			}
			System.out.println("http://www.service-host.example/wnxg2/getIs58acc.php" + mMap.get("methodName"));
			Request<JSONObject> jsonObjectRequest = new NormalPostRequest(
					ApiUrls.server("http://www.service-host.example/wnxg2/getIs58acc.php"),
					new Response.Listener<JSONObject>() {

						@Override
						public void onResponse(JSONObject response) {

							try {
								// Dismissing first means the dialog closes even if parsing below
								// fails.
								if (progressDialog.isShowing()
										&& progressDialog != null) {

									progressDialog.dismiss();
								}
								over = true;

								// Every occurrence of the text null becomes an empty string
								// literal, so a null data field arrives as "" and takes the String
								// branch.
								String result =
								response.toString().replace("null", "\"\"");
								// A reparse failure, or a missing or non-boolean result field,
								// goes to the catch, which passes the current obj and array.
								JSONObject myJsonObject = new JSONObject(result);
								System.out.println(myJsonObject.toString());

								// 拿到result
								boolean getReslut = (Boolean) myJsonObject
										.get("result");
								if (getReslut) {

									// An object sets obj and, when present, array from pageList;
									// an array sets only array; a String, Integer or Long puts the
									// whole reply in obj.
									if (myJsonObject.get("data") instanceof JSONObject) {
										System.out.println("data是object对象");
										obj = myJsonObject
												.getJSONObject("data");

										if (!obj.isNull("pageList")) {
											array = obj
													.getJSONArray("pageList");
										}

									} else if (myJsonObject.get("data") instanceof JSONArray) {
										System.out.println("data是jsonArray对象");
										array = (JSONArray) myJsonObject
												.get("data");

									} else if (myJsonObject.get("data") instanceof String) {
										System.out.println("data是字符串");
										obj = myJsonObject;

									}

									else if (myJsonObject.get("data") instanceof Integer) {
										System.out.println("data是Integer");
										obj = myJsonObject;

									} else if (myJsonObject.get("data") instanceof Long) {
										System.out.println("data是Long");
										obj = myJsonObject;

									}

									callback.getData(obj, array);
								} else {
									// When result is false, the whole reply is passed as obj.
									callback.getData(myJsonObject, array);
								}
							} catch (Exception e) {
								e.printStackTrace();
								setDataInterface(callback);
								// Also reached when the callback itself throws, which calls it a
								// second time.
								callback.getData(obj, array);
							}
						}

					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError arg0) {
							try {
								// Reached on a timeout, on a network failure, or when the body is
								// not a JSON object.
								over = false;
								if (progressDialog.isShowing()
										&& progressDialog != null) {

									progressDialog.dismiss();
								}

								// Cancels queued requests tagged with this context.
								requestQueue.cancelAll(context);
								isContect = false;
								System.out.println("http://www.service-host.example/wnxg2/getIs58acc.php"
										+ "连接失败原因" + arg0.getMessage());
								// Opens the no-internet screen only when the shared flag reports
								// no connection; the callback still runs.
								if (!FinalDate.hasInternet) {

									ActivityMethod.startActivity(context,
											NoInternetActivity_.class);
								}
								// obj and array are normally still null here.
								callback.getData(obj, array);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

					}, mMap);

			// 10 000 ms timeout, zero retries, multiplier 1.0: a single attempt.
			jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
					10 * 1000, 0, 1.0f));
			requestQueue.add(jsonObjectRequest);
			requestQueue.start();
		} catch (Exception e1) {
			// Failures before queuing are printed, and no callback follows.
			e1.printStackTrace();
			String xx = e1.getMessage();
			System.out.println("下一个连接" + xx);

		}

	}

	/**
	 * Loads imgUrl into mImageView with defaultId as placeholder and error image; a URL rejected
	 * by ActivityMethod.isNull returns at once.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public static void loadImageByVolley(final String imgUrl,
			ImageView mImageView, final int defaultId, final File file) {
		RequestQueue rq = DataByVolley.getQueue(context);

		if (ActivityMethod.isNull(imgUrl)) {
			System.out.println("图片路径为空");
			return;
		}

		try {

			// A new cache is built for each call, holding at most 20 bitmaps under default sizing,
			// and none survive the call.
			final LruCache<String, Bitmap> lruCache = new LruCache<String, Bitmap>(
					20);
			ImageCache imageCache = new ImageCache() {

				@Override
				public void putBitmap(String key, Bitmap value) {

					// Memory keeps a rounded-corner copy; the file gets the downloaded bitmap.
					lruCache.put(key,
							ActivityMethod.getRoundedCornerBitmap(value));

					ActivityMethod.bitmaptoFile(value, file);

				}

				@Override
				public Bitmap getBitmap(String key) {
					return lruCache.get(key);
				}
			};

			ImageLoader imageLoader = new ImageLoader(rq, imageCache);
			ImageListener listener = ImageLoader.getImageListener(mImageView,
					defaultId, defaultId);

			imageLoader.get(imgUrl, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Follows the same steps as loadImageByVolley.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public static void loadImageHead(final String imgUrl, ImageView mImageView,
			final int defaultId, final File file) {

		RequestQueue requestQueue = DataByVolley.getQueue(context);

		if (ActivityMethod.isNull(imgUrl)) {
			System.out.println("图片路径为空");
			return;
		}

		try {

			final LruCache<String, Bitmap> lruCache = new LruCache<String, Bitmap>(
					20);
			ImageCache imageCache = new ImageCache() {

				@Override
				public void putBitmap(String key, Bitmap value) {

					lruCache.put(key,
							ActivityMethod.getRoundedCornerBitmap(value));
					ActivityMethod.bitmaptoFile(value, file);
				}

				@Override
				public Bitmap getBitmap(String key) {
					return lruCache.get(key);
				}
			};

			ImageLoader imageLoader = new ImageLoader(requestQueue, imageCache);
			ImageListener listener = ImageLoader.getImageListener(mImageView,
					defaultId, defaultId);

			imageLoader.get(imgUrl, listener);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Either argument may be null, depending on which listener branch ran.
	 */
	public interface DataInterface {
		public void getData(JSONObject obj, JSONArray array);
	}

}
