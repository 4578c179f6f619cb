/*
 * Turns a JSON object's text into an ordered map from each name to its value's text, for use as
 * request parameters; text that does not parse is logged.
 */
package com.lorvito.wannengxiaoge.utils;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Request parameters from a JSON object's text: each top-level name with its value as text. */
public class ParamUtils {

    public static Map<String, String> toRequestParams(String json) {
        // LinkedHashMap keeps the names in the order keys() yields them.
        Map<String, String> params = new LinkedHashMap<>();
        try {
            JSONObject o = new JSONObject(json);
            Iterator<String> keys = o.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                // JSON null members are left out. Nested objects and arrays go in as their JSON
                // text, and numbers as text such as "3".
                if (!o.isNull(k)) {
                    params.put(k, String.valueOf(o.get(k)));
                }
            }
        } catch (Exception e) {
            LogUtils.error("ParamUtils", "not a JSON object: " + json);
        }
        // When the text is not a JSON object, the map comes back empty.
        return params;
    }
}
