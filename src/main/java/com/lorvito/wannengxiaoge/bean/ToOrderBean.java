package com.lorvito.wannengxiaoge.bean;

/** EventBus event: asks MainActivity to switch to the order tab. */
public class ToOrderBean {
}
