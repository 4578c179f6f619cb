/*
 * Holds license and key settings as public static fields, which are not final and can be
 * reassigned at runtime.
 */
package com.lorvito.wannengxiaoge.activity.face;

public class FaceLicenseConfig {
  public static String apiKey = "YOUR_API_KEY";
  public static String secretKey = "YOUR_SECRET_KEY";

  public static String licenseId = "YOUR_LICENSE_ID";
  public static String licenseFileName = "idl-license.face-android";
}
