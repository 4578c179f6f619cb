/*
 * Holds the gift list reply: result and desc texts, and one DataBean with two lists and an isVip
 * number. It reuses GiftBag.Bag and CashDepositBean as item types, so each Bag here can go
 * straight into an Intent as a Parcelable.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.ArrayList;

/** giftPacksListUrl answer: the bags (giftPacksList) and the deposit options (bondList). */
public class GiftBagNew {
    private String result;
    private String desc;
    private DataBean data;

    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private ArrayList<GiftBag.Bag> giftPacksList;
        private ArrayList<CashDepositBean> bondList;
        /**
         * An int here, while GiftBag.Bag keeps its own isVip as a String, so compare each in its
         * own type.
         */
        private int isVip;

        public ArrayList<GiftBag.Bag> getGiftPacksList() { return giftPacksList; }
        public void setGiftPacksList(ArrayList<GiftBag.Bag> giftPacksList) { this.giftPacksList = giftPacksList; }
        public ArrayList<CashDepositBean> getBondList() { return bondList; }
        public void setBondList(ArrayList<CashDepositBean> bondList) { this.bondList = bondList; }
        public int getIsVip() { return isVip; }
        public void setIsVip(int isVip) { this.isVip = isVip; }
    }
}
