// Stand-in for checkversionlibrary (com.checkversionlibrary.core.VersionParams): download settings. The app uses
// both the plain names and the shrunk ones: a = Builder (b = setDownloadApkPath, c = setForceRedownload,
// a() = build), field b = forceRedownload, b() = getDownloadApkPath(), field c = force update.
package com.checkversionlibrary.core;

public class VersionParams {
    private String downloadApkPath;
    public boolean forceRedownload;
    public boolean silentDownload;
    /** Short name of forceRedownload. */
    public boolean b;
    /** Whether the update is forced (shrunk name). */
    public boolean c;

    public String getDownloadApkPath() { return downloadApkPath; }

    public String getDownloadPath() { return downloadApkPath; }

    public String b() { return downloadApkPath; }

    public static class Builder {
        final VersionParams params = new VersionParams();

        public Builder setDownloadApkPath(String path) { params.downloadApkPath = path; return this; }

        public Builder setDownloadPath(String path) { params.downloadApkPath = path; return this; }

        public Builder setForceRedownload(boolean force) { params.forceRedownload = force; params.b = force; return this; }

        public Builder setSilentDownload(boolean silent) { params.silentDownload = silent; return this; }

        public VersionParams build() { return params; }
    }

    /** Shrunk name of Builder. */
    public static class a extends Builder {
        public a b(String path) { setDownloadApkPath(path); return this; }

        public a c(boolean force) { setForceRedownload(force); return this; }

        public VersionParams a() { return build(); }
    }
}
