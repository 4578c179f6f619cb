package com.lorvito.wannengxiaoge.utils;

/**
 * The tools page's settings that ToolsFragment reads when it loads: the page type (1: the tools list)
 * and the API type ("2": the newer tools API). The login token, its header name and the area code,
 * which ToolsFragment read here as well, live in AppConfig (token, tokenHeader, adcode).
 */
public class GlobalParams {
    /**
     * Public and writable: a screen that changes these changes what ToolsFragment loads next time.
     */
    public static int pageType = 1;
    public static String apiType = "2";
}
