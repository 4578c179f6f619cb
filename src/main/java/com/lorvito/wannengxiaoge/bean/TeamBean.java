/*
 * Holds the team membership answer: whether the worker belongs to a team, a news flag, and the
 * supplier's id, group name, contact name and phone. The outer class and every nested type
 * implement Serializable, since Java serialization of the outer object needs each non-null nested
 * object to be serializable too.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;

/** Team membership answer of suppliersInfoUrl. */
public class TeamBean implements java.io.Serializable {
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

    public static class DataBean implements java.io.Serializable {
        /**
         * A primitive boolean that reads false when absent, so a missing value looks the same as
         * not belonging to a team.
         */
        private boolean belongToTeam;
        private boolean newNews;
        /**
         * Null when never set; belongToTeam and suppliers are separate fields and nothing here
         * keeps them consistent, so check suppliers for null before reading it.
         */
        private SuppliersBean suppliers;

        public boolean isBelongToTeam() {
            return belongToTeam;
        }

        public void setBelongToTeam(boolean belongToTeam) {
            this.belongToTeam = belongToTeam;
        }

        public boolean isNewNews() {
            return newNews;
        }

        public void setNewNews(boolean newNews) {
            this.newNews = newNews;
        }

        public SuppliersBean getSuppliers() {
            return suppliers;
        }

        public void setSuppliers(SuppliersBean suppliers) {
            this.suppliers = suppliers;
        }

        public static class SuppliersBean implements java.io.Serializable {
            /**
             * A primitive long id that reads 0 when absent.
             */
            private long id;
            private String groupName;
            private String suppliersName;
            private String suppliersTel;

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
        }
    }
}
