/*
 * Carries the invitation answer: result and desc report the call and data is the list of invited
 * entries. Suppliers holds one entry, with numeric id, status and creation time, and text for the
 * group, name and phone number; it is Serializable, so a whole entry can be put into an Intent or
 * Bundle as a Serializable extra instead of being passed field by field.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;
import java.util.List;

/** Team invitations (invitationRecordUrl). */
public class InvitationBean {
    private String result;
    private String desc;
    private List<Suppliers> data;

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

    public List<Suppliers> getData() {
        return data;
    }

    public void setData(List<Suppliers> data) {
        this.data = data;
    }

    /**
     * Named with the fully qualified interface; every field is a primitive or a String, which Java
     * serialization can write without further work.
     */
    public static class Suppliers implements java.io.Serializable {
        private long id;
        private String groupName;
        private String suppliersName;
        private String suppliersTel;
        /**
         * A long time value; unset reads 0.
         */
        private long createTime;
        /**
         * An int code; an unset status reads 0, which cannot be told apart from a status really
         * set to 0.
         */
        private int status;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getSuppliersName() {
            return suppliersName;
        }

        public void setSuppliersName(String suppliersName) {
            this.suppliersName = suppliersName;
        }

        public String getSuppliersTel() {
            return suppliersTel;
        }

        public void setSuppliersTel(String suppliersTel) {
            this.suppliersTel = suppliersTel;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
