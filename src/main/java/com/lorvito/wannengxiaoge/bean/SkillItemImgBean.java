/*
 * Plain pair of texts; certId is a String, not a number, so compare ids with equals; url stays
 * null until set.
 */
package com.lorvito.wannengxiaoge.bean;



/** One certificate image: cert id and url. */
public class SkillItemImgBean {
    private String certId;
    private String url;

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
