/*
 * Serializable holder for the version check answer, with the newest version in the nested
 * DataBean. All accessors pass values through unchanged, and nothing here compares versions.
 */
package com.lorvito.wannengxiaoge.checkversion;

import java.io.Serializable;

/**
 * Answer of the version check: result (1 is success), desc, and data with the newest version's
 * code, name, description, download address and whether updating is suggested (1) or forced (2).
 */
public class VersionBean implements Serializable {
    /**
     * An int here, so an answer that lacks result reads 0, which is not the success value 1.
     */
    private int result;
    private String desc;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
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

    /**
     * Implements Serializable so that serializing a VersionBean, which also writes data, does not
     * fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * An int, so it compares numerically: 12 is newer than 9, which a text comparison of "12"
         * and "9" would get wrong.
         */
        private int version;
        private String name;
        private String description;
        private String updateUrl;
        /**
         * Reads 0 when not set, which is neither 1 nor 2.
         */
        private int isUpgrade;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        public int getIsUpgrade() {
            return isUpgrade;
        }

        public void setIsUpgrade(int isUpgrade) {
            this.isUpgrade = isUpgrade;
        }
    }
}
