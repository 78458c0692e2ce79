package com.takwolf.android.lock9;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for takwolf's lock9view (library not served), with the app's additions: a 3x3 pattern
 * lock. The finger links nodes 1-9; CallBack1 hears the pattern as it grows, CallBack.onFinish
 * gets it on release, as one string of node numbers. setDate/clearDate show a pattern without
 * touch (the small preview lock).
 */
public class Lock9View extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> chosen = new ArrayList<>();
    private CallBack callBack;
    private CallBack1 callBack1;

    public Lock9View(Context context) {
        super(context);
    }

    public Lock9View(Context context, AttributeSet attrs) {
        // The attributes go only to View here; the library reads its node images, line color and
        // line width from them, so those XML settings change nothing in this stub.
        super(context, attrs);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setCallBack1(CallBack1 callBack1) {
        this.callBack1 = callBack1;
    }

    public void setDate(String password) {
        chosen.clear();
        for (char c : password.toCharArray()) {
            if (c >= '1' && c <= '9') {
                chosen.add(c - '1');
            }
        }
        invalidate();
    }

    public void clearDate() {
        chosen.clear();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : resolveSize(width, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float side() {
        return Math.min(getWidth(), getHeight());
    }

    private float centerX(int node) {
        return (getWidth() - side()) / 2 + side() * (node % 3 * 2 + 1) / 6f;
    }

    private float centerY(int node) {
        return (getHeight() - side()) / 2 + side() * (node / 3 * 2 + 1) / 6f;
    }

    private String password() {
        StringBuilder password = new StringBuilder();
        for (int node : chosen) {
            password.append(node + 1);
        }
        return password.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each node is drawn as a gray circle a twelfth of the shorter side in radius, filled once
        // chosen, with gray links between nodes, in place of the library's node images and line
        // color.
        float radius = side() / 12f;
        paint.setStrokeWidth(radius / 4);
        paint.setColor(Color.GRAY);
        for (int node = 0; node < 9; node++) {
            paint.setStyle(chosen.contains(node) ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(centerX(node), centerY(node), radius, paint);
        }
        for (int i = 1; i < chosen.size(); i++) {
            int a = chosen.get(i - 1), b = chosen.get(i);
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float radius = side() / 12f;
                for (int node = 0; node < 9; node++) {
                    if (!chosen.contains(node)
                            && Math.hypot(event.getX() - centerX(node), event.getY() - centerY(node)) <= radius) {
                        chosen.add(node);
                        invalidate();
                        if (callBack1 != null) {
                            callBack1.onChange(password());
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!chosen.isEmpty()) {
                    String password = password();
                    chosen.clear();
                    invalidate();
                    if (callBack != null) {
                        callBack.onFinish(password);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    public interface CallBack {
        void onFinish(String password);
    }

    public interface CallBack1 {
        void onChange(String password);
    }
}
