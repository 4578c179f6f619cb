/*
 * Holds a score as text and a list of error entries as Integer values. Both stay null until set,
 * so check them before showing or counting.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;
import java.util.List;

/** Exam result data (subjectResultUrl / examUrl answers 13 fail, 14 pass). */
public class ExamResultBean implements java.io.Serializable {
    private String score;
    private List<Integer> errors;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<Integer> getErrors() {
        return errors;
    }

    public void setErrors(List<Integer> errors) {
        this.errors = errors;
    }
}
