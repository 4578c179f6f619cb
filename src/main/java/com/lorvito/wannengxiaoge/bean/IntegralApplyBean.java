/*
 * Adds a data field to BaseBean, holding a nested Apply record with an int xgId and three string
 * flags.
 */
package com.lorvito.wannengxiaoge.bean;

public class IntegralApplyBean extends BaseBean {

    private Apply data;

    public Apply getData() {
        return data;
    }

    public void setData(Apply data) {
        this.data = data;
    }

    /**
     * Because it is static, it can be built without an outer instance. xgId reads 0 when unset,
     * while the string flags read null.
     */
    public static class Apply {

        private int xgId;
        /**
         * These flags are strings, so checks compare stored text; this class fixes no particular
         * values for them.
         */
        private String isParticipator;
        private String isTodayApply;
        private String isFirst;

        public int getXgId() {
            return xgId;
        }

        public void setXgId(int xgId) {
            this.xgId = xgId;
        }

        public String getIsParticipator() {
            return isParticipator;
        }

        public void setIsParticipator(String isParticipator) {
            this.isParticipator = isParticipator;
        }

        public String getIsTodayApply() {
            return isTodayApply;
        }

        public void setIsTodayApply(String isTodayApply) {
            this.isTodayApply = isTodayApply;
        }

        public String getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(String isFirst) {
            this.isFirst = isFirst;
        }
    }
}
