/*
 * Holds one message as five string fields with plain getters and setters; id, send time and read
 * flag are all text, so comparing or sorting by them means comparing strings.
 */
package com.lorvito.wannengxiaoge.bean;

/** A message in the older message list (activity.login.MsgActivity); isRead "0" = unread. */
public class MsgItem {
    private String id;
    private String title;
    private String content;
    /**
     * Text, not a number or date; sorting by it compares strings unless parsed first.
     */
    private String sendTime;
    /**
     * A String, so an unread test compares text; null never matches.
     */
    private String isRead;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}
