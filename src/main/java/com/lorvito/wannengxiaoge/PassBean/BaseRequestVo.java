/*
 * Holds the four fields shared by every request body that extends it. The three fixed values are
 * preset strings, so each subclass is sent with them unless a caller overrides them through the
 * setters. Being Serializable, subclasses can also be put into an Intent or Bundle.
 */
package com.lorvito.wannengxiaoge.PassBean;

import java.io.Serializable;

/**
 * The fields every JSON request body carries: encodingType 1, origin 2 (the worker app),
 * signType 1, and the request's signData.
 */
public class BaseRequestVo implements Serializable {
    private String encodingType = "1";
    private String origin = "2";
    private String signType = "1";
    /**
     * signData is the only common field with no default; it is null until setSignData runs.
     */
    private String signData;

    public String getEncodingType() {
        return encodingType;
    }

    public void setEncodingType(String encodingType) {
        this.encodingType = encodingType;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getSignData() {
        return signData;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }
}
