/*
 * Holds a day and time pair the same way AppointedTimeEventBean does, trimming the day at its
 * first fullwidth opening parenthesis in the constructor.
 */
package com.lorvito.wannengxiaoge.bean;

public class ChooseTimeEventBean {
    private String day;
    private String time;

    public ChooseTimeEventBean(String day, String time) {
        // A null day throws NullPointerException at contains. A day without the parenthesis is
        // kept whole.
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
