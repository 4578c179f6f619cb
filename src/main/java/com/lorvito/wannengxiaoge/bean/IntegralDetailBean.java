/*
 * Adds a data field to BaseBean, holding a nested Detail record with rule text, an integral
 * string, two string flags and a Date.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.Date;

public class IntegralDetailBean extends BaseBean {

    private Detail data;

    public Detail getData() {
        return data;
    }

    public void setData(Detail data) {
        this.data = data;
    }

    public static class Detail {

        private String xgRules;

        public String getXgRules() {
            return xgRules;
        }

        public void setXgRules(String xgRules) {
            this.xgRules = xgRules;
        }

        /**
         * integral is a string, so any arithmetic on it needs a parse first, and null or empty
         * text makes a numeric parse throw.
         */
        private String integral;
        private String isParticipator;
        private String isTodayApply;
        /**
         * Date is mutable and getNowTime returns the stored reference, so changing the returned
         * Date also changes this record.
         */
        private Date nowTime;

        public Date getNowTime() {
            return nowTime;
        }

        public void setNowTime(Date nowTime) {
            this.nowTime = nowTime;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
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
    }
}
