/*
 * Lists the certificates as rows wrapped with result and desc; each row has a numeric id, a text
 * certId, the certificate name, an image type number and the uploaded url.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** Certificates the worker's skills need (certListUrl); an empty url means still to upload. */
public class UploadSkillBean {
    private String result;
    private String desc;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The row's own long id is separate from the String certId, and no code here links the
         * two.
         */
        private long id;
        private String certId;
        private String name;
        /**
         * A primitive int that reads 0 when absent.
         */
        private int imgType;
        /**
         * Null when never set, which is a different value from the empty string.
         */
        private String url;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCertId() {
            return certId;
        }

        public void setCertId(String certId) {
            this.certId = certId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getImgType() {
            return imgType;
        }

        public void setImgType(int imgType) {
            this.imgType = imgType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
