/*
 * Scrolls a view so the bottom of a content view lines up with its bottom edge, and does nothing
 * if either view is null.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

final class  ScrollToBottomTask3 implements Runnable {
        final View scrollView;
        final View contentView;

        ScrollToBottomTask3(View scrollView, View contentView) {
            this.scrollView = scrollView;
            this.contentView = contentView;
        }

        @Override
        public void run() {
            if (this.scrollView != null && this.contentView != null) {
                // For example, content 1500 tall in a 1000-tall view scrolls to 500; content 800
                // tall gives -200, which is clamped to 0.
                int offset = this.contentView.getMeasuredHeight() - this.scrollView.getHeight();
                if (offset < 0) {
                    offset = 0;
                }
                this.scrollView.scrollTo(0, offset);
            }
        }
    }
