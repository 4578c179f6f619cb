/*
 * Positive-button callback for the missing-skills prompt from SkillsCallback. It closes the
 * dialog, collects the URL of each xgImage entry in fragment.info, and opens MySkillsActivity with
 * resident, residentDetail and that URL list as extras.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;
import android.os.Bundle;

import com.lorvito.wannengxiaoge.activity.MySkillsActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

import java.util.ArrayList;

class OpenSkillsListener implements CustomDialog.PositiveCallback {
    final SkillsCallback owner;

    OpenSkillsListener(SkillsCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.fragment.alertDialog.dismiss();
        final ArrayList<String> urlList = new ArrayList<>();
        // Relies on fragment.info having been filled in, as XgInfoCallback does on a successful
        // response.
        for (int i = 0; i < owner.fragment.info.getXgImage().size(); i++) {
            urlList.add(owner.fragment.info.getXgImage().get(i).getUrl());
        }
        Intent intent = new Intent(owner.fragment.getActivity(), MySkillsActivity.class);
        Bundle bundle = new Bundle();
        // Appending "" turns a null resident or residentDetail into the string "null".
        bundle.putString("resident", owner.fragment.info.getResident() + "");
        bundle.putString("residentDetail", owner.fragment.info.getResidentDetail() + "");
        bundle.putStringArrayList("skillImageJson", urlList);
        intent.putExtras(bundle);
        owner.fragment.startActivity(intent);
    }
}
