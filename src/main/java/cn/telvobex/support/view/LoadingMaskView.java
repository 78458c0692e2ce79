/*
 * Full-size vertical overlay that switches among a loading animation, an error tip and an
 * empty-data tip, and hides itself when loading ends. Each show method cancels any pending delayed
 * hide, then sets the visibility of the tip, the animation and the empty image, and sets or clears
 * the click action. A tap in the error state calls the reload listener and returns to loading. A
 * tap in the empty state only calls the listener, and the loading state removes the click action.
 * setVisibility is overridden so the animation view follows the mask's own visibility.
 */
package cn.telvobex.support.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.databinding.ViewLoadingMaskBinding;
import cn.telvobex.support.utils.StringUtils;

import com.airbnb.lottie.LottieAnimationView;

/**
 * 页面加载时，用来显示加载状态
 */

public class LoadingMaskView extends LinearLayout {
    private TextView tip;
    private LottieAnimationView git_img;
    private ImageView emptyImg;
    private OnReloadClickListener onReloadClickListener;
    /**
     * Kept for inflating the layout in iniContent, which runs from the constructor.
     */
    private Context context;

    public LoadingMaskView(Context context) {
        this(context, null);
    }

    public LoadingMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        iniContent();
    }

    private void iniContent() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.color.pay_recharge_bg);
        // The mask asks to fill its parent in both directions and centers its single child.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER);

        // Inflated without attaching, then added with wrap-content params, so the tip, animation
        // and image block sits in the middle through the gravity set above.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_loading_mask, this, false);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(mBinding.getRoot(), lp);
        tip = mBinding.loadingTip;
        emptyImg = mBinding.emptyImg;
        git_img = mBinding.loadingLottie;
    }

    /**
     * 设置数据为空 image src
     */
    public void setEmptyImg(int imgResId) {
        if (null == emptyImg) {
            return;
        }
        emptyImg.setImageResource(imgResId);
    }

    /**
     * 设置数据为空的提示文字
     */
    public void setEmptyTip(String text) {
        if (null == tip) {
            return;
        }
        tip.setText(text);
    }

    /**
     * Bound to the looper of the thread that builds the view. A message only hides the mask.
     * The loading, error and empty states remove pending messages, so a delayed hide does not fire
     * after them.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            showFinishLoad();
        }
    };
    private ViewLoadingMaskBinding mBinding;


    public void showLoadErrorTip(String msg) {
        myHandler.removeMessages(0);
        // Through the override, setVisibility(VISIBLE) also turns the animation on, so the error
        // state must hide it again afterwards; reversing this order would leave the animation
        // showing.
        setVisibility(View.VISIBLE);
        tip.setVisibility(View.VISIBLE);
        emptyImg.setVisibility(View.GONE);
        // A blank message falls back to the load_error string; both branches hide the animation.
        if (StringUtils.isBlank(msg)) {
            git_img.setVisibility(View.GONE);
            tip.setText(R.string.load_error);
        } else {
            git_img.setVisibility(View.GONE);
            tip.setText(msg);
        }
        // A tap notifies the reload listener and also switches the mask to loading, so the caller
        // only has to start the request and later call showFinishLoad or another state.
        setOnClickListener(v -> {
            if (onReloadClickListener != null) {
                onReloadClickListener.onReloadClick();
            }
            showLoading();
        });
    }

    /**
     * A no-argument overload that sets a white background, replacing the pay_recharge_bg resource
     * set in iniContent.
     */
    public void setBackgroundColor(){
        this.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    public void showLoadErrorTip() {
        showLoadErrorTip(null);
    }

    public void showFinishLoad() {
        setVisibility(View.GONE);
    }

    /**
     * A delay of zero or less hides at once. A positive delay in milliseconds posts message 0,
     * which handleMessage turns into showFinishLoad. Two calls queue two messages, and the next
     * state method removes both.
     */
    public void showFinishLoad(long delay) {
        if (delay <= 0) {
            showFinishLoad();
        } else {
            myHandler.sendEmptyMessageDelayed(0, delay);
        }
    }

    public void showLoading() {
        myHandler.removeMessages(0);
        setVisibility(View.VISIBLE);
        // The text is set but the tip is hidden; only the animation shows while loading.
        tip.setText(R.string.loading);
        tip.setVisibility(View.GONE);
        git_img.setVisibility(View.VISIBLE);
        emptyImg.setVisibility(View.GONE);
        // Clearing the listener stops taps on the loading mask from starting another reload.
        setOnClickListener(null);
    }

    public void showListEmpty() {
        showListEmpty(null);
    }

    public void showListEmpty(String msg) {
        myHandler.removeMessages(0);
        setVisibility(View.VISIBLE);
        tip.setVisibility(View.VISIBLE);
        if (StringUtils.isBlank(msg)) {
            tip.setText(R.string.no_data);
        } else {
            tip.setText(msg);
        }
        git_img.setVisibility(View.GONE);
        emptyImg.setVisibility(View.VISIBLE);
        // Unlike the error state, the empty state stays on screen after a tap; the listener
        // decides whether to call showLoading.
        setOnClickListener(v -> {
            if (onReloadClickListener != null) {
                onReloadClickListener.onReloadClick();
            }
        });
    }

    public interface OnReloadClickListener {
        void onReloadClick();
    }

    public void setReloadListener(OnReloadClickListener reloadListener) {
        this.onReloadClickListener = reloadListener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // GONE hides the animation, while VISIBLE or INVISIBLE shows it. Any state that wants it
        // hidden must therefore hide it after calling setVisibility.
        if (GONE == visibility) {
            git_img.setVisibility(View.GONE);
        } else {
            git_img.setVisibility(View.VISIBLE);
        }
    }
}
