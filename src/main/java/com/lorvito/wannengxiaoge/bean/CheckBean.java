/*
 * Wraps the sign-in reply: the inherited BaseBean part plus one DataBean whose ints and strings
 * are passed through without checks. The two done-flags are ints rather than booleans, so readers
 * compare them to a number. The dates list may be null or empty, and a calendar reading it must
 * handle both cases.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The worker's sign-in state (signInRecordUrl), read by CheckActivity.refreshSignInUi: whether today's
 * sign-in and photo sign-in are done, the run of days, the points of the next three days, the photo
 * theme and its points, and the signed days of the month (yyyy-MM-dd) for the calendar.
 */
public class CheckBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int isSignIn;
        private int isPhotoSignIn;
        private int continuousDays;
        /**
         * integral, secondIntegral and thirdIntegral are three separate fields, not a list, so
         * covering a fourth day needs a new field and getter.
         */
        private int integral;
        private int secondIntegral;
        private int thirdIntegral;
        private String photoScene;
        private int photoIntegral;
        /**
         * The dates are plain strings, not parsed dates. A caller matching them to a calendar day
         * must build that day's text with the same zero-padded pattern, because an unpadded day
         * number would not equal its padded form.
         */
        private List<String> signInDates;

        public int getIsSignIn() {
            return isSignIn;
        }

        public void setIsSignIn(int isSignIn) {
            this.isSignIn = isSignIn;
        }

        public int getIsPhotoSignIn() {
            return isPhotoSignIn;
        }

        public void setIsPhotoSignIn(int isPhotoSignIn) {
            this.isPhotoSignIn = isPhotoSignIn;
        }

        public int getContinuousDays() {
            return continuousDays;
        }

        public void setContinuousDays(int continuousDays) {
            this.continuousDays = continuousDays;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getSecondIntegral() {
            return secondIntegral;
        }

        public void setSecondIntegral(int secondIntegral) {
            this.secondIntegral = secondIntegral;
        }

        public int getThirdIntegral() {
            return thirdIntegral;
        }

        public void setThirdIntegral(int thirdIntegral) {
            this.thirdIntegral = thirdIntegral;
        }

        public String getPhotoScene() {
            return photoScene;
        }

        public void setPhotoScene(String photoScene) {
            this.photoScene = photoScene;
        }

        public int getPhotoIntegral() {
            return photoIntegral;
        }

        public void setPhotoIntegral(int photoIntegral) {
            this.photoIntegral = photoIntegral;
        }

        public List<String> getSignInDates() {
            return signInDates;
        }

        public void setSignInDates(List<String> signInDates) {
            this.signInDates = signInDates;
        }
    }
}
