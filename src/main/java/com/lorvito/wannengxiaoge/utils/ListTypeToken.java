package com.lorvito.wannengxiaoge.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

//泛型的转换
    class ListTypeToken extends TypeToken<List<Object>> {
        final JsonUtils jsonUtils;

        /**
         * A list of plain JSON values; holds the JsonUtils that created it.
         */
        ListTypeToken(JsonUtils jsonUtils) {
            super();
            this.jsonUtils = jsonUtils;
        }
    }
