/*
 * Holds the custom permission name used for JPush messages.
 */
package com.lorvito.wannengxiaoge;

public final class Permissions {

    public static final class JPushPermission {
        /**
         * The two literals join at compile time into one constant string.
         */
        public static final String PERMISSION = "com.lorvito.wannengxiaoge.permission" +
                ".JPUSH_MESSAGE";
    }

}
