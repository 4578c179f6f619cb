/*
 * Holds the decoded login answer: the status fields come from BaseBean, and the single data object
 * carries the signed-in worker's session values. Callers read getData() only after checking the
 * inherited result, because data is a plain reference that stays null until setData runs. There is
 * no logic here, only state stored through setters and read back through getters, so any meaning
 * of the codes lives with the code that reads them.
 */
package com.lorvito.wannengxiaoge.intoBean;

import com.lorvito.wannengxiaoge.bean.BaseBean;

/**
 * Answer of the login (and of the register-then-login) call: result, desc and, on result 1, the
 * worker: token, merchant id, profile, status (1/2/3 may enter the app), money figures, isSaas.
 */
public class LoginBean extends BaseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * One worker profile. Every field is independent, so a partial answer leaves the rest at Java
     * defaults: null for the Strings, 0 for age and status.
     */
    public static class DataEntity {
        /**
         * Kept exactly as received; nothing here trims or checks it.
         */
        private String token;
        private String merchantId;
        private String name;
        private String sex;
        private String avatarAddress;
        private int age;
        private String pushId;
        private String jobNumber;
        /**
         * An int, so a missing status reads as 0, which is none of the values 1, 2 or 3 named
         * above.
         */
        private int status;
        /**
         * The three money figures stay Strings, so no binary floating-point rounding touches them
         * here. A caller doing arithmetic must parse them and cope with null or non-numeric text.
         */
        private String incomeAccountAmount;
        private String bond;
        private String freezingAmount;
        /**
         * A String, not a boolean, so tests compare the exact text with equals.
         */
        private String isSaas;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAvatarAddress() {
            return avatarAddress;
        }

        public void setAvatarAddress(String avatarAddress) {
            this.avatarAddress = avatarAddress;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getPushId() {
            return pushId;
        }

        public void setPushId(String pushId) {
            this.pushId = pushId;
        }

        public String getJobNumber() {
            return jobNumber;
        }

        public void setJobNumber(String jobNumber) {
            this.jobNumber = jobNumber;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getIncomeAccountAmount() {
            return incomeAccountAmount;
        }

        public void setIncomeAccountAmount(String incomeAccountAmount) {
            this.incomeAccountAmount = incomeAccountAmount;
        }

        public String getBond() {
            return bond;
        }

        public void setBond(String bond) {
            this.bond = bond;
        }

        public String getFreezingAmount() {
            return freezingAmount;
        }

        public void setFreezingAmount(String freezingAmount) {
            this.freezingAmount = freezingAmount;
        }

        public String getIsSaas() {
            return isSaas;
        }

        public void setIsSaas(String isSaas) {
            this.isSaas = isSaas;
        }

    }
}
