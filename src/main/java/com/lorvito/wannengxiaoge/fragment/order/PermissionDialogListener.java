package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

/**
 * The location-permission dialog of the orders tab: 确认 opens the app's settings page; the
 * answer comes back as REQUEST_CODE_SCAN, where the dialog is closed.
 */
class PermissionDialogListener implements CustomDialog.PositiveCallback {
    final HomeOrderFragment fragment;

    PermissionDialogListener(HomeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Opens this app's details page in the system settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Needs the fragment attached: its activity supplies the package name.
        intent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
        // Started for a result, so the return reaches the fragment with REQUEST_CODE_SCAN.
        fragment.startActivityForResult(intent, HomeOrderFragment.REQUEST_CODE_SCAN);
    }
}
