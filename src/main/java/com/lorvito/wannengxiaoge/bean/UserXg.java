/*
 * Holds a worker record built up across register steps: two constructors set the basic identity
 * fields, and the rest (uid, addresses, ids and image paths) are filled later through setters.
 * Integer fields are boxed, so any value not yet set stays null instead of 0.
 */
package com.lorvito.wannengxiaoge.bean;

/** The older worker record sent as JSON "params" by the register steps (activity.register). */
public class UserXg {
    /**
     * Not set by either constructor, so it is null until setUid runs.
     */
    private Integer uid;
    private String name;
    /**
     * Boxed Integer, so a sex or year not supplied stays null; the constructors store whatever
     * Integer they are given, null included.
     */
    private Integer sex;
    private Integer year;
    private String dvid;
    private String tel;
    private String password;
    private String idcard;
    private String addressNew;
    private String rid;
    private String aid;
    /**
     * Like rid and aid, a String set only through its setter.
     */
    private String getuicid;
    private String idcardpathFwd;
    /**
     * Three fixed slots for skill image paths; a fourth would need a new field, getter and setter.
     */
    private String skillPath1;
    private String skillPath2;
    private String skillPath3;

    /**
     * Leaves every field null, for callers that fill the record only through setters.
     */
    public UserXg() {
    }

    /**
     * Sets the six basic fields; idcard and every later field stay null.
     */
    public UserXg(String name, Integer sex, Integer year, String dvid, String tel, String password) {
        this.name = name;
        this.sex = sex;
        this.year = year;
        this.dvid = dvid;
        this.tel = tel;
        this.password = password;
    }

    /**
     * Chains to the six-argument constructor first, so the shared fields are set the same way,
     * then adds idcard.
     */
    public UserXg(String name, Integer sex, Integer year, String dvid, String tel, String password, String idcard) {
        this(name, sex, year, dvid, tel, password);
        this.idcard = idcard;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getDvid() {
        return dvid;
    }

    public void setDvid(String dvid) {
        this.dvid = dvid;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getAddressNew() {
        return addressNew;
    }

    public void setAddressNew(String addressNew) {
        this.addressNew = addressNew;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getGetuicid() {
        return getuicid;
    }

    public void setGetuicid(String getuicid) {
        this.getuicid = getuicid;
    }

    public String getIdcardpathFwd() {
        return idcardpathFwd;
    }

    public void setIdcardpathFwd(String idcardpathFwd) {
        this.idcardpathFwd = idcardpathFwd;
    }

    public String getSkillPath1() {
        return skillPath1;
    }

    public void setSkillPath1(String skillPath1) {
        this.skillPath1 = skillPath1;
    }

    public String getSkillPath2() {
        return skillPath2;
    }

    public void setSkillPath2(String skillPath2) {
        this.skillPath2 = skillPath2;
    }

    public String getSkillPath3() {
        return skillPath3;
    }

    public void setSkillPath3(String skillPath3) {
        this.skillPath3 = skillPath3;
    }
}
