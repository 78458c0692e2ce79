/*
 * A pull-to-refresh header for PtrFrameLayout that shows a logo and a prompt text. The four phase
 * callbacks only record the phase in mState. onUIPositionChange, which the frame calls as the
 * header moves, picks the text from that phase. So the text changes on the next position update,
 * not in the phase callbacks themselves.
 */
package cn.telvobex.support.view.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.changfu.R;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.ViewUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class FEParksRefreshHeader extends FrameLayout implements PtrUIHandler {
    private TextView mTvRemind;
    /**
     * Defaults to 0, which equals STATE_PREPARE, so position changes before any phase callback
     * already show the pull prompts.
     */
    private int mState;

    public FEParksRefreshHeader(Context context) {
        super(context);
        initView();
    }

    public FEParksRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FEParksRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating against this parent with attachToRoot false builds layout params from the
        // layout's root element, and addView below attaches the view exactly once.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tmall_refresh_header_view, this, false);
        mTvRemind = view.findViewById(R.id.tv_remind);
        ImageView sdv = view.findViewById(R.id.tm_logo);
        int h = ScreenUtils.adapterHeight(686, 180);
        ViewUtils.setHeight(sdv, h);
        addView(view);
    }

    public final static int STATE_RESET = -1;
    public final static int STATE_PREPARE = 0;
    public final static int STATE_BEGIN = 1;
    public final static int STATE_FINISH = 2;

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        mState = STATE_RESET;
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mState = STATE_PREPARE;
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mState = STATE_BEGIN;
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mState = STATE_FINISH;
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame,
                                   boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        switch (mState) {
            case STATE_PREPARE:
                // Below 1, for example 0.6, the pull prompt shows; at 1 or more the release prompt
                // shows.
                if (ptrIndicator.getCurrentPercent() < 1f) {
                    mTvRemind.setText("下拉刷新");
                } else {
                    mTvRemind.setText("松开立即刷新");
                }
                break;
            case STATE_BEGIN:
                mTvRemind.setText("正在刷新...");
                break;
            case STATE_FINISH:
                mTvRemind.setText("加载完成");
                break;
            // A reset leaves the previous text in place.
            case STATE_RESET:
            default:
                break;
        }

    }
}
