/* Answer of turnOrderToPlatformsUrl in OrderDetailActivity: on success shows the message, marks the screen changed (back
 * then returns RESULT_OK so the order list reloads) and reloads the detail; otherwise shows the server's desc. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

/** The same answer handling as OrderDetailCancelCallback, with its own message on success. */
class OrderDetailSubmitCallback extends OrderDetailCancelCallback {

    /**
     * Only the success message differs from OrderDetailCancelCallback.
     */
    OrderDetailSubmitCallback(OrderDetailActivity activity) {
        super(activity, "订单已派出");
    }
}
