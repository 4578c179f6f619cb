/*
 * Sends one POST per instance to the access.action endpoint through the queue from
 * DataByVolley.getQueue and passes the parsed JSON to a DataInterface callback, with no loading
 * dialog. The constructor stores the context statically and patches empty city and user-id
 * parameters from a cached login file. It then loads the server list if needed and queues the
 * request. The response listener unwraps "data" into obj and/or array; the error listener flags
 * the failure and calls back with the current fields. Two static helpers load images into an
 * ImageView with a small per-call memory cache and also write the bitmap to a file.
 */
package com.lorvito.wannengxiaoge.connect;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.annotation.SuppressLint;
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
import com.android.volley.toolbox.Volley;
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

@SuppressLint("NewApi")
public class DataByVolley2 {
	
	/**
	 * Only the response listener sets these, according to the type of "data"; they stay readable
	 * after the callback.
	 */
	public JSONObject obj;
	public JSONArray array;
	//上下文
	public static Context context;
	//連接网络的后台 请求队列
	public RequestQueue requestQueue;
	/**
	 * isContect and over drop to false on a network error; over returns to true on a response.
	 */
	public boolean isContect=true;
	/**
	 * Set via setDataInterface right after construction, before Volley delivers the result on the
	 * main thread. If it is still null, the listeners' calls throw and the exception is printed.
	 */
	public DataInterface callback;
	JSONObject params;
	boolean over=true;
	
	Map<String, String> mMap;
	/**
	 * context and mMap must be set before getLostData reads them, and getConnect runs last so the
	 * request carries the patched map.
	 */
	public DataByVolley2(Context cxt,Map<String, String> map){
		try{
			context=cxt;
			// One queue, built once from the application context, is shared across instances.
			requestQueue=DataByVolley.getQueue(cxt);
			mMap=map;
			getLostData();
			setDataInterface(callback);
			if(ActivityMethod.m_srvlst==null){
				ActivityMethod.loadSocketServer(cxt);
			}
			
			getConnect();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void setDataInterface(DataInterface call){
		callback=call;
	}
	//獲取那些丟失的數據
	String ip="";
	/**
	 * Acts only when the map holds a cityName key with an empty value. It then reads login.txt in
	 * the cache dir, skipping the first line and taking cityId, city and uid. The uid fills each
	 * of xgId, uidXg and uid that is present but empty. An empty file yields null from every
	 * readLine.
	 */
	private void getLostData(){
		try{
			if (mMap.get("cityName")!=null&&TextUtils.isEmpty(mMap.get("cityName"))) {
					System.out.println("城市为空");
					// 首先将文件中的cityId取出
					String filePath=context.getCacheDir().getAbsolutePath();
					File file=new File(filePath+"/login.txt");	
					// Creating the file first keeps FileInputStream from throwing; an empty file
					// just yields nulls.
					if(!file.exists())
						file.createNewFile();
					BufferedReader br=new BufferedReader(new InputStreamReader(new FileInputStream(file)));						
					br.readLine();
					FinalDate.cityId=br.readLine();
					FinalDate.city=br.readLine();
					FinalDate.LocationCity=FinalDate.city;
					FinalDate.uid=br.readLine();
					mMap.put("cityName", FinalDate.cityId);
					System.out.println("为城市赋值");
					if (mMap.get("xgId")!=null&&TextUtils.isEmpty(mMap.get("xgId"))) {
						mMap.put("xgId", FinalDate.uid);
					}
					if (mMap.get("uidXg")!=null&&TextUtils.isEmpty(mMap.get("uidXg"))) {
						mMap.put("uidXg", FinalDate.uid);
					}
					if (mMap.get("uid")!=null&& TextUtils.isEmpty(mMap.get("uid"))) {
						mMap.put("uid",  FinalDate.uid);
					}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	/**
	 * Fills each present-but-empty key among cityName, uid, uidXg and xgId from the "cityId" or
	 * "uid" entry of FinalDate.sp. The first key whose preference is also empty falls back to
	 * getLostData and returns.
	 */
	private void searchCityNameIsExist(){
		if (mMap.get("cityName")!=null&&TextUtils.isEmpty(mMap.get("cityName"))) {
			if (FinalDate.sp!=null&&!TextUtils.isEmpty(FinalDate.sp.getString("cityId", ""))) {
				FinalDate.cityId=FinalDate.sp.getString("cityId", "");
				mMap.put("cityName", FinalDate.cityId);
			}else {
				getLostData();
				return;
			}
		}
		if (mMap.get("uid")!=null&& TextUtils.isEmpty(mMap.get("uid"))){
			if (FinalDate.sp!=null&&!TextUtils.isEmpty(FinalDate.sp.getString("uid", ""))) {
				FinalDate.uid=FinalDate.sp.getString("uid", "");
				mMap.put("uid", FinalDate.uid);
			}else {
				getLostData();
				return;
			}
		} 
		if (mMap.get("uidXg")!=null&&TextUtils.isEmpty(mMap.get("uidXg"))) {
			if (FinalDate.sp!=null&&!TextUtils.isEmpty(FinalDate.sp.getString("uid", ""))) {
				FinalDate.uid=FinalDate.sp.getString("uid", "");
				mMap.put("uidXg", FinalDate.uid);
			}else {
				getLostData();
				return;
			}
		} 
		if (mMap.get("xgId")!=null&&TextUtils.isEmpty(mMap.get("xgId"))) {
			if (FinalDate.sp!=null&&!TextUtils.isEmpty(FinalDate.sp.getString("uid", ""))) {
				FinalDate.uid=FinalDate.sp.getString("uid", "");
				mMap.put("xgId", FinalDate.uid);
			}else {
				getLostData();
				return;
			}
		}
		
	}
	//獲取數據的接口
	private void getConnect(){
		// The request goes to the ApiUrls.server base plus "WNXG/access.action", with the whole
		// mMap handed to NormalPostRequest.
		ip=ApiUrls.server("http://203.0.113.1:8080/");
		try{
			System.out.println(ip+"WNXG/access.action"+mMap.get("methodName"));
			Request<JSONObject> jsonObjectRequest = new NormalPostRequest(ip+"WNXG/access.action",
				new Response.Listener<JSONObject>() {
			        @Override
			        public void onResponse(JSONObject response) {
						try {
							
							over=true;
							// Every occurrence of the text null becomes "", so "data":null arrives
							// as the String "" and takes the String branch.
							String result=response.toString().replace("null", "\"\"");
							JSONObject myJsonObject = new JSONObject(result);
							System.out.println(myJsonObject.toString());		
							// A missing or non-boolean "result" throws into the catch, which still
							// calls back with the current fields.
							boolean getReslut = (Boolean) myJsonObject.get("result");
							// Example: {"result":true,"data":{"pageList":[…]}} gives obj = data
							// object and array = pageList. A JSON array as data sets only array; a
							// string or whole number sets obj to the full response. Other types
							// change nothing.
							if (getReslut) {
								if(myJsonObject.get("data") instanceof JSONObject){
									System.out.println("data是object对象");																	
									obj = myJsonObject.getJSONObject("data");
									if(!obj.isNull("pageList"))
										array = obj.getJSONArray("pageList");
								}else if(myJsonObject.get("data") instanceof JSONArray){					
									System.out.println("data是jsonArray对象");
									array = (JSONArray) myJsonObject.get("data");
								}else if(myJsonObject.get("data") instanceof String){
									System.out.println("data是字符串");
									obj=myJsonObject;
								}else if(myJsonObject.get("data") instanceof Integer){
									System.out.println("data是Integer");
									obj=myJsonObject;
								}else if(myJsonObject.get("data") instanceof Long){
									System.out.println("data是Long");	
									obj=myJsonObject;
								}
								callback.getData(obj,array);
							}else{
								// A false result hands the full response back as obj.
								callback.getData(myJsonObject , array);
							}
						} catch (Exception e) {
							e.printStackTrace();			
							setDataInterface(callback);
							callback.getData(obj,array);
						}
			        }
			     },
			     new Response.ErrorListener() {
			        @Override
			        public void onErrorResponse(VolleyError error) {
			    		try{
			    			over=false;	
			    			// Volley cancels every queued request whose tag equals this context.
			    			requestQueue.cancelAll(context);
			    			isContect=false;
							System.out.println(ip+"WNXG/access.action"+"连接失败原因"+error.getMessage());
							if(!FinalDate.hasInternet)
								ActivityMethod.startActivity(context, NoInternetActivity_.class);
							// Only one request is sent per instance, so obj and array are still
							// null here and the callback gets (null, null).
							callback.getData(obj,array);
						}catch(Exception e){
							e.printStackTrace();
						}
			        }
			    },mMap);
			
			// 10000 ms timeout, no retries and a backoff multiplier of 1, so one 10-second attempt
			// decides the outcome.
			jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
					10000,
					0, 1f));
			requestQueue.add(jsonObjectRequest);
			// The queue from Volley.newRequestQueue is already running; Volley's start() stops its
			// dispatchers and starts new ones.
			requestQueue.start();
		}catch(Exception ex){
			ex.printStackTrace();
			String xx=ex.getMessage();
			System.out.println("下一个连接"+xx);
		}
	}
	//接口 回調
	public interface DataInterface {
		/**
		 * Receives the outcome of the single request: data on success, the whole response on a
		 * false result, the current fields on failure.
		 */
		public void getData(JSONObject obj , JSONArray array);
	}
	
	/**
	 * When the shared queue doesn't exist yet, context must already be set by a constructor. An
	 * URL that ActivityMethod.isNull reports empty is only logged. The cache has no sizeOf
	 * override, so it counts entries (at most 20) and is rebuilt per call.
	 */
	@SuppressLint("NewApi")
	public static void loadImageByVolley(String imgUrl,ImageView mImageView,int defaultId,final File file) {
		RequestQueue rq=DataByVolley.getQueue(context);
		if(ActivityMethod.isNull(imgUrl)){
			System.out.println("图片路径为空");
		}else{
			try{
				//lruChche 類處理圖片緩存的問題
				LruCache<String, Bitmap> lruCache=new LruCache<String, Bitmap>(20);
				//圖片的緩存問題
				ImageLoader.ImageCache imageCache=new ImageLoader.ImageCache(){
					public void putBitmap(String key, Bitmap value) {		
						//將圖片進行存儲
						lruCache.put(key,ActivityMethod.getRoundedCornerBitmap(value));	
						ActivityMethod.bitmaptoFile(value, file);
					}
					public Bitmap getBitmap(String key) {
						return lruCache.get(key);
					}
				};
				//圖片的下載類
				ImageLoader imageLoader=new ImageLoader(rq,imageCache);
				// defaultId is shown while loading and again if the load fails.
				ImageLoader.ImageListener listener=ImageLoader.getImageListener(mImageView, defaultId, defaultId);
				imageLoader.get(imgUrl, listener);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Follows loadImageByVolley step for step, with the same context precondition and 20-entry
	 * per-call cache.
	 */
	@SuppressLint("NewApi")
	public static void loadImageHead(String imgUrl,ImageView mImageView,int defaultId,final File file) {
		RequestQueue requestQueue=DataByVolley.getQueue(context);
		if(ActivityMethod.isNull(imgUrl)){
			System.out.println("图片路径为空");
		}else{
			try{
				//lruChche 類處理圖片緩存的問題
				LruCache<String, Bitmap> lruCache=new LruCache<String, Bitmap>(20);
				//圖片的緩存問題
				ImageLoader.ImageCache imageCache=new ImageLoader.ImageCache(){
					public void putBitmap(String key, Bitmap value) {		
						//將圖片進行存儲
						lruCache.put(key,ActivityMethod.getRoundedCornerBitmap(value));	
						ActivityMethod.bitmaptoFile(value,file);
					}
					public Bitmap getBitmap(String key) {
						return lruCache.get(key);
					}
				};
				//圖片的下載類
				ImageLoader imageLoader=new ImageLoader(requestQueue,imageCache);
				ImageLoader.ImageListener listener=ImageLoader.getImageListener(mImageView, defaultId, defaultId);
				imageLoader.get(imgUrl, listener);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
}
