/*
 * Holds one page answer: BaseBean adds the shared fields and this class adds an ArrayList of
 * DataBean entries, each a photo url, a scene text and a creation time as a long. DataBean is
 * Serializable, so entries can be written out whole with Java serialization.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** One page of the worker's photo sign-ins (photoSignInRecordUrl), shown by CheckActivity's SignInPhotoAdapter. */
public class SignInPhotoBean extends BaseBean {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String url;
        private String scene;
        /**
         * creatTime reads 0 until set.
         */
        private long creatTime;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        public long getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(long creatTime) {
            this.creatTime = creatTime;
        }
    }
}
