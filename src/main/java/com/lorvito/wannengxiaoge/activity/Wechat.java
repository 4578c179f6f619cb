/*
 * Holds WeChat pay fields for Gson to fill; the nested class has private fields and getters only.
 * Each @SerializedName maps a JSON key to a Java name, for example the keyword "package" to
 * packageName and "paySign" to sign.
 */
package com.lorvito.wannengxiaoge.activity;

import com.google.gson.annotations.SerializedName;

/** WeChat pay parameters as HotelActivity reads them (wechatUnifiedOrderUrl's param object). */
public class Wechat {
    public static class WechatPay {
        @SerializedName("appid")
        private String appId;
        @SerializedName("partnerid")
        private String partnerId;
        @SerializedName("prepayid")
        private String prepayId;
        @SerializedName("noncestr")
        private String nonceStr;
        /**
         * Read as a String, just as PayReq's timeStamp field is.
         */
        @SerializedName("timestamp")
        private String timeStamp;
        @SerializedName("package")
        private String packageName;
        @SerializedName("paySign")
        private String sign;

        public String getAppId() { return appId; }
        public String getPartnerId() { return partnerId; }
        public String getPrepayId() { return prepayId; }
        public String getNonceStr() { return nonceStr; }
        public String getTimeStamp() { return timeStamp; }
        public String getPackageName() { return packageName; }
        public String getSign() { return sign; }
    }
}
