/*
 * Gives BaseBean a data field of type AutoSwith, a nested class with no members.
 */
package com.lorvito.wannengxiaoge.bean;

public class IntegralAutoSwithBean extends BaseBean {

    private AutoSwith data;

    public AutoSwith getData() {
        return data;
    }

    public void setData(AutoSwith data) {
        this.data = data;
    }

    public static class AutoSwith {
    }
}
