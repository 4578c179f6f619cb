package com.lorvito.wannengxiaoge.bean;

/**
 * EventBus event of the messages screens: type 1 means a message was read, so counts and lists reload.
 */
public class NewsBean {
    private int type;

    /**
     * The no-arg form leaves type 0, which is not the read event 1.
     */
    public NewsBean() {
    }

    public NewsBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
