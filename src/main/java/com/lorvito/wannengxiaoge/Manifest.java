/*
 * Holds the app's custom permission names as string constants, grouped in a nested permission
 * class.
 */
package com.lorvito.wannengxiaoge;

public final class Manifest { 
  public static final class permission { 
    public static final String MIPUSH_RECEIVE="com.lorvito.wannengxiaoge.permission.MIPUSH_RECEIVE";
    public static final String wannengxiaoge="getui.permission.GetuiService.com.lorvito.wannengxiaoge";
}
}
