/*
 * Builds intents that open the ImageBrowserActivity viewer in URL mode over a list of image
 * addresses, starting at a given index.
 */
package cn.telvobex.support.gallery;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.support.component.img.ImageBrowserActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 大图浏览：从 position 张开始左右翻看网络图片，可缩放、保存
 */
public class GalleryAnimationActivity extends ImageBrowserActivity {

    public static Intent newIntent(Context context, String url, int position) {
        // A single address becomes a one-element array; position is passed through unchanged, and
        // 0 is the only valid index then.
        return newIntent(context, new String[]{url}, position);
    }

    public static Intent newIntent(Context context, String[] urls, int position) {
        Intent intent = new Intent(context, GalleryAnimationActivity.class);
        intent.putExtra(IMAGE_MODE, IMAGE_MODE_URL);
        // The Arrays.asList view is copied into a java.util.ArrayList so the extra is stored as
        // that Serializable type.
        intent.putExtra(IMAGE_LIST, new ArrayList<>(Arrays.asList(urls)));
        intent.putExtra(IMAGE_INDEX, position);
        return intent;
    }
}
