// Stand-in for checkversionlibrary (com.checkversionlibrary.core.VersionParams): download settings. Field c (force
// update) keeps its shrunk name.
package com.checkversionlibrary.core;

public class VersionParams {
    private String downloadApkPath;
    public boolean forceRedownload;
    public boolean silentDownload;
    /** Whether the update is forced (shrunk name). */
    public boolean c;

    public String getDownloadApkPath() { return downloadApkPath; }

    public String getDownloadPath() { return downloadApkPath; }

    public static class Builder {
        final VersionParams params = new VersionParams();

        public Builder setDownloadApkPath(String path) { params.downloadApkPath = path; return this; }

        public Builder setDownloadPath(String path) { params.downloadApkPath = path; return this; }

        public Builder setForceRedownload(boolean force) { params.forceRedownload = force; return this; }

        public Builder setSilentDownload(boolean silent) { params.silentDownload = silent; return this; }

        public VersionParams build() { return params; }
    }
}
