package com.lorvito.wannengxiaoge.bean;

/**
 * ID card OCR request: the uploaded front-side photo address and the worker's phone.
 */
public class faceBean {
    /**
     * The photo is uploaded first; this holds the address that upload returned.
     */
    private String url;
    private String tel;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

}
