/*
 * A ViewPager whose swipe handling can be switched off. When off, it neither intercepts nor
 * handles touches, so pages change only through setCurrentItem calls in code.
 */
package cn.telvobex.support.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭手势滑动的 ViewPager：setDraggable(false) 后只能由代码（如底部 tab）切换页面
 */
public class DraggableViewPager extends ViewPager {

    private boolean draggable = true;

    public DraggableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here also lets touches pass through to the pages' own views.
        return draggable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return draggable && super.onTouchEvent(ev);
    }
}
