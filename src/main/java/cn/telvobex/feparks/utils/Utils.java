/*
 * Reads the app's own signing signatures and reports whether any of them hashes to one fixed
 * value; a failed lookup or no signatures gives false.
 */
package cn.telvobex.feparks.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class Utils {

    /**
     * 校验当前应用签名的HashCode是否与预期值一致
     */
    public static boolean checkSignature(Context context) {
        // Any exception from the package lookup is swallowed, so the method falls through to
        // false.
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            // A null array skips the loop and also ends in false.
            if (signatures != null) {
                if (signatures.length == 0) {
                    return false;
                }
                for (Signature s : signatures) {
                    // Each signature's character form is hashed with String.hashCode and written
                    // as unsigned hex without leading zeros; the first match returns true.
                    if ("ff31a386".equalsIgnoreCase(Integer
                            .toHexString(s.toCharsString().hashCode())))
                        return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }
}
