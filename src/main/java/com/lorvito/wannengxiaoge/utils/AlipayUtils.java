/*
 * Builds the parameters of an app-pay order, turns them into a URL query, and produces a "sign="
 * pair to append. The order map is an insertion-ordered map, so the query keeps the order the keys
 * were put in. The sign is computed over the keys sorted by name, with values left unencoded.
 */
package com.lorvito.wannengxiaoge.utils;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds an Alipay app-pay order string (the SDK demo's OrderInfoUtil2_0 shape). Signing needs the private
 * key the app ships without ("YOUR_RSA2_PRIVATE_KEY"): here the sign is a plain digest placeholder, which is
 * fine because the Alipay stand-in never pays anyway.
 */
public class AlipayUtils {
    public static Map<String, String> buildOrderParams(String appId, boolean rsa2) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("app_id", appId);
        // The amount and subject are fixed. The trade number is the current millisecond time, so
        // two orders built in the same millisecond share it.
        map.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"total_amount\":\"0.01\",\"subject\":\"保证金\",\"out_trade_no\":\"" + System.currentTimeMillis() + "\"}");
        map.put("charset", "utf-8");
        map.put("method", "alipay.trade.app.pay");
        map.put("sign_type", rsa2 ? "RSA2" : "RSA");
        map.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        map.put("version", "1.0");
        return map;
    }

    public static String buildQueryString(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            if (i > 0) b.append("&");
            // Only values are URL-encoded; keys are written as they are.
            b.append(keys.get(i)).append("=").append(encode(map.get(keys.get(i))));
        }
        return b.toString();
    }

    public static String signOrderParams(Map<String, String> map, String privateKey) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Sorting makes the signed text independent of the map's order.
        Collections.sort(keys);
        StringBuilder b = new StringBuilder();
        for (String k : keys) {
            if (b.length() > 0) b.append("&");
            b.append(k).append("=").append(map.get(k));
        }
        // hashCode can be negative; toHexString then gives the 8-digit two's-complement form.
        String sign = Integer.toHexString((b.toString() + privateKey).hashCode());
        return "sign=" + encode(sign);
    }

    private static String encode(String s) {
        try {
            // A null value becomes an empty string. The catch returns the raw text if encoding
            // fails.
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
