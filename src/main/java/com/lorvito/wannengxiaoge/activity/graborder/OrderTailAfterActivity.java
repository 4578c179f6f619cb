/*
 * Shows an order's tracking records in a list. Once views are bound, initView sets the top bar and
 * creates an empty list, then initData sends a request with the order id taken from the "extra1"
 * intent extra. The response callback turns each array element into a BaseParams entry with a
 * formatted update time, then builds the adapter, or shows a toast when no records came back. The
 * first row is drawn with the highlighted icon and theme color, and every other row with the plain
 * icon and text color.
 */
package com.lorvito.wannengxiaoge.activity.graborder;

import android.app.Activity;
import android.widget.ListView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.adapter.MyBaseAdapter;
import com.lorvito.wannengxiaoge.adapter.MyViewHolder;
import com.lorvito.wannengxiaoge.bean.BaseParams;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 订单跟踪
 */
@EActivity(R.layout.order_tailafter)
public class OrderTailAfterActivity extends Activity {
	@ViewById ListView order_taillv;
	@ViewById Topbar topbar;
	@StringRes String title_order_tailafter;
	/**
	 * Filled only by the request callback. It is created in initView, which runs before initData,
	 * so the callback never adds to a null list.
	 */
	ArrayList<BaseParams<String>> list;
	MyBaseAdapter adapter;
	@AfterViews
	void init(){
		try {
			MyApplication.getApplicationInstance().init(this);
			initView();
			initData();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void initData(){
		Map<String,String> mMap = new HashMap<String,String>();
		mMap.put("methodName", "order/dataOrder.action");
		mMap.put("cityName", FinalDate.cityId);
		// If the activity was started without extras, getExtras() returns null and this line
		// throws. The catch in init handles it, so no request is sent and the list stays empty.
		mMap.put("oid", getIntent().getExtras().getString("extra1"));
		new DataByVolley(this,mMap).setDataInterface(new DataByVolley.DataInterface() {
			@Override
			public void getData(JSONObject obj, JSONArray array) {
				try {
					// Entries keep the order of the server's array, and that order decides which
					// record becomes row 0.
					for(int i=0;i<array.length();i++){
						JSONObject o = array.getJSONObject(i);
						String time = ActivityMethod.timeFormats(o.optString("updatetime"));
						BaseParams<String> params = new BaseParams<String>(o.optString("did"), o.optString("pName"), time);
						list.add(params);
					}
					// The adapter is built once, after the whole array has been parsed, rather
					// than once per item.
					setAdapter();
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		});
	}
	protected void setAdapter(){
		if(list.size()==0){
			ActivityMethod.toast(this, "抱歉，当前没有任何物流记录");
		}else{
			adapter = new MyBaseAdapter<BaseParams<String>>(this, list, R.layout.order_tailafter_item) {
				@Override
				public void setUpInfo(MyViewHolder holder, BaseParams<String> info) {
					// Only the entry at index 0 gets ordergz1 and the theme color. For example,
					// with three records row 0 is highlighted, and rows 1 and 2 use ordergz2 and
					// the text color.
					if(list.indexOf(info)==0){
						holder.setImageView(R.id.img,R.drawable.ordergz1);
						holder.setTextView(R.id.date,info.params.toString(),getResources().getColor(R.color.themecolor));
						holder.setTextView(R.id.content,info.name,getResources().getColor(R.color.themecolor));
					}else{
						holder.setImageView(R.id.img,R.drawable.ordergz2);
						holder.setTextView(R.id.date,info.params.toString(),getResources().getColor(R.color.textcolor));
						holder.setTextView(R.id.content,info.name,getResources().getColor(R.color.textcolor));
					}
				}
			};
			order_taillv.setAdapter(adapter);
		}
	}
	private void initView() {
		ActivityMethod.setTopbar(this, topbar, title_order_tailafter);
		list = new ArrayList<BaseParams<String>>();
	}
}
