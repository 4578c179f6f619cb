/*
 * A request body with one accessor pair per field. Every field is a String except count, and none
 * is checked here. Callers fill only the fields their endpoint uses.
 */
package com.lorvito.wannengxiaoge.intoBean;

/** Body of payLoginGiftsUrl (buy a gift bag) and receiveGiftUrl (claim a reward): who, where, which bag. */
public class GiftBagBean {
    private String signData;
    /**
     * An int, so an unset count is 0, while the unset String fields stay null.
     */
    private int count;
    private String name;
    private String tel;
    private String address;
    private String size;
    /**
     * The ids giftPacksId and productId, and the bond amount, are carried as text.
     */
    private String giftPacksId;
    private String bond;
    private String productId;

    public String getSignData() { return signData; }
    public void setSignData(String signData) { this.signData = signData; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTel() { return tel; }
    public void setTel(String tel) { this.tel = tel; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getGiftPacksId() { return giftPacksId; }
    public void setGiftPacksId(String giftPacksId) { this.giftPacksId = giftPacksId; }
    public String getBond() { return bond; }
    public void setBond(String bond) { this.bond = bond; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
}
