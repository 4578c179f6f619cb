package com.lorvito.wannengxiaoge.bean;

import com.bigkoo.pickerview.c.a;

import java.io.Serializable;
import java.util.List;

/**
 * Kinds of problem a worker can report (problem feedback screen, its type picker and dialog): id
 * and name of each.
 */
public class FeedbackBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declares Serializable itself, because the outer BaseBean marker does not reach a static
     * nested class.
     */
    public static class DataBean implements a, Serializable {
        /**
         * Keep this id a long when passing it back, because an int cast would cut ids above
         * 2147483647.
         */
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

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
