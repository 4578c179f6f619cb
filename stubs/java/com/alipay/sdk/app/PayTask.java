// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): not rebuilt. There is no Alipay client here, so
// every payment answers resultStatus 6001 (user cancelled): nothing is ever paid through it.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) { }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
