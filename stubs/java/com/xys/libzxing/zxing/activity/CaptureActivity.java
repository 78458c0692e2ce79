package com.xys.libzxing.zxing.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for libzxing's camera scan screen (a GitHub module, not served; a camera is a device):
 * nothing can be scanned here, so it finishes at once with RESULT_CANCELED and no "result" extra.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
