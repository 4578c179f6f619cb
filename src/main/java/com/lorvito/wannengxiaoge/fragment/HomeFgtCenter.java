/*
 * Shows a service worker's personal-center page. Once the host activity exists, it binds views
 * from the activity's view tree, requests the profile, and fills in name, number, phone, balance,
 * deposit, score and order counts. A second request then fetches the insurance text.
 * Pull-to-refresh and results returned from the label and account screens re-run the same load
 * through a Handler after a delay. Taps open related screens and pass the displayed values as
 * extras, while logout clears local login state once the server confirms it.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.center.AccountBillActivity_;
import com.lorvito.wannengxiaoge.activity.center.AcountActivity_;
import com.lorvito.wannengxiaoge.activity.center.BailActivity_;
import com.lorvito.wannengxiaoge.activity.center.LabelActivity_;
import com.lorvito.wannengxiaoge.activity.center.RepairCardActivity_;
import com.lorvito.wannengxiaoge.activity.center.ServiceTypeActivity_;
import com.lorvito.wannengxiaoge.activity.login.LoginActivity_;
import com.lorvito.wannengxiaoge.activity.login.MsgActivity_;
import com.lorvito.wannengxiaoge.activity.more.AdActivity_;
import com.lorvito.wannengxiaoge.activity.more.WebShowActivity_;
import com.lorvito.wannengxiaoge.bean.MyUserXg;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.connect.DataByVolley3;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFgtCenter extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{
	
	private Topbar topbar;
	private ImageView headpic;
	private TextView name,no,phone,userbaoxian,deposit,paihangbang,finishOrder,goodopinion;
	/**
	 * Shows myMoney formatted to two decimals, both after each profile load and again on every
	 * resume.
	 */
	private static TextView yue;
	/**
	 * myMoney starts at -1 so onResume leaves the balance label alone until a profile load has
	 * replaced it. balance keeps the raw "balance" value that is handed to the account screen.
	 */
	private double balance,myMoney=-1;
	private JSONArray typeArray;
	private SwipeRefreshLayout swipeRefreshLayout;
	private RelativeLayout userheadrl;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.personcenter1, container, false);
	}
	
	/**
	 * Views are found through the activity, so binding has to wait until the inflated layout is
	 * attached. initView must run before initData, because the load callback writes into the
	 * labels that initView assigns.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		initData();
	}
	
	/**
	 * Sends the worker id and city to the insurance check. When result is true and data is
	 * non-empty, the label shows that text; in every other case it is blanked, so text from an
	 * earlier load does not stay after a failed check.
	 */
	private void getBaoxian(){
		try{
			 Map<String, String> mMap = new HashMap<String, String>();
			 mMap.put("methodName", "userXg/checkInsured.action");
			 mMap.put("cityName", FinalDate.cityId);
			 mMap.put("uidXg", FinalDate.uid);
			  new DataByVolley3(getActivity(), mMap)
		      .setDataInterface(new DataByVolley3.DataInterface3() {
		      @Override
		      public void getData(JSONObject obj, JSONArray array) {
		    	  System.out.println("baoxian--------"+obj.toString());
		    	  if(obj.optBoolean("result")){
		    		  String data=obj.optString("data");
		    		  if(!TextUtils.isEmpty(data)){
		    			  System.out.println("data------"+data);
		    			  userbaoxian.setText(data);
		    		  }else {
		    			  userbaoxian.setText("");
					}
		    	  }else {
		    		  userbaoxian.setText("");
		    	  }
		       }
		   });
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Re-runs the profile load, which chains the insurance check again.
	 */
	public void refush() {
		initData();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("person_center_Fragment"); //统计页面
    	// For example, after a load with balanceSum 12.5 this redraws the label as "12.50".
    	if (myMoney!=-1) {
    		DecimalFormat df = new DecimalFormat("0.00");
    		yue.setText(String.valueOf(df.format(myMoney)));
		}
	}
	@Override
	public void onPause() {
		super.onPause();
	    MobclickAgent.onPageEnd("person_center_Fragment"); //统计页面
	}
	
	/**
	 * A response counts as success when "result" is absent or null; a present result is treated as
	 * an error and its resultMsg is toasted. getBaoxian runs after either branch, but an exception
	 * during parsing, such as a missing "repairs" array, skips it and shows the parse-failure
	 * toast instead.
	 */
	private void initData(){
		try {
	        Map<String, String> mMap = new HashMap<String, String>();
	        mMap.put("methodName", "userXg/userXgById.action");
	        mMap.put("cityName", FinalDate.cityId);
	        mMap.put("uid", FinalDate.uid);
	        System.out.println("个人中心------"+mMap.toString());
	        new DataByVolley(getActivity(), mMap)
		      .setDataInterface(new DataByVolley.DataInterface() {
		        @Override
		        public void getData(JSONObject obj, JSONArray array) {
		        	try {
				if(obj.isNull("result")){
					System.out.println("result : "+obj.toString());
					typeArray=obj.getJSONArray("repairs");
					name.setText(obj.optString("name"));
					no.setText(obj.optString("employeeid"));
					phone.setText(obj.optString("tel"));
					// Three amounts are split here: rechargeMoney goes to FinalDate.myMoney for
					// the label screen, balance goes to both the field and FinalDate.myBalance,
					// and balanceSum goes to the displayed myMoney. optDouble yields NaN for a
					// missing key.
					FinalDate.myMoney=obj.optDouble("rechargeMoney");
					balance=obj.optDouble("balance");
					FinalDate.myBalance=balance;
					myMoney=obj.optDouble("balanceSum");
					// The "0.00" pattern always keeps two fraction digits, so a deposit of 200
					// shows as "200.00".
					DecimalFormat df = new DecimalFormat("0.00");
					yue.setText(String.valueOf(df.format(myMoney)));
					double dep=obj.optDouble("deposit");
					deposit.setText(String.valueOf(df.format(dep)));
					paihangbang.setText(obj.optString("score"));
					finishOrder.setText(obj.optString("finish_volume"));//完成订单量
					goodopinion.setText(obj.optString("praise_volume"));//好评单量
					// The avatar is loaded only when a head path is present, and the phone number
					// names its cache file.
					if(!ActivityMethod.isNull(obj.optString("pHead"))){
						setUpInfo(obj.optString("pHead"),obj.optString("tel"));
					}
					// The name is saved to preferences and copied into FinalDate.user, which is
					// created on demand when no user object exists yet.
					FinalDate.editor.putString("xgName", obj.optString("name"));
					FinalDate.editor.commit();
					if (FinalDate.user==null) {
						FinalDate.user=new MyUserXg();
					}
					FinalDate.user.setName(obj.optString("name"));
				}else{
					ActivityMethod.toast(getActivity(), obj.optString("resultMsg"));
				}
				//调用获取保险
				getBaoxian();
			} catch (Exception e) {
				ActivityMethod.toast(getActivity(), "数据解析失败");
				e.printStackTrace();
			}
		       }
		   });
	      } catch (Exception e) {
			e.printStackTrace();
		} 
		
	}
	
	/**
	 * The cache path is the cache directory plus "/head" plus the phone number, for example
	 * ".../head13800000000". If that file is absent, it is created empty first and the image is
	 * downloaded from the server base plus imgurl into headpic with the file as target. If it
	 * exists, a rounded bitmap is decoded from it instead. Nothing happens while FinalDate.cache
	 * is null.
	 */
	protected void setUpInfo(String imgurl,String name) {
		try {
			if (FinalDate.cache!=null) {
				File file=new File(FinalDate.cache.getAbsoluteFile()+"/head"+name);
				if (!file.exists()) {
					file.createNewFile();
					DataByVolley.loadImageHead(ApiUrls.server("http://www.service-app.example/test/")+imgurl, headpic, R.drawable.default_user,file);
				}else {
					headpic.setImageBitmap(ActivityMethod.fileToCornerBitmap(file.getAbsolutePath()));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void initView() {
		topbar=getActivity().findViewById(R.id.topbar);
		ActivityMethod.setTopbar(getActivity(), topbar, null);
		userheadrl=getActivity().findViewById(R.id.userheadrl);
		headpic = getActivity().findViewById(R.id.headpic);
		// Listeners, the refresh control and the labels are bound only when FinalDate.errorCode
		// equals "5". Otherwise a toast is shown and the host activity is finished, leaving every
		// label field null.
		if (!TextUtils.isEmpty(FinalDate.errorCode) && FinalDate.errorCode.equals("5")) {
			getActivity().findViewById(R.id.biaoqian).setOnClickListener(this);
			getActivity().findViewById(R.id.choseypeclick).setOnClickListener(this);
			getActivity().findViewById(R.id.yueclick).setOnClickListener(this);
			getActivity().findViewById(R.id.ensureclick).setOnClickListener(this);
			getActivity().findViewById(R.id.adclick).setOnClickListener(this);
			getActivity().findViewById(R.id.repaircardclick).setOnClickListener(this);
			getActivity().findViewById(R.id.rl_protect).setOnClickListener(this);
			getActivity().findViewById(R.id.rl_yue).setOnClickListener(this);
			swipeRefreshLayout=getActivity().findViewById(R.id.swipcenter);
			swipeRefreshLayout.setOnRefreshListener(this);
			swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright,
					android.R.color.holo_green_light,
					android.R.color.holo_orange_light,
					android.R.color.holo_red_light);
			name = instanceView(R.id.username);
			userbaoxian = instanceView(R.id.userbaoxian);
			no = instanceView(R.id.userno);
			phone = instanceView(R.id.userphone);
			yue = instanceView(R.id.yue);
			deposit = instanceView(R.id.deposit);
			paihangbang = instanceView(R.id.paihangbang);
			finishOrder = instanceView(R.id.ordernum);
			goodopinion = instanceView(R.id.pinglun);
			instanceView(R.id.endlogin).setOnClickListener(this);
			userbaoxian.setOnClickListener(this);
		}else {
			ActivityMethod.toast(getActivity(), "数据异常，请重新登录。");
			getActivity().finish();
		}
	}

	@Override
	public void onRefresh() {
		// Waits one second, then reloads. The spinner is hidden as soon as the request is sent,
		// not when the response arrives.
		handler.sendEmptyMessageDelayed(1, 1000);
	}
	
	/**
	 * Message 0 only reloads and is used after returning from another screen; message 1 also stops
	 * the refresh indicator. The Handler is created with the fragment, so its callbacks run on
	 * that thread's looper and can touch views.
	 */
	android.os.Handler handler = new android.os.Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				refush();
				break;
			case 1:
				refush();
				swipeRefreshLayout.setRefreshing(false);
				break;
			}
		}
	};
	
	/**
	 * Generic lookup through the activity. T is inferred from the assignment target, so a wrong
	 * view type fails with ClassCastException at the caller.
	 */
	public <T extends View> T instanceView(int id) {
		return getActivity().findViewById(id);
	}
	
	@Override
	public void onClick(View v) {
		try {
		switch (v.getId()) {
		
		case R.id.userbaoxian:
			Intent i=new Intent(getActivity(),WebShowActivity_.class);
			i.putExtra("url",ApiUrls.server("http://www.service-app.example/app2/baobaokuaixian.html"));
			startActivity(i);
			break;
		case R.id.biaoqian://标签维护
			MobclickAgent.onEvent(getActivity(), "010");
			// Request code 0 lets onActivityResult reload. The recharge amount is sent as a
			// string, so 30.0 becomes "30.0".
			Intent intent=new Intent(getActivity(),LabelActivity_.class);
			intent.putExtra("extra1", (FinalDate.myMoney)+"");
			startActivityForResult(intent, 0);
			getActivity().overridePendingTransition(R.anim.slide_right_in,
					R.anim.slide_left_out);
			break;
		case R.id.repaircardclick://维修套餐
			MobclickAgent.onEvent(getActivity(), "012");
			ActivityMethod.startActivity(getActivity(), RepairCardActivity_.class);
			break;
		case R.id.choseypeclick://服务类型
			MobclickAgent.onEvent(getActivity(), "011");
			ActivityMethod.startActivity(getActivity(), ServiceTypeActivity_.class);
			break;
		case R.id.yueclick://账户余额
			MobclickAgent.onEvent(getActivity(), "013");
			// Request code 1 also triggers a reload on return. The extras carry the raw balance
			// and the name and phone exactly as displayed.
			Intent mintent=new Intent(getActivity(),AcountActivity_.class);
			mintent.putExtra("extra1", balance+"");
			mintent.putExtra("extra2", name.getText().toString());
			mintent.putExtra("extra3", phone.getText().toString());
			startActivityForResult(mintent, 1);
			getActivity().overridePendingTransition(R.anim.slide_right_in,
					R.anim.slide_left_out);
			break;
		case R.id.rl_yue://账户流水
			ActivityMethod.startActivity(getActivity(), AccountBillActivity_.class);
			break;
		case R.id.ensureclick://保证金
			MobclickAgent.onEvent(getActivity(), "014");
			// Passes the formatted deposit text, such as "200.00", rather than the number.
			ActivityMethod.startActivityWithExtra(getActivity(), BailActivity_.class,deposit.getText().toString());
			break;
		case R.id.adclick://广告
			MobclickAgent.onEvent(getActivity(), "015");
			ActivityMethod.startActivity(getActivity(), AdActivity_.class);
			break;
		case R.id.rl_protect:
			ActivityMethod.startActivityWithExtra(getActivity(), MsgActivity_.class,"ins");
			break;
		case R.id.endlogin:// 注销
			try {
				MobclickAgent.onEvent(getActivity(), "016");
				// errorCode is reset before the logout call, so a later initView fails its check
				// and finishes the activity.
				FinalDate.errorCode="0";
				loginout();
			} catch (Throwable e) {
				e.printStackTrace();
			}
			break;
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The "xg" flag in the "config" preferences is cleared before the request is sent, so it stays
	 * false even if the server rejects the logout. Everything else below is cleared only when
	 * result is true.
	 */
	public void loginout() {
		getActivity().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
		.putBoolean("xg", false).apply();
		 Map<String, String> mMap = new HashMap<String, String>();
	     mMap.put("methodName", "anLogin/loginOut.action");
	     mMap.put("cityName", FinalDate.cityId);
	     mMap.put("tel", phone.getText().toString());
	    new DataByVolley(getActivity(), mMap)
		      .setDataInterface(new DataByVolley.DataInterface() {
		        @Override
		        public void getData(JSONObject obj, JSONArray array) {
		        	try {
						if(obj.getBoolean("result")){
							String filePath = getActivity().getCacheDir().getAbsolutePath();
							File file =new File(filePath+"/"+"login.txt");
							file.delete();							
				        	// Deletes the login_data preferences file directly from the app's
				        	// shared_prefs directory.
				        	File prfer = new File("/data/data/"+ getActivity().getPackageName().toString()+"/shared_prefs", "login_data.xml");
				        	if (prfer.exists()) {
				        		prfer.delete();
							}
				        	FinalDate.city="";
				        	FinalDate.cityId="";
				         	FinalDate.myMoney=-1;
				         	FinalDate.uid="";
				        	FinalDate.editor.putString("uname", null);
				        	FinalDate.editor.putString("upass", null);
				        	FinalDate.editor.commit();
				        	// After the commit, the preference handle, editor and user object are
				        	// dropped; code that reads FinalDate.editor afterwards gets null.
				        	FinalDate.sp=null;
				        	FinalDate.editor=null;
				        	FinalDate.user=null;
				            Log.d("GetuiSdkDemo", "stopping sdk...");
				            PushManager.getInstance().stopService(getActivity().getApplicationContext());
				            Intent mIntent = new Intent();
				            mIntent.setAction("com.lorvito.wannengxiaoge.util.NetworkStateService");
				            mIntent.setPackage(getActivity().getPackageName());
				            getActivity().stopService(mIntent);
				        	System.out.println("注销成功！");
				        	Intent i = new Intent();   
				        	i.setClass(getActivity(), LoginActivity_.class);  
				        	// NEW_TASK with CLEAR_TASK removes the existing activities, so Back
				        	// cannot return to this screen after logout.
				        	i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				        	startActivity(i);  
				        	                
							}else{
								ActivityMethod.toast(getActivity(), obj.optString("resultMsg"));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
		        }
		   });
	}
	
	/**
	 * Both request codes behave the same way: they reload after 500 ms only when the returned
	 * "returndata" extra is "refush". A null result intent returns at once, and any other code is
	 * ignored.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data==null) {
			return;
		}
		try {
		String returndata=data.getStringExtra("returndata");
		switch (requestCode) {
		case 0:
			if ("refush".equals(returndata)) {
				handler.sendEmptyMessageDelayed(0, 500);
			}
			break;
		case 1:
			if ("refush".equals(returndata)) {
				handler.sendEmptyMessageDelayed(0,500);
			}
			break;
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
