/*
 * Shows the profile card of the worker assigned to an order. init() takes the OrderInfo from the
 * intent extra "order" and getMsg posts a request with the order id; the callback fills in name,
 * employee id, completed order count, rating percentage and skills, and loads a head picture and
 * an optional second card picture. Head pictures are cached in a file named from the phone number,
 * and setUpInfo decodes that file when it already exists.
 */
package com.lorvito.wannengxiaoge.activity.ordermanagement;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.bean.OrderInfo;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.json.JSONArray;
import org.json.JSONObject;

@EActivity(R.layout.order_card)
public class OrderCardActivity
extends Activity{

	@ViewById
	Topbar topbar;
	@ViewById
	TextView xgname;//姓名
	@ViewById
	TextView xgordernum;//完成订单量
	@ViewById
	RelativeLayout relativeLayout4,relativeLayout5;
	@ViewById
	TextView xgcardid;//工号
	@ViewById
	TextView xgpjtv;//好评率
	@ViewById
	TextView repairtv;//擅长维修
	@ViewById
	ImageView xgimg,cardimg;

	@StringRes
	String title_order_card;

	/**
	 * Any exception here, such as a missing or wrongly typed "order" extra, is printed and the
	 * screen stays with only the topbar set.
	 */
	@AfterViews
	void init()  {
		try {
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(this, topbar, title_order_card);
			OrderInfo orderInfo=(OrderInfo)getIntent().getSerializableExtra("order");
			getMsg(orderInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void getMsg(OrderInfo orderInfo) {
		Map<String, String> mMap = new HashMap<String, String>();

		// The request carries methodName, cityName and oid; the worker data arrives through the
		// DataInterface callback and not as a return value.
		mMap.put("methodName", "userXg/selectXgByoid.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("oid",orderInfo.orderId);
		DataByVolley mDataByVolley = new DataByVolley(OrderCardActivity.this, mMap);

		mDataByVolley.setDataInterface(new DataByVolley.DataInterface() {

			@Override
			public void getData(JSONObject obj, JSONArray array) {

				try {
					// An absent or null "result" key is the success case; any value under "result"
					// shows the fail toast instead.
					if (obj.isNull("result")) {
						xgname.setText("姓名："+obj.optString("xgName"));
						xgcardid.setText("工号："+obj.optString("employeeId"));
						xgordernum.setText(obj.optString("finish_volume"));//工作量
						xgpjtv.setText(obj.optString("prisePercent"));

						// The head picture loads only when pHead is present; its tel value goes to
						// setUpInfo as the cache key.
						if(!ActivityMethod.isNull(obj.optString("pHead"))){
							setUpInfo(ApiUrls.server("http://www.server.example/test/")+obj.optString("pHead"),obj.optString("tel"));
						}
						// When accurl is present, relativeLayout5 is hidden and relativeLayout4
						// with cardimg is shown in its place.
						if(!ActivityMethod.isNull(obj.optString("accurl"))){
							relativeLayout5.setVisibility(View.GONE);
							relativeLayout4.setVisibility(View.VISIBLE);
							String extname = obj.optString("accurl").substring(obj.optString("accurl").lastIndexOf("."));
							String newTupian = obj.optString("employeeId") + "." + extname;
							ActivityMethod.dealImage(newTupian, ApiUrls.server("http://event.server.example:8080/usrimg/acclogo/")+obj.optString("accurl"),
									cardimg, R.drawable.noimage);

						}

						JSONArray  repairsArray=obj.getJSONArray("repairs");
						// For repairs [{"name":"Pipe"},{"name":"Lock"}] the loop builds "Pipe,
						// Lock, ", and the substring below cuts it to "Pipe, Lock".
						String repairs="";
						for(int i=0;i<repairsArray.length();i++){
							JSONObject o=(JSONObject) repairsArray.get(i);
							repairs+=(o.optString("name")+", ");
						}
						// drop the trailing ", " separator
						repairtv.setText(repairs.substring(0, repairs.length()-2));

					}
					else{
						// The fail message comes from the R.string.fail resource.
						ActivityMethod.toast(OrderCardActivity.this,
								getResources().getString(R.string.fail));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	//头像加载
	protected void setUpInfo(String imgurl, String name) {
		try {
			// The file is the cache directory plus "/head" plus the phone number, for example
			// "/head13800000000".
			File file = new File(FinalDate.cache.getAbsoluteFile()+"/head"+name);
			// The file's presence decides the path: a new empty file is created and handed to
			// loadImageHead with the URL, while an existing one is decoded straight into xgimg
			// with rounded corners.
			if(!file.exists()){
				file.createNewFile();
				DataByVolley.loadImageHead(imgurl,xgimg,R.drawable.default_user,file);
			}
			else{
				Bitmap bb = ActivityMethod.fileToCornerBitmap(file.getAbsolutePath());
				xgimg.setImageBitmap(bb);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
