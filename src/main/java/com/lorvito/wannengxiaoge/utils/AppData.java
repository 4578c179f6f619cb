package com.lorvito.wannengxiaoge.utils;

/**
 * Values the orders tab keeps for the rest of the app while it runs: the hanging-order kind, whether
 * the task tip shows ("1" shows), and whether the worker is an internal one ("1" internal).
 */
public class AppData {
    public static int orderType = 1;
    public static String taskIsShow = "";
    /**
     * Starts as "2", which is not "1", so the worker counts as not internal until the orders tab
     * sets it.
     */
    public static String isInternal = "2";
}
