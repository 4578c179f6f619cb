package com.lorvito.wannengxiaoge.bean;

/**
 * One explanatory line under the registration progress list (WhichStepActivity).
 */
public class Describe {
    private String content;

    /**
     * Set only here or through setContent. There is no no-arg constructor.
     */
    public Describe(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
