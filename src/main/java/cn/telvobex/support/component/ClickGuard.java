/*
 * Debounces clicks by wrapping a listener; guard reads the listener already set on a view through
 * reflection on View internals and replaces it with the wrapper.
 */
package cn.telvobex.support.component;

import android.os.SystemClock;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 防止快速重复点击：间隔内的再次点击被忽略
 */
public class ClickGuard {

    private static final long INTERVAL = 1000;

    /**
     * 包装 view 已设置的点击监听（含布局里的 android:onClick）
     */
    public static void guard(View view) {
        View.OnClickListener listener = getOnClickListener(view);
        if (listener != null) {
            view.setOnClickListener(wrap(listener));
        }
    }

    public static View.OnClickListener wrap(final View.OnClickListener listener) {
        return new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Each wrapper keeps its own time: clicks at 5000 and 5600 ms pass and drop, and
                // one at 6000 ms passes since 1000 is not below INTERVAL.
                if (now - lastClick < INTERVAL) {
                    return;
                }
                lastClick = now;
                listener.onClick(v);
            }
        };
    }

    private static View.OnClickListener getOnClickListener(View view) {
        try {
            Method getListenerInfo = View.class.getDeclaredMethod("getListenerInfo");
            getListenerInfo.setAccessible(true);
            Object info = getListenerInfo.invoke(view);
            Field field = info.getClass().getDeclaredField("mOnClickListener");
            field.setAccessible(true);
            return (View.OnClickListener) field.get(info);
        } catch (Exception e) {
            return null;
        }
    }
}
