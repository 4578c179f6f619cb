package com.lorvito.wannengxiaoge.activity;

/** Withdrawal records page (withdrawRecordUrl): the list answer WithdrawListCallback reads. */
class WithdrawRecordCallback extends WithdrawListCallback {
    /**
     * All parsing comes from WithdrawListCallback; this class adds no behaviour.
     */
    WithdrawRecordCallback(WithdrawDepositActivity activity) {
        super(activity);
    }
}
