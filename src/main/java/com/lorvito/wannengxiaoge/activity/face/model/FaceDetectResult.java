/*
 * Plain holder for one face-match answer. The score is filled by the one-argument constructor or
 * setScore; the log id is filled only by setLogId, so it stays null for results built from a
 * score.
 */
package com.lorvito.wannengxiaoge.activity.face.model;

/** Answer of a face match: score 0-100 (FaceDetectCallback passes 80 and above). */
public class FaceDetectResult {
    private double score;
    private String logId;

    public FaceDetectResult() {
    }

    public FaceDetectResult(double score) {
        this.score = score;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }
}
