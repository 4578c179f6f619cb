/*
 * Singleton that tracks JPush alias and tag operations by sequence number. handleAction stores an
 * operation in pendingOperations and dispatches it. An alias operation stays there until JPush's
 * callback reports code 0, while a tag operation is logged and removed at once. A failed alias
 * operation can therefore still be fetched with get(seq), and retryLater posts it to the delay
 * handler.
 */
package com.lorvito.wannengxiaoge.push;

import android.content.Context;
import android.os.Message;
import android.util.SparseArray;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * JPush alias/tag operations with a delayed retry (TagAliasDelayHandler, message code 1, replays an
 * operation). Only the alias is set through the JPush stand-in; tags are kept with the operation.
 */
public class TagAliasHelper {
    public static final int ACTION_ADD = 1;
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    public static final int DELAY_SEND_ACTION = 1;

    private static TagAliasHelper instance;
    public int sequence = 1;
    public Context context;
    /**
     * Keyed by the caller's sequence number; a second operation with the same seq replaces the
     * first.
     */
    public final SparseArray<TagAliasOperation> pendingOperations = new SparseArray<>();
    private final TagAliasDelayHandler delayHandler = new TagAliasDelayHandler(this);

    public static synchronized TagAliasHelper getInstance() {
        if (instance == null) instance = new TagAliasHelper();
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context, so the singleton does not hold an activity; a null
        // argument leaves the previous context in place.
        if (context != null) this.context = context.getApplicationContext();
    }

    public TagAliasOperation get(int seq) {
        return pendingOperations.get(seq);
    }

    public void handleAction(Context context, int seq, TagAliasOperation op) {
        init(context);
        if (op == null) return;
        pendingOperations.put(seq, op);
        dispatchOperation(this.context, seq, op);
    }

    /** Tries the operation again after the delay. */
    public void retryLater(TagAliasOperation op, long delayMillis) {
        // The operation rides in the message's obj with what set to DELAY_SEND_ACTION, so the
        // handler can tell it apart.
        Message message = Message.obtain(delayHandler, DELAY_SEND_ACTION, op);
        delayHandler.sendMessageDelayed(message, delayMillis);
    }

    public void dispatchOperation(Context context, final int seq, final TagAliasOperation op) {
        if (op.isAliasAction) {
            // ACTION_DELETE clears the alias by setting an empty one; ACTION_ADD and ACTION_SET
            // both set op.alias.
            String alias = op.action == ACTION_DELETE ? "" : op.alias;
            JPushInterface.setAlias(context, alias, (code, a, tags) -> {
                Logger.info("JIGUANG-TagAliasHelper", "alias result " + code + " seq " + seq);
                if (code == 0) pendingOperations.remove(seq);
            });
        } else {
            Logger.info("JIGUANG-TagAliasHelper", "tags kept: " + op.tags);
            pendingOperations.remove(seq);
        }
    }

    public static class TagAliasOperation {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;

        @Override
        public String toString() {
            return "TagAliasOperation{action=" + action + ", tags=" + tags + ", alias='" + alias
                    + "', isAliasAction=" + isAliasAction + "}";
        }
    }
}
