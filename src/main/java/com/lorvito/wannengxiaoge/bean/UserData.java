/*
 * Holds the worker's profile, token, push id, job number, status, money figures and merchant id in
 * one object with a no-argument constructor and a constructor that sets every field. Money amounts
 * are kept as Strings, so arithmetic on them needs parsing first.
 */
package com.lorvito.wannengxiaoge.bean;

/**
 * The logged-in worker, kept in the local database (greenDAO table USER_DATA, one row with id 1):
 * written at login, read at start (token, status) and by the screens that need the merchant id.
 */
public class UserData {
    /**
     * Boxed Long, so an unset key stays null rather than 0.
     */
    private Long id;
    private String name;
    private String sex;
    private String avatarAddress;
    private String age;
    private String token;
    private String pushId;
    private String jobNumber;
    /**
     * A primitive int, so a record built with the no-argument constructor has status 0 until set.
     */
    private int status;
    /**
     * This, bond and freezingAmount are Strings, so a missing amount is null, not zero.
     */
    private String incomeAccountAmount;
    private String bond;
    private String freezingAmount;
    private String merchantId;

    /**
     * Leaves every object field null and status 0; callers fill it through the setters.
     */
    public UserData() {
    }

    /**
     * Takes all thirteen fields in declaration order, id first and merchantId last; swapping two
     * String arguments still compiles, so a positional caller must keep this order.
     */
    public UserData(Long id, String name, String sex, String avatarAddress, String age, String token, String pushId, String jobNumber, int status, String incomeAccountAmount, String bond, String freezingAmount, String merchantId) {
        this.id = id;
        this.name = name;
        this.sex = sex;
        this.avatarAddress = avatarAddress;
        this.age = age;
        this.token = token;
        this.pushId = pushId;
        this.jobNumber = jobNumber;
        this.status = status;
        this.incomeAccountAmount = incomeAccountAmount;
        this.bond = bond;
        this.freezingAmount = freezingAmount;
        this.merchantId = merchantId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
