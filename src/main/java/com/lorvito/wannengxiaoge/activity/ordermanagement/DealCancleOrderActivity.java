/*
 * Shows an order where the customer asked to cancel or to swap the worker, and lets the worker
 * agree or refuse. init fills the views from the OrderInfo extra "order". It marks the order read
 * on the server unless the screen was opened with the "manager" flag, and sets the banner and
 * button state from pid. The pending button opens a dialog; its agree and disagree buttons call
 * dealOrder. pid "19" selects the replace endpoints and any other pid selects the refund ones. On
 * success dealOrder sets the activity result and closes the screen. onClick serves both this
 * dialog and the call-customer dialog.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.activity.graborder.OrderTailAfterActivity_;
import com.lorvito.wannengxiaoge.bean.OrderInfo;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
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
 * 处理下单信息之单子取消查看
 *
 */
@EActivity(R.layout.order_list_cancle)
public class DealCancleOrderActivity extends Activity implements View.OnClickListener{

	@ViewById(R.id.topbar)
	Topbar topbar;
	@ViewById(R.id.title)
	TextView title;
	@ViewById(R.id.nextbt)
	Button nextbt;
	@ViewById(R.id.costs)
	TextView cost;
	@ViewById(R.id.costsrl)
	RelativeLayout costrl;
	@ViewById(R.id.mcostsrl)
	RelativeLayout mcostrl;
	@ViewById(R.id.mcosts)
	TextView mcost;
	@ViewById(R.id.from_name)
	TextView from_name;
	@ViewById(R.id.jiedantime)
	TextView jiedantime;
	@ViewById(R.id.servicetype)
	TextView servicetype;
	@ViewById(R.id.orderid)
	TextView orderid;
	@ViewById(R.id.money)
	TextView money;
	@ViewById(R.id.yuyuetime)
	TextView yuyuetime;
	@ViewById(R.id.address)
	TextView address;
	@ViewById(R.id.khnametv)
	TextView khnametv;
	@ViewById(R.id.beizhu)
	TextView beizhu;
	@ViewById(R.id.order_img1)
	ImageView order_img1;
	@ViewById(R.id.order_img2)
	ImageView order_img2;
	@ViewById(R.id.order_img3)
	ImageView order_img3;
	@ViewById(R.id.linearLayout1)
	LinearLayout linearLayout1;
	@ViewById(R.id.mgstitle)
	TextView mgstitle;
	@ViewById(R.id.rl_from)
    RelativeLayout rl_from;

    @ViewById(R.id.rlbtn_two)
    RelativeLayout tranferbt;
    @ViewById(R.id.rlbtn_three)
    RelativeLayout canclebt;

	/**
	 * Created by showPhoneDialg; the phone_cancel button dismisses it.
	 */
	Dialog PhoneDial;
	/**
	 * Copied from the order in init; used for both the dialog text and the tel: URI.
	 */
	String telNum = "";
	/**
	 * Created by showTransferDialg; onClick dismisses it for the close, agree and disagree
	 * buttons.
	 */
	Dialog remindDial;
	/**
	 * Copied from orderInfo.pid in init; the value "19" switches dialog text and endpoints to the
	 * swap-worker case.
	 */
	String pid = "";
	OrderInfo orderInfo;
	int index = 0;

	@StringRes
	String title_order_communicate;
	/**
	 * Reused for setResult, so the "returndata" extra is written into this one Intent.
	 */
	Intent mIntent = new Intent();

	@AfterViews
	void init() {
		MyApplication.getApplicationInstance().init(this);
		ActivityMethod.setTopbar(this, topbar, title_order_communicate);

		// The caller must pass an OrderInfo under "order"; every following line dereferences it
		// without a null check.
		orderInfo = (OrderInfo) getIntent().getSerializableExtra("order");
        title.setText(orderInfo.orderTitile);
        cost.setText(orderInfo.cost);
        mcost.setText(orderInfo.cost_material);
        // Labour and material cost rows are revealed only for pid "26", the same state that
        // disables the action buttons below.
        if ("26".equals(orderInfo.pid)) {
            costrl.setVisibility(View.VISIBLE);
            mcostrl.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(orderInfo.accName)) {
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
        telNum = orderInfo.tel;
        pid = orderInfo.pid;
        if (!ActivityMethod.isNull(orderInfo.bit1)) {
            linearLayout1.setVisibility(View.VISIBLE);
            String bb = orderInfo.bit1;
            // Example: bit1 "pics/a.jpg" and orderId "88" give the name "88_s.jpg"; seeImg1
            // rebuilds the same name to find the file under FinalDate.cache.
            String extname = orderInfo.bit1.substring(bb.lastIndexOf(".") + 1);
            String newTupian = orderInfo.orderId + "_s." + extname;
            ActivityMethod.dealImage(newTupian, ApiUrls.server("http://www.images-host.example/app/")
                    + orderInfo.bit1, order_img1, R.drawable.noimage);
        }
        // Marking read is skipped when the order is already read ("1") or the screen was opened
        // with the boolean extra "manager" set to true.
        if (!"1".equals(orderInfo.hasRead) && (getIntent() == null || !getIntent().getBooleanExtra("manager", false))) {
            hasRead();
        }
        // The order state is the default banner; the switch below replaces it for pid 11, 12, 19
        // and 26.
        mgstitle.setText("\t   " + orderInfo.orderState);
        // pid must be a decimal integer string: parseInt throws otherwise, and init has no catch.
        switch (Integer.parseInt(orderInfo.pid)) {
            case 11:
            case 12:
                mgstitle.setText("\t  小哥您好，客户要求取消订单...");
                break;
            case 19:
                mgstitle.setText("\t  小哥您好，客户要求更换小哥...");
                break;
            case 26:
                // For pid 26 the button is greyed and relabelled, so next() no longer sees the
                // pending label. The transfer and cancel buttons are made unclickable too.
                nextbt.setTextColor(getResources().getColor(R.color.darkgray));
                nextbt.setText("等待选择支付方式");
                nextbt.setBackgroundColor(getResources().getColor(
                        R.color.backgroundcolor2));
                nextbt.setClickable(false);

                tranferbt.setClickable(false);
                canclebt.setClickable(false);
                break;
        }
	}

	// 标记订单为已读
	private void hasRead() {
		// Failure is only reported by a toast; nothing on screen depends on this request.
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "order/signOrder.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("oid", orderInfo.orderId);
		new DataByVolley(DealCancleOrderActivity.this, mMap)
				.setDataInterface(new DataByVolley.DataInterface() {
                    @Override
                    public void getData(JSONObject obj, JSONArray array) {
                        try {
                            // The cast requires "result" to be a JSON boolean; anything else
                            // throws and is caught below.
                            if (!(Boolean) (obj.get("result"))) {
                                ActivityMethod.toast(
                                        DealCancleOrderActivity.this,
                                        obj.optString("resultMsg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
	}

    /**
     * 处理订单取消同意或者不同意或者更换小哥的时候
     */
    @Click(R.id.nextbt)
    void next() {

        // The button label serves as the state. Only the pending label "待处理" opens the dialog, and
        // dealOrder's success sets "已处理", so later taps only toast.
        if (nextbt.getText().toString().equals("待处理")) {
            showTransferDialg();
        } else {
            ActivityMethod.toast(this,
                    DealCancleOrderActivity.this.getResources().getString(R.string.toast_alreadydealorder));
        }
    }

	@Click(R.id.gpbtn)
	void goTail() {
		ActivityMethod.startActivityWithExtra(this,
				OrderTailAfterActivity_.class, orderInfo.orderId);
	}

	@Click(R.id.rlbtn_one)
	void call() {
		showPhoneDialg();
	}

	@Click(R.id.order_img1)
	void seeImg1() {
		try {
			// The cache name is rebuilt exactly as in init. If no file exists, an empty one is
			// created before decoding, and the decoded bitmap is sent under "bitmap".
			String bb = orderInfo.bit1;
			String extname = bb.substring(bb.lastIndexOf(".") + 1);
			String newTupian = orderInfo.orderId + "_s." + extname;
			File file = new File(FinalDate.cache, newTupian);
			if (!file.exists()) {
				file.createNewFile();
			}
			Bitmap b = ActivityMethod.fileToBitmap(file.getAbsolutePath());
			Intent intent = new Intent(DealCancleOrderActivity.this,
					SeeImageActivity_.class);
			intent.putExtra("bitmap", b);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    @Click(R.id.rlbtn_two)
    void transferOrder() {
        // This action and the cancel action are not performed from this screen; both only show a
        // message.
        ActivityMethod.toast(this,
                DealCancleOrderActivity.this.getResources().getString(R.string.toast_dealorder));
    }

    @Click(R.id.rlbtn_three)
    void cancleOrder() {
        ActivityMethod.toast(this,
                DealCancleOrderActivity.this.getResources().getString(R.string.toast_dealorder));
    }

    /**
     * 价格展示
     * */
    @Click(R.id.showgp)
    void showgp() {
        ActivityMethod.startActivityWithObj(this, OrderCardActivity_.class,
                orderInfo, "order");
    }

	// 拨打电话对话框
	public void showPhoneDialg() {
		View view = View.inflate(this, R.layout.phonediag_window, null);
		view.findViewById(R.id.phone_ok).setOnClickListener(this);
		view.findViewById(R.id.phone_cancel).setOnClickListener(this);
		TextView teltv = view.findViewById(R.id.tel);
		teltv.setText("客户电话：" + telNum);
		PhoneDial = ActivityMethod.showDialog(this, view);
	}

	public void showTransferDialg() {
        View vi = View.inflate(this, R.layout.dialog_transferperson, null);
        TextView title = vi.findViewById(R.id.title);
        TextView reason=vi.findViewById(R.id.transferreason);
        if ("19".equals(pid)) {
            title.setText("小哥您好，客户要求更换小哥");
        }
        if(TextUtils.isEmpty(orderInfo.remark))
        {
            reason.setText("暂无");
        }else {
            reason.setText(orderInfo.remark);
        }

        vi.findViewById(R.id.agree).setOnClickListener(this);
		vi.findViewById(R.id.disagree).setOnClickListener(this);
		vi.findViewById(R.id.closedialog).setOnClickListener(this);
		remindDial = ActivityMethod.showDialog(this, vi);
	}

	/**
	 * type 1 (agree) returns "returndata" = "1" and type 0 (refuse) returns "01"; both use result
	 * code 1. Example: refusing a swap for pid "19" calls order/refuseReplace.action and returns
	 * "01".
	 */
	public void dealOrder(final String methodName, final int type) {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", methodName);
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("oid", orderInfo.orderId);
		System.out.println(methodName + "  cityName:" + FinalDate.cityId
				+ "oid:" + orderInfo.orderId);
		new DataByVolley(DealCancleOrderActivity.this, mMap)
				.setDataInterface(new DataByVolley.DataInterface() {
                    @Override
                    public void getData(JSONObject obj, JSONArray array) {
                        try {
                            // The cast requires "result" to be a JSON boolean; otherwise the catch
                            // swallows the error and the screen stays open.
                            if ((Boolean) (obj.get("result"))) {
                                ActivityMethod.toast(
                                        DealCancleOrderActivity.this, "处理成功");
                                // Relabelling means next() will no longer open the dialog for this
                                // order, even before the screen closes.
                                nextbt.setText("已处理");
                                if (type == 1) {
                                    mIntent.putExtra("returndata", "1");
                                    setResult(1,
                                            mIntent);
                                } else {
                                    mIntent.putExtra("returndata", "01");
                                    setResult(1,
                                            mIntent);
                                }
                                ActivityMethod.close(DealCancleOrderActivity.this);
                            } else {
                                ActivityMethod.toast(
                                        DealCancleOrderActivity.this,
                                        obj.get("resultMsg").toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.closedialog:
				remindDial.dismiss();
				break;

			// Agree dismisses the dialog before sending and disagree after; both send the request
			// and close the dialog.
			case R.id.agree: // 同意:取消或者更换小哥
				remindDial.dismiss();
				if ("19".equals(pid)) {
					dealOrder("order/agreeReplace.action", 1);
				} else {
					dealOrder("order/agreeRefound.action", 1);
				}
				break;

			case R.id.disagree:// 不同意:取消或者更换小哥
				if ("19".equals(pid)) {
					dealOrder("order/refuseReplace.action", 0);
				} else {
					dealOrder("order/refuseRefound.action", 0);
				}
				remindDial.dismiss();
				break;

			case R.id.phone_ok:
				// ACTION_CALL places the call directly rather than opening the dialer, which on
				// Android requires the CALL_PHONE permission.
				Intent intent = new Intent(Intent.ACTION_CALL,
						Uri.parse("tel:" + telNum));
				startActivity(intent);
				break;
			case R.id.phone_cancel:
				PhoneDial.dismiss();
				break;
		}

		// Runs after every click handled here, whichever dialog button was pressed.
		ActivityMethod.setScreenBgBack(this);
	}
}
