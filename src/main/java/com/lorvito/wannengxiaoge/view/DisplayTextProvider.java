/*
 * Supplies one piece of text for an object to show on screen.
 */
package com.lorvito.wannengxiaoge.view;

public interface DisplayTextProvider {
    String getDisplayText();
}
