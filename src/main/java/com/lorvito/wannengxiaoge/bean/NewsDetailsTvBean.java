/*
 * Carries one notice's details: result and desc report the call and data holds the notice. Only
 * getImageUrl changes what it returns, mapping a null list of picture addresses to an empty
 * string; the other getters return fields as set, so a missing url or firstImage still reads null.
 */
package com.lorvito.wannengxiaoge.bean;

/**
 * Details of one notice (news details and news web screens): result, desc and the notice with its
 * text, page address and picture addresses (imageUrl, comma separated).
 */
public class NewsDetailsTvBean {
    private String result;
    private String desc;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String content;
        /**
         * Page address; unlike imageUrl this getter returns null when unset.
         */
        private String url;
        private String imageUrl;
        /**
         * A single address separate from imageUrl; nothing here fills it from the list.
         */
        private String firstImage;
        private long creatTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            // The null guard lets callers split without a check, but "".split(",") gives one empty
            // element, so a count of pictures from the split is 1 for no address; "a,b" gives 2.
            return imageUrl == null ? "" : imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getFirstImage() {
            return firstImage;
        }

        public void setFirstImage(String firstImage) {
            this.firstImage = firstImage;
        }

        public long getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(long creatTime) {
            this.creatTime = creatTime;
        }
    }
}
