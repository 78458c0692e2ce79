/*
 * View animation that spins its target about the vertical axis through its center. It uses a
 * Camera to build a 3D rotation matrix on each frame.
 */
package cn.telvobex.support.animator;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * 绕 Y 轴匀速旋转一周的动画（1 秒一周）
 */
public class RotateYAnimation extends Animation {
    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;

    public RotateYAnimation() {
        setDuration(1000);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Stored here because applyTransformation runs after initialize and needs the center. A
        // view 200 pixels wide gives centerX 100.
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        // save and restore stop the Camera's rotation from building up across frames. At
        // interpolatedTime 0.25 the view is turned 90 degrees, edge-on.
        camera.save();
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        // 以视图中心为旋转轴
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
