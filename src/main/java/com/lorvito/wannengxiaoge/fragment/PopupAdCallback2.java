/*
 * Reads the popup-ad response with org.json. When the result is "1" and data is present, it shows
 * an AppPopupDialog built from the name, image URL, link and link target. The dialog is created
 * once and kept in the fragment's popupDialog field, and later responses re-show that same
 * instance, so the values of a later response are not applied. Request failures, malformed JSON
 * and missing keys show nothing.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.dialog.AppPopupDialog;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class PopupAdCallback2 extends StringCallback {
    final WorkTableFragment fragment;

    PopupAdCallback2(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(String s, int id) {
        LogUtils.logDebug("弹窗————" + s);
        try {
            JSONObject object = new JSONObject(s);
            String result = object.getString("result");
            if (result.equals("1")) {
                String data = object.getString("data");
                // org.json returns a JSON null as the text null, so that text is what marks an
                // absent ad.
                if (!data.equals("null") && data != null) {
                    JSONObject jsonObject = new JSONObject(object.getString("data"));
                    String name = jsonObject.getString("name");
                    String imgUrl = jsonObject.getString("imgUrl");
                    String imgAlt = jsonObject.getString("imgAlt");
                    String imgLink = jsonObject.getString("imgLink");
                    String linkTarget = jsonObject.getString("linkTarget");
                    if (this.fragment.popupDialog == null) {
                        // defaultType is passed only here at construction; XgInfoCallback2 later
                        // updates an existing dialog through setInternalFlag.
                        this.fragment.popupDialog = new AppPopupDialog(this.fragment.getActivity(), R.style.Custom_Dialog, name, imgUrl, imgLink, linkTarget, this.fragment.defaultType);
                    }

                    this.fragment.popupDialog.show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
