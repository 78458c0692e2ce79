/*
 * Reports whether the device can take a fingerprint. That needs Android M or later, a
 * FingerprintManager service, detected hardware and at least one enrolled fingerprint.
 */
package cn.telvobex.feep.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

/**
 * 设备指纹能力检测：有指纹硬件且已录入指纹
 */
public class FingerprintIdentifier {
    private final Context context;

    public FingerprintIdentifier(Context context) {
        this.context = context;
    }

    public boolean isFingerprintEnable() {
        // FingerprintManager exists only from M, so older devices return false before the service
        // is looked up.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }
}
