/*
 * Runs after each edit of the money field. It shows the currency icon only when there is text,
 * trims a third decimal digit, prefixes a leading dot with 0, and writes valid amounts into the
 * activity's single order.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class MoneyTextWatcher implements TextWatcher {
    final CustormOrderAddActivity activity;

    MoneyTextWatcher(CustormOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String content = activity.et_money.getText().toString().trim();
        if (content.length() > 0) {
            activity.tv_money_icon.setVisibility(View.VISIBLE);
        } else {
            activity.tv_money_icon.setVisibility(View.GONE);
        }
        //第一个.的位置
        int posDot = content.indexOf(".");
        //删除多余的字符串
        if (posDot > 0) {
            if (content.length() - posDot - 1 > 2) {
                // E.g. "12.345": the dot is at index 2 and three decimals follow, so index 5 is
                // deleted, giving "12.34". The deletion re-enters this watcher, so the return
                // skips the rest.
                editable.delete(posDot + 3, posDot + 4);
                return;
            }
        }
        //首个输入为点号时自动加 0
        if (content.length() > 0) {
            if (content.startsWith(".")) {
                // ".5" becomes "0.5". setText re-runs the watcher, which then reaches the block
                // below with "0.5".
                activity.et_money.setText("0" + content);
            }
        }
        if (content.length() > 0) {
            if (!content.startsWith(".")) {
                activity.rl_orderMoney.setBackground(null);
                activity.userMerOrder.setMoney(Double.parseDouble(content));
                // The list is cleared first so that orderList holds exactly one entry.
                activity.orderList.clear();
                activity.orderList.add(activity.userMerOrder);
            }
        }
    }
}
