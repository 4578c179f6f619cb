// Stand-in for hjq Toast's IToastStyle (com.hjq.toast): the look a ToastUtils toast takes.
package com.hjq.toast;

public interface IToastStyle {
    int getGravity();

    int getXOffset();

    int getYOffset();

    int getBackgroundColor();

    int getTextColor();
}
