/*
 * Response holding an order's operation records: BaseBean's common response fields plus a list of
 * DataEntity entries, each with an id, a name, remarks and a creation time.
 */
package com.lorvito.wannengxiaoge.intoBean;

import com.lorvito.wannengxiaoge.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/** An order's operation records (operateRecordsUrl), newest first as the server sends them. */

public class TrackBean extends BaseBean {
    /**
     * Null until setData is called, so callers must check it before iterating.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Serializable, so a single record can be put in an Intent or Bundle as a serializable extra.
     */
    public static class DataEntity implements Serializable {
        private int id;
        private String name;
        private String remarks;
        /**
         * Kept as a raw long; nothing here converts or formats it.
         */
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

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public long getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(long creatTime) {
            this.creatTime = creatTime;
        }

    }
}
