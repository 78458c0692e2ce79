package com.zhihu.matisse.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Matisse's picker screen (not served): there is no media to pick here, so it
 * finishes at once with RESULT_CANCELED, as when the user backs out.
 */
public class MatisseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
