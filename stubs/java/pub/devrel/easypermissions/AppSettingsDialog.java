// Stand-in for easypermissions 2.x AppSettingsDialog: a dialog (title, rationale, two buttons) whose
// positive button opens this app's system settings page for a result with
// DEFAULT_SETTINGS_REQ_CODE. Builder readable and short (a) names as the app calls them:
// a(String)=setTitle, b(String)=setRationale, c(String)=setPositiveButton, d(String)=
// setNegativeButton, a()=build; on the dialog a()=show.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

public class AppSettingsDialog {
    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Activity activity;
    private final Fragment fragment;
    private final String title;
    private final String rationale;
    private final String positive;
    private final String negative;

    AppSettingsDialog(Builder b) {
        this.activity = b.activity;
        this.fragment = b.fragment;
        this.title = b.title;
        this.rationale = b.rationale;
        this.positive = b.positive;
        this.negative = b.negative;
    }

    public void show() {
        Activity host = activity != null ? activity : fragment.getActivity();
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", host.getPackageName(), null));
        // The dialog is shown straight on the host here, not through easypermissions' holder
        // activity. So Cancel only closes it and the host gets no onActivityResult, while the
        // library reports a cancel as a result with the request code. The default button labels
        // are also fixed English text here, not the system's localized OK and Cancel strings.
        new AlertDialog.Builder(host)
                .setTitle(title != null ? title : "Permissions Required")
                .setMessage(rationale != null ? rationale
                        : "This app may not work correctly without the requested permissions. Open the app settings screen to modify app permissions.")
                .setCancelable(false)
                .setPositiveButton(positive != null ? positive : "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (fragment != null) {
                            fragment.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                        } else {
                            activity.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                        }
                    }
                })
                .setNegativeButton(negative != null ? negative : "Cancel", null)
                .show();
    }

    /** show() */
    public void a() {
        show();
    }

    /**
     * Unlike the library's Builder, there is no setRequestCode or theme setter, so the settings
     * screen always returns with DEFAULT_SETTINGS_REQ_CODE.
     */
    public static class Builder {
        final Activity activity;
        final Fragment fragment;
        String title;
        String rationale;
        String positive;
        String negative;

        public Builder(Activity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        public Builder(Fragment fragment) {
            this.activity = null;
            this.fragment = fragment;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder a(String title) {
            return setTitle(title);
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder b(String rationale) {
            return setRationale(rationale);
        }

        public Builder setPositiveButton(String text) {
            this.positive = text;
            return this;
        }

        public Builder c(String text) {
            return setPositiveButton(text);
        }

        public Builder setNegativeButton(String text) {
            this.negative = text;
            return this;
        }

        public Builder d(String text) {
            return setNegativeButton(text);
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }

        public AppSettingsDialog a() {
            return build();
        }
    }

    /** Builder under its ProGuard short name. */
    public static class a extends Builder {
        public a(Activity activity) {
            super(activity);
        }

        public a(Fragment fragment) {
            super(fragment);
        }
    }
}
