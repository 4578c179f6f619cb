/*
 * Holds one account record in a response envelope: the outer object carries a result string and a
 * desc string beside a single nested DataBean with the account's profile, verification, bank,
 * payout and location fields. Nothing here validates or converts values, and each getter returns
 * exactly what its setter last stored. Unset fields keep Java defaults, which are null for the
 * references and zero for the int, long and double fields. Only the nested DataBean implements
 * Serializable, so it can be written with Java serialization on its own while the outer envelope
 * cannot.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;

/**
 * The data field stays null until setData is called, so code that reads getData() must check it
 * before reaching into the nested fields.
 */
public class AccountBean {

    private DataBean data;
    private String desc;
    /**
     * Kept as raw text. This class gives no meaning to any value, so any success check on result
     * or desc happens in the caller.
     */
    private String result;

    /**
     * Returns the stored nested object itself, not a copy, so a change made through the returned
     * reference also shows in this envelope.
     */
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

    /**
     * Because it is static, it can be created without an AccountBean instance and serialized
     * alone. Every field is a String, int, long, double or Double, and Java serialization can
     * write each of these types.
     */
    public static class DataBean implements Serializable {

        private String account;
        private String adcode;
        private String alipayAccount;
        private String avatarAddress;
        private String bankCardName;
        private String bankCardNo;
        /**
         * Stored as a primitive int, so a value that was never set reads as 0 and can't be told
         * apart from an explicit 0. The same holds for idVerificationStatus, gradeId and status.
         */
        private int bankVerificationStatus;
        private String birthYear;
        private String bond;
        /**
         * A raw long with no unit conversion in this class. It and updateTime read as 0 when never
         * set.
         */
        private long creatTime;
        /**
         * Money amounts such as this one, incomeAccountAmount, rechargeAccountAmount and
         * withdrawFreezingAmount are strings, so arithmetic needs a parse in the caller.
         * Double.parseDouble throws on null or on an empty string.
         */
        private String freezingAmount;
        private String globalScoring;
        private int gradeId;
        private String id;
        private int idVerificationStatus;
        private String idcard;
        private String incomeAccountAmount;
        /**
         * Flag-like fields such as isEnable and isFull are strings, not booleans, so checks must
         * compare the stored text with equals.
         */
        private String isEnable;
        private String isFull;
        private String jobNumber;
        /**
         * Unlike creatTime and updateTime, joinTime is a string, so its format is whatever text
         * was stored.
         */
        private String joinTime;
        /**
         * Latitude and longitude are both strings and need parsing before any coordinate
         * arithmetic.
         */
        private String latitude;
        private String level;
        private String longitude;
        private String name;
        private String openAccountBranch;
        private String openAccountCity;
        private String password;
        /**
         * Counts such as punishmentCount and rewardCount are strings too, so an unset count reads
         * as null rather than 0.
         */
        private String punishmentCount;
        private String pushId;
        private String realName;
        private String rechargeAccountAmount;
        private String recommendId;
        private String recommendName;
        private String registerAdcode;
        private String registerAddress;
        private String resident;
        private String residentDetail;
        private String rewardCount;
        private String sex;
        private int status;
        private String tel;
        private long updateTime;
        private String alipayName;
        /**
         * A boxed Double, so it may be null. Assigning getAlipayAmount() to a primitive double
         * unboxes it and throws NullPointerException when nothing was set.
         */
        private Double alipayAmount;

        /**
         * Reads the primitive field declared just below these accessors, which Java allows within
         * a class body. It returns 0.0 when never set, unlike the nullable alipayAmount.
         */
        public double getAygWithdrawMoney() {
            return aygWithdrawMoney;
        }

        public void setAygWithdrawMoney(double aygWithdrawMoney) {
            this.aygWithdrawMoney = aygWithdrawMoney;
        }

        private double aygWithdrawMoney;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getAvatarAddress() {
            return avatarAddress;
        }

        public void setAvatarAddress(String avatarAddress) {
            this.avatarAddress = avatarAddress;
        }

        public String getBankCardName() {
            return bankCardName;
        }

        public void setBankCardName(String bankCardName) {
            this.bankCardName = bankCardName;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public int getBankVerificationStatus() {
            return bankVerificationStatus;
        }

        public void setBankVerificationStatus(int bankVerificationStatus) {
            this.bankVerificationStatus = bankVerificationStatus;
        }

        public String getBirthYear() {
            return birthYear;
        }

        public void setBirthYear(String birthYear) {
            this.birthYear = birthYear;
        }

        public String getBond() {
            return bond;
        }

        public void setBond(String bond) {
            this.bond = bond;
        }

        public long getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(long creatTime) {
            this.creatTime = creatTime;
        }

        public String getFreezingAmount() {
            return freezingAmount;
        }

        public void setFreezingAmount(String freezingAmount) {
            this.freezingAmount = freezingAmount;
        }

        public String getGlobalScoring() {
            return globalScoring;
        }

        public void setGlobalScoring(String globalScoring) {
            this.globalScoring = globalScoring;
        }

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIdVerificationStatus() {
            return idVerificationStatus;
        }

        public void setIdVerificationStatus(int idVerificationStatus) {
            this.idVerificationStatus = idVerificationStatus;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getIncomeAccountAmount() {
            return incomeAccountAmount;
        }

        public void setIncomeAccountAmount(String incomeAccountAmount) {
            this.incomeAccountAmount = incomeAccountAmount;
        }

        public String getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }

        public String getIsFull() {
            return isFull;
        }

        public void setIsFull(String isFull) {
            this.isFull = isFull;
        }

        public String getJobNumber() {
            return jobNumber;
        }

        public void setJobNumber(String jobNumber) {
            this.jobNumber = jobNumber;
        }

        public String getJoinTime() {
            return joinTime;
        }

        public void setJoinTime(String joinTime) {
            this.joinTime = joinTime;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOpenAccountBranch() {
            return openAccountBranch;
        }

        public void setOpenAccountBranch(String openAccountBranch) {
            this.openAccountBranch = openAccountBranch;
        }

        public String getOpenAccountCity() {
            return openAccountCity;
        }

        public void setOpenAccountCity(String openAccountCity) {
            this.openAccountCity = openAccountCity;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPunishmentCount() {
            return punishmentCount;
        }

        public void setPunishmentCount(String punishmentCount) {
            this.punishmentCount = punishmentCount;
        }

        public String getPushId() {
            return pushId;
        }

        public void setPushId(String pushId) {
            this.pushId = pushId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getRechargeAccountAmount() {
            return rechargeAccountAmount;
        }

        public void setRechargeAccountAmount(String rechargeAccountAmount) {
            this.rechargeAccountAmount = rechargeAccountAmount;
        }

        public String getRecommendId() {
            return recommendId;
        }

        public void setRecommendId(String recommendId) {
            this.recommendId = recommendId;
        }

        public String getRecommendName() {
            return recommendName;
        }

        public void setRecommendName(String recommendName) {
            this.recommendName = recommendName;
        }

        public String getRegisterAdcode() {
            return registerAdcode;
        }

        public void setRegisterAdcode(String registerAdcode) {
            this.registerAdcode = registerAdcode;
        }

        public String getRegisterAddress() {
            return registerAddress;
        }

        public void setRegisterAddress(String registerAddress) {
            this.registerAddress = registerAddress;
        }

        public String getResident() {
            return resident;
        }

        public void setResident(String resident) {
            this.resident = resident;
        }

        public String getResidentDetail() {
            return residentDetail;
        }

        public void setResidentDetail(String residentDetail) {
            this.residentDetail = residentDetail;
        }

        public String getRewardCount() {
            return rewardCount;
        }

        public void setRewardCount(String rewardCount) {
            this.rewardCount = rewardCount;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Backed by the string field declared right after this setter. Like freezingAmount, it
         * needs a parse before any arithmetic.
         */
        public String getWithdrawFreezingAmount() {
            return withdrawFreezingAmount;
        }

        public void setWithdrawFreezingAmount(String withdrawFreezingAmount) {
            this.withdrawFreezingAmount = withdrawFreezingAmount;
        }

        private String withdrawFreezingAmount;
        public String getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public String getAlipayName() {
            return alipayName;
        }

        public void setAlipayName(String alipayName) {
            this.alipayName = alipayName;
        }

        /**
         * Returns the boxed value as stored, null included.
         */
        public Double getAlipayAmount() {
            return alipayAmount;
        }

        public void setAlipayAmount(Double alipayAmount) {
            this.alipayAmount = alipayAmount;
        }

    }
}
