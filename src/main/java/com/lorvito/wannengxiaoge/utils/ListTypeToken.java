package com.lorvito.wannengxiaoge.utils;

import com.google.gson.reflect.TypeToken;

//泛型的转换
    class ListTypeToken extends TypeToken {
        final JsonUtils jsonUtils;

        /**
         * Created fresh on each fromJsonList call, and holds the JsonUtils that created it.
         */
        ListTypeToken(JsonUtils jsonUtils) {
            super();
            this.jsonUtils = jsonUtils;
        }
    }
