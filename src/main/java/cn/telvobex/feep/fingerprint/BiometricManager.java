/*
 * Shows a system biometric prompt for payment and turns its outcome into listener calls: success,
 * a switch to password entry, or a report that fingerprint use is unavailable. startBiometric
 * checks support, cancels any earlier prompt through the shared CancellationSignal field, then
 * opens a new prompt. Its callbacks run on the activity's main thread. cancelBiometric does
 * nothing when no prompt is open.
 */
package cn.telvobex.feep.fingerprint;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * 指纹支付验证：弹出系统指纹框（Android P 及以上），可改用支付密码。
 * 设备不支持指纹时回调 onFingerprintEnable(false)。
 */
public class BiometricManager {
    private final Activity activity;
    private final OnFingerprintCheckedListener listener;
    private final FingerprintIdentifier identifier;
    private CancellationSignal cancellationSignal;

    public BiometricManager(Activity activity, OnFingerprintCheckedListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.identifier = new FingerprintIdentifier(activity);
    }

    public boolean isFingerprintEnable() {
        // The API level is checked first because BiometricPrompt and getMainExecutor need Android
        // P. Below P the hardware check is never reached.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && identifier.isFingerprintEnable();
    }

    public void startBiometric() {
        if (!isFingerprintEnable()) {
            // The listener only ever receives false from this method; a supported device goes
            // straight to the prompt.
            listener.onFingerprintEnable(false);
            return;
        }
        // Cancelling the previous signal ends that prompt. The cancel error it may report is
        // ignored below, so restarting does not fall through to password entry.
        cancelBiometric();
        cancellationSignal = new CancellationSignal();
        BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                .setTitle("指纹验证")
                .setNegativeButton("使用密码", activity.getMainExecutor(), (dialog, which) -> listener.onPasswordVerification())
                .build();
        prompt.authenticate(cancellationSignal, activity.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                listener.onAuthenticationSucceeded();
            }

            // Only errors reach this method. A single unmatched finger goes to
            // onAuthenticationFailed, which is not overridden, so the prompt stays open for
            // another try.
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // 多次失败被锁定等错误改用密码；取消不处理
                if (errorCode != BiometricPrompt.BIOMETRIC_ERROR_CANCELED
                        && errorCode != BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED) {
                    listener.onPasswordVerification();
                }
            }
        });
    }

    public void cancelBiometric() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    public interface OnFingerprintCheckedListener {
        void onAuthenticationSucceeded();

        void onFingerprintEnable(boolean isEnable);

        void onPasswordVerification();
    }
}
