/*
 * Shows the details of one order passed in the intent extra "order": title, costs, times, address,
 * customer, remark and an optional first picture. Views and the title string are filled in before
 * init() runs, which copies the OrderInfo fields into the views and hides the cost rows for most
 * order kinds. Tapping the phone icon opens a dialog whose buttons come back to onClick, which
 * either dials telNum or dismisses the dialog. Tapping the first picture loads it from the cache
 * directory under a name built from the order id and opens SeeImageActivity_ with it.
 */
package com.lorvito.wannengxiaoge.activity.ordermanagement;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.bean.OrderInfo;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;

import java.io.File;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

/**
 * The layout, view fields and string resource declared here are set and filled by OrderActivity_,
 * so this screen is opened through that subclass.
 */
@EActivity(R.layout.orderdetail)
public class OrderActivity 
extends Activity implements View.OnClickListener{

	@ViewById
	Topbar topbar;
	@ViewById
	TextView title;//订单标题
	@ViewById
	TextView address;
	@ViewById
	RelativeLayout  ordercostrl;//服务费用
	@ViewById
	RelativeLayout ordermcostrl;//材料费用
	@ViewById
	RelativeLayout  rl_from;//来源
	@ViewById
	RelativeLayout  rl_other;//附加费用
	@ViewById
	TextView khnametv;
	@ViewById
	TextView yuyuetime;
	@ViewById
	TextView orderid;
	@ViewById
	TextView beizhu;
	@ViewById
	TextView money;
	@ViewById
	TextView servicetype;//服务类型
	@ViewById
	TextView ordercost;//订单费用
	@ViewById
	TextView ordermaterial;//材料费
	@ViewById
	TextView other_cost;//附加费用
	@ViewById
	TextView jiedantime;
	@ViewById
	TextView from_name;//地推员、销管
	@ViewById
	ImageView order_img1,order_img2,order_img3;
	@ViewById
	LinearLayout linearLayout1;
	
	
	@StringRes
	String title_order_detail;
	/**
	 * Set once in init() and then read by seeImg1, so a tap on the picture before init() has run
	 * would find it null.
	 */
	OrderInfo orderInfo;
	/**
	 * Copied from orderInfo.tel in init() and used in both the dialog text and the dial URI.
	 */
	String telNum;//给客户打电话
	
	@AfterViews
	void init() {
		MyApplication.getApplicationInstance().init(this);
		ActivityMethod.setTopbar(this, topbar, title_order_detail);

		orderInfo=(OrderInfo)getIntent().getSerializableExtra("order");	

		// An empty title leaves whatever text the layout already shows.
		if(!TextUtils.isEmpty(orderInfo.orderTitile))
			title.setText(orderInfo.orderTitile);
		ordercost.setText(orderInfo.cost);
		ordermaterial.setText(orderInfo.cost_material);
		other_cost.setText(orderInfo.surcharge);
		if(!TextUtils.isEmpty(orderInfo.accName)){
			rl_from.setVisibility(View.VISIBLE);
			from_name.setText(orderInfo.accName);
		}
		// Only pid "7", "8" or "25" keeps the service, material and surcharge rows; any other
		// value, null included, hides all three. For example pid "12" hides them, while "8" leaves
		// them visible.
		if(!"7".equals(orderInfo.pid)&&!"8".equals(orderInfo.pid)
				&&!"25".equals(orderInfo.pid)){
			ordercostrl.setVisibility(View.GONE);
			ordermcostrl.setVisibility(View.GONE);
			rl_other.setVisibility(View.GONE);
		}

		jiedantime.setText(orderInfo.orderPublishTime);//下单时间
		money.setText(orderInfo.orderMoney);//价格
		orderid.setText(orderInfo.onum);//订单号
		yuyuetime.setText(orderInfo.orderFixTime);//预约时间
		servicetype.setText(orderInfo.serviceType);
		address.setText(orderInfo.orderAddress);//订单地址
		khnametv.setText(orderInfo.khName);//客户姓名
		beizhu.setText(orderInfo.remark);

		telNum=orderInfo.tel;//客户电话
		// For bit1 "pic/a.jpg" and orderId "42", extname is "jpg" and the cache name is
		// "42_s.jpg"; seeImg1 rebuilds the same name to find the file.
		if (!ActivityMethod.isNull(orderInfo.bit1)) {
			linearLayout1.setVisibility(View.VISIBLE);
			String extname = orderInfo.bit1.substring(orderInfo.bit1.lastIndexOf(".") + 1);
			String newTupian = orderInfo.orderId + "_s" + "." + extname;
			ActivityMethod.dealImage(newTupian, ApiUrls.server("http://www.server.example/wnxg2/")+orderInfo.bit1, order_img1,
					R.drawable.noimage);
		}
	}

	//打电话给客户
	@Click(R.id.phoneimg)
	void call() {
		showPhoneDialg();
	}

	/**
	 * Runs only when order_img1 is tapped; any exception, for example a null bit1, is printed and
	 * no screen opens.
	 */
	@Click(R.id.order_img1)
	void seeImg1() {
		try {
			String extname = orderInfo.bit1.substring(orderInfo.bit1.lastIndexOf(".") + 1);
			String newTupian = orderInfo.orderId + "_s" + "." + extname;
			File file = new File(FinalDate.cache, newTupian);
			// A missing cache file is created empty before it is decoded, so the picture is looked
			// for in the same place dealImage was given.
			if (!file.exists()) {
				file.createNewFile();
			}
			Bitmap b = ActivityMethod.fileToBitmap(file.getAbsolutePath());
			Intent intent = new Intent(this, SeeImageActivity_.class);
			// The decoded Bitmap goes into the intent as a Parcelable extra named "bitmap".
			intent.putExtra("bitmap", b);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	Dialog PhoneDial;
	/**
	 * The dialog's two buttons use this activity as their listener, so their taps go to onClick
	 * below; PhoneDial keeps the dialog so it can be dismissed there.
	 */
	public void showPhoneDialg(){
		View vi = View.inflate(this, R.layout.phonediag_window, null);
		TextView teltv=vi.findViewById(R.id.tel);
		teltv.setText("客户电话："+telNum);
		TextView ok = vi.findViewById(R.id.phone_ok);
		ok.setOnClickListener(this);
		TextView cancel = vi.findViewById(R.id.phone_cancel);
		cancel.setOnClickListener(this);
		PhoneDial=ActivityMethod.showDialog(this, vi);
	}
	/**
	 * Handles only the two dialog buttons; other ids fall through the switch but still reach
	 * setScreenBgBack.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.phone_ok://打电话给客户
			// ACTION_CALL dials straight away instead of opening the dialer, which on Android
			// needs the CALL_PHONE permission.
			Intent intent = new Intent( Intent.ACTION_CALL,Uri.parse("tel:"+telNum));
			startActivity(intent);
			break;
		case R.id.phone_cancel:
			PhoneDial.dismiss();
			break;
		}
		// Runs after either button, so the screen background is reset whichever one is chosen.
		ActivityMethod.setScreenBgBack(this);
	}


}
