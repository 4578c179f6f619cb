package com.lorvito.wannengxiaoge.bean;

/** EventBus event: asks MainActivity to switch to the task tab. */
public class ToTaskBean {
}
