/*
 * Shows one grabbed order, passed in as the "order" intent extra, and moves it through a fixed
 * sequence of steps. The current step is held only as the text of the next button. init fills the
 * views and uses the numeric pid to pick the starting label, lock the buttons or show the QR code.
 * Each tap posts the matching action through DataByVolley, and the reply changes the label, opens
 * an end-repair screen or shows a notice dialog. A timestamp in FinalDate enforces a wait between
 * steps, and child screens report back through onActivityResult, which either returns a result to
 * a "manager" caller or sets MainActivity.hasGrabOrder and closes.
 */
package com.lorvito.wannengxiaoge.activity.graborder;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.activity.more.WebShowActivity_;
import com.lorvito.wannengxiaoge.activity.ordermanagement.OrderCardActivity_;
import com.lorvito.wannengxiaoge.activity.ordermanagement.SeeImageActivity_;
import com.lorvito.wannengxiaoge.bean.OrderInfo;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.connect.DataByVolley.DataInterface;
import com.lorvito.wannengxiaoge.map.RoadMapActivity;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The layout is bound by AndroidAnnotations, so the ViewById fields are only populated once init,
 * the AfterViews method, runs.
 */
@EActivity(R.layout.order_communuicate)
public class CommunicateActivity extends Activity implements OnClickListener {
    @ViewById(R.id.topbar)
    Topbar topbar;
    @ViewById(R.id.title)
    TextView title;
    @ViewById(R.id.cost)
    TextView cost;
    @ViewById(R.id.from_name)
    TextView from_name;
    @ViewById(R.id.money)
    TextView money;
    @ViewById(R.id.orderid)
    TextView orderid;
    @ViewById(R.id.yuyuetime)
    TextView yuyuetime;
    @ViewById(R.id.jiedantime)
    TextView jiedantime;
    @ViewById(R.id.servicetype)
    TextView servicetype;
    @ViewById(R.id.address)
    TextView address;
    @ViewById(R.id.khnametv)
    TextView khnametv;
    @ViewById(R.id.beizhu)
    TextView beizhu;
    @ViewById(R.id.map)
    RelativeLayout map;
    @ViewById(R.id.rlbtn_two)
    RelativeLayout tranferbt;
    @ViewById(R.id.rlbtn_three)
    RelativeLayout canclebt;
    @ViewById(R.id.costrl)
    RelativeLayout costrl;
    @ViewById(R.id.rl_from)
    RelativeLayout rl_from;
    @ViewById(R.id.mcostrl)
    RelativeLayout mcostrl;
    @ViewById(R.id.mcost)
    TextView mcost;
    @ViewById(R.id.other_cost)
    TextView other_cost;
    @ViewById(R.id.order_img1)
    ImageView order_img1;
    @ViewById(R.id.order_img2)
    ImageView order_img2;
    @ViewById(R.id.order_img3)
    ImageView order_img3;
    @ViewById(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @ViewById(R.id.nextbt)
    Button nextbt;
    /**
     * Injected from the string resource of the same name and used as the top bar title.
     */
    @StringRes
    String title_order_communicate;
    /**
     * Set once in init from the intent, so the "order" extra must be present: every click handler
     * and network callback reads this field without a null check.
     */
    OrderInfo orderInfo;
    /**
     * Kept so the cancel branch of onClick can dismiss the phone dialog.
     */
    Dialog PhoneDial;
    @ViewById(R.id.qr_layout)
    RelativeLayout qr_layout;
    @ViewById(R.id.rl_other)
    RelativeLayout rl_other;
    @ViewById(R.id.rl_pay)
    RelativeLayout rl_pay;
    @ViewById(R.id.pay_money)
    TextView pay_money;
    /**
     * Resolved once when the class loads; init compares it with a fresh resolution of the same
     * address.
     */
    private static final String URL = ApiUrls.server("http://203.0.113.10:8080/");
    private String pay_type;
    /**
     * QR payment link, filled asynchronously by getQRCodeUrl; it stays null until that reply
     * arrives.
     */
    String url;
    @AfterViews
    void init() {
        MyApplication.getApplicationInstance().init(this);
        ActivityMethod.setTopbar(this, topbar, title_order_communicate);
        try {
        	// When the address resolved now differs from the one captured at class load, time
        	// becomes zero, which turns off the wait checked in next().
        	if(!URL.equals(ApiUrls.server("http://203.0.113.10:8080/"))){
        		time = 0;
        	}
        	// All setup sits in one try block, so a missing extra or a non-numeric pid stops the
        	// rest of setup, including the sign-for call at the end, and only prints the stack
        	// trace.
        	orderInfo = (OrderInfo) getIntent().getSerializableExtra("order");
        	title.setText(orderInfo.orderTitile);
        	cost.setText(orderInfo.cost);
        	mcost.setText(orderInfo.cost_material);
        	other_cost.setText(orderInfo.surcharge);
            // 选示收费项目, 物料及其他费用
            if("24".equals(orderInfo.pid) || "27".equals(orderInfo.pid)) {
                costrl.setVisibility(View.VISIBLE);
                mcostrl.setVisibility(View.VISIBLE);
                rl_other.setVisibility(View.VISIBLE);
            }
            // The prepaid row appears only for a non-empty advance other than "0"; both "" and "0"
            // keep it hidden.
            if(!TextUtils.isEmpty(orderInfo.advance) && !orderInfo.advance.equals("0")) {
                rl_pay.setVisibility(View.VISIBLE);
                pay_money.setText(orderInfo.advance);
            }
            if(!TextUtils.isEmpty(orderInfo.accName)) {
                rl_from.setVisibility(View.VISIBLE);
                from_name.setText(orderInfo.accName);
            }
        	jiedantime.setText(orderInfo.orderPublishTime);
        	money.setText(orderInfo.orderMoney);
        	orderid.setText(orderInfo.onum);
        	yuyuetime.setText(orderInfo.orderFixTime);
        	servicetype.setText(orderInfo.serviceType);
        	address.setText(orderInfo.orderAddress);
        	khnametv.setText(orderInfo.khName);
        	beizhu.setText(orderInfo.remark);
        	// Copied so the phone dialog and the dial intent can use it.
        	telNum = orderInfo.tel;
        	//设置订单图片
        	if(!ActivityMethod.isNull(orderInfo.bit1)){
        		linearLayout1.setVisibility(View.VISIBLE);
        		// The text after the last dot of bit1 names the cached thumbnail: for bit1
        		// "x/y.jpg" and orderId "88" the name is "88_s.jpg", the same name seeImg1 opens
        		// from FinalDate.cache. With no dot, lastIndexOf returns -1 and the whole string
        		// becomes the extension.
        		String extname = orderInfo.bit1.substring((orderInfo.bit1.lastIndexOf(".")+1));
        		String newTupian = orderInfo.orderId+"_s."+extname;
        		ActivityMethod.dealImage(newTupian, ApiUrls.server("http://www.appsite.example/files/")+orderInfo.bit1, order_img1, R.drawable.noimage );
        	}
        	// 选择按钮是否可以 显示对应的状态
            switch (Integer.parseInt(orderInfo.pid)) {	
            // The starting label must equal a state entry exactly, because next() chooses the
            // request by comparing the button text: pids 1, 2, 13, 14 and 21 start at state[0], 3
            // at state[1] and 4 at state[2].
            case 1:
            case 2:
        	case 13:
        	case 14:
        	case 21:
            	//设置订单状态
            	nextbt.setText(state[0]);
                break;
            case 3:
        		//改变订单状态
            	nextbt.setText(state[1]);
                break;
            case 4:
        		//改变订单状态
        		nextbt.setText(state[2]);
                break;
            // pid 5 sets no label here; getTo's reply sends the worker straight to an end-repair
            // screen through goToPage.
            case 5:
                getTo();
                break;
            // For pids 24 and 27, getTo only decides whether the QR entry is visible, and the
            // payment link is fetched for showQRCode. The labels set here match no state entry, so
            // next() would do nothing even if the button were clickable.
            case 24:
            case 27:
                getTo(); // 展示二维码
                // 获取二维码链接地址
                getQRCodeUrl();

                //改变订单状态
            	nextbt.setTextColor(getResources().getColor(R.color.darkgray));
                if(Integer.parseInt(orderInfo.pid) == 24) {
                    nextbt.setText(orderInfo.orderState);
                } else {
                    nextbt.setText("等待客户支付");
                }
                nextbt.setBackgroundColor(getResources().getColor(R.color.backgroundcolor2));
            	//使按钮不可点击
            	nextbt.setClickable(false);
				tranferbt.setClickable(false);
			    canclebt.setClickable(false);
	            break;
            // Same locked appearance as pids 24 and 27, but with a fixed waiting label.
            case 17:
            	//改变订单状态
            	nextbt.setTextColor(getResources().getColor(R.color.darkgray));
                nextbt.setText("等待后台审核");
                nextbt.setBackgroundColor(getResources().getColor(R.color.backgroundcolor2));
            	//使按钮不可点击
            	nextbt.setClickable(false);
				tranferbt.setClickable(false);
			        canclebt.setClickable(false);
                break;
            // Other pids keep the layout's button text, which next() acts on only if it equals a
            // state entry.
            default:
            	;
            }
        	//判断是否要执行签收事件
        	if(getIntent()!=null&&getIntent().getBooleanExtra("manager", false)){
        		if(!"1".equals(orderInfo.hasRead))
        			hasRead();
        	}
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    // 校验支付方式
    private void getTo(){
    	// Posts the city and the account id, sending "0" when accid is empty.
    	Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("methodName", "order/validatePayType.action");
        mMap.put("cityName", FinalDate.cityId);
        mMap.put("accId",TextUtils.isEmpty(orderInfo.accid)?"0":orderInfo.accid);
        //发起网络获取数据请求
        new DataByVolley(this, mMap).setDataInterface(new DataInterface() {
            @Override
            public void getData(JSONObject obj, JSONArray arr) {
                try {
                    // On a true result, pid 5 forwards the data flag to goToPage. For other pids,
                    // data "1" hides the QR entry and any other value shows it. A false result
                    // toasts resultMsg, and parse errors are swallowed, leaving the screen as it
                    // was.
                    if (obj.getBoolean("result")) {
                        if(Integer.parseInt(orderInfo.pid) == 5) {
                            goToPage(obj.optString("data"));
                        } else {
                            if(obj.optString("data").equals("1")) {
                                qr_layout.setVisibility(View.GONE);
                            } else {
                                if(!qr_layout.isShown())
                                    qr_layout.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                    } else {
                        ActivityMethod.toast(CommunicateActivity.this, obj.get("resultMsg").toString());
                    }
                } catch (Exception e) {
                }
            }
        });
    }
    private void getQRCodeUrl() {
        // Requests the payment link for this order id; on success the link is stored in url,
        // otherwise resultMsg is toasted.
        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("methodName", "order/vxPayUrl.action");
        mMap.put("cityName", FinalDate.cityId);
        mMap.put("oid", orderInfo.orderId);
        System.out.println("qr_code : " + mMap.toString());
        //发起网络获取数据请求
        new DataByVolley(this, mMap).setDataInterface(new DataInterface() {
            @Override
            public void getData(JSONObject obj, JSONArray arr) {
                System.out.println("qr_code : " + obj.toString());
                try {
                    if(obj.getBoolean("result")) {
                        url = obj.getString("data");
                    }else{
                    	ActivityMethod.toast(CommunicateActivity.this, obj.get("resultMsg").toString());
                    }
                } catch(Exception e) {
                }
            }
        });
    }

    // 跳转到结束维修页面
    private void goToPage(String flag){
        // Flag "1" opens EndRepairActivity_ and any other value opens EndRepairActivity1_. Both
        // get the order under "order" and request code 2, so case 2 of onActivityResult handles
        // the outcome.
        System.out.println("--------------falg : " + flag + " : accid : " + orderInfo.accid);
    	if(!TextUtils.isEmpty(orderInfo.accid) && !"0".equals(orderInfo.accid)) {
    		if(flag.equals("1")){
	    		Intent intent = new Intent(this, EndRepairActivity_.class);
	    		Bundle bundle = new Bundle();
	    		bundle.putSerializable("order", orderInfo);
	    		intent.putExtras(bundle);
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	    		nextbt.setText(state[2]);	
	    	}else {
                Intent intent = new Intent(this, EndRepairActivity1_.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("order", orderInfo);
                intent.putExtras(bundle);
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                nextbt.setText(state[2]);
            }
    	}else{
    		if(flag.equals("1")){
	    		Intent intent = new Intent(this, EndRepairActivity_.class);
	    		Bundle bundle = new Bundle();
	    		bundle.putSerializable("order", orderInfo);
	    		intent.putExtras(bundle);
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	    		nextbt.setText(state[2]);	
	    	}else {
                Intent intent = new Intent(this, EndRepairActivity1_.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("order", orderInfo);
                intent.putExtras(bundle);
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                // This branch differs from the others only for an empty or "0" accid with a flag
                // other than "1": the label is set to the same text as state[2] and the button is
                // disabled.
                nextbt.setText("开始维修");
                nextbt.setClickable(false);
            }
    	}	
    }
    /**
     * 签收订单
     */
    private void hasRead(){
    	// Posts a sign-for request; the reply's result is read but not used, so the screen does
    	// not change either way.
    	Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("methodName", "order/signOrder.action");
        mMap.put("cityName", FinalDate.cityId);
        mMap.put("oid",orderInfo.orderId);
        //发起网络获取数据请求
        new DataByVolley(this, mMap).setDataInterface(new DataInterface() {
            @Override
            public void getData(JSONObject obj, JSONArray arr) {
                try {
                   Boolean b = (Boolean) obj.get("result");
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
          });
    }
    //点击拨打电话事件
    @Click(R.id.rlbtn_one)
    void call(){
   	 // Opens the phone dialog; dialing happens in onClick.
   	 showPhoneDialg();
    }
    
    //地图事件
    @Click(R.id.map)
	 void map(){
    	// A coordinate of exactly 0.0 on either axis is treated as missing. Valid coordinates go
    	// to the map as strings, e.g. 31.2 becomes "31.2".
    	if(orderInfo.geoLat==0.0||orderInfo.geoLng==0.0){
    		Toast.makeText(CommunicateActivity.this, "用户坐标错误", Toast.LENGTH_SHORT).show();
    	}else{
    		Intent intent = new Intent(CommunicateActivity.this, RoadMapActivity.class);
    		intent.putExtra("lat", orderInfo.geoLat+"");
    		intent.putExtra("lng", orderInfo.geoLng+"");
    		startActivity(intent);
    	}
	 }
    
  //转单界面跳转事件
    @Click(R.id.rlbtn_two)
	 void transferOrder(){
		 // Request code 0 routes the transfer screen's reply to case 0 of onActivityResult. The
		 // time, address and remark are taken from the displayed text, not from orderInfo.
		 Intent intent = new Intent(this, TransferOrderActivity_.class);
		 intent.putExtra("extra1", orderInfo.xgName);
		 intent.putExtra("extra2", orderInfo.orderId);
		 intent.putExtra("extra3", yuyuetime.getText().toString());
		 intent.putExtra("extra4", address.getText().toString());
		 intent.putExtra("extra5", beizhu.getText().toString());
		 startActivityForResult(intent, 0);
         overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	 }
        
  //取消单事件
    @Click(R.id.rlbtn_three)
	 void cancleOrder(){	
		 // Request code 1 routes the cancel reply to case 1; extra1 marks the action as "cancle".
		 Intent intent = new Intent(this, CancleOrderActivity_.class);
		 intent.putExtra("extra1", "cancle");
		 intent.putExtra("extra2", orderInfo.orderId);
		 intent.putExtra("extra3", yuyuetime.getText().toString());
		 intent.putExtra("extra4", address.getText().toString());
		 intent.putExtra("extra5", beizhu.getText().toString());
		 startActivityForResult(intent, 1);
         overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	 }

    /**
     * 展示二维码图片
     */
    @Click(R.id.qr_layout)
    void showQRCode() {
        // url can still be null here if the QR link reply has not come back yet.
        Intent i = new Intent(this, QRCodeActivity_.class);
        i.putExtra("url", url);
        startActivity(i);
    }
    
    @Click(R.id.order_card)
	 void showgp(){
		 // Passes the whole order to the order card screen under the key "order".
		 ActivityMethod.startActivityWithObj(this, OrderCardActivity_.class, orderInfo, "order");
	 }

	@Click(R.id.order_img1)
    void seeImg1(){
    	try {
    		// Rebuilds the thumbnail name used in init, e.g. "88_s.jpg". If that file is not in
    		// the cache, an empty one is created before decoding. Any failure, such as a null
    		// bit1, is only printed.
    		String extname = orderInfo.bit1.substring((orderInfo.bit1.lastIndexOf(".")+1));
			String newTupian = orderInfo.orderId+"_s."+extname;
	        File file = new File(FinalDate.cache, newTupian);
	        if(!file.exists()){
				file.createNewFile();
			}
	        Bitmap b = ActivityMethod.fileToBitmap(file.getAbsolutePath());
			Intent intent = new Intent(this, SeeImageActivity_.class);
			intent.putExtra("bitmap", b);
			startActivity(intent);
		}catch (Exception e) {
			e.printStackTrace();
		}
    }
    
   //尾款界面
    @Click(R.id.tailOrder)
    void goTail(){
    	// Only the order id is passed to the tail payment screen.
    	ActivityMethod.startActivityWithExtra(this, OrderTailAfterActivity_.class, orderInfo.orderId);
    }

    /**
     * Ordered button labels. The button text doubles as the current step, so init, submit and
     * goToPage must set exactly these strings for next() to recognise them.
     */
    String state[] = {"沟通顺利","出发","开始维修"};
    
    /**
     * Stays empty until init copies the customer's number, so the dialog shows no number if setup
     * failed before that point.
     */
    String telNum="";
    
    /**
     * Minimum gap between steps in milliseconds: 3 × 60 × 1000 = 180000, which is three minutes.
     * init can set it to zero.
     */
    long time = 3*60*1000;
    /**
     * 状态转换
     */
    @Click(R.id.nextbt)
	 void next(){	
		 // state[0] always submits, while state[1] and state[2] wait until getDTime reaches time.
		 // The remaining seconds are computed from 180000: 50000 ms after the last step, the toast
		 // shows (180000 − 50000) / 1000 = 130. Text matching no label does nothing.
		 String mgs = nextbt.getText().toString(); 
		 if(mgs.equals(state[0])){
			 //提交沟通顺利请求
			 submit("order/comSmooth.action",mgs,state);
		 }else if(mgs.equals(state[1])){
			 //时间未满3分钟
			if(getDTime()<time)
				ActivityMethod.toast(this, "请您休息"+(180000-getDTime())/1000+"秒后再进行操作");
			else
			 submit("order/startOff.action",mgs,state);
		 }else if(mgs.equals(state[2])){
			 //时间未满3分钟
			 if(getDTime()<time)
				 ActivityMethod.toast(this, "请您休息" + (180000 - getDTime()) / 1000 + "秒后再进行操作");
			 else submit("order/startRepair.action", mgs, state);
		 }
    }

    /**
     * 获取时间差
     * @return
     */
    private long getDTime(){
    	// Measures the time since the last successful step. The timestamp is a FinalDate field,
    	// not part of this activity, so the wait carries over when the screen is reopened.
    	long DTime = getNowTime()-FinalDate.status_time;
		return DTime;
    }

    /**
     * 获取当前时间
     * @return
     */
    private long getNowTime(){
		return System.currentTimeMillis();
    }
    
	public void submit(String methodName,final String state,final String[] states){
		// Sends the step action with the city, the worker uid and the order id. The state
		// parameter is the label that was tapped, and states is the label array the reply advances
		// through.
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", methodName);
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("uidXg", FinalDate.uid);
		mMap.put("oid",orderInfo.orderId);
		// 发起网络获取数据请求
		new DataByVolley(this, mMap).setDataInterface(new DataInterface() {

			@Override
			public void getData(JSONObject obj, JSONArray arr) {
				try {
					Boolean b = (Boolean) obj.get("result");
					// On success, a manager launch gets result "0". Then state[0] shows the notice
					// dialog when data is non-empty and moves to state[1], state[1] moves to
					// state[2], and state[2] hands data to goToPage. A false result toasts
					// resultMsg and leaves the label unchanged.
					if (b) {
						System.out.println("result-------------" + obj.toString());
						if(getIntent()!=null&&getIntent().getBooleanExtra("manager", false)){
							Intent mIntent = new Intent();
			    			mIntent.putExtra("returndata","0");
			    			setResult(0, mIntent);
			    		}
						//记录当前时间
						FinalDate.status_time = getNowTime();
						if (state.equals(states[0])) {
							//弹出对话框
							String content = obj.optString("data");
							if (!TextUtils.isEmpty(content)) {
								showDialog(content);
							}
							toClass(states[1]);
						} else if (state.equals(states[1])) {
							toClass(states[2]);
						} else if (state.equals(states[2])) {
							System.out.println("--------------------" + obj.optString("data"));
							goToPage(obj.optString("data"));
						}
						
					} else {
						ActivityMethod.toast(CommunicateActivity.this, obj.optString("resultMsg"));
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		});
	}
	//显示提示框
	private void showDialog(String content){
		// Each of the three controls dismisses the dialog and calls setScreenBgBack; the details
		// link also opens a web page.
		View view = View.inflate(this, R.layout.show_safe, null);
		//显示Dialog
	    final Dialog dialog = ActivityMethod.showDialog(this,view);
		TextView tv_detils = view.findViewById(R.id.tv_detils);
		TextView tv_close = view.findViewById(R.id.tv_close);
		TextView tv_content = view.findViewById(R.id.tv_content);
		ImageView iv_close = view.findViewById(R.id.iv_close);
		tv_content.setText(content);
		//关闭
		iv_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				ActivityMethod.setScreenBgBack(CommunicateActivity.this);
			}
		});
		//查看详情
		tv_detils.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent i = new Intent(CommunicateActivity.this,WebShowActivity_.class);
				i.putExtra("url", ApiUrls.server("http://www.appsite.example/files/baobaokuaixian.html"));
				startActivity(i);
				ActivityMethod.setScreenBgBack(CommunicateActivity.this);
			}
		});
		//关闭
		tv_close.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				ActivityMethod.setScreenBgBack(CommunicateActivity.this);
			}
		});
	}
    
  //状态联动
    public void toClass(String changeState){
		 // Changing the text is what advances the flow, since next() reads it on the next tap.
		 TextView tvtitle = nextbt;
		 tvtitle.setText(changeState);
	 }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null data intent is ignored and the screen stays open. Request 0 closes only on "01",
		// request 1 only on "success", and request 2 always closes but reports success only on
		// "success". Manager launches report back through setResult with "01", "0" or "02"; other
		// launches set MainActivity.hasGrabOrder to 3, 1 or 2.
		if(data!=null){
			try {
				String returndata = data.getStringExtra("returndata");
				switch (requestCode) {
				//再次转单界面状态的设置，若转单成功，则设置主界面为3
				case 0:
						if("01".equals(returndata)){
						if(getIntent()!=null&&getIntent().getBooleanExtra("manager", false)){
							Intent mIntent = new Intent();
			    			mIntent.putExtra("returndata","01");
			    			setResult(0, mIntent);
			            		
			            	}else{
			    		MainActivity.hasGrabOrder = 3;
			    	    }
							finish();
					}
					break;
				//取消单界面状态的设置，若取消单成功，则设置主界面为1	
				case 1:
						if("success".equals(returndata)){
						if(getIntent()!=null&&getIntent().getBooleanExtra("manager", false)){
							Intent mIntent = new Intent();
			    			mIntent.putExtra("returndata","0");
			    			setResult(0, mIntent);
			        	}else{
						 MainActivity.hasGrabOrder = 1;			    		
						}
							finish();
					      }
					break;
				//开始维修界面状态的设置，若维修成功，则跳转到结束维修，返回维修成功设置主界面为2	
				case 2:
					if("success".equals(returndata)){
						if(getIntent()!=null&&getIntent().getBooleanExtra("manager", false)){
							nextbt.setClickable(false);
							Intent mIntent = new Intent();
			    			mIntent.putExtra("returndata","02");
			    			setResult(0, mIntent);
			    		}else{
			    		 MainActivity.hasGrabOrder = 2;			    		
						 }
					}
					finish();
					break;          
				}
			} catch (Exception e) {
				 // Any exception while handling a reply sets hasGrabOrder to 3 and closes the
				 // screen.
				 MainActivity.hasGrabOrder = 3;			    		
				 finish();
				e.printStackTrace();
			}
			
			}
		}
		  public void showPhoneDialg(){
			    // The activity itself listens for the dialog's two buttons, so its onClick handles
			    // them.
			    View vi = View.inflate(this, R.layout.phonediag_window, null);
			    vi.findViewById(R.id.phone_ok).setOnClickListener(this);
			    vi.findViewById(R.id.phone_cancel).setOnClickListener(this);
			    TextView teltv = vi.findViewById(R.id.tel);
			    teltv.setText("客户电话："+telNum);
			    PhoneDial = ActivityMethod.showDialog(this,vi);
			  }
			  
			 @Override
					    public void onClick(View v) {
					      Intent intent;
					       // phone_ok starts an ACTION_CALL to telNum and phone_cancel dismisses
					       // the dialog. Every click routed here ends with setScreenBgBack.
					       switch (v.getId()) {
					         case R.id.phone_ok:
			
					          intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+telNum));
					          startActivity(intent);// 将 intent 发送至 Android 以启动拨号程序
					           break;
					       case R.id.phone_cancel:
					          PhoneDial.dismiss();
					           break;
					       }
					       ActivityMethod.setScreenBgBack(this);
		 }
}
