/*
 * Adds only an int isHeBei to BaseRequestVo, which reads 0 until set.
 */
package com.lorvito.wannengxiaoge.PassBean;

public class TaskVo extends BaseRequestVo {

    int isHeBei;

    public int getIsHeBei() {
        return isHeBei;
    }

    public void setIsHeBei(int isHeBei) {
        this.isHeBei = isHeBei;
    }
}
