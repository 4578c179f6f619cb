package com.lorvito.wannengxiaoge.adapter;

/**
 * A list screen that can load a page again after a failed or empty load (the empty view's retry).
 */
public interface RetryListener {
    /**
     * page is the page to load again, as the calling list numbers it.
     */
    void onRetry(int page);
}
