/*
 * Holds the reply for a worker's business card: the inherited BaseBean part, a redbagStatus number
 * and a DataBean with the card's texts and links. DataBean is Serializable, so a card can travel
 * in an Intent extra or Bundle apart from the outer reply. No member computes or checks anything;
 * each getter returns what was last set.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;

/** The worker's business card (getXgCardUrl); data is null while no card is made. */

public class CardDetailBean extends BaseBean {
    /**
     * Kept on the outer reply, not inside DataBean, so it can still be read when data is null.
     */
    private int redbagStatus;
    private DataBean data;

    public int getRedbagStatus() {
        return redbagStatus;
    }

    public void setRedbagStatus(int redbagStatus) {
        this.redbagStatus = redbagStatus;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, so every field added here must be Serializable too. A field that is not makes
     * writing the object fail at runtime.
     */
    public static class DataBean implements Serializable {
        private int id;
        private int status;
        private String cardTitle;
        private String cardName;
        private String cardTel;
        private String addressDetail;
        private String businessScope;
        /**
         * These link fields hold strings exactly as set. Nothing here checks that they are
         * well-formed URLs, so views loading them must handle null or empty text.
         */
        private String orderUrl;
        private String qrCodeUrl;
        private String imageUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCardTitle() {
            return cardTitle;
        }

        public void setCardTitle(String cardTitle) {
            this.cardTitle = cardTitle;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardTel() {
            return cardTel;
        }

        public void setCardTel(String cardTel) {
            this.cardTel = cardTel;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public void setBusinessScope(String businessScope) {
            this.businessScope = businessScope;
        }

        public String getOrderUrl() {
            return orderUrl;
        }

        public void setOrderUrl(String orderUrl) {
            this.orderUrl = orderUrl;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

    }
}
