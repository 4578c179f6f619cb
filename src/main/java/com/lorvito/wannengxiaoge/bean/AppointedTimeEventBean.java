/*
 * Holds a day string and a time string, and the constructor drops any part of the day from its
 * first fullwidth opening parenthesis onward.
 */
package com.lorvito.wannengxiaoge.bean;

public class AppointedTimeEventBean {
    private String day;
    private String time;

    public AppointedTimeEventBean(String day, String time) {
        // For example, "Monday（today）" keeps only "Monday". A null day throws NullPointerException
        // here, and setDay stores its argument without this trim.
        if (day.contains("（")){
            this.day = day.substring(0,day.indexOf("（"));
        }else {
            this.day = day;
        }

        this.time = time;
    }

    @Override
    public String toString() {
        return "AppointedTimeEventBean{" +
                "day='" + day + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
