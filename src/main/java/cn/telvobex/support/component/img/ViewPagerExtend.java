/*
 * ViewPager for image browsing that catches the IllegalArgumentException the base class can throw
 * while intercepting multi-touch zoom gestures.
 */
package cn.telvobex.support.component.img;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 图片浏览用的 ViewPager：多指缩放时忽略 ViewPager 的触摸下标越界异常
 */
public class ViewPagerExtend extends ViewPager {

    public ViewPagerExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
