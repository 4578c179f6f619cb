package com.lorvito.wannengxiaoge;

/**
 * Build-time constants for the Android app (variant: yingyongbao).
 */
public final class AppBuildConfig {

    /** True only for debug builds. */
    public static final boolean DEBUG = false;

    /** Application package id. */
    public static final String APPLICATION_ID = "com.lorvito.wannengxiaoge";

    /** Gradle build type. */
    public static final String BUILD_TYPE = "release";

    /** Product flavor (app store variant). */
    public static final String FLAVOR = "yingyongbao";

    /** Integer version code. */
    public static final int VERSION_CODE = 120;

    /** Human-readable version name. */
    public static final String VERSION_NAME = "3.2.8";
}
