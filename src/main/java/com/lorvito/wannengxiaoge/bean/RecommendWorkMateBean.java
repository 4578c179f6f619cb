/*
 * Holds a response payload of plain values: the outer object carries one WorkMate under data, and
 * WorkMate in turn holds money amounts, counts, a link, a rules text and a list of Cusor entries.
 * No method computes or checks anything: each getter returns the stored field and each setter
 * replaces it. Reading goes through getData, then a WorkMate getter, then getCarouselList and a
 * Cusor getter for each entry. Every step can yield null, since no object field is given an
 * initial value.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.ArrayList;

/**
 * Adds one field, data, to what BaseBean provides; nothing here reads or overrides BaseBean
 * members.
 */
public class RecommendWorkMateBean extends BaseBean {

    /**
     * getData returns this directly, so a caller reading a WorkMate field must first check that
     * setData has stored one.
     */
    private WorkMate data;

    public WorkMate getData() {
        return data;
    }

    /**
     * Stores the given reference itself, so later changes made to that WorkMate through the
     * caller's reference show up here too.
     */
    public void setData(WorkMate data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer RecommendWorkMateBean instance.
     */
    public static class WorkMate {

        /**
         * Every money value here is kept as a String, not a number, so any sum or comparison needs
         * parsing by the caller, and text that is not a number is stored as given.
         */
        private String nameMoney;
        private String giftMoney;
        private String registerMoney;
        private String stageMoney;
        private String onWayMoney;
        private String receivedMoneyTotal;
        private String xgLinkUrl;
        /**
         * inviteNum and refereeCode are primitive int, so an unset value reads as 0, not null, and
         * a stored 0 cannot be told apart from a missing one.
         */
        private int inviteNum;
        private String recommendRulesXg;
        /**
         * Typed int here but Object in Cusor, so a refereeCode cannot be copied between the two
         * classes without a cast or conversion.
         */
        private int refereeCode;
        /**
         * Null until set; the element type Cusor is declared below in this file.
         */
        private ArrayList<Cusor> carouselList;

        public String getNameMoney() {
            return nameMoney;
        }

        public void setNameMoney(String nameMoney) {
            this.nameMoney = nameMoney;
        }

        public String getGiftMoney() {
            return giftMoney;
        }

        public void setGiftMoney(String giftMoney) {
            this.giftMoney = giftMoney;
        }

        public String getRegisterMoney() {
            return registerMoney;
        }

        public void setRegisterMoney(String registerMoney) {
            this.registerMoney = registerMoney;
        }

        public String getStageMoney() {
            return stageMoney;
        }

        public void setStageMoney(String stageMoney) {
            this.stageMoney = stageMoney;
        }

        public String getOnWayMoney() {
            return onWayMoney;
        }

        public void setOnWayMoney(String onWayMoney) {
            this.onWayMoney = onWayMoney;
        }

        public String getReceivedMoneyTotal() {
            return receivedMoneyTotal;
        }

        public void setReceivedMoneyTotal(String receivedMoneyTotal) {
            this.receivedMoneyTotal = receivedMoneyTotal;
        }

        public String getXgLinkUrl() {
            return xgLinkUrl;
        }

        public void setXgLinkUrl(String xgLinkUrl) {
            this.xgLinkUrl = xgLinkUrl;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this object's list.
         */
        public ArrayList<Cusor> getCarouselList() {
            return carouselList;
        }

        /**
         * Keeps the caller's list as is; an empty list and null are both accepted and are
         * different states for readers.
         */
        public void setCarouselList(ArrayList<Cusor> carouselList) {
            this.carouselList = carouselList;
        }

        public int getInviteNum() {
            return inviteNum;
        }

        public void setInviteNum(int inviteNum) {
            this.inviteNum = inviteNum;
        }

        public String getRecommendRulesXg() {
            return recommendRulesXg;
        }

        public void setRecommendRulesXg(String recommendRulesXg) {
            this.recommendRulesXg = recommendRulesXg;
        }

        public int getRefereeCode() {
            return refereeCode;
        }

        public void setRefereeCode(int refereeCode) {
            this.refereeCode = refereeCode;
        }
    }

    /**
     * Entry type for carouselList; most fields are declared as Object, so their values carry no
     * compile-time type and a reader must check or cast them before use.
     */
    public static class Cusor {

        private Object id;
        private String name;
        private String jobNumber;
        private Object avatarAddress;
        private Object type;
        /**
         * number and refereeId are the only primitive int fields here, both reading 0 when unset,
         * while every Object and String field reads null.
         */
        private int number;
        /**
         * receivedMoney is a String, unlike firstMoney, twoMoney and thirdMoney, which are Object.
         */
        private String receivedMoney;
        private Object originType;
        private Object registrantName;
        private Object registrantId;
        private Object registrantType;
        private Object refereeName;
        private Object refereeType;
        private int refereeId;
        private Object createTime;
        private Object stageNumber;
        private Object nextStage;
        private Object refereeCode;
        private Object refereeTel;
        private Object firstMoney;
        private Object twoMoney;
        private Object thirdMoney;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getJobNumber() {
            return jobNumber;
        }

        public void setJobNumber(String jobNumber) {
            this.jobNumber = jobNumber;
        }

        public Object getAvatarAddress() {
            return avatarAddress;
        }

        public void setAvatarAddress(Object avatarAddress) {
            this.avatarAddress = avatarAddress;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getReceivedMoney() {
            return receivedMoney;
        }

        public void setReceivedMoney(String receivedMoney) {
            this.receivedMoney = receivedMoney;
        }

        public Object getOriginType() {
            return originType;
        }

        public void setOriginType(Object originType) {
            this.originType = originType;
        }

        public Object getRegistrantName() {
            return registrantName;
        }

        public void setRegistrantName(Object registrantName) {
            this.registrantName = registrantName;
        }

        public Object getRegistrantId() {
            return registrantId;
        }

        public void setRegistrantId(Object registrantId) {
            this.registrantId = registrantId;
        }

        public Object getRegistrantType() {
            return registrantType;
        }

        public void setRegistrantType(Object registrantType) {
            this.registrantType = registrantType;
        }

        public Object getRefereeName() {
            return refereeName;
        }

        public void setRefereeName(Object refereeName) {
            this.refereeName = refereeName;
        }

        public Object getRefereeType() {
            return refereeType;
        }

        public void setRefereeType(Object refereeType) {
            this.refereeType = refereeType;
        }

        public int getRefereeId() {
            return refereeId;
        }

        public void setRefereeId(int refereeId) {
            this.refereeId = refereeId;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getStageNumber() {
            return stageNumber;
        }

        public void setStageNumber(Object stageNumber) {
            this.stageNumber = stageNumber;
        }

        public Object getNextStage() {
            return nextStage;
        }

        public void setNextStage(Object nextStage) {
            this.nextStage = nextStage;
        }

        public Object getRefereeCode() {
            return refereeCode;
        }

        public void setRefereeCode(Object refereeCode) {
            this.refereeCode = refereeCode;
        }

        public Object getRefereeTel() {
            return refereeTel;
        }

        public void setRefereeTel(Object refereeTel) {
            this.refereeTel = refereeTel;
        }

        public Object getFirstMoney() {
            return firstMoney;
        }

        public void setFirstMoney(Object firstMoney) {
            this.firstMoney = firstMoney;
        }

        public Object getTwoMoney() {
            return twoMoney;
        }

        public void setTwoMoney(Object twoMoney) {
            this.twoMoney = twoMoney;
        }

        public Object getThirdMoney() {
            return thirdMoney;
        }

        public void setThirdMoney(Object thirdMoney) {
            this.thirdMoney = thirdMoney;
        }
    }
}
