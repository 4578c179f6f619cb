/*
 * Extends BaseRequestVo with one feedback submission. The image fields are three fixed slots, so a
 * fourth picture has no place in this body.
 */
package com.lorvito.wannengxiaoge.PassBean;

/**
 * Problem feedback: the problem type, the text, whether it is anonymous ("1") and up to three uploaded picture addresses.
 */
public class RequestXgProblemVo extends BaseRequestVo {
    /**
     * feedbackTypeId is a boxed Long and stays null when no type is set. FeedbackBean.DataBean.id
     * is an int, so putting one here needs a conversion to Long, such as Long.valueOf or a (long)
     * cast.
     */
    private Long feedbackTypeId;
    private String content;
    /**
     * isAnonymous is a String flag, so the caller passes text rather than a boolean.
     */
    private String isAnonymous;
    private String imageUrl1;
    private String imageUrl2;
    private String imageUrl3;

    public Long getFeedbackTypeId() {
        return feedbackTypeId;
    }

    public void setFeedbackTypeId(Long feedbackTypeId) {
        this.feedbackTypeId = feedbackTypeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getImageUrl1() {
        return imageUrl1;
    }

    public void setImageUrl1(String imageUrl1) {
        this.imageUrl1 = imageUrl1;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public void setImageUrl2(String imageUrl2) {
        this.imageUrl2 = imageUrl2;
    }

    public String getImageUrl3() {
        return imageUrl3;
    }

    public void setImageUrl3(String imageUrl3) {
        this.imageUrl3 = imageUrl3;
    }

}
