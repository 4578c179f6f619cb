package com.lorvito.wannengxiaoge.utils;

import android.text.TextUtils;

/**
 * Initial letter of a city's pinyin for the city picker's letter headers and side bar.
 * The two rows the list puts on top have pinyin "0" (定位) and "1" (热门).
 */
public class NameInitials {
    public static String getInitial(String pinyin) {
        // A null or empty pinyin goes under "#".
        if (TextUtils.isEmpty(pinyin)) return "#";
        if ("0".equals(pinyin)) return "定位";
        if ("1".equals(pinyin)) return "热门";
        char c = Character.toUpperCase(pinyin.charAt(0));
        // Only a Latin first letter makes a header: "shanghai" gives "S". A digit other than
        // exactly "0" or "1" gives "#", so "01" gives "#".
        return (c >= 'A' && c <= 'Z') ? String.valueOf(c) : "#";
    }
}
