package com.lorvito.wannengxiaoge.bean;

/** EventBus event: the task tab's 去接单: MainActivity switches to the order tab. */
public class TaskInfoOrderBean {
}
