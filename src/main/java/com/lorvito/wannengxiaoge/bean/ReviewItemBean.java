package com.lorvito.wannengxiaoge.bean;

/** One line of text in the hanging-order review popup's list. */
public class ReviewItemBean {
    /**
     * data is plain display text and is null until set.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
