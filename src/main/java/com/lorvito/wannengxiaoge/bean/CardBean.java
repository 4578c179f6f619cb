package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;

/** One row of an options picker: its index, the text shown, and the SKU id behind it if any. */

public class CardBean implements Serializable {
    private int id;
    private String cardNo;
    /**
     * This is a boxed Long. The two-argument constructor leaves it null for a row with no SKU.
     */
    private Long skuId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public CardBean(int id, String cardNo) {
        this.id = id;
        this.cardNo = cardNo;
    }

    public CardBean(int id, String cardNo, Long skuId) {
        // Chains to the two-argument form so id and cardNo are set in one place.
        this(id, cardNo);
        this.skuId = skuId;
    }

    /** The text the picker shows. */
    public String getPickerViewText() {
        return cardNo;
    }

}
