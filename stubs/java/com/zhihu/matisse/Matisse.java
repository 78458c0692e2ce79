package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/**
 * Stand-in for zhihu's Matisse media picker (0.4.x API; not served): the creator chain and the
 * picked paths of a result Intent.
 */
public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private Matisse() {
    }

    public static SelectionCreator from(Activity activity) {
        return new SelectionCreator();
    }

    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }
}
