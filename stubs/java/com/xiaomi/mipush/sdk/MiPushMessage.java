// Stand-in for MiPush (com.xiaomi.mipush.sdk.MiPushMessage): a pushed message (never delivered here).
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private String content;

    public String getContent() { return content; }
}
