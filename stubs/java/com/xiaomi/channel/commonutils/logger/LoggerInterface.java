// Stand-in for MiPush (com.xiaomi.channel.commonutils.logger.LoggerInterface): the log sink the app implements.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
