/*
 * Holds the answer as result, desc and a list of DataBean reasons, each a long id and a name.
 * DataBean implements a from the pickerview package and overrides getPickerViewText to return
 * name.
 */
package com.lorvito.wannengxiaoge.bean;

import com.bigkoo.pickerview.c.a;

import java.util.List;

/**
 * Reasons a worker can give for quitting (quit types), shown in a picker on the resign screen.
 */
public class ResignBean {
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

    public static class DataBean implements a {
        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns name unchanged, so a null name gives null text here; the id is not part of the
         * returned text.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
