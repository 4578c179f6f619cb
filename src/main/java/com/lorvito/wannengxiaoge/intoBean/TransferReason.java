/*
 * Response listing selectable reasons: BaseBean's common response fields plus a list of DataEntity
 * entries, each pairing a key with display text.
 */
package com.lorvito.wannengxiaoge.intoBean;

import com.lorvito.wannengxiaoge.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/** Reasons a worker may give for a transfer or a feedback (turnOutTypeUrl): code and text. */

public class TransferReason extends BaseBean {
    /**
     * Null until setData is called.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Serializable, so a chosen entry can be passed between screens as an Intent extra.
     */
    public static class DataEntity implements Serializable {
        private int id;
        /**
         * A string even though id is an int, so codes are compared with equals, not numerically.
         */
        private String dataKey;
        private String dataValue;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDataKey() {
            return dataKey;
        }

        public void setDataKey(String dataKey) {
            this.dataKey = dataKey;
        }

        public String getDataValue() {
            return dataValue;
        }

        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }

    }
}
