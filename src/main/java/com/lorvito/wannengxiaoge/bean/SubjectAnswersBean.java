/*
 * Carries one subject's answer options as a list of rows, each with its own id, its text and a
 * select flag that only the setter changes; nothing here loads, checks or clears the selection.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** The options of one subject (subjectAnswersUrl/{id}). */
public class SubjectAnswersBean {
    private String result;
    private String desc;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private long id;
        private String answerContent;
        /**
         * A primitive boolean, so every option starts unselected (false) until setSelect is
         * called; setting one row leaves the others as they are, so whether one or several may be
         * chosen is up to the caller.
         */
        private boolean select;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getAnswerContent() {
            return answerContent;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
