/*
 * One deposit choice as plain fields. The amount stays a string, and choose starts false and
 * changes only through setChoose.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;

/** One deposit option of a gift bag (giftPacksListUrl bondList): name, amount, description, chosen. */
public class CashDepositBean implements Serializable {
    private int id;
    private String dataName;
    /**
     * Kept as text, so parse it before any arithmetic, and expect a parse failure on empty or
     * non-numeric text.
     */
    private String dataValue;
    private String description;
    private boolean choose;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getDataName() { return dataName; }
    public void setDataName(String dataName) { this.dataName = dataName; }
    public String getDataValue() { return dataValue; }
    public void setDataValue(String dataValue) { this.dataValue = dataValue; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public boolean isChoose() { return choose; }
    public void setChoose(boolean choose) { this.choose = choose; }
}
