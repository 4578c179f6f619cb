/*
 * Shows the home pop-up advertisement when the pop-up request returns result "1" with a data
 * object. Name, image, link and link target are read from data and passed, with the fragment's
 * isInternal flag, into an AppPopupDialog that is created once and then reused. Network errors are
 * ignored and JSON failures are only printed.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.dialog.AppPopupDialog;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class PopupAdCallback extends StringCallback {
    final HomeFragment fragment;

    PopupAdCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("弹窗————" + response);
        try {
            JSONObject object = new JSONObject(response);
            // data is read as a string. A JSON null comes back from getString as the text "null",
            // so that text is what gets rejected.
            if (object.getString("result").equals("1") && !object.getString("data").equals("null") && object.getString("data") != null) {
                JSONObject data = new JSONObject(object.getString("data"));
                // Each getString throws if its key is missing, so the dialog shows only when all
                // five keys are present.
                String name = data.getString("name");
                String imgUrl = data.getString("imgUrl");
                data.getString("imgAlt");
                String imgLink = data.getString("imgLink");
                String linkTarget = data.getString("linkTarget");
                // An existing dialog keeps the values from its first creation. Later responses
                // only show it again.
                if (this.fragment.popupDialog == null) {
                    this.fragment.popupDialog = new AppPopupDialog(this.fragment.getActivity(), R.style.Custom_Dialog, name, imgUrl, imgLink, linkTarget, this.fragment.isInternal);
                }
                this.fragment.popupDialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
