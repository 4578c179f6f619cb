/*
 * Wraps the promoter answer: BaseBean supplies the shared fields and this class adds one Data
 * object with three counters and a coupon code. Data implements Serializable, so it can be written
 * out whole with Java serialization.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;

/** The worker's 开锁盾 (lock shield) promoter record (promoterInfoUrl / promoterSaveUrl); data is null until applied. */
public class PromoterBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * The three counts are plain ints with no link kept between them; each reads 0 until set.
         */
        private int totalCount;
        private int useCount;
        private int activeCount;
        private String couponUnicode;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getUseCount() {
            return useCount;
        }

        public void setUseCount(int useCount) {
            this.useCount = useCount;
        }

        public int getActiveCount() {
            return activeCount;
        }

        public void setActiveCount(int activeCount) {
            this.activeCount = activeCount;
        }

        public String getCouponUnicode() {
            return couponUnicode;
        }

        public void setCouponUnicode(String couponUnicode) {
            this.couponUnicode = couponUnicode;
        }
    }
}
