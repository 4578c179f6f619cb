/*
 * Closes out a repair order. The screen shows the voucher, stored-value card, labour, material and
 * total amounts passed in by the caller, lets the worker pick online or cash payment and attach an
 * invoice, then reports completion to the server. Payment choices live in view state: the
 * visibility of offlineimg, onlineimg and chuzhikaimg records the method and card use, and
 * orderFinish reads them back when it builds its request. Every server call goes through
 * DataByVolley with a "methodName" entry and handles the JSON in its callback. The invoice and
 * online-payment screens answer through onActivityResult with request codes 1 and 2, and
 * remindDialog holds whichever dialog was shown last.
 */
package com.lorvito.wannengxiaoge.activity.graborder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
 * 维修完成
 */
@EActivity(R.layout.order_endrepairnext)
public class EndRepairNextActivity extends Activity {

    @ViewById(R.id.topbar)
    Topbar topbar;
    @StringRes
    String title_order_endrepair;
    @ViewById(R.id.daijinquanmoney)
    TextView daijinquanmoney;    //代金券
    @ViewById(R.id.chuzhikamoney)
    TextView chuzhikamoney;      //储值卡
    @ViewById(R.id.totalmoney)
    TextView totalmoney;        //总金额
    @ViewById(R.id.rengongfee)
    TextView rengongfee;      //人工费
    @ViewById(R.id.cailiaofee)
    TextView cailiaofee;     //材料费
    @ViewById(R.id.daijinquanrl)
    RelativeLayout daijinquanrl;    //代金券布局
    @ViewById(R.id.chuzhikarl)
    RelativeLayout chuzhikarl;      //储值卡布局
    @ViewById(R.id.onlinerl)
    RelativeLayout onlinerl;       //在线支付
    @ViewById(R.id.offlinerl)
    RelativeLayout offlinerl;      //线下支付
    @ViewById(R.id.invoicerl)
    RelativeLayout invoicerl;       //开具发票
    @ViewById(R.id.daijinquanimg)
    ImageView daijinquanimg;       //代金券img
    @ViewById(R.id.chuzhikaimg)
    ImageView chuzhikaimg;        //储值卡img
    @ViewById(R.id.onlineimg)
    ImageView onlineimg;         //在线支付img
    @ViewById(R.id.offlineimg)
    ImageView offlineimg;        //线下支付img
    @ViewById(R.id.fapiaoimg)
    ImageView fapiaoimg;         //开发票img
    @ViewById(R.id.nextbt)
    Button nextbt;             //下一步
    @ViewById(R.id.viewline)
    View view;
    @ViewById(R.id.viewline1)
    View view1;
    @ViewById(R.id.onlinetu)
    ImageView onlinetu;
    @ViewById(R.id.money)
    TextView money;


    /**
     * Holds the most recently shown dialog from ConfrimBackDialog, ConfrimDialog or
     * showRemindDialg. closeDial dismisses only this one, so showing a second dialog replaces the
     * reference to the first.
     */
    Dialog remindDialog;
    /**
     * Read from the "order" extra in init. Its accid, orderId, onum, storedId, orderTitile and
     * orderPublishTime feed the server requests and the online-payment screen, so it must be
     * present.
     */
    OrderInfo orderInfo;

    /**
     * Sent as the "bill" field. It becomes 1 only when InvoiceActivity_ returns "success" under
     * request code 1, and nothing sets it back to 0.
     */
    int hasBill = 0;          //判断是否开发票   0  否     1  是  默认否
    /**
     * Invoice title, address and phone returned by InvoiceActivity_. They are passed back into
     * that screen when it is reopened, and a non-empty title is what makes sendInvoice post them.
     */
    String taitou = "";
    String address = "";
    String tel = "";

    @AfterViews
    void init() {
        try {
            MyApplication.getApplicationInstance().init(this);
            topbar.setTitleText(title_order_endrepair);
            topbar.setOnTopbarClickListener(new Topbar.TopbarClickListener() {
                @Override
                public void rightClick() {

                }

                @Override
                public void leftClick() {
                    ConfrimBackDialog();
                }
            });


            orderInfo = (OrderInfo) getIntent().getSerializableExtra("order");
            Intent intent = getIntent();
            // The caller supplies each amount as a string: extra1 is the voucher, extra2 the
            // stored-value card, extra3 the total (shown in both totalmoney and money), extra4
            // labour and extra5 material. From here on these TextViews are the source of the
            // values for every later request.
            daijinquanmoney.setText(intent.getStringExtra("extra1"));
            chuzhikamoney.setText(intent.getStringExtra("extra2"));
            totalmoney.setText(intent.getStringExtra("extra3"));
            money.setText(intent.getStringExtra("extra3"));
            rengongfee.setText(intent.getStringExtra("extra4"));
            cailiaofee.setText(intent.getStringExtra("extra5"));

            // Only the exact text "0" hides a row, so "0.00" keeps it shown. Either zero amount
            // hides both dividers, and the two later checks re-show the divider of any non-zero
            // amount. With voucher "0" and card "5", the first block hides the voucher row and
            // both dividers, then the last block shows view again, leaving view visible and view1
            // hidden.
            if ("0".equals(daijinquanmoney.getText().toString())) {
                daijinquanrl.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
            }
            if ("0".equals(chuzhikamoney.getText().toString())) {
                chuzhikarl.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
            }
            if (!"0".equals(daijinquanmoney.getText().toString())) {
                view1.setVisibility(View.VISIBLE);
            }
            if (!"0".equals(chuzhikamoney.getText().toString())) {
                view.setVisibility(View.VISIBLE);
            }

            // Asks whether the order's account is a seller account. On a true result, both payment
            // rows stop responding and the payment markers and amount are hidden.
            isSellerOrder();

            // Sets a default result of RESULT_CANCELED with "returndata" = "fail", so leaving by
            // any route before finishing reports failure. orderFinish swaps the extra to "success"
            // but keeps the same result code, so only the extra tells the two apart.
            Intent mIntent = new Intent();
            mIntent.putExtra("returndata", "fail");
            EndRepairNextActivity.this.setResult(RESULT_CANCELED, mIntent); //点击返回，后退按钮，或返回的方法时要判定下
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //下一步
    @Click(R.id.nextbt)
    void next() {
        try {
            // The completion request is sent only from this dialog's confirm button, never
            // directly from the next button.
            ConfrimDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否是商家订单  如果是 不能使用在线支付
     */
    private void isSellerOrder() {

        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("methodName", "order/isAcc.action");
        mMap.put("cityName", FinalDate.cityId);
        mMap.put("accId", orderInfo.accid);

        new DataByVolley(EndRepairNextActivity.this, mMap).setDataInterface(new DataByVolley.DataInterface() {

            @Override
            public void getData(JSONObject obj, JSONArray array) {
                try {
                    // If "result" is missing or not a boolean, getBoolean throws and the catch
                    // only prints it, which leaves both payment options enabled.
                    if (obj.getBoolean("result")) {
                        // With the rows no longer clickable, offlinePay and geterweima cannot run,
                        // so offlineimg stays hidden and orderFinish sends cashPay "0".
                        onlinerl.setClickable(false);
                        offlinerl.setClickable(false);
                        onlinetu.setVisibility(View.GONE);
                        onlineimg.setVisibility(View.GONE);
                        offlineimg.setVisibility(View.GONE);
                        money.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 维修完成
     */
    private void orderFinish() {
        try {
            Map<String, String> mMap = new HashMap<String, String>();
            mMap.put("methodName", "order/maintenance.action");
            mMap.put("cityName", FinalDate.cityId);
            mMap.put("uid", FinalDate.uid);
            mMap.put("oid", orderInfo.orderId);
            // The fees, voucher, total and card amounts are read back from the TextViews, so
            // whatever getTotalFee last wrote into them is what gets sent.
            mMap.put("cost", rengongfee.getText().toString());
            mMap.put("costMaterial", cailiaofee.getText().toString());
            mMap.put("bill", hasBill + "");
            mMap.put("chit", daijinquanmoney.getText().toString());
            // couponId and jType come straight from the launch Intent's extra6 and extra7, which
            // are never shown on screen.
            mMap.put("couponId", getIntent().getStringExtra("extra6"));
            mMap.put("consumptionAct", totalmoney.getText().toString());
            mMap.put("storeId", orderInfo.storedId);
            mMap.put("storeCardPay", chuzhikamoney.getText().toString());
            mMap.put("jType", getIntent().getStringExtra("extra7"));

            // The cash flag mirrors offlineimg. offlinePay shows it and a successful online
            // payment hides it, so the flag follows the last choice made. It is "0" if no choice
            // was made.
            if (offlineimg.getVisibility() == View.VISIBLE) {
                mMap.put("cashPay", "1");
            } else {
                mMap.put("cashPay", "0");
            }
            System.out.println("==================" + mMap.toString());
            new DataByVolley(EndRepairNextActivity.this, mMap).setDataInterface(new DataByVolley.DataInterface() {

                @Override
                public void getData(JSONObject obj, JSONArray array) {
                    try {
                        // The cast throws if "result" is missing or not a Boolean. The catch then
                        // prints the error, and neither the result change nor the dialog happens.
                        if ((Boolean) obj.get("result")) {
                            //传回数据
                            Intent mIntent = new Intent();
                            mIntent.putExtra("returndata", "success");
                            // On success only "returndata" changes; the result code stays
                            // RESULT_CANCELED as set in init.
                            EndRepairNextActivity.this.setResult(RESULT_CANCELED, mIntent);
                            FinalDate.myMoney = -1.0;
                            showRemindDialg();  //显示提示框
                        } else {
                            ActivityMethod.toast(EndRepairNextActivity.this, obj.optString("resultMsg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // sendInvoice is called right after the completion request is handed to DataByVolley,
            // not from its callback, so the invoice is posted whatever the completion outcome is.
            sendInvoice();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开发票
     */
    public void sendInvoice() {


        // TextUtils.isEmpty treats null as empty, so a null title from the invoice screen also
        // skips the request. Only a failing "result" shows a toast; success is silent.
        if (!TextUtils.isEmpty(taitou)) {

            Map<String, String> mMap = new HashMap<String, String>();
            mMap.put("methodName", "Bill/save.action");
            mMap.put("cityName", FinalDate.cityId);
            mMap.put("oid", orderInfo.orderId);
            mMap.put("com", taitou);
            mMap.put("address", address);
            mMap.put("tel", tel);
            System.out.println(mMap.toString());
            new DataByVolley(EndRepairNextActivity.this, mMap).setDataInterface(new DataByVolley.DataInterface() {

                @Override
                public void getData(JSONObject obj, JSONArray array) {
                    try {
                        if (!obj.getBoolean("result")) {
                            ActivityMethod.toast(EndRepairNextActivity.this, getResources().getString(R.string.fail));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //选择发票类型
    @Click(R.id.invoicerl)
    void invoice() {
        try {
            // Request code 1 sends the answer to the invoice branch of onActivityResult. The
            // current title, address and phone are passed so the invoice screen can show them
            // again.
            ActivityMethod.startActivityForResult(EndRepairNextActivity.this, InvoiceActivity_.class, 1, taitou, address, tel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示对话框
     */
    public void showRemindDialg() {
        // Shown after a successful completion. The agree button dismisses the dialog and calls
        // ActivityMethod.close on this activity, while closedialog only dismisses and leaves the
        // screen open.
        View vi = View.inflate(this, R.layout.dialog_endrepair, null);
        vi.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    remindDialog.dismiss();
                    ActivityMethod.setScreenBgBack(EndRepairNextActivity.this);
                    ActivityMethod.close(EndRepairNextActivity.this);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        vi.findViewById(R.id.closedialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    remindDialog.dismiss();
                    ActivityMethod.setScreenBgBack(EndRepairNextActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        remindDialog = ActivityMethod.showDialog(this, vi);
    }


    //获取二维码
    @Click(R.id.onlinerl)
    void geterweima() {
        try {
            // Request code 2 sends the answer to the online-payment branch of onActivityResult.
            // The amount passed is whatever text totalmoney holds at the moment of the tap.
            ActivityMethod.startActivityForResult(EndRepairNextActivity.this, OnLinePayActivity_.class, 2, orderInfo.orderId, totalmoney.getText().toString(), orderInfo.orderTitile, orderInfo.onum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //线下支付
    @Click(R.id.offlinerl)
    void offlinePay() {
        try {
            // Choosing cash hides the online marker and shows the cash marker and the amount.
            // orderFinish later reads offlineimg to set cashPay.
            onlineimg.setVisibility(View.GONE);
            offlineimg.setVisibility(View.VISIBLE);
            money.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //金额计算
    @Click(R.id.chuzhikarl)
    void getTotalFee() {
        try {
            // Each tap flips the card marker, and that new state decides the request: visible
            // sends stordCard "1" with the store id, hidden sends "0" with an empty id. Two taps
            // therefore ask for the totals first with the card and then without it.
            int visible = chuzhikaimg.getVisibility();
            chuzhikaimg.setVisibility(visible == View.GONE ? View.VISIBLE : View.GONE);

            Map<String, String> mMap = new HashMap<String, String>();
            mMap.put("methodName", "stordCard/getExpenseByStordCard.action");
            mMap.put("cityName", FinalDate.cityId);
            mMap.put("oid", orderInfo.orderId);
            mMap.put("onum", orderInfo.onum);
            mMap.put("downtime", orderInfo.orderPublishTime);
            mMap.put("djq", daijinquanmoney.getText().toString());
            mMap.put("rg", rengongfee.getText().toString());
            mMap.put("cl", cailiaofee.getText().toString());
            if (chuzhikaimg.getVisibility() == View.VISIBLE) {
                mMap.put("stordCard", "1");         //是否用了储值卡(1=使用，0=不使用)
                mMap.put("storId", orderInfo.storedId);
            } else {
                mMap.put("stordCard", "0");
                mMap.put("storId", "");         //储值卡id
            }

            new DataByVolley(EndRepairNextActivity.this, mMap).setDataInterface(new DataByVolley.DataInterface() {

                @Override
                public void getData(JSONObject obj, JSONArray array) {
                    try {
                        // Here success is signalled by "result" being absent or null, the reverse
                        // of the other calls in this class. The server's pMoney and allExpense
                        // then overwrite the card amount and both total fields, which orderFinish
                        // sends later.
                        if (obj.isNull("result")) {
                            chuzhikamoney.setText(obj.getString("pMoney"));
                            totalmoney.setText(obj.getString("allExpense"));
                            money.setText(obj.getString("allExpense"));
                        } else {
                            ActivityMethod.toast(EndRepairNextActivity.this, obj.get("resultMsg").toString());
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
     * Opened by the top bar's back button. The graborder button (labelled confirm) and the close
     * icon only dismiss, keeping the user here. Only the givebail button, relabelled to leave the
     * page, finishes the activity with a slide-out animation, keeping whatever result was last
     * set.
     */
    public void ConfrimBackDialog() {
        View vi = View.inflate(this, R.layout.dialog_label5, null);
        TextView titletv = vi.findViewById(R.id.content);
        titletv.setText(Html.fromHtml("若当前金额交易已经完成，请点击维修完成，结束此订单！"));
        ((TextView) vi.findViewById(R.id.givebail)).setText("离开此页");
        ((TextView) vi.findViewById(R.id.graborder)).setText("确认");
        vi.findViewById(R.id.graborder).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeDial();
            }
        });
        vi.findViewById(R.id.givebail).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeDial();
                EndRepairNextActivity.this.finish();
                EndRepairNextActivity.this.overridePendingTransition(0, R.anim.slide_right_out);
            }
        });
        vi.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeDial();
            }
        });
        remindDialog = ActivityMethod.showDialog(EndRepairNextActivity.this, vi);
    }

    /**
     * Asks the user to confirm the transaction is done. Only the graborder button dismisses and
     * then starts orderFinish; the other two buttons just dismiss.
     */
    public void ConfrimDialog() {
        View vi = View.inflate(this, R.layout.dialog_label5, null);
        TextView titletv = vi.findViewById(R.id.content);
        titletv.setText(Html.fromHtml("请确认当前金额交易已经完成！"));
        ((TextView) vi.findViewById(R.id.givebail)).setText("取消");
        ((TextView) vi.findViewById(R.id.graborder)).setText("确认");
        vi.findViewById(R.id.graborder).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeDial();
                orderFinish();
            }
        });
        vi.findViewById(R.id.givebail).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeDial();
            }
        });
        vi.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeDial();
            }
        });
        remindDialog = ActivityMethod.showDialog(EndRepairNextActivity.this, vi);
    }


    /**
     * The null check covers the case where no dialog has been shown yet. Every dismissal here is
     * paired with setScreenBgBack.
     */
    public void closeDial() {
        if (remindDialog != null) {
            remindDialog.dismiss();
            ActivityMethod.setScreenBgBack(EndRepairNextActivity.this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the "returndata" extra is checked and resultCode is ignored. A null Intent, as when
        // the sub-screen closes without setting data, leaves all state unchanged.
        if (data != null) {
            try {
                String returnData = data.getStringExtra("returndata");
                switch (requestCode) {
                    case 1:   //发票
                        if ("success".equals(returnData)) {
                            // A successful invoice stores the details, so the next orderFinish
                            // sends bill "1" and sendInvoice posts the title, address and phone.
                            hasBill = 1;
                            fapiaoimg.setVisibility(View.VISIBLE);
                            taitou = data.getStringExtra("taitou");
                            address = data.getStringExtra("address");
                            tel = data.getStringExtra("tel");
                        }
                        break;
                    case 2:   //二维码
                        if ("success".equals(returnData)) {
                            // A successful online payment shows the online marker and hides the
                            // cash marker and amount, so orderFinish then sends cashPay "0".
                            onlineimg.setVisibility(View.VISIBLE);
                            offlineimg.setVisibility(View.GONE);
                            money.setVisibility(View.GONE);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
