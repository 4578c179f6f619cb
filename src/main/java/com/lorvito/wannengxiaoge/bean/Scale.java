package com.lorvito.wannengxiaoge.bean;

/**
 * EventBus event posted after each location fix (service.LocationChangeListener,
 * utils.AmapLocationCallback); subscribers read the new place from AppConfig. It carries nothing.
 */
public class Scale {
}
