/*
 * Holds a three-level tree of plain values. The outer object carries a data payload plus desc and
 * result strings. DataBean carries several amounts, an invite count, a code string, a link string
 * and a list of XgInviteVoListBean entries. No method computes anything: every getter returns its
 * field and every setter overwrites it. Callers therefore read through getData(), then
 * getXgInviteVoList(), then each entry, and nothing checks that data or the list has been set
 * first.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

public class WorkMateBean {

    /**
     * Null until setData is called, so getData() returns null on a fresh object, and a chain such
     * as getData().getXgInviteVoList() must check it before going further.
     */
    private DataBean data;
    private String desc;
    /**
     * Kept as raw text; this class never compares or interprets it, so any check against its value
     * happens outside this class.
     */
    private String result;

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
     * Most amounts here are boxed Double, so an unset value is null rather than 0.0. Unboxing one,
     * as in double x = getGiftMoney(), throws NullPointerException when it is null.
     */
    public static class DataBean {

        private Double giftMoney;
        /**
         * Primitive int, unlike the Double amounts: it starts at 0 and can never be null, so an
         * unset count reads the same as an explicit 0.
         */
        private int inviteNum;
        private Double nameMoney;
        private Double onWayMoney;
        private Double receivedMoneyTotal;
        /**
         * A plain String here, while XgInviteVoListBean declares a field with the same name typed
         * as Object, so values cannot be moved between the two without a conversion.
         */
        private String refereeCode;
        private Double registerMoney;
        private Double stageMoney;
        private String xgLinkUrl;
        /**
         * May be null if never set, or empty; code iterating it has to handle both cases.
         */
        private List<XgInviteVoListBean> xgInviteVoList;

        public Double getStageMoney() {
            return stageMoney;
        }

        public void setStageMoney(Double stageMoney) {
            this.stageMoney = stageMoney;
        }

        public Double getNameMoney() {
            return nameMoney;
        }

        public void setNameMoney(Double nameMoney) {
            this.nameMoney = nameMoney;
        }

        public Double getGiftMoney() {
            return giftMoney;
        }

        public void setGiftMoney(Double giftMoney) {
            this.giftMoney = giftMoney;
        }

        public Double getRegisterMoney() {
            return registerMoney;
        }

        public void setRegisterMoney(Double registerMoney) {
            this.registerMoney = registerMoney;
        }

        public String getRefereeCode() {
            return refereeCode;
        }

        public void setRefereeCode(String refereeCode) {
            this.refereeCode = refereeCode;
        }

        public Double getOnWayMoney() {
            return onWayMoney;
        }

        public void setOnWayMoney(Double onWayMoney) {
            this.onWayMoney = onWayMoney;
        }

        public Double getReceivedMoneyTotal() {
            return receivedMoneyTotal;
        }

        public void setReceivedMoneyTotal(Double receivedMoneyTotal) {
            this.receivedMoneyTotal = receivedMoneyTotal;
        }

        public int getInviteNum() {
            return inviteNum;
        }

        public void setInviteNum(int inviteNum) {
            this.inviteNum = inviteNum;
        }

        public String getXgLinkUrl() {
            return xgLinkUrl;
        }

        public void setXgLinkUrl(String xgLinkUrl) {
            this.xgLinkUrl = xgLinkUrl;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean.
         */
        public List<XgInviteVoListBean> getXgInviteVoList() {
            return xgInviteVoList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too.
         */
        public void setXgInviteVoList(List<XgInviteVoListBean> xgInviteVoList) {
            this.xgInviteVoList = xgInviteVoList;
        }


    }

    /**
     * Many fields are typed Object and accept whatever the setter is given. Reading one therefore
     * needs an instanceof check or a cast, and a cast to the wrong type fails with
     * ClassCastException.
     */
    public static class XgInviteVoListBean {

        private Object avatarAddress;
        private Object createTime;
        /**
         * The int fields id, number and type default to 0 when never set, so an absent value looks
         * the same as an explicit 0.
         */
        private int id;
        private String jobNumber;
        private String name;
        private String nextStage;
        private int number;
        private Object originType;
        private Object refereeCode;
        private Object refereeId;
        private Object refereeName;
        private Object refereeTel;
        private Object refereeType;
        private Object registrantId;
        private Object registrantName;
        private Object registrantType;
        /**
         * Stored as text, while the nearby number field is an int, so comparing the two needs a
         * parse or a conversion.
         */
        private String stageNumber;
        private int type;

        /**
         * The four Double amounts may each be null on their own. allMoney is a String, so nothing
         * here checks it against a sum such as receivedMoney plus twoMoney, and adding it to them
         * requires parsing first.
         */
        private Double receivedMoney;//已到手奖金
        private Double thirdMoney;//正在徒孙徒弟
        private Double firstMoney;//间接奖金
        private String allMoney;//合计奖金
        private Double twoMoney;//直接奖金

        /**
         * Returns the text exactly as stored, with no formatting or parsing; it is null if never
         * set.
         */
        public String getAllMoney() {
            return allMoney;
        }

        public void setAllMoney(String allMoney) {
            this.allMoney = allMoney;
        }

        public Double getFirstMoney() {
            return firstMoney;
        }

        public void setFirstMoney(Double firstMoney) {
            this.firstMoney = firstMoney;
        }

        public Double getReceivedMoney() {
            return receivedMoney;
        }

        public void setReceivedMoney(Double receivedMoney) {
            this.receivedMoney = receivedMoney;
        }

        public Double getThirdMoney() {
            return thirdMoney;
        }

        public void setThirdMoney(Double thirdMoney) {
            this.thirdMoney = thirdMoney;
        }

        public Double getTwoMoney() {
            return twoMoney;
        }

        public void setTwoMoney(Double twoMoney) {
            this.twoMoney = twoMoney;
        }

        /**
         * Returns Object; callers must cast to the type they expect and handle null.
         */
        public Object getAvatarAddress() {
            return avatarAddress;
        }

        public void setAvatarAddress(Object avatarAddress) {
            this.avatarAddress = avatarAddress;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getJobNumber() {
            return jobNumber;
        }

        public void setJobNumber(String jobNumber) {
            this.jobNumber = jobNumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNextStage() {
            return nextStage;
        }

        public void setNextStage(String nextStage) {
            this.nextStage = nextStage;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public Object getOriginType() {
            return originType;
        }

        public void setOriginType(Object originType) {
            this.originType = originType;
        }

        public Object getRefereeCode() {
            return refereeCode;
        }

        public void setRefereeCode(Object refereeCode) {
            this.refereeCode = refereeCode;
        }

        public Object getRefereeId() {
            return refereeId;
        }

        public void setRefereeId(Object refereeId) {
            this.refereeId = refereeId;
        }

        public Object getRefereeName() {
            return refereeName;
        }

        public void setRefereeName(Object refereeName) {
            this.refereeName = refereeName;
        }

        public Object getRefereeTel() {
            return refereeTel;
        }

        public void setRefereeTel(Object refereeTel) {
            this.refereeTel = refereeTel;
        }

        public Object getRefereeType() {
            return refereeType;
        }

        public void setRefereeType(Object refereeType) {
            this.refereeType = refereeType;
        }

        public Object getRegistrantId() {
            return registrantId;
        }

        public void setRegistrantId(Object registrantId) {
            this.registrantId = registrantId;
        }

        public Object getRegistrantName() {
            return registrantName;
        }

        public void setRegistrantName(Object registrantName) {
            this.registrantName = registrantName;
        }

        public Object getRegistrantType() {
            return registrantType;
        }

        public void setRegistrantType(Object registrantType) {
            this.registrantType = registrantType;
        }

        public String getStageNumber() {
            return stageNumber;
        }

        public void setStageNumber(String stageNumber) {
            this.stageNumber = stageNumber;
        }

        /**
         * Primitive int, so a value that was never set reads as 0.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
