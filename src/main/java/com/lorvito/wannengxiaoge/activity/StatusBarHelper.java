package com.lorvito.wannengxiaoge.activity;

/**
 * Status bar styling as GradeActivity calls it (withDarkFont(darkFont).self().isDarkFont()): the
 * chain names no activity, so there is no window to style and the calls only keep the chosen font
 * colour.
 */
final class StatusBarHelper {
    private final boolean darkFont;

    /**
     * Instances come only from withDarkFont.
     */
    private StatusBarHelper(boolean darkFont) {
        this.darkFont = darkFont;
    }

    static StatusBarHelper withDarkFont(boolean darkFont) {
        return new StatusBarHelper(darkFont);
    }

    /**
     * Returns the same instance, so the chain keeps the chosen flag.
     */
    StatusBarHelper self() {
        return this;
    }

    boolean isDarkFont() {
        return darkFont;
    }
}
