/*
 * Plain holder for the OCR answer, with one getter and setter per field and no logic. The nested
 * CardsBean holds one read card and the answer carries the cards as a list, so callers test code
 * first and then read either cards or message.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/**
 * ID card OCR answer (ocrIdCardUrl): code 200 with the cards read (name, gender, birthday, ID number);
 * 1105 not recognised, 1106 no ID card in the picture, 1107 other failure (message); num is the
 * number of tries left today.
 */
public class faceBeanBase {
    /**
     * An int, so an answer with no code reads as 0, which is none of the codes listed above.
     */
    private int code;
    private int num;
    private String message;
    /**
     * Null until set. Nothing here makes it empty or non-null, even when code is 200.
     */
    private List<CardsBean> cards;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CardsBean> getCards() {
        return cards;
    }

    public void setCards(List<CardsBean> cards) {
        this.cards = cards;
    }

    /**
     * All six fields are Strings and default to null.
     */
    public static class CardsBean {
        private String name;
        private String gender;
        /**
         * Like every card field, birthday stays text; nothing here parses it as a date.
         */
        private String birthday;
        private String id_card_number;
        private String address;
        private String side;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getId_card_number() {
            return id_card_number;
        }

        public void setId_card_number(String id_card_number) {
            this.id_card_number = id_card_number;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSide() {
            return side;
        }

        public void setSide(String side) {
            this.side = side;
        }
    }
}
