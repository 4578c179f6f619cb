/*
 * Lets the user pick a service city from the server's list of opened cities, then returns to the
 * caller, opens the login screen, or logs in automatically with stored credentials. The city list,
 * the per-row selection flags, the chosen city id and name, and the user id all live in static
 * fields of FinalDate, so this screen reads and rewrites state that other screens share. init
 * takes the list from the cached FinalDate.cityList or requests it from the server. The adapter
 * draws each row's check mark and colour from FinalDate.visible at that row's index. Tapping a row
 * (onItemClick) or the top-bar right button (getInto) updates that state and picks the next screen
 * from the "extra1" intent value and whether a uid is set.
 */
package com.lorvito.wannengxiaoge.activity.graborder;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.activity.login.LoginActivity_;
import com.lorvito.wannengxiaoge.adapter.MyBaseAdapter;
import com.lorvito.wannengxiaoge.adapter.MyViewHolder;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.lorvito.wannengxiaoge.util.UpdateManager;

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

@EActivity(R.layout.shouye_city_list)
public class SelectCityActivity extends Activity implements AdapterView.OnItemClickListener{

	@ViewById(R.id.citylistlv)
	ListView citylistlv;
	
	@ViewById(R.id.cityname)
	TextView cityName;
	
	@StringRes
	String title_selectcity;
	
	@ViewById(R.id.topbar)
	Topbar topbar;
	
	/**
	 * Rows carry "id" and "name" keys; once loaded, this field refers to the same list object as
	 * FinalDate.cityList, so a change to either is seen through both.
	 */
	ArrayList<Map<String, String>> list = new ArrayList<Map<String,String>>();
	MyBaseAdapter adapter;
	
	@AfterViews
	void init()
	{
		try 
		{
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbarFinishFromTop(this, topbar, title_selectcity);
			citylistlv.setOnItemClickListener(this);
			
			// The "logo" entry shows a location toast: location_fail when no located city is
			// known, otherwise location_fail2.
			if(getIntent() != null && getIntent().getStringExtra("extra1") != null 
					&& "logo".equals(getIntent().getStringExtra("extra1")))
			{
				if("".equals(FinalDate.LocationCity)) {
					ActivityMethod.toast(this, getResources().getString(R.string.location_fail));
				} else {
					ActivityMethod.toast(this, getResources().getString(R.string.location_fail2));
				}
			}
			
			// The header shows the located city when there is one, otherwise the last selected
			// FinalDate.city.
			if("".equals(FinalDate.LocationCity)){
				cityName.setText(FinalDate.city);
			} else {
				cityName.setText(FinalDate.LocationCity);
			}
			
			// A cached non-empty list skips the network; otherwise getCityList fills the list
			// asynchronously and builds or refreshes the adapter in its callback.
			if(FinalDate.cityList == null || FinalDate.cityList.size() == 0)
				getCityList();
			else
			{
				list = FinalDate.cityList;
				if(adapter == null)
						setAdapter();
				else
					adapter.notifyDataSetChanged();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 设置Adapter
	 */
	private void setAdapter()
	{
		try 
		{
			adapter = new MyBaseAdapter<Map<String,String>>(this, list, R.layout.shouye_city_item) {

				@Override
				public void setUpInfo(MyViewHolder holder, Map<String, String> info) {

					holder.setTextView(R.id.citytv, info.get("name"));
					
					ImageView iv = holder.getView(R.id.selectimg);
					// The row index comes from indexOf, which compares maps by equals, so rows
					// with identical id and name all resolve to the first one. FinalDate.visible
					// must have at least list.size() entries, or this indexing throws.
					iv.setVisibility(FinalDate.visible[SelectCityActivity.this.list.indexOf(info)]);
					
					TextView tv = holder.getView(R.id.citytv);
					// The selected row (flag VISIBLE) gets themecolor text and every other row
					// gets textcolor, so the text colour always matches the check mark.
					if(FinalDate.visible[SelectCityActivity.this.list.indexOf(info)] == View.VISIBLE)
						tv.setTextColor(getResources().getColor(R.color.themecolor));
					else
						tv.setTextColor(getResources().getColor(R.color.textcolor));
				}
				
			};
			citylistlv.setAdapter(adapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/******************************************网络请求**********************************************/
	/**
	 * 获取已开通的城市列表
	 */
	private void getCityList()
	{
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "baseXG/getOpenCity.action");
		mMap.put("cityName", "area");
		
		DataByVolley data = new DataByVolley(this, mMap);
		data.setDataInterface(new DataByVolley.DataInterface() {
			
			@Override
			public void getData(JSONObject obj, JSONArray array) {
				
				try 
				{
					// Clearing the existing shared list keeps every holder of that reference in
					// step with the new data; a new list is created only when none exists.
					if(FinalDate.cityList != null)
						FinalDate.cityList.clear();
					else
						FinalDate.cityList = new ArrayList<Map<String,String>>();
					
					for(int i=0; i<array.length() ; i++)
					{
						JSONObject j = (JSONObject) array.get(i);
						Map<String, String> map = new HashMap<String, String>();
						
						// The server's "code" becomes the row id and "fullName" its name;
						// optString yields "" for a missing key, so later equals calls on "id"
						// never see null.
						map.put("id", j.optString("code"));
						map.put("name", j.optString("fullName"));
						
						FinalDate.cityList.add(map);
					}
					
					// Gets the new row count because the adapter and the click handlers index
					// FinalDate.visible by row position, so the flags must cover every row.
					FinalDate.setVisible(FinalDate.cityList.size());
					list = FinalDate.cityList;
					
					// Creating or refreshing the adapter touches views, so it is posted with
					// runOnUiThread, which runs at once if already on the UI thread.
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							
							if(adapter == null)
								setAdapter();
							else
								adapter.notifyDataSetChanged();
						}
					});
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
	}

	/**
	 * 选择城市
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		try 
		{
			// Every flag is cleared first so that at most one row is marked.
			for(int i=0; i<FinalDate.visible.length; i++)
				FinalDate.visible[i] = View.GONE;
			
			// For a logged-in user, tapping the city whose id equals FinalDate.cityId closes the
			// screen without changing the stored city id or name.
			if(!TextUtils.isEmpty(FinalDate.uid))
			{
				if(list.get(position).get("id").equals(FinalDate.cityId)) 
				{
					finish();
					return;
				}
			}
			
			// Records the tapped row as the app-wide selection; other screens read
			// FinalDate.cityId and FinalDate.city.
			FinalDate.visible[position] = View.VISIBLE;
			FinalDate.cityId = list.get(position).get("id");
			FinalDate.city = list.get(position).get("name");
			
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					
					if(adapter == null)
						setAdapter();
					else
						adapter.notifyDataSetChanged();
				}
			});
			
			//从登录页面点击页面进来
			if(getIntent() != null && getIntent().getStringExtra("extra1") != null 
					&& "login".equals(getIntent().getStringExtra("extra1")))
			{
				// Opened from the login screen with the "login" extra: close and go back without
				// setting a result.
				ActivityMethod.close(this);
				return;
			}
			
			// Otherwise start the login screen, return the city name to the caller with result
			// code 1, and slide this screen out toward the bottom.
			ActivityMethod.startActivity(this, LoginActivity_.class);
			Intent mIntent = new Intent();
			mIntent.putExtra("returndata", list.get(position).get("name"));  
			setResult(1, mIntent); 
			finish();
			//使用自定义的动画
			overridePendingTransition(0, R.anim.slide_bottom_out);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 点击进入抢单页面
	 */
	@Click(R.id.topbar_right_button)
	void getInto()
	{
		try 
		{
			// With a uid already set, the button does nothing.
			if(!TextUtils.isEmpty(FinalDate.uid)) {
				return;
			}
			
			int temp = -1;
			// Finds the row whose name equals the header text; if names repeat, the last match
			// wins. An empty header, or a city that is not in the list, leaves temp at -1 so
			// nothing happens.
			for(int x = 0; x < list.size(); x++) 
			{
				if(!TextUtils.isEmpty(cityName.getText().toString())) 
				{
					if(cityName.getText().toString().equals(list.get(x).get("name")))
					{
						temp = x;
						
						if(!TextUtils.isEmpty(FinalDate.uid)) 
						{
							finish();
							return;	
						}
					}
				}
			}
			
			if(temp != -1)
			{
				for(int i=0; i<FinalDate.visible.length; i++)
					FinalDate.visible[i] = View.GONE;
				
				FinalDate.visible[temp] = View.VISIBLE;
				FinalDate.cityId = list.get(temp).get("id");
				FinalDate.city = list.get(temp).get("name");
				
				runOnUiThread(new Runnable() 
				{
					@Override
					public void run() 
					{
						if(adapter == null)
							setAdapter();
						else
							adapter.notifyDataSetChanged();
					}
				});
				
				//从登录页面点击页面进来
				if(getIntent() != null && getIntent().getStringExtra("extra1") != null 
						&& "login".equals(getIntent().getStringExtra("extra1")))
				{
					ActivityMethod.close(this);
					return;
				}
				
				String name = "";
				String password = "";
				String clientId = "";
				String code = "";
				
				// getString with a null default means that a missing key overwrites the ""
				// starting value with null.
				if(FinalDate.sp != null) 
				{
					name  = FinalDate.sp.getString("uname", null);
					password = FinalDate.sp.getString("upass", null);
					clientId = FinalDate.sp.getString("clientId", null);
					code = FinalDate.sp.getString("code", null);
				}
				
				// A stored password triggers an automatic login with the chosen city. Without one,
				// the "logo" entry just closes, and any other entry goes to the login screen with
				// the city name as its result.
				if(FinalDate.sp != null && FinalDate.sp.getString("upass", null) != null) 
				{
					login(name, password, code, clientId);
				}
				else
				{
					if(getIntent() != null && getIntent().getStringExtra("extra1") != null 
							&& "logo".equals(getIntent().getStringExtra("extra1")))
					{
						finish();
						overridePendingTransition(0, R.anim.slide_bottom_out);
						return;
					}
					
					ActivityMethod.startActivity(this, LoginActivity_.class);
					Intent mIntent = new Intent();
					mIntent.putExtra("returndata", list.get(temp).get("name"));  
					setResult(1, mIntent); 
					finish();
					//使用自定义的动画
					overridePendingTransition(0, R.anim.slide_bottom_out);
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The third argument is sent as "code" and the fourth as "cid", together with the selected
	 * city id and the app's versionCode and versionName, which the server checks.
	 */
	public void login(String zhanghao, String password, String imei, String cid)
	{
		try 
		{
			Map<String, String> mMap = new HashMap<String, String>();
			mMap.put("methodName", "anLogin/login.action");
			mMap.put("cityName", FinalDate.cityId);
			mMap.put("tel", zhanghao);
			mMap.put("password", password);
			mMap.put("code", imei);
			mMap.put("cid", cid);
			// 版本更新
			int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
			mMap.put("versionCode", versionCode + ""); 
			String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			mMap.put("appVersion", versionName);

			DataByVolley data = new DataByVolley(this, mMap);

			data.setDataInterface(new DataByVolley.DataInterface() {

				@Override
				public void getData(JSONObject obj, JSONArray array) 
				{	
					try 
					{	
						// The cast needs "result" to be a Boolean; a missing or non-boolean value
						// throws, the catch swallows it, and the screen stays as it is.
						boolean flag = (Boolean) obj.get("result");
						if(flag)
						{
							// An empty "data" only shows a toast and leaves uid unchanged; the
							// city is still saved and the main screen opened.
							if("".equals(obj.optString("data")))
								ActivityMethod.toast(SelectCityActivity.this, "未得到您的工号,登录异常！");
							else
								FinalDate.uid = obj.optString("data");
							
							Intent mIntent = new Intent();
							mIntent.putExtra("returndata", FinalDate.city);  
							setResult(1, mIntent);
							
							// commit writes synchronously, so the saved city id and name are on
							// disk before the main screen starts.
							FinalDate.editor.putString("cityid", FinalDate.cityId);
							FinalDate.editor.putString("city", FinalDate.city);
							FinalDate.editor.commit();
							System.out.println("选择城市页面储存的城市 和 城市id : "+ FinalDate.city +"--"+ FinalDate.cityId);
							
							ActivityMethod.startActivity(SelectCityActivity.this, MainActivity.class);
							ActivityMethod.close(SelectCityActivity.this);
						}
						else
						{
							// A failed result whose data is "appVersion" means an update is
							// required. The update dialog gets the download URL and the version
							// name prefixed with "V", such as "V1.2".
							if("appVersion".equals(obj.optString("data"))) 
							{
								UpdateDialog(ApiUrls.server("http://203.0.113.10:8080/app/WanNengXiaoGe_xg.apk"), "V"+versionName);
							}
							else
							{
								// Any other failure shows the server's message and replaces this
								// screen with the login screen.
								ActivityMethod.toast(SelectCityActivity.this, obj.optString("resultMsg"));
								ActivityMethod.startActivity(SelectCityActivity.this, LoginActivity_.class);
								ActivityMethod.close(SelectCityActivity.this);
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
	
	/**
	 * 显示版本更新对话框
	 */
	public void UpdateDialog(final String appUrl, final String appName) 
	{
		View vi = View.inflate(this, R.layout.dialog_label5, null);
		
		TextView content = vi.findViewById(R.id.content);
		content.setText("您有新版本需要更新，请立即更新");

		TextView cancle = vi.findViewById(R.id.givebail);
		cancle.setText("取消");

		TextView queding = vi.findViewById(R.id.graborder);
		queding.setText("确定");

		// Both cancel and the close icon dismiss the dialog and then end the process with
		// System.exit(0), so the user cannot go on without updating.
		vi.findViewById(R.id.givebail).setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				closeDial();
				System.exit(0);
			}
		});

		// Confirm hands the URL and name to UpdateManager, which shows its download dialog, and
		// then dismisses this dialog.
		vi.findViewById(R.id.graborder).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				UpdateManager manager = new UpdateManager(SelectCityActivity.this);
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

		dial = ActivityMethod.showDialog(this, vi);

	}
	
	/**
	 * Holds the dialog returned by showDialog; closeDial does nothing while it is null.
	 */
	Dialog dial;
	/**
	 * 关闭dailog
	 */
	public void closeDial() 
	{
		if (dial != null) {
			dial.dismiss();
			ActivityMethod.setScreenBgBack(this);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try 
		{
			// Only the press of the back key is routed to onBackPressed and consumed; every other
			// key and action goes to the default handling.
			if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
				onBackPressed();
				return true;
			}
				
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.onKeyDown(keyCode, event);
	}
}
