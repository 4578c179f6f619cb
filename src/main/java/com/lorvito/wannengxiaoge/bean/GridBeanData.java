/*
 * Holds the grid reply: result and desc texts and a list of XgGridInfoVo items, each a long id, a
 * title and an adcode string.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** Grid areas (gridListAdcodesUrl, suppliersGridsUrl/{id}). */
public class GridBeanData {
    private String result;
    private String desc;
    private List<XgGridInfoVo> data;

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

    public List<XgGridInfoVo> getData() {
        return data;
    }

    public void setData(List<XgGridInfoVo> data) {
        this.data = data;
    }

    /**
     * Static nested and public, so other classes refer to it as GridBeanData.XgGridInfoVo.
     */
    public static class XgGridInfoVo {
        private long id;
        private String title;
        /**
         * Kept as a string, so leading zeros stay and no numeric parse is done. Compare it as
         * text.
         */
        private String adcode;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }
    }
}
