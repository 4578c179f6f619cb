package com.lorvito.wannengxiaoge.utils;

/**
 * Holds three distinct integer request codes: 111, 666 and 888.
 */
public class RequestCodes {

    public static final int CODE_111 = 111;

    public static final int CODE_666 = 666;

    public static final int CODE_888 = 888;
}
