package com.lorvito.wannengxiaoge.activity;

/**
 * Status bar styling as GradeActivity calls it (g(darkFont).a().f()): the chain names no activity,
 * so there is no window to style and the calls only keep the chosen font colour.
 */
final class StatusBarHelper {
    private final boolean darkFont;

    private StatusBarHelper(boolean darkFont) {
        this.darkFont = darkFont;
    }

    static StatusBarHelper g(boolean darkFont) {
        return new StatusBarHelper(darkFont);
    }

    StatusBarHelper a() {
        // Returns the same instance, so the chain works on one helper.
        return this;
    }

    boolean f() {
        // Only reports the value passed to g; nothing is applied.
        return darkFont;
    }
}
