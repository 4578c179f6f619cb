/*
 * Holds the study videos as rows wrapped with result and desc; each row pairs a long id with the
 * video path, a cover image and a description, all kept as given.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** Study videos (studyVideoUrl). */
public class VideoPathBean {
    private String result;
    private String desc;
    /**
     * Null, not empty, when never set.
     */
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
         * A primitive long that reads 0 when absent.
         */
        private long id;
        /**
         * Null when never set; nothing here checks the path or the cover for being empty.
         */
        private String videoPath;
        private String coverImg;
        private String description;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
