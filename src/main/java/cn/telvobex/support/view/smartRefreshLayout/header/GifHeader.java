/*
 * Pull-to-refresh header for the SmartRefreshLayout library that shows a single 60dp square GIF
 * centered in a LinearLayout. Every refresh callback is a no-op, so the image set in the
 * constructor is never changed by the layout's drag or state events.
 */
package cn.telvobex.support.view.smartRefreshLayout.header;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.telvobex.changfu.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class GifHeader extends LinearLayout implements RefreshHeader {
    private ImageView mGifView;

    public GifHeader(Context context) {
        this(context, null);
    }

    public GifHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setGravity(Gravity.CENTER);
        mGifView = new ImageView(context);

        // Glide decodes the resource as an animated GIF and caches its source data on disk. It
        // skips the crossfade and any transformation, so the frames are shown as decoded within
        // the image view.
        Glide.with(context).load(R.drawable.seal_git).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate().dontTransform().into(mGifView);

        addView(mGifView, SmartUtil.dp2px(60), SmartUtil.dp2px(60));
    }

    //<editor-fold desc="RefreshHeader">
    @NonNull
    @Override
    public View getView() { return this;}//真实的视图就是自己，不能返回null
    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() { return SpinnerStyle.Translate;}//指定为平移，不能null
    @Override
    public void setPrimaryColors(int... colors) {  }//获取主题颜色
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) { }//初始化，此时被添加到了布局
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) { }//手指拖动下拉
    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) { }//释放时触发
    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) { }//释放动画开始
    /**
     * The returned 0 is the delay in milliseconds the layout waits before closing the header, so
     * it closes at once.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) { return 0;}//结束动画
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}
    @Override
    public boolean isSupportHorizontalDrag() {return false;}
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {}
    //</editor-fold>
}
