/*
 * Plain Serializable holder for the upload answer: the code and message, the uploaded addresses as
 * a plain list, and kvList pairing each key with its address. Nothing here checks that urls and
 * kvList agree in length or order.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;
import java.util.List;

/** Answer of the picture upload (storageImageAliasUrl): code 3000 is success, urls in upload order. */

public class imageUploadBean implements Serializable {
    private int code;
    private String message;
    private List<String> urls;
    private List<KvListBean> kvList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public List<KvListBean> getKvList() {
        return kvList;
    }

    public void setKvList(List<KvListBean> kvList) {
        this.kvList = kvList;
    }

    /**
     * Implements Serializable as well, because serializing the outer object also writes each
     * element of kvList and would otherwise fail with NotSerializableException.
     */
    public static class KvListBean implements Serializable {
        private String key;
        private String url;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
