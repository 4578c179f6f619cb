// Stand-in for Umeng share (com.umeng.socialize.PlatformConfig): keys are kept, nothing else.
package com.umeng.socialize;

public class PlatformConfig {
    public static String weixinId, weixinSecret, qqId, qqKey;

    public static void setWeixin(String id, String secret) { weixinId = id; weixinSecret = secret; }

    public static void setQQZone(String id, String key) { qqId = id; qqKey = key; }
}
