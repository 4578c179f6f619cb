/* Request body of payCardPostUrl / payPostUrl: postal order for a paper card or a sticker. */
package com.lorvito.wannengxiaoge.intoBean;


public class PostCardBean {
    /**
     * Travels with the postal fields. This class only stores it and neither builds nor checks it.
     */
    private String signData;
    /**
     * Recipient name, phone and an address in two parts. All are Strings left null until set, so
     * any that are not set stay null in the body.
     */
    private String postName;
    private String postTel;
    private String postAddress;
    private String postAddressDetail;
    /**
     * An int, so an unset id reads as 0, which cannot be told apart from a real 0.
     */
    private int id;

    public String getSignData() {
        return signData;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getPostTel() {
        return postTel;
    }

    public void setPostTel(String postTel) {
        this.postTel = postTel;
    }

    public String getPostAddress() {
        return postAddress;
    }

    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    public String getPostAddressDetail() {
        return postAddressDetail;
    }

    public void setPostAddressDetail(String postAddressDetail) {
        this.postAddressDetail = postAddressDetail;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
