/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.lorvito.wannengxiaoge.bean;

public class H5Bean {
}
