/*
 * Extends BaseRequestVo with the identity fields of one registration step. Each field is null, or
 * 0 for birthYear, until its setter runs.
 */
package com.lorvito.wannengxiaoge.PassBean;

/**
 * Step 2 of registration (real-name information): name, ID number, birth year and sex read from it, the three uploaded ID photo addresses (1 handheld, 2 front, 3 back).
 */
public class RequestXgInfoVo extends BaseRequestVo {
    private String name;
    private String idcard;
    /**
     * birthYear is an int kept apart from idcard. Nothing here checks that it matches the ID
     * number, so the caller must keep the two consistent.
     */
    private int birthYear;
    private String sex;
    /**
     * The three photo fields are numbered rather than held in a list, so each photo slot is filled
     * through its own setter.
     */
    private String idcardUrl1;
    private String idcardUrl2;
    private String idcardUrl3;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdcardUrl1() {
        return idcardUrl1;
    }

    public void setIdcardUrl1(String idcardUrl1) {
        this.idcardUrl1 = idcardUrl1;
    }

    public String getIdcardUrl2() {
        return idcardUrl2;
    }

    public void setIdcardUrl2(String idcardUrl2) {
        this.idcardUrl2 = idcardUrl2;
    }

    public String getIdcardUrl3() {
        return idcardUrl3;
    }

    public void setIdcardUrl3(String idcardUrl3) {
        this.idcardUrl3 = idcardUrl3;
    }

}
