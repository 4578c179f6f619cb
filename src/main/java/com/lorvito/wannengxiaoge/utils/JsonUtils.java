/*
 * Wraps one Gson instance behind a lazily created singleton: JSON text becomes beans, lists of
 * beans or lists of maps, and objects become JSON text. Failures are swallowed. fromJson,
 * fromJsonList, toJson and fromJsonMapList then return null, jsonArrayToList returns what it
 * parsed before the failure, and parseList never returns null.
 */
package com.lorvito.wannengxiaoge.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON操作类
 */
public class JsonUtils {
    private static JsonUtils instance;
    private static Gson gson = null;
    public static JsonUtils getInstance() {
        // gson is static and set together with the first instance; an object made with new
        // JsonUtils() before any getInstance call has no Gson, and its methods then return null or
        // an empty list.
        if (instance == null) {
            instance = new JsonUtils();
            if (gson == null) {
                gson = new Gson();
            }
        }
        return instance;
    }

    /**
     * 判断result属性值是否为true或者false
     */
    public boolean isResultTrue(String result) {
        try {
            if(result == null || result.equals("null") || result.equals("")) return false;
            JSONObject obj = new JSONObject(result);
            // getBoolean throws JSONException when the result key is missing or cannot be read as
            // a boolean; that is caught and reported as false.
            if(obj.getBoolean("result")) {
                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    // json串转换为java实体对象
    public <T> T fromJson(String json, Class<T> classOfT) {
        T t = null;
        try {
            if (gson != null) t = gson.fromJson(json, classOfT);
        } catch (Exception e) {
            e.getMessage();
        }
        return t;
    }
    // 泛型的转换
    public <T> List<T> fromJsonList(String json, Class<T> cls) {
        try {
            if (gson != null) {
                List<T> list = new ArrayList<T>();
                JsonArray array = new JsonParser().parse(json).getAsJsonArray();
                // Each array element is mapped separately with cls; a top level that is not an
                // array throws, giving null.
                for (final JsonElement elem : array) list.add(gson.fromJson(elem, cls));
                return list;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    /***
     * 参数对象转化为json字符串；主要用于需要二次序列化的情况；例如将map对象重新转换后再串转化成一个特定字段的json字符串
     */
    public String toJson(Object obj){
        String jsonStr = null;
        try {
            if (gson != null) jsonStr = gson.toJson(obj);
        } catch (Exception e) {
            e.getMessage();
        }
        return jsonStr;
    }

    /**
     * 将json字符串转化为列表
     *
     * @param json
     *            json字符串
     * @param cls
     *            JavaBean的Class对象
     * @return List<T>
     */
    public <T> List<T> jsonArrayToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        try {
            if (gson != null) {
                JsonArray array = new JsonParser().parse(json).getAsJsonArray();
                // An element that fails to map stops the loop, but the list keeps the elements
                // mapped before it.
                for (final JsonElement elem : array)  list.add(gson.fromJson(elem, cls));
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return list;
    }
    public <T> List<Map<String,T>> fromJsonMapList(String json){
        try {
            // The type token fixes the element type to Map<String, Object>; the T in the signature
            // is not checked, so values come back as Gson's default objects, such as Double for
            // numbers and maps for nested objects.
            if (gson != null) return gson.fromJson(json, new MapListTypeToken(this).getType());
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    // Another name the callers use for jsonArrayToList; a blank or broken text gives an empty list.
    public <T> List<T> parseList(String json, Class<T> cls) {
        List<T> list = null;
        try {
            list = jsonArrayToList(json, cls);
        } catch (Exception e) {
            list = null;
        }
        return list == null ? new ArrayList<T>() : list;
    }
}
