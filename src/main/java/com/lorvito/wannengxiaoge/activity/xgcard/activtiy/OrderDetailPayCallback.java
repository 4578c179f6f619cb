/* Answer of getXgCardUrl for "派单" (tv_oppoint) in OrderDetailActivity. The work (dispatch dialog when
 * the card is active, open-card prompt otherwise) is CardDetailCallback3's. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

/**
 * Adds nothing to CardDetailCallback3 but its type name.
 */
class OrderDetailPayCallback extends CardDetailCallback3 {
    OrderDetailPayCallback(OrderDetailActivity activity) {
        super(activity);
    }
}
