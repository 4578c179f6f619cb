// Stand-in for MiPush (com.xiaomi.mipush.sdk.MiPushCommandMessage): a command result (never delivered here).
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage {
}
