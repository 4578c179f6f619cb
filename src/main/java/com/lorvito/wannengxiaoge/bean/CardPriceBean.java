/* EventBus event carrying the paper card's postage price (PostAddressCallback -> PaperCardActivity). */
package com.lorvito.wannengxiaoge.bean;


public class CardPriceBean {
    /**
     * The price stays the server's string; nothing here parses it.
     */
    private String price;

    public CardPriceBean() {
    }

    public CardPriceBean(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
