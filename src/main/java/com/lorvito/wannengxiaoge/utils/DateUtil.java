/* The date helpers InvoiceOffLineFragment and AppointedTimeDialog name: text <-> epoch millis. */
package com.lorvito.wannengxiaoge.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm";

    private DateUtil() {
    }

    /** Millis of the text read with the pattern; 0 when it does not parse. */
    public static long parseToMillis(String text, String pattern) {
        try {
            // A new SimpleDateFormat is built on each call, so no format object is shared between
            // calls. Locale.CHINA keeps the result the same whatever the device locale is. Null
            // text throws NullPointerException and also yields 0, the same as a text that denotes
            // the epoch.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    /** Millis of the text read with the format; 0 when it does not parse. */
    public static long parseToMillis(String text, java.text.DateFormat format) {
        try {
            // The time zone and leniency are whatever the given format carries.
            return format.parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    /**
     * DEFAULT_FORMAT stops at minutes, so parsing this text back loses the seconds and millis.
     */
    public static String formatMillis(long millis) {
        return formatMillis(millis, DEFAULT_FORMAT);
    }

    public static String formatMillis(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
