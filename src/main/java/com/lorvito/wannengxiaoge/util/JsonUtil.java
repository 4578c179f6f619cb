package com.lorvito.wannengxiaoge.util;

import com.google.gson.Gson;

/** Bean to JSON text for the older register requests ("params"). */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String beanToJson(Object bean) {
        // A null bean gives an empty string rather than Gson's text "null".
        return bean == null ? "" : GSON.toJson(bean);
    }

    public static <T> T jsonToBean(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
