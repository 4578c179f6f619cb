/*
 * Declares an empty class with no fields or methods.
 */
package com.lorvito.wannengxiaoge.bean;

public class PhoneBean {
}
