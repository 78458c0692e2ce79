/*
 * An image view that, when drag mode is on, follows the finger by changing its translation. After
 * a real drag it swallows the release so no click fires. With drag mode off, every touch gets the
 * normal handling. fastSize sets the move threshold: the view counts as dragged once it has moved
 * more than a tenth of that value from where the touch began.
 */
package cn.telvobex.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 首页悬浮按钮：可拖动的图片，点击照常响应。
 */
public class DragImageView extends ImageView {

    private boolean drag;
    private int fastSize;
    private float downX, downY;
    private boolean moved;
    private float startX, startY;

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isDrag() {
        return drag;
    }

    public void setDrag(boolean drag) {
        this.drag = drag;
    }

    public void setFastSize(int fastSize) {
        this.fastSize = fastSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drag) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Offset between the finger and the current translation, so the view keeps the
                // point where it was grabbed instead of jumping under the finger.
                downX = event.getRawX() - getTranslationX();
                downY = event.getRawY() - getTranslationY();
                startX = getTranslationX();
                startY = getTranslationY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                // For example, fastSize 200 gives a 20 px threshold, measured from the translation
                // at touch down.
                if (Math.abs(dx - startX) > fastSize / 10f || Math.abs(dy - startY) > fastSize / 10f) {
                    moved = true;
                }
                setTranslationX(dx);
                setTranslationY(dy);
                return true;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    // Consuming the UP after a drag stops super from treating the gesture as a
                    // click.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
