/*
 * Declares the callback and the result holder that NotchScreenManager fills with display cutout
 * rectangles.
 */
package cn.telvobex.support.notchscreenutil;

import android.graphics.Rect;

import java.util.List;

/**
 * 刘海屏（挖孔屏）信息
 */
public interface INotchScreen {

    interface NotchScreenCallback {
        void onResult(NotchScreenInfo notchScreenInfo);
    }

    class NotchScreenInfo {
        public boolean hasNotch;
        public List<Rect> notchRects;
    }
}
