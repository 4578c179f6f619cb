/*
 * Collects the labor, material and extra-fee amounts for a finished repair order, checks them, and
 * asks the server for a receipt code before it submits the fees. Pressing next calls dialog(1),
 * which checks the three fields and posts a code request; on success the code, count and flag from
 * the response go into fields, and showDialog opens a confirmation popup with a 60-second resend
 * countdown. Confirming in the popup compares the typed code with the stored one, then submitFee
 * checks the fields again and posts the fees; a true result shows a notice whose close button
 * reports "success" and finishes. The result to the caller is "fail" from init onward until
 * another setResult replaces it, and onActivityResult either relays a later screen's outcome or
 * stores a chosen voucher.
 */
package com.lorvito.wannengxiaoge.activity.graborder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 维修完成界面
 */
@EActivity(R.layout.order_endrepair)
public class EndRepairActivity extends Activity implements View.OnClickListener {
    @ViewById(R.id.topbar)
    Topbar topbar;
    /**
     * Injected by AndroidAnnotations from the string resource that has the same name as the field,
     * and used as the top bar title.
     */
    @StringRes
    String title_endrepair_input;
    /**
     * Labor amount; every request path requires it and checks it as a number.
     */
    @ViewById(R.id.repairmoneyet)
    EditText repairmoneyet;
    /**
     * Material amount; dialog and submitFee require it, while getTotalFee sends "0" when it is
     * empty.
     */
    @ViewById(R.id.repairmoney2et)
    EditText repairmoney2et;
    /**
     * Extra-fee amount; dialog and submitFee require it to be a number of at least 0.
     */
    @ViewById(R.id.repairmoney3et)
    EditText repairmoney3et;
    /**
     * Made visible once a voucher comes back on request code 1.
     */
    @ViewById(R.id.daijinquanimg)
    ImageView daijinquanimg;

    Intent mIntent;
    /**
     * A new countdown is created each time showDialog runs, and its ticks drive the resend button
     * bt_rex.
     */
    private TimeCount timer;
    /**
     * The confirmation popup; the code-request callback checks it so that a resend does not open a
     * second popup over one that is still showing.
     */
    Dialog dial;

    OrderInfo orderInfo;
    /**
     * Voucher amount, number and type; they keep these defaults until request code 1 returns.
     * quanMoney is sent as "djq", and the other two are forwarded as extra6 and extra7.
     */
    String quanMoney = "0";
    String quannum = "0";
    String quanType = "";
    private TextView bt_rex;
    /**
     * Taken from the code response; the popup shows 3 - count, so a count of 1 displays "2".
     */
    private int count;
    /**
     * Code returned by the server, which the popup's confirm button compares with the typed text.
     */
    private String rex_num;
    /**
     * When the server sends true, the popup prefills the code field with rex_num.
     */
    private boolean flag_b;
    private EditText et_rex;

    /**
     * Title and body of the notice that is shown after the fees are submitted.
     */
    private String title = "注意";
    private String content = "订单提交成功，请将本单尾款（含物料费）告知顾客并全部在葡萄生活平台支付。谢谢！";
    /**
     * Sets up the top bar and input types, and reads the order passed under "order"; if the intent
     * has no such extra, orderInfo stays null and later reads of orderInfo.orderId throw. Setting
     * result code 2 with "fail" here means that leaving the screen early reports failure to the
     * caller.
     */
    @AfterViews
    void init() {
        try {
            MyApplication.getApplicationInstance().init(this);
            ActivityMethod.setTopbar(this, topbar, title_endrepair_input);
            // The phone keypad is used for labor and material only; the surcharge field keeps its
            // layout input type.
            repairmoneyet.setInputType(InputType.TYPE_CLASS_PHONE);
            repairmoney2et.setInputType(InputType.TYPE_CLASS_PHONE);
            orderInfo = (OrderInfo) getIntent().getSerializableExtra("order");
            Intent mintent = new Intent();
            mintent.putExtra("returndata", "fail");
            setResult(2, mintent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 确认，下一步
     */
    @Click(R.id.nextbt)
    void next() {
        // Flag 1 marks the first code request, while the resend button passes 0. Any exception
        // thrown inside dialog, such as from a null orderInfo, is printed and dropped here.
        try {
            dialog(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The checks run in a fixed order: labor, then material, then surcharge. Each failure shows a
     * toast and returns before any request is made, so the server is only called when all three
     * fields are filled and valid. For example, with city "sjz" a labor entry of "40" passes,
     * while in any other city it is rejected because the minimum is 50.
     */
    private void dialog(int flag) {
        Map<String, String> mMap = new HashMap<String, String>();
        if (!TextUtils.isEmpty(repairmoneyet.getText().toString())) {
            try {
                //判断石家庄单笔交易金额
                if (FinalDate.cityId.equals("sjz")) {
                    // Double.parseDouble throws on text such as "12a", and the catch below turns
                    // that into the "numbers only" toast.
                    if (Double.parseDouble(repairmoneyet.getText().toString()) < 35) {
                        ActivityMethod.toast(this, "单笔交易不少于35元");
                        return;
                    }
                } else {
                    if (Double.parseDouble(repairmoneyet.getText().toString()) < 50) {
                        ActivityMethod.toast(this, getResources().getString(R.string.trademoney));
                        return;
                    }
                }
            } catch (Exception e) {
                ActivityMethod.toast(this, "请输入数字，不要包含其他字符");
                return;
            }
            mMap.put("cost", repairmoneyet.getText().toString());
            if (!TextUtils.isEmpty(repairmoney2et.getText().toString())) {
                try {
                    // Material may be 0 but not negative, so "0" passes and "-1" is rejected.
                    if (Double.parseDouble(repairmoney2et.getText().toString()) < 0) {
                        ActivityMethod.toast(this, "材料金额不能少于0元");
                        return;
                    }
                } catch (Exception e) {
                    ActivityMethod.toast(this, "请输入数字，不要包含其他字符");
                    return;
                }
                mMap.put("costMaterial", repairmoney2et.getText().toString());
                if (!TextUtils.isEmpty(repairmoney3et.getText().toString())) {
                    try {
                        if (Double.parseDouble(repairmoney3et.getText().toString()) < 0) {
                            ActivityMethod.toast(this, "附加费用不能小于0");
                            return;
                        }
                    } catch (Exception e) {
                        ActivityMethod.toast(this, "请输入数字，不要包含其他字符");
                        return;
                    }
                    mMap.put("surcharge", repairmoney3et.getText().toString());
                    // methodName chooses the server action; the flag tells a first request (1)
                    // apart from a resend (0).
                    mMap.put("methodName", "order/getCaptcha.action");
                    mMap.put("cityName", FinalDate.cityId);
                    mMap.put("uidXg", FinalDate.uid);
                    mMap.put("orderId", orderInfo.orderId);
                    mMap.put("flag", flag + "");
                    new DataByVolley(this, mMap).setDataInterface(new DataByVolley.DataInterface() {

                        @Override
                        public void getData(JSONObject obj, JSONArray array) {
                            try {
                                // Success is signaled when "result" is missing or null. The opt
                                // getters fall back to "", 0 and false when a key is missing, so
                                // an absent code leaves rex_num empty and the confirm button
                                // reports the error.
                                if (obj.isNull("result")) {
                                    //获取验证码
                                    rex_num = obj.optString("code");
                                    count = obj.optInt("count");
                                    flag_b = obj.optBoolean("flag");
                                    // On a resend while the popup is open, only rex_num, count and
                                    // flag_b change; the popup's count text and prefilled code
                                    // keep the values from when it was built.
                                    if (dial == null || !dial.isShowing()) {
                                        showDialog();

                                    }
                                } else {
                                    // A non-null result closes the screen with the "fail" result
                                    // set in init, then shows the server's message.
                                    finish();
                                    ActivityMethod.toast(EndRepairActivity.this, obj.get("resultMsg").toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    ActivityMethod.toast(this, "请输入附加费");
                }
            } else {
                ActivityMethod.toast(this, "请输入材料费费，没有填写0");
            }
        } else {
            ActivityMethod.toast(this, "请输入人工费");
        }
    }

    /**
     * 展示弹框
     */
    protected void showDialog() {
        View vi = View.inflate(this, R.layout.dialog_confirm,null);
        TextView titletv = vi.findViewById(R.id.pjotitle);
        TextView costtv = vi.findViewById(R.id.pjocost);
        TextView mcosttv = vi.findViewById(R.id.pjomcost);
        TextView add_cost = vi.findViewById(R.id.add_cost);
        TextView tv_num = vi.findViewById(R.id.tv_num);
        TextView textView2 = vi.findViewById(R.id.textView2);
        tv_num.setText((3 - count) + "");
        TextView view = vi
                .findViewById(R.id.tv_num);
        et_rex = vi.findViewById(R.id.et_rex);
        bt_rex = vi.findViewById(R.id.bt_rex);
        titletv.setVisibility(View.GONE);
        textView2.setVisibility(View.GONE);
        // Clearing before the set gives the same text as the set alone; the prefill happens only
        // when the server sent flag true.
        if (flag_b) {
            if (!et_rex.getText().toString().isEmpty()) {
                et_rex.setText("");
            }
            et_rex.setText(rex_num);
        }
        costtv.setText(repairmoneyet.getText().toString() + "元");
        mcosttv.setText(repairmoney2et.getText().toString() + "元");
        add_cost.setText(repairmoney3et.getText().toString() + "元");
        // 60000 ms in steps of 1000 ms, so the resend button stays disabled for about a minute.
        timer = new TimeCount(60000, 1000);
        timer.start();
        vi.findViewById(R.id.notchange).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checks run in order: there must be a code from the server, then a
                        // typed code, then an exact match. Only a match submits the fees and
                        // closes the popup.
                        if(TextUtils.isEmpty(rex_num)){
                            // Cancelling stops the ticks, and onFinish is not called after a
                            // cancel.
                            timer.cancel();
                            ActivityMethod.toast(EndRepairActivity.this,"验证码获取错误，请重新获取");
                        }else{
                            if(TextUtils.isEmpty(et_rex.getText().toString().trim())){
                                ActivityMethod.toast(EndRepairActivity.this,"请输入回执码");
                            }else{
                                if(!et_rex.getText().toString().equals(rex_num)){
                                    ActivityMethod.toast(EndRepairActivity.this,"回执码不正确，请重新输入");
                                }else{
                                    // submitFee reads et_rex from the popup's view; it runs before
                                    // the popup is dismissed.
                                    submitFee();
                                    closeDial();
                                }
                            }
                        }

                    }
                });
        vi.findViewById(R.id.change).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeDial();
                    }
                });
        vi.findViewById(R.id.closedialog).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeDial();
                    }
                });
        // A resend goes through dialog(0), so it repeats the field checks and posts the request
        // with flag 0.
        bt_rex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog(0);
            }
        });
        // Kept so that closeDial and the code callback can reach the open popup.
        dial = ActivityMethod.showDialog(this, vi);
    }

    /**
     * Does nothing when no popup has been shown. Otherwise it dismisses the popup and restores the
     * screen background through setScreenBgBack.
     */
    public void closeDial() {
        if (dial != null) {
            dial.dismiss();
            ActivityMethod.setScreenBgBack(this);
        }
    }

    /**
     * 提交维修完成费用
     */
    private void submitFee() {
        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("methodName", "order/referMaintanace.action");
        mMap.put("cityName", FinalDate.cityId);
        mMap.put("oid", orderInfo.orderId);
        mMap.put("captcha", et_rex.getText().toString().trim());
        mMap.put("oid", orderInfo.orderId);

        if (!TextUtils.isEmpty(repairmoneyet.getText().toString())) {
            try {
                //判断石家庄单笔交易金额
                if (FinalDate.cityId.equals("sjz")) {
                    if (Double.parseDouble(repairmoneyet.getText().toString()) < 35) {
                        ActivityMethod.toast(this, "单笔交易不少于35元");
                        return;
                    }
                } else {
                    if (Double.parseDouble(repairmoneyet.getText().toString()) < 50) {
                        ActivityMethod.toast(this, getResources().getString(R.string.trademoney));
                        return;
                    }
                }
            } catch (Exception e) {
                ActivityMethod.toast(this, "请输入数字，不要包含其他字符");
                return;
            }
            mMap.put("cost", repairmoneyet.getText().toString());
            if (!TextUtils.isEmpty(repairmoney2et.getText().toString())) {
                try {
                    if (Double.parseDouble(repairmoney2et.getText().toString()) < 0) {
                        ActivityMethod.toast(this, "材料金额不能少于0元");
                        return;
                    }
                } catch (Exception e) {
                    ActivityMethod.toast(this, "请输入数字，不要包含其他字符");
                    return;
                }
                mMap.put("costMaterial", repairmoney2et.getText().toString());
                if (!TextUtils.isEmpty(repairmoney3et.getText().toString())) {
                    try {
                        if (Double.parseDouble(repairmoney3et.getText().toString()) < 0) {
                            ActivityMethod.toast(this, "附加费用不能小于0");
                            return;
                        }
                    } catch (Exception e) {
                        ActivityMethod.toast(this, "请输入数字，不要包含其他字符");
                        return;
                    }
                    mMap.put("Surcharge", repairmoney3et.getText().toString());
                    new DataByVolley(this, mMap).setDataInterface(new DataByVolley.DataInterface() {

                        @Override
                        public void getData(JSONObject obj, JSONArray array) {
                            try {
                                if (obj.getBoolean("result")) {
                                    // The notice's close button is wired to onClick, which reports
                                    // "success" and finishes.
                                    ActivityMethod.showDialog(EndRepairActivity.this, dialogView(title, content));
                                } else {
                                    // A false result closes the screen with the "fail" result set
                                    // in init, then shows the server's message.
                                    finish();
                                    ActivityMethod.toast(EndRepairActivity.this, obj.get("resultMsg").toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    ActivityMethod.toast(this, "请输入附加费");
                }
            } else {
                ActivityMethod.toast(this, "请输入材料费费，没有填写0");
            }
        } else {
            ActivityMethod.toast(this, "请输入人工费");
        }
    }

    /**
     * 选择代金券
     */
    @Click(R.id.ll_quan)
    void getquan() {
        try {
            regexQuan();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 代金券列表
     */
    private void regexQuan() {
        // Request code 1 routes the picked voucher to the case 1 branch of onActivityResult, with
        // the order's khid and accid passed along.
        ActivityMethod.startActivityForResult(this, UseQuanActivity_.class, 1, orderInfo.khid, orderInfo.accid);
    }

    /**
     * 构建提示弹框视图
     */
    private View dialogView(String title, String content){
        View inflate = View.inflate(this, R.layout.dialog_commen, null);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        EditText text = inflate.findViewById(R.id.et_read);
        TextView tv_close = inflate.findViewById(R.id.tv_close);
        LinearLayout ll_read = inflate.findViewById(R.id.ll_read);
        ll_read.setVisibility(View.GONE);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_close.setOnClickListener(this);

        return inflate;
    }

    /**
     * 获取总费用
     */
    private void getTotalFee() {
        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("methodName", "stordCard/getExpenseByStordCard.action");
        mMap.put("cityName", FinalDate.cityId);
        mMap.put("oid", orderInfo.orderId);
        mMap.put("onum", orderInfo.onum);
        mMap.put("downtime", orderInfo.downtime);
        mMap.put("djq", quanMoney);
        if (!TextUtils.isEmpty(repairmoneyet.getText().toString())) {
            try {
                if (Double.parseDouble(repairmoneyet.getText().toString()) <= 0) {
                    ActivityMethod.toast(this, getResources().getString(R.string.trademoney));
                    return;
                }
                if (!TextUtils.isEmpty(repairmoney2et.getText()
                        .toString())) {
                    if (Double.parseDouble(repairmoney2et.getText()
                            .toString()) < 0) {
                        // A negative material amount gets the same trademoney message as a labor
                        // amount that is too low.
                        ActivityMethod.toast(this, getResources().getString(R.string.trademoney));
                        return;
                    }
                }
            } catch (Exception e) {
                ActivityMethod.toast(this, "请输入数字，不要包含其他字符");
                return;
            }
            mMap.put("rg", repairmoneyet.getText().toString());
            if (!TextUtils.isEmpty(repairmoney2et.getText().toString())) {
                mMap.put("cl", repairmoney2et.getText().toString());
            } else {
                mMap.put("cl", "0");
            }
            if (TextUtils.isEmpty(orderInfo.storedId)) {
                mMap.put("stordCard", "0");
                mMap.put("storId", "");
            } else {
                mMap.put("stordCard", "1");
                mMap.put("storId", orderInfo.storedId);
            }
            new DataByVolley(this, mMap).setDataInterface(new DataByVolley.DataInterface() {

                @Override
                public void getData(JSONObject obj, JSONArray array) {
                    try {
                        // As in dialog, a missing or null "result" means success. The server's
                        // money figures and the entered amounts are then forwarded as extra1 to
                        // extra7, and the next screen is opened on request code 0.
                        if (obj.isNull("result")) {
                            Intent intent = new Intent(EndRepairActivity.this, EndRepairNextActivity_.class);
                            intent.putExtra("extra1", obj.optString("qMoney"));
                            intent.putExtra("extra2", obj.optString("pMoney"));
                            intent.putExtra("extra3", obj.optString("allExpense"));
                            intent.putExtra("extra4", repairmoneyet
                                    .getText().toString());
                            if (!TextUtils.isEmpty(repairmoney2et.getText().toString())) {
                                intent.putExtra("extra5", repairmoney2et
                                        .getText().toString());
                            } else {
                                intent.putExtra("extra5", "0");
                            }
                            intent.putExtra("extra6", quannum);
                            intent.putExtra("extra7", quanType);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("order", orderInfo);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 0);
                        } else {
                            ActivityMethod.toast(EndRepairActivity.this, obj.optString("resultMsg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ActivityMethod.toast(this, "请输入人工费");
        }
    }

    /**
     * 接收从回调结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        if (data != null) {
            try {
                String returnData = data
                        .getStringExtra("returndata");
                switch (requestCode) {
                    case 0:
                        if ("success".equals(returnData)) {
                            Intent mintent = new Intent();
                            mintent.putExtra("returndata", "success");
                            setResult(2, mintent);
                        } else {
                            Intent mintent = new Intent();
                            mintent.putExtra("returndata", "fail");
                            setResult(2, mintent);
                        }
                        finish();
                        break;
                    case 1:
                        quanMoney = returnData;
                        quannum = data.getStringExtra("returnnum");
                        quanType = data.getStringExtra("returntype");
                        daijinquanimg.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the notice's close button is handled; it reports "success" and closes the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                Intent mintent = new Intent();
                mintent.putExtra("returndata", "success");
                setResult(2, mintent);
                finish();
                break;
        }
    }

    /**
     * An inner class, so its callbacks reach bt_rex and the resources of the enclosing activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // At the end of the countdown the button gets the theme color back and becomes
            // clickable again for a resend.
            bt_rex.setText("重新获取");
            bt_rex.setBackgroundColor(getResources().getColor(R.color.themecolor));
            bt_rex.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the button disabled and shows the whole seconds left by integer
            // division; for example, 42500 ms left shows "42s".
            bt_rex.setBackgroundColor(getResources().getColor(R.color.backgroundcolor));
            bt_rex.setClickable(false);
            bt_rex.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
