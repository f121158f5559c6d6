/*
 * Builds an exception whose message is "Asset Pack Download Error(code): description". The
 * description comes from a static helper that looks the code up in two maps held by ha.a_2 and
 * joins the mapped text with a reference anchor.
 */
package app.core;

import java.util.HashMap;

public final class AssetPackException extends oa.n_2 {
  public AssetPackException(int i) {
    // The message is formatted before the zero check runs, so code 0 still builds its arguments
    // and then throws IllegalArgumentException instead of returning.
    super(String.format("Asset Pack Download Error(%d): %s", createMessageArgs(i)));
    if (i == 0) {
      throw new IllegalArgumentException("errorCode should not be 0.");
    }
  }

  /**
   * Returns the code and its description for the two format slots; a code absent from ha.a_2.a
   * gives an empty description, so code 5 unmapped yields "Asset Pack Download Error(5): ".
   */
  private static Object[] createMessageArgs(int errorCode) {
    Object[] objArr = new Object[2];
    objArr[0] = errorCode;

    HashMap hashMap = ha.a_2.a;
    Integer valueOf = errorCode;

    String description = "";
    if (hashMap.containsKey(valueOf)) {
      String str = (String) hashMap.get(valueOf);
      String url = (String) ha.a_2.b.get(valueOf);
      StringBuilder sb = new StringBuilder(
          String.valueOf(str).length() + 113 + String.valueOf(url).length());
      sb.append(str);
      sb.append(
          " (https://developer.android.com/reference/com/google/android/play/core/assetpacks/model/AssetPackErrorCode.html#");
      sb.append(url);
      sb.append(")");
      description = sb.toString();
    }

    objArr[1] = description;
    return objArr;
  }
}
