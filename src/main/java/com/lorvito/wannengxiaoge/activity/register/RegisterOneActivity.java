/*
 * First registration step. It collects name, phone, SMS code, years of service, job, two password
 * entries and an ID card number, checks them locally, and then posts them to the server. On start
 * it fills the static jobList from the server. The job picker returns an index into jobList, which
 * is kept in chosenjobId. A successful code request stores the phone and the server's code in
 * myPhone, and submit compares the entered values against it. A successful save puts the returned
 * uid into FinalDate.uid and opens RegisterThreeActivity_.
 */
package com.lorvito.wannengxiaoge.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.bean.BaseParams;
import com.lorvito.wannengxiaoge.bean.MyUserXg;
import com.lorvito.wannengxiaoge.bean.UserXg;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.lorvito.wannengxiaoge.util.IdcardUtils;
import com.lorvito.wannengxiaoge.util.JsonUtil;
import com.lorvito.wannengxiaoge.util.MyTimer;
import com.lorvito.wannengxiaoge.util.RegexMethod;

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

@EActivity(R.layout.register1)
public class RegisterOneActivity extends Activity{
	@ViewById(R.id.topbar)
	View topbar;
	
	@ViewById(R.id.register_name)
	EditText register_name;
	
	@ViewById(R.id.register_phone)
	EditText register_phone;
	
	@ViewById(R.id.register_regex)
	EditText register_regex;
	
	@ViewById(R.id.getregex)
	TextView getregex;

	@ViewById(R.id.service_year)
	TextView service_year;
	
	@ViewById(R.id.service_job)
	TextView service_job;
	
	@ViewById(R.id.register_password)
	EditText register_password;
	
	@ViewById(R.id.register_regexpassword)
	EditText register_regexpassword;
	
	@ViewById(R.id.gendergroup)
	RadioGroup gendergroup;
	@ViewById(R.id.radiomale)
	RadioButton male;
	@ViewById(R.id.radiofemale)
	RadioButton female;
	
	@ViewById(R.id.et_idcard)
	EditText et_idcard;
	
	@StringRes
	String title_register;
	
	/**
	 * Rebuilt empty on every init and filled in server order by getData, so a returned job index
	 * only means something against the latest fill.
	 */
	public static ArrayList<BaseParams<Object>> jobList;
	
	/**0:男 1:女 */
	Integer sex = 1;
	
	/**
	 * Stays null until a code request succeeds; each later success replaces it, so only the most
	 * recent phone and code pair is accepted.
	 */
	Map<String, String> myPhone;
	
	/**
	 * -1 means no job has been picked yet; submit then leaves dvid empty.
	 */
	int chosenjobId = -1;
	
	public Handler handler = new Handler();
	
	@AfterViews
	void init(){
		MyApplication.getApplicationInstance().init(this);
		
		ActivityMethod.setTopbar(this, topbar, title_register);
		
		register_phone.setInputType(InputType.TYPE_CLASS_PHONE);
		register_regex.setInputType(InputType.TYPE_CLASS_NUMBER);
		
		jobList = new ArrayList<BaseParams<Object>>();
		getData();
		
		gendergroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Only the female button gives 1; any other checked id, including the male button,
				// gives 0.
				if(checkedId == female.getId()){
					sex = 1;
				}
				else
					sex = 0;
			}
		});
	}
	
	private void getData() {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "vocation/listAll.action");
		mMap.put("cityName", FinalDate.cityId);
		
		new DataByVolley(this, mMap).setDataInterface(new DataByVolley.DataInterface() {
			
			@Override
			public void getData(JSONObject obj, JSONArray array) {
				try{
					for(int i=0; i<array.length(); i++){
						JSONObject objJson = array.getJSONObject(i);
						// Each array element becomes one entry with dvid as id and name as label.
						// A missing dvid makes toString throw, which is caught here and ends the
						// loop with the list only partly filled.
						BaseParams<Object> bp = new BaseParams<Object>(objJson.opt("dvid").toString(), objJson.optString("name"));
						jobList.add(bp);
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		});
	}
	
	@Click(R.id.service_year)
	void choseYear(){
		// Request codes 1 and 2 must match the cases in onActivityResult. The extra string tells
		// the shared picker which of the two uses it is serving.
		ActivityMethod.startActivityForResult(this, SelectJobActivity_.class, 1, "year");
	}
	
	@Click(R.id.service_job)
	void choseJob(){
		ActivityMethod.startActivityForResult(this, SelectJobActivity_.class, 2, "job");
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		// Only a missing intent is ignored; resultCode is not checked, so any returned intent is
		// read.
		if(data != null){
			switch(requestCode){
									
			case 1:
				try{
					// The year arrives as text and is later passed to Integer.parseInt in
					// finalRegex, so it must be numeric for the save to go ahead.
					String returnData = data.getStringExtra("returndata");
					if (returnData != null){
						service_year.setText(returnData);
					}
				}catch(Exception exception){
					exception.printStackTrace();
				}
				break;
				
			case 2:
				try{
					// The job arrives as an index into jobList. For example, 2 sets chosenjobId to
					// 2 and shows jobList.get(2).name.
					int returndata = data.getIntExtra("returndata", -1);
					if(returndata != -1){
						chosenjobId = returndata;
						service_job.setText(jobList.get(returndata).name);
					}
				}catch(Exception e){
					e.printStackTrace();
				}
				break;
			}
		}
	}
	
	
	/**
	 * Equality is checked before format. Each failure shows its own toast and returns false; true
	 * is returned only when both checks pass.
	 */
	public boolean regexPassword(String pass1, String pass2){
		if (pass1.equals(pass2)){
			if(RegexMethod.regexPassword(pass1))
				return true;
			else
				ActivityMethod.toast(this, getResources().getString(R.string.toast_password1));
		}
		else
			ActivityMethod.toast(this, getResources().getString(R.string.toast_password));
		return false;
	}
	
	public String getEditString(EditText edit){
		// Trimming makes whitespace-only input count as empty in the completeness check.
		return edit.getText().toString().trim();
	}
	
	public String getTextViewString(TextView text){
		return text.getText().toString().trim();
	}
	
	
	@Click(R.id.register_submit)
	void submit(){
		try{
			String name = getEditString(register_name);
			String year = getTextViewString(service_year);
			String job = getTextViewString(service_job);
			String phone = getEditString(register_phone);
			String regex = getEditString(register_regex);
			String password = getEditString(register_password);
			String regexpassword = getEditString(register_regexpassword);
			String idcard = getEditString(et_idcard);
			String dvid = "";
			if(chosenjobId != -1)
				dvid = jobList.get(chosenjobId).id;

			// Checks run in order: completeness, then ID card validity, then phone format. Only
			// when all three pass does finalRegex compare the SMS code.
			if (ActivityMethod.isNotNull(name, year, job, phone, regex, password, regexpassword, dvid, idcard)) {
				// 判断输入的身份证号和手机号的正确性
				if(!IdcardUtils.validateCard(idcard))
					ActivityMethod.toast(this, "请输入正确的身份证号码");
				else if(RegexMethod.regexPhone(phone)){	
					finalRegex(name, year, job, phone, regex, password, regexpassword, dvid, idcard);
				} else {
					ActivityMethod.toast(this, getResources().getString(R.string.toast_regexlogin1));
				}
			} else {
				ActivityMethod.toast(this, getResources().getString(R.string.toast_regexlogin2));
				// 如果信息输入不完整
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	protected void finalRegex(String name, String year, String job, String phone,
			String regex, String password, String regexpassword, String dvid, String idcard) {
		// No code has been requested yet. Otherwise both the code and the phone must equal what
		// was stored, so changing the number after requesting a code fails here.
		if(null == myPhone){
			ActivityMethod.toast(this, getResources().getString(R.string.toast_regexid));
			return;
		}
		
		// 判断验证码与手机号是否匹配
		if(regex.equals(myPhone.get("regexid")) && phone.equals(myPhone.get("phonenum"))){
			// Password checks happen only after the code and phone match.
			if(regexPassword(password, regexpassword)){	
				
				// A non-numeric year throws NumberFormatException, which submit catches; in that
				// case nothing is sent and no toast is shown.
				MyUserXg user = new MyUserXg(name, sex, Integer.parseInt(year), dvid, phone, password, idcard);
				register(user);
			}
		}else{
			ActivityMethod.toast(this, getResources().getString(R.string.toast_regexid));
		}
	}
	
	private void register(UserXg user) {		
	
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "userXg/saveXgAndroid.action");
		mMap.put("cityName", FinalDate.cityId);
		// The whole user bean is sent as JSON under "params", next to the method name and city id.
		mMap.put("params", JsonUtil.beanToJson(user));
		new DataByVolley(this, mMap).setDataInterface(new DataByVolley.DataInterface() {
								
			@Override
			public void getData(JSONObject obj, JSONArray array) {
				try {
					// A missing or non-Boolean result throws and is caught, so nothing is shown to
					// the user.
					boolean login = (Boolean) obj.get("result");
					if (login) {
						FinalDate.uid = obj.optString("uid");
						ActivityMethod.startActivity(RegisterOneActivity.this, RegisterThreeActivity_.class);
						// Finishing removes this screen, so going back from the next step does not
						// return to it.
						finish();
					} else {
						ActivityMethod.toast(RegisterOneActivity.this, obj.optString("resultMsg"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	@Click(R.id.getregex)
	void getRege(){
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "userXg/hasTelSendSms.action");
		mMap.put("cityName", FinalDate.cityId);
		System.out.println("v_code  :  " + mMap.toString());
		// The phone is validated before it is added as mobileNum; invalid input shows a toast and
		// sends no request.
		final String phoneNum = getEditString(register_phone);
		
		if(ActivityMethod.isNull(phoneNum)){
			ActivityMethod.toast(this, getResources().getString(R.string.toast_regexlogin3));
		}else if(!RegexMethod.regexPhone(phoneNum)){
			ActivityMethod.toast(this, getResources().getString(R.string.toast_regexlogin1));
		}else{

			mMap.put("mobileNum", phoneNum);
		
			new DataByVolley(this, mMap).setDataInterface(new DataByVolley.DataInterface() {
			
				@Override
				public void getData(JSONObject obj, JSONArray array) {
					try{
						if((Boolean)obj.get("result")) {
							myPhone = new HashMap<String, String>();
							myPhone.put("phonenum", phoneNum);
							// The code returned by the server in "data" is kept so submit can
							// compare it locally with what the user types.
							myPhone.put("regexid", obj.get("data").toString());
							// Runs for 60000 ms in 1000 ms ticks, about 60 updates on the get-code
							// view.
							MyTimer timer = new MyTimer(60000L, 1000L, getregex, R.string.regex_timer, "s后重新获取");
							timer.start();
						}else{
							ActivityMethod.toast(RegisterOneActivity.this, obj.get("resultMsg").toString());
						}
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			});
		}
	}
	
	
}
