package com.lorvito.wannengxiaoge.bean;

/** EventBus event: tells MainActivity the tools news flag changed (it refreshes that badge). */
public class ToolsNewsBean {
}
