/*
 * Holds a server answer whose data field is a list of kinds, each an int id and a display name, on
 * top of the fields inherited from BaseBean.
 */
package com.lorvito.wannengxiaoge.PassBean;

import com.lorvito.wannengxiaoge.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/** Kinds of order feedback (feedbackTypeUrl/2): id and name of each. */
public class FeedbackBean extends BaseBean {
    /**
     * data has no default value, so it is null until setData runs or the answer fills it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String name;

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
    }
}
