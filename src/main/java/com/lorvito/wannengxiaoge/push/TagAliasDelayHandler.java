/*
 * Replays a delayed tag/alias operation when its message arrives. A message with what 1 and an
 * operation object gets a fresh sequence number from the helper. The operation is then stored in
 * the helper's pending map under that number and dispatched through the helper using its context.
 * The handler shares the sequence counter, the pending map and the context with the helper.
 */
package com.lorvito.wannengxiaoge.push;

import android.os.Handler;
import android.os.Message;

class TagAliasDelayHandler extends Handler {

    final TagAliasHelper helper;

    TagAliasDelayHandler(TagAliasHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what 1 is handled; any other message code is ignored.
        switch (msg.what) {
            case 1: {
                if (msg.obj != null && msg.obj instanceof TagAliasHelper.TagAliasOperation) {
                    Logger.info("JIGUANG-TagAliasHelper", "on delay time");
                    // The counter is incremented before the put, so the map key and the dispatched
                    // sequence are the same new number; for example, sequence 4 becomes 5 and both
                    // steps use 5.
                    helper.sequence++;
                    TagAliasHelper.TagAliasOperation tagAliasBean = (TagAliasHelper.TagAliasOperation) msg.obj;
                    helper.pendingOperations.put(helper.sequence, tagAliasBean);
                    if (null != helper.context) {
                        helper.dispatchOperation(helper.context, helper.sequence, tagAliasBean);
                    } else {
                        Logger.error("JIGUANG-TagAliasHelper", "#unexcepted - context was null");
                    }
                } else {
                    Logger.warn("JIGUANG-TagAliasHelper", "#unexcepted - msg obj was incorrect");
                }

                break;
            }
        }
    }
}
