/*
 * Registration step for address, service types and service areas. Init clears the static typeList
 * and quyuList and fetches areas first, then types, one request after the other. The pickers it
 * opens leave their choices in SelectJobActivity.typeIdParams and SelectAreaActivity.areaParams,
 * which onResume and submit read. Submit stores the typed address in the static address field and
 * opens RegisterTwoActivity_ for a result; result code 3 closes this screen.
 */
package com.lorvito.wannengxiaoge.activity.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.bean.BaseParams;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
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

@EActivity(R.layout.register3)
public class RegisterThreeActivity extends Activity{
	@ViewById(R.id.topbar)
	View topbar;
	
	@ViewById(R.id.register_address)
	EditText register_address;
	
	@ViewById(R.id.flag_chosetype)
	TextView flag_chosetype;
	
	@ViewById(R.id.flag_choseaddress)
	TextView flag_choseaddress;
	
	@StringRes
	String title_register;
	
	/**
	 * Set in init so the area callback can show its toast.
	 */
	Context con = null;
	
	/**服务类型参数*/
	public static ArrayList<BaseParams<Boolean>> typeList;
	
	/**服务区域参数  地址ID 地址名字 子地址HashMap*/ 
	public static ArrayList<BaseParams<ArrayList<Map<String, Object>>>> quyuList;
	
	/**注册地址参数*/
	public static String address;

	
	@Override
	protected void onResume(){
		super.onResume();
		// Runs on every return from a picker, switching each flag to the chosen text once its
		// picker's static value is non-empty.
		try{
			if(!"".equals(SelectJobActivity.typeIdParams))
				flag_chosetype.setText(this.getResources().getString(R.string.haschosen));
			if(!"".equals(SelectAreaActivity.areaParams))
				flag_choseaddress.setText(this.getResources().getString(R.string.haschosen));
		}catch(Exception exception){
			exception.printStackTrace();
		}
	}
	
	@AfterViews
	void init(){
		try{
			MyApplication.getApplicationInstance().init(this);
			
			ActivityMethod.setTopbar(this, topbar, "完善资料");
			
			con = this;
			
			// Static lists are reset here so a repeat visit does not append the server data twice.
			typeList = new ArrayList<BaseParams<Boolean>>();
			quyuList = new ArrayList<BaseParams<ArrayList<Map<String,Object>>>>();
			getData();
		}catch(Exception exception){
			exception.printStackTrace();
		}
	}
	
	@Click(R.id.register_submit)
	void submit(){
		try{
			// The address and both picker values must pass isNotNull before moving on.
			if(ActivityMethod.isNotNull(this.register_address.getText().toString(), SelectJobActivity.typeIdParams, SelectAreaActivity.areaParams)){
				address = this.register_address.getText().toString();
				
				Intent intent = new Intent(this, RegisterTwoActivity_.class);
				// Only resultCode is looked at when this returns; request code 1 is not checked.
				this.startActivityForResult(intent, 1);
				this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			}else
				ActivityMethod.toast(this, this.getResources().getString(R.string.toast_regexlogin2));
		}catch(Exception exception){
			exception.printStackTrace();
		}
	}
	
	@Click(R.id.chose_type)
	void choseType(){
		ActivityMethod.startActivityWithExtra(this, SelectJobActivity_.class, "servicetype");
	}
	
	@Click(R.id.choseaddress)
	void choseAddress(){
		ActivityMethod.startActivity(this, SelectAreaActivity_.class);
	}
	
	private void getData(){
		// Only the area request is started here; its callback starts the type request, so types
		// load after areas.
		this.getServiceAddress();
	}
	
	private void getServiceAddress(){
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "address/listAll.action");
		mMap.put("cityName", FinalDate.cityId);
		
		new DataByVolley(this, mMap).setDataInterface(new DataByVolley.DataInterface() {
			
			@Override
			public void getData(JSONObject obj, JSONArray array) {
				try{
					// A response with no "result" value, or a null one, is treated as the area
					// list; any other response shows its resultMsg.
					if(obj.isNull("result")){
						System.out.println("obj  ---------" + obj);
						
						if(array != null && array.length() > 0){
							for(int i=0; i<array.length(); i++){
								JSONObject jsonObj = array.getJSONObject(i);								
								BaseParams baseParams = new BaseParams();
								baseParams.id = jsonObj.opt("faid").toString();
								baseParams.name = jsonObj.opt("fname").toString();
								
								ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
								JSONArray params = jsonObj.getJSONArray("value");								
								for(int j=0; j<params.length(); j++){
									JSONObject json = params.getJSONObject(j);
									Map<String, Object> map = new HashMap<String, Object>();
									// An aid such as "12" becomes the Integer 12. A non-numeric
									// aid throws, ends the loop, and skips the type request below,
									// because that call is inside the same try.
									map.put("aid", Integer.parseInt(json.get("aid").toString()));
									map.put("name", json.opt("name").toString());
									list.add(map);
								}
								// Areas with no sub-areas are left out of quyuList.
								if(list.size() != 0){
									baseParams.params = list;
									quyuList.add(baseParams);
								}
							}
						}
					}else{
						ActivityMethod.toast(con, obj.optString("resultMsg"));
					}
					
					// Called after both the success path and the error toast, but not after an
					// exception.
					RegisterThreeActivity.this.getServiceType();
				}catch(Exception exception){
					exception.printStackTrace();
				}
			}
		});
	}
	
	private void getServiceType(){
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "repair/listPar.action");
		mMap.put("cityName", FinalDate.cityId);
		
		new DataByVolley(this, mMap).setDataInterface(new DataByVolley.DataInterface() {
			
			@Override
			public void getData(JSONObject obj, JSONArray array) {
				try{
					if(array != null && array.length() > 0){
						for(int i=0; i<array.length(); i++){
							JSONObject jsonObj = array.getJSONObject(i);
							
							BaseParams<Boolean> bp = new BaseParams<Boolean>();
							bp.id = jsonObj.opt("rid").toString();
							bp.name = jsonObj.opt("name").toString();
							// Every service type starts unselected.
							bp.params = false;
							typeList.add(bp);
						}
					}
				}catch(Exception exception){
					exception.printStackTrace();
				}
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("result---------"+resultCode);
		// Only result code 3 closes this screen; any other result, such as a plain back, keeps it
		// open.
		if(resultCode == 3)
			
			this.finish();
	}
}
