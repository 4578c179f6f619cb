/*
 * Holds a status response in the same envelope shape as AccountBean: result and desc strings
 * beside a nested DataBean of counts, scores, flags and an end time. All accessors store and
 * return values unchanged. Primitive fields default to 0 when unset and the three String fields
 * default to null. This DataBean is a separate nested type from AccountBean.DataBean and from the
 * top-level DataBean, so imports must name the right one.
 */
package com.lorvito.wannengxiaoge.bean;

public class CardStatusBean {

    private DataBean data;
    private String desc;
    private String result;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class DataBean {

        /**
         * Most counts here are ints, while hasOrderUserCount is a string. An unset int count reads
         * as 0, but an unset string count reads as null.
         */
        private int scanCardUserCount;
        private double rollOrderIncome;
        /**
         * Here the score is a double, whereas AccountBean.DataBean keeps globalScoring as a
         * string.
         */
        private double globalScoring;
        private int xgLabelCount;
        private int oginPayFlag;
        /**
         * A raw long with no unit conversion in this class; it reads as 0 when unset.
         */
        private long endTime;
        /**
         * This flag is an int whose values this class does not interpret. An unset value is 0.
         */
        private int isOverdue;
        private int xgCreateSkuStatus;
        /**
         * Unlike isOverdue, this flag is a string, so checks on it compare text.
         */
        private String hasOpenCard;
        private String xgCertificationInfo;
        private String hasOrderUserCount;

        public int getScanCardUserCount() {
            return scanCardUserCount;
        }

        public double getRollOrderIncome() {
            return rollOrderIncome;
        }

        public void setRollOrderIncome(double rollOrderIncome) {
            this.rollOrderIncome = rollOrderIncome;
        }

        public double getGlobalScoring() {
            return globalScoring;
        }

        public void setGlobalScoring(double globalScoring) {
            this.globalScoring = globalScoring;
        }

        public void setScanCardUserCount(int scanCardUserCount) {
            this.scanCardUserCount = scanCardUserCount;
        }

        public int getXgLabelCount() {
            return xgLabelCount;
        }

        public void setXgLabelCount(int xgLabelCount) {
            this.xgLabelCount = xgLabelCount;
        }

        public int getOginPayFlag() {
            return oginPayFlag;
        }

        public void setOginPayFlag(int oginPayFlag) {
            this.oginPayFlag = oginPayFlag;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getIsOverdue() {
            return isOverdue;
        }

        public void setIsOverdue(int isOverdue) {
            this.isOverdue = isOverdue;
        }

        public int getXgCreateSkuStatus() {
            return xgCreateSkuStatus;
        }

        public void setXgCreateSkuStatus(int xgCreateSkuStatus) {
            this.xgCreateSkuStatus = xgCreateSkuStatus;
        }

        public String getHasOpenCard() {
            return hasOpenCard;
        }

        public void setHasOpenCard(String hasOpenCard) {
            this.hasOpenCard = hasOpenCard;
        }

        public String getXgCertificationInfo() {
            return xgCertificationInfo;
        }

        public void setXgCertificationInfo(String xgCertificationInfo) {
            this.xgCertificationInfo = xgCertificationInfo;
        }

        public String getHasOrderUserCount() {
            return hasOrderUserCount;
        }

        public void setHasOrderUserCount(String hasOrderUserCount) {
            this.hasOrderUserCount = hasOrderUserCount;
        }
    }
}
