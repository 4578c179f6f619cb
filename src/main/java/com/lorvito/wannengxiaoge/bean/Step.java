package com.lorvito.wannengxiaoge.bean;

/**
 * One row of the registration progress list (WhichStepActivity): step label and what it covers.
 */
public class Step {
    private String step;
    private String name;

    /**
     * Both arguments are Strings, so swapping label and content still compiles. Keep the label
     * first.
     */
    public Step(String step, String name) {
        this.step = step;
        this.name = name;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
