package com.lorvito.wannengxiaoge.utils;

/**
 * Request signatures: the MD5 of the fixed prefix (encodingType=1&origin=2&signType=1), the
 * request's own "&key=value" pairs and the signing key. The many names are the same work under
 * the names the screens of several versions call it by.
 */
public class SignUtils {

    /** MD5 of prefix + params + "&signKey=" + secret. */
    public static String sign(String params) {
        // Null params sign the same as no params, so sign(null) equals sign().
        if (params == null) params = "";
        // No separator is added before params, so each pair must begin with "&" itself. For params
        // "&a=1" the hashed text is BASE_SIGN_PARAMS + "&a=1&" + SIGN_KEY_NAME + "=" +
        // SIGN_SECRET. The order of the parts must match what the server builds.
        return Md5Utils.md5(AppConfig.BASE_SIGN_PARAMS + params + "&" + AppConfig.SIGN_KEY_NAME + "=" + AppConfig.SIGN_SECRET);
    }

    public static String sign() {
        return sign("");
    }

    /** MD5 of text + key, for callers that build prefix and key themselves. */
    public static String signWithKey(String text, String key) {
        // Text and key are joined with no separator, so "ab"+"c" signs the same as "a"+"bc". A
        // null part counts as empty.
        return Md5Utils.md5((text == null ? "" : text) + (key == null ? "" : key));
    }

    /** Passwords travel as their MD5. */
    public static String encodePassword(String password) {
        // A null password hashes the same as an empty one.
        return Md5Utils.md5(password == null ? "" : password);
    }

    /**
     * encrypt and encryptPassword only pass through to encodePassword, so a change there changes
     * all three.
     */
    public static String encrypt(String password) {
        return encodePassword(password);
    }

    public static String encryptPassword(String password) {
        return encodePassword(password);
    }

    /**
     * Every name from here on passes straight to sign, so a change to sign changes all of them.
     */
    public static String getSignData(String params) { return sign(params); }
    public static String getSignData() { return sign(); }
    public static String signWithAppKey(String params) { return sign(params); }
    public static String signWithAppKey() { return sign(); }
    public static String signParams(String params) { return sign(params); }
    public static String signParams() { return sign(); }
    public static String getDefaultSignData() { return sign(); }
    public static String getSign(String params) { return sign(params); }
    public static String getSign() { return sign(); }
    public static String signData(String params) { return sign(params); }
    public static String signData() { return sign(); }
    public static String generateSign(String params) { return sign(params); }
    public static String generateSign() { return sign(); }
    public static String signWithParams(String params) { return sign(params); }
    public static String signWithParams() { return sign(); }
    public static String signWithoutParams() { return sign(); }
    public static String signWithDefaultKey(String params) { return sign(params); }
    public static String signWithDefaultKey() { return sign(); }
    public static String signEmpty() { return sign(); }
    public static String signDefault() { return sign(); }
    public static String createSignData(String params) { return sign(params); }
    public static String createSignData() { return sign(); }
    public static String baseSign(String params) { return sign(params); }
    public static String baseSign() { return sign(); }
}
