/*
 * Runs on every layout pass of the view tree. It measures how much of the root view's height lies
 * below the visible window frame, and tells the listener when the keyboard shows, hides, or
 * changes height while shown.
 */
package cn.telvobex.support.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 监听软键盘弹出、收起的 FrameLayout，按窗口可见区域的变化判断。
 */
public class KeyboardLayout extends FrameLayout {

    private KeyboardLayoutListener listener;
    private boolean isActive = false;
    private int keyboardHeight = 0;

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            getWindowVisibleDisplayFrame(r);
            int screenHeight = getRootView().getHeight();
            // For example, a 2000 px root with the visible frame ending at 1200 gives 800 px
            // covered, which is above the 400 px threshold.
            int height = screenHeight - r.bottom;
            // 被遮住超过屏幕 1/5 视为键盘弹出
            boolean active = height > screenHeight / 5;
            // Reports only changes: a new shown or hidden state, or a new height while shown.
            // Repeated layouts with the same result trigger no callback.
            if (active != isActive || (active && height != keyboardHeight)) {
                isActive = active;
                keyboardHeight = active ? height : 0;
                if (listener != null) {
                    listener.onKeyboardStateChanged(isActive, keyboardHeight);
                }
            }
        });
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        this.listener = listener;
    }

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }
}
