/*
 * Holds one exam's subjects together with the examNo they belong to; each DataBean row carries a
 * subject's id, name, numeric type and answer text, and the outer result and desc are passed on
 * unchecked.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** The exam's subjects (subjectsUrl/{type}/{size}). */
public class SubjectBean {
    private String result;
    private String desc;
    /**
     * Kept beside the list rather than in each row, so all subjects in one answer share a single
     * exam number.
     */
    private String examNo;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getExamNo() {
        return examNo;
    }

    public void setExamNo(String examNo) {
        this.examNo = examNo;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Boxed Long, unlike the primitive long ids of the option rows in SubjectAnswersBean, so
         * an absent id stays null rather than 0.
         */
        private Long id;
        private String name;
        /**
         * A primitive int, so a missing type reads as 0.
         */
        private int type;
        private String answer;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
