// Stand-in for checkversionlibrary (com.checkversionlibrary.core.AVersionService): the version-check service base
// the app extends. Not rebuilt: it asks no server by itself, and showVersionDialog shows nothing.
package com.checkversionlibrary.core;

import android.app.Service;
import android.os.Bundle;

public abstract class AVersionService extends Service {
    protected VersionParams versionParams = new VersionParams();

    public abstract void onResponses(AVersionService service, String response);

    public void showVersionDialog(String downloadUrl, String title, String updateMsg, Bundle extras) { }
}
