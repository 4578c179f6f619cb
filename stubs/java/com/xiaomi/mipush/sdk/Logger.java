// Stand-in for MiPush (com.xiaomi.mipush.sdk.Logger): keeps the app's log sink; the stand-in SDK logs nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface newLogger) { logger = newLogger; }
}
