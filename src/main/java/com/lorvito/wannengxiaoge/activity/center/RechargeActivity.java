/*
 * Tops up the worker's balance in three steps. submit() checks the typed amount and asks the
 * server for a pay order string. pay() then runs the Alipay payment off the UI thread, and
 * payResult() returns to the UI thread to either close the screen with RESULT_OK or toast that
 * payment was not finished. The amount is sent as typed after trimming.
 */
package com.lorvito.wannengxiaoge.activity.center;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.lorvito.wannengxiaoge.util.UrlConstants;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Older balance top-up (from the account and label-pay screens, "flag" extra acount/label): the
 * amount is turned into a pay order (UrlConstants.GETORDERID) and paid with Alipay. Only a
 * payment that Alipay reports as done (resultStatus 9000) returns "returndata"=success; anything
 * else leaves the balance as it was.
 */
@EActivity(R.layout.center_recharge)
public class RechargeActivity extends Activity {
    @ViewById(R.id.topbar)
    Topbar topbar;
    @ViewById(R.id.money)
    EditText money;

    @AfterViews
    void init() {
        MyApplication.getApplicationInstance().init(this);
        ActivityMethod.setTopbar(this, topbar, "充值");
    }

    @Click(R.id.submit)
    void submit() {
        String amount = money.getText().toString().trim();
        // Only an empty or whitespace-only entry is refused; a non-numeric entry such as "abc"
        // still goes to the server.
        if (TextUtils.isEmpty(amount)) {
            ActivityMethod.toast(this, "请输入充值金额");
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("methodName", UrlConstants.GETORDERID);
        map.put("uid", FinalDate.uid);
        map.put("money", amount);
        map.put("type", "recharge");
        new DataByVolley(this, map).setDataInterface(new DataByVolley.DataInterface() {
            @Override
            public void getData(JSONObject obj, JSONArray array) {
                // A null object and a reply without a data field both end as the empty string,
                // which the next check turns into the "下单失败" toast instead of a payment attempt.
                String orderInfo = obj == null ? "" : obj.optString("data");
                if (TextUtils.isEmpty(orderInfo)) {
                    ActivityMethod.toast(RechargeActivity.this, "下单失败");
                } else {
                    pay(orderInfo);
                }
            }
        });
    }

    @Background
    void pay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, which is why this method runs in the
        // background; the second argument is the SDK's show-loading flag.
        Map<String, String> result = new PayTask(this).payV2(orderInfo, true);
        // A null result map is passed on as a null status, which payResult treats like any other
        // non-9000 status.
        payResult(result == null ? null : result.get("resultStatus"));
    }

    @UiThread
    void payResult(String status) {
        // With the constant first, a null status simply fails the test; a status of 6001 or null
        // both reach the toast branch.
        if ("9000".equals(status)) {
            Intent data = new Intent();
            data.putExtra("returndata", "success");
            setResult(RESULT_OK, data);
            finish();
        } else {
            ActivityMethod.toast(this, "支付未完成");
        }
    }
}
