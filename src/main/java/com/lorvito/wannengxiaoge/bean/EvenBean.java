package com.lorvito.wannengxiaoge.bean;

/** An EventBus message between screens: a type code, a count and an optional text. */

public class EvenBean {
    private int type;
    private int count;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Leaves type 0, count 0 and content null, and a receiver sees exactly these values.
     */
    public EvenBean() {
    }

    public EvenBean(int type) {
        this.type = type;
    }

}
