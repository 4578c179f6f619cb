/*
 * Carries the referral gift answer: result and desc report the call and data holds the gift. The
 * DataBean has a double amount and three text fields for the referee code, the QR code address and
 * the link address; values are returned as set.
 */
package com.lorvito.wannengxiaoge.bean;



/** The worker's referral gift (firstLoginGiftsUrl): amount, referee code, QR code and link. */
public class LoginGiftsBean {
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

    public static class DataBean {
        /**
         * A double; unset reads 0.0, so zero here can mean either no amount given or an amount of
         * nothing.
         */
        private double amount;
        private String refereeCode;
        /**
         * An address held as text; loading or opening it is left to the caller.
         */
        private String codeUrl;
        private String linkUrl;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getRefereeCode() {
            return refereeCode;
        }

        public void setRefereeCode(String refereeCode) {
            this.refereeCode = refereeCode;
        }

        public String getCodeUrl() {
            return codeUrl;
        }

        public void setCodeUrl(String codeUrl) {
            this.codeUrl = codeUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }
}
