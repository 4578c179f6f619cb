/*
 * Declares an empty public class with no members.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.adapter;

public class XgCardPlaceholder {
}
