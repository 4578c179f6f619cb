/*
 * Carries the worker's skills answer: result and desc report the call and data lists skills. Each
 * DataBean has an id, a name, a logo address and an int status, returned as set.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** Skills the worker owns. */
public class MySkillsBean {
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
         * A boxed Long, unlike the primitive ids in the other beans, so it can be null; passing a
         * null id where a long is expected throws NullPointerException on unboxing.
         */
        private Long id;
        private String name;
        private String logoUrl;
        /**
         * An int code; unset reads 0.
         */
        private int status;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
