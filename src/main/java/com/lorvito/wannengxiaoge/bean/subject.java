/*
 * Request body for one answer: the exam number, subject id and answer text, on top of whatever
 * BaseRequestVo contributes. subjectId is a boxed Long, so it stays null rather than 0 until set.
 */
package com.lorvito.wannengxiaoge.bean;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;

/** Answer posted for one subject (subjectResultUrl). */
public class subject extends BaseRequestVo {
    private String examNo;
    private Long subjectId;
    private String answerContent;

    public String getExamNo() {
        return examNo;
    }

    public void setExamNo(String examNo) {
        this.examNo = examNo;
    }

    public Long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }
}
