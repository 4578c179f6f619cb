/*
 * Gson type token for List<Map<String, Object>>, used by JsonUtils.fromJsonMapList; it keeps the
 * JsonUtils that created it.
 */
package com.lorvito.wannengxiaoge.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

//泛型的转换
    class MapListTypeToken extends TypeToken<List<Map<String, Object>>> {
        final JsonUtils jsonUtils;

        MapListTypeToken(JsonUtils jsonUtils) {
            super();
            this.jsonUtils = jsonUtils;
        }
    }
