/*
 * Holds a response made of a result string, a desc string and a nested DataEntity record of
 * profile, bank, location and account-amount fields, each exposed through a plain getter and
 * setter with no checks or conversion. DataEntity is a non-static inner class, so each instance is
 * tied to an enclosing TransferXgData, and code outside must create it as outer.new DataEntity().
 * Many DataEntity fields are typed Object, so they accept any value and callers must cast what
 * they read back.
 */
package com.lorvito.wannengxiaoge.intoBean;

public class TransferXgData{

    /**
     * Nested record; null until setData is called, so callers must check it before reading any
     * entity field.
     */
    private DataEntity data;
    /**
     * desc and result are plain strings with no format checks; both are null until set.
     */
    private String desc;
    private String result;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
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
     * Inner, not static: each instance holds a hidden reference to the TransferXgData that created
     * it, which keeps that outer object reachable for as long as the entity is.
     */
    public class DataEntity {

        /**
         * Fields typed Object have no declared type, so a value of any class is kept as is;
         * reading one needs a cast to the expected type, which throws ClassCastException if the
         * stored value is of another class.
         */
        private Object adcode;
        private Object avatarAddress;
        private Object bankCardName;
        private Object bankCardNo;
        /**
         * Primitive int, so an unset value reads as 0 rather than null; the same holds for
         * idVerificationStatus and status.
         */
        private int bankVerificationStatus;
        private Object birthYear;
        private Object bond;
        /**
         * creatTime and updateTime are primitive long and read as 0 until set; no unit or format
         * is applied to them here.
         */
        private long creatTime;
        private Object freezingAmount;
        private Object globalScoring;
        private Object gradeId;
        /**
         * Boxed Long, unlike the other numeric fields, so it can hold null; getId unboxes it.
         */
        private Long id;
        private int idVerificationStatus;
        private Object idcard;
        private Object incomeAccountAmount;
        /**
         * isEnable, level and levelName are Strings, stored as given with no parsing or range
         * check.
         */
        private String isEnable;
        private Object isFull;
        private Object jobNumber;
        private Object joinTime;
        /**
         * latitude and longitude are untyped Objects here, so any numeric use needs a cast or
         * parse by the caller.
         */
        private Object latitude;
        private String level;
        private String levelName;
        private Object longitude;
        private Object name;
        private Object openAccountBranch;
        private Object openAccountCity;
        /**
         * Stored and returned as a plain String, with no transformation anywhere in this class.
         */
        private String password;
        private Object punishmentCount;
        private Object pushId;
        private Object realName;
        private Object rechargeAccountAmount;
        private Object recommendId;
        private Object recommendName;
        private Object registerAdcode;
        private Object registerAddress;
        private Object resident;
        private Object residentDetail;
        private Object rewardCount;
        private Object sex;
        private int status;
        /**
         * Kept as a String, so leading zeros or a plus sign survive unchanged, which a numeric
         * type would lose.
         */
        private String tel;
        private long updateTime;

        /**
         * Like every Object accessor below, returns the stored reference itself with no copy or
         * cast; null until set.
         */
        public Object getAdcode() {
            return adcode;
        }

        /**
         * Accepts any object; nothing here checks that it matches the type other code expects to
         * read back.
         */
        public void setAdcode(Object adcode) {
            this.adcode = adcode;
        }

        public Object getAvatarAddress() {
            return avatarAddress;
        }

        public void setAvatarAddress(Object avatarAddress) {
            this.avatarAddress = avatarAddress;
        }

        public Object getBankCardName() {
            return bankCardName;
        }

        public void setBankCardName(Object bankCardName) {
            this.bankCardName = bankCardName;
        }

        public Object getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(Object bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        /**
         * Returns 0 until a value has been set, so 0 cannot be told apart from an unset status.
         */
        public int getBankVerificationStatus() {
            return bankVerificationStatus;
        }

        public void setBankVerificationStatus(int bankVerificationStatus) {
            this.bankVerificationStatus = bankVerificationStatus;
        }

        public Object getBirthYear() {
            return birthYear;
        }

        public void setBirthYear(Object birthYear) {
            this.birthYear = birthYear;
        }

        public Object getBond() {
            return bond;
        }

        public void setBond(Object bond) {
            this.bond = bond;
        }

        /**
         * Returns the raw long; 0 means either never set or explicitly set to 0, and the two
         * cannot be told apart here.
         */
        public long getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(long creatTime) {
            this.creatTime = creatTime;
        }

        public Object getFreezingAmount() {
            return freezingAmount;
        }

        public void setFreezingAmount(Object freezingAmount) {
            this.freezingAmount = freezingAmount;
        }

        public Object getGlobalScoring() {
            return globalScoring;
        }

        public void setGlobalScoring(Object globalScoring) {
            this.globalScoring = globalScoring;
        }

        public Object getGradeId() {
            return gradeId;
        }

        public void setGradeId(Object gradeId) {
            this.gradeId = gradeId;
        }

        /**
         * Unboxes the Long field, so calling this while id is still null throws
         * NullPointerException; set the id first, for example setId(5L) makes this return 5.
         */
        public long getId() {
            return id;
        }

        /**
         * Accepts a boxed Long, including null; a null kept here only fails later, when getId
         * unboxes it.
         */
        public void setId(Long id) {
            this.id = id;
        }

        public int getIdVerificationStatus() {
            return idVerificationStatus;
        }

        public void setIdVerificationStatus(int idVerificationStatus) {
            this.idVerificationStatus = idVerificationStatus;
        }

        public Object getIdcard() {
            return idcard;
        }

        public void setIdcard(Object idcard) {
            this.idcard = idcard;
        }

        public Object getIncomeAccountAmount() {
            return incomeAccountAmount;
        }

        public void setIncomeAccountAmount(Object incomeAccountAmount) {
            this.incomeAccountAmount = incomeAccountAmount;
        }

        /**
         * Returns the string as stored; nothing converts it to a boolean, so callers must compare
         * the string itself.
         */
        public String getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }

        public Object getIsFull() {
            return isFull;
        }

        public void setIsFull(Object isFull) {
            this.isFull = isFull;
        }

        public Object getJobNumber() {
            return jobNumber;
        }

        public void setJobNumber(Object jobNumber) {
            this.jobNumber = jobNumber;
        }

        public Object getJoinTime() {
            return joinTime;
        }

        public void setJoinTime(Object joinTime) {
            this.joinTime = joinTime;
        }

        public Object getLatitude() {
            return latitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        /**
         * levelName and level are independent strings; setting one never updates the other.
         */
        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getOpenAccountBranch() {
            return openAccountBranch;
        }

        public void setOpenAccountBranch(Object openAccountBranch) {
            this.openAccountBranch = openAccountBranch;
        }

        public Object getOpenAccountCity() {
            return openAccountCity;
        }

        public void setOpenAccountCity(Object openAccountCity) {
            this.openAccountCity = openAccountCity;
        }

        /**
         * Returns the stored string unchanged; null until setPassword is called.
         */
        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public Object getPunishmentCount() {
            return punishmentCount;
        }

        public void setPunishmentCount(Object punishmentCount) {
            this.punishmentCount = punishmentCount;
        }

        public Object getPushId() {
            return pushId;
        }

        public void setPushId(Object pushId) {
            this.pushId = pushId;
        }

        public Object getRealName() {
            return realName;
        }

        public void setRealName(Object realName) {
            this.realName = realName;
        }

        public Object getRechargeAccountAmount() {
            return rechargeAccountAmount;
        }

        public void setRechargeAccountAmount(Object rechargeAccountAmount) {
            this.rechargeAccountAmount = rechargeAccountAmount;
        }

        public Object getRecommendId() {
            return recommendId;
        }

        public void setRecommendId(Object recommendId) {
            this.recommendId = recommendId;
        }

        public Object getRecommendName() {
            return recommendName;
        }

        public void setRecommendName(Object recommendName) {
            this.recommendName = recommendName;
        }

        public Object getRegisterAdcode() {
            return registerAdcode;
        }

        public void setRegisterAdcode(Object registerAdcode) {
            this.registerAdcode = registerAdcode;
        }

        public Object getRegisterAddress() {
            return registerAddress;
        }

        public void setRegisterAddress(Object registerAddress) {
            this.registerAddress = registerAddress;
        }

        public Object getResident() {
            return resident;
        }

        public void setResident(Object resident) {
            this.resident = resident;
        }

        public Object getResidentDetail() {
            return residentDetail;
        }

        public void setResidentDetail(Object residentDetail) {
            this.residentDetail = residentDetail;
        }

        public Object getRewardCount() {
            return rewardCount;
        }

        public void setRewardCount(Object rewardCount) {
            this.rewardCount = rewardCount;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        /**
         * Returns 0 until set, like the other int fields of this entity.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the stored tel string unchanged, or null if it was never set.
         */
        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        /**
         * Raw long as stored; reads 0 until setUpdateTime is called.
         */
        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
