/*
 * Serializable holder for the worker's profile: identity and contact fields, rating figures,
 * account amounts, status flags and a list of typed pictures. Each getter and setter passes its
 * value through unchanged, so the types follow the answer as received. Most figures, including the
 * amounts, are Strings, while sex, isFull and status are ints and numberOfStars is a float.
 * Serializable lets a whole profile, pictures included, be written with Java serialization, for
 * example into an Android Bundle.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;
import java.util.List;

/** The worker's profile as xgInfoUrl returns it in data. */
public class xgInfo implements java.io.Serializable {
    private String id;
    private String name;
    private String tel;
    /**
     * An int, so a profile without sex reads as 0; nothing here maps the number to a label.
     */
    private int sex;
    private String idcard;
    private String avatarAddress;
    private String resident;
    private String residentDetail;
    private String jobNumber;
    private String level;
    private String levelName;
    /**
     * globalScoring and commentRate are kept as text, so they must be parsed before they are
     * compared. As Strings, "10" sorts before "9".
     */
    private String globalScoring;
    private String commentRate;
    /**
     * A float, so fractions such as 4.5 survive; it reads 0.0 when not set.
     */
    private float numberOfStars;
    /**
     * bond, freezingAmount and incomeAccountAmount stay text exactly as received. Arithmetic on
     * them needs parsing first, for example with new BigDecimal(bond).
     */
    private String bond;
    private String freezingAmount;
    private String incomeAccountAmount;
    /**
     * isFull is an int but isInternal is a String, so one is tested against a number and the other
     * against text. Neither meaning is defined here.
     */
    private int isFull;
    private String isInternal;
    /**
     * Reads 0 when not set, the same as a status of 0.
     */
    private int status;
    /**
     * A String, so counting with it needs Integer.parseInt or similar first.
     */
    private String serverCount;
    /**
     * Null until set. Each element pairs a numeric picture type with its address.
     */
    private List<XgImageBean> xgImage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getAvatarAddress() {
        return avatarAddress;
    }

    public void setAvatarAddress(String avatarAddress) {
        this.avatarAddress = avatarAddress;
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

    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getGlobalScoring() {
        return globalScoring;
    }

    public void setGlobalScoring(String globalScoring) {
        this.globalScoring = globalScoring;
    }

    public String getCommentRate() {
        return commentRate;
    }

    public void setCommentRate(String commentRate) {
        this.commentRate = commentRate;
    }

    public float getNumberOfStars() {
        return numberOfStars;
    }

    public void setNumberOfStars(float numberOfStars) {
        this.numberOfStars = numberOfStars;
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

    public String getIncomeAccountAmount() {
        return incomeAccountAmount;
    }

    public void setIncomeAccountAmount(String incomeAccountAmount) {
        this.incomeAccountAmount = incomeAccountAmount;
    }

    public int getIsFull() {
        return isFull;
    }

    public void setIsFull(int isFull) {
        this.isFull = isFull;
    }

    public String getIsInternal() {
        return isInternal;
    }

    public void setIsInternal(String isInternal) {
        this.isInternal = isInternal;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getServerCount() {
        return serverCount;
    }

    public void setServerCount(String serverCount) {
        this.serverCount = serverCount;
    }

    public List<XgImageBean> getXgImage() {
        return xgImage;
    }

    public void setXgImage(List<XgImageBean> xgImage) {
        this.xgImage = xgImage;
    }

    /**
     * Implements Serializable because serializing the profile also writes each element of xgImage.
     */
    public static class XgImageBean implements java.io.Serializable {
        private int type;
        private String url;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
