/*
 * Footer row for a list that shows a spinner beside a status text and switches between loading,
 * load-more, load-error and finished looks. The load-more and load-error looks make the text
 * tappable; a tap notifies the OnReloadClickListener and then switches to the loading look.
 * hideLoad marks the footer hidden so that a later error keeps it gone, while showLoading and
 * showMore clear that mark and show it again.
 */
package cn.telvobex.support.view.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.telvobex.changfu.R;
import cn.telvobex.support.utils.ScreenUtils;

/**
 * @ClassName ListFootView
 * @Description 加载更多的足
 **/
public class ListFootView extends LinearLayout {

    private ProgressBar loadingBar;

    private TextView tip;

    private OnReloadClickListener onFootClickListener;

    /**
     * Set by hideLoad and cleared by showLoading and showMore; it only decides whether
     * showLoadErrorTip makes the footer visible.
     */
    private boolean isHide = false;

    private Context context;

    public ListFootView(Context context) {
        this(context, null);
    }

    public ListFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        iniContent();
    }

    private void iniContent() {
        // AbsListView layout params make the row full width and a fixed 40dp tall in every state
        // until hidden shrinks it.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                ScreenUtils.dp2px(40)));
        setGravity(Gravity.CENTER);

        loadingBar = new ProgressBar(context);
        loadingBar.setIndeterminate(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT );
        addView(loadingBar, params);

        tip = new TextView(context);
        tip.setText(R.string.loading);
        tip.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT );
        addView(tip, params1);
    }

    public void showLoadErrorTip() {
        if (isHide) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
        loadingBar.setVisibility(View.GONE);
        tip.setVisibility(View.VISIBLE);
        tip.setText(R.string.load_error);
        // The listener runs before the look changes, so if it sets another state on the same
        // thread, this loading look replaces it afterwards.
        tip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onFootClickListener != null) {
                    onFootClickListener.onReloadClick();
                }
                loadingBar.setVisibility(View.VISIBLE);
                tip.setVisibility(View.VISIBLE);
                tip.setText(R.string.loading);
            }
        });
    }

    /**
     * Hides both children and drops the tap handlers but leaves the footer itself visible, so its
     * 40dp row stays as blank space.
     */
    public void showFinishLoad() {
        loadingBar.setVisibility(View.GONE);
        tip.setVisibility(View.GONE);
        tip.setOnClickListener(null);
        setOnClickListener(null);
    }

    public void hidden() {
        // Shrinks the row to 1px by 1px instead of changing visibility; no method in this class
        // restores the 40dp size.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = 1;
        layoutParams.width = 1;
        setLayoutParams(layoutParams);
    }

    public void hideLoad() {
        setVisibility(GONE);
        isHide = true;
    }


    public void showLoading() {
        setVisibility(VISIBLE);
        loadingBar.setVisibility(View.VISIBLE);
        tip.setVisibility(View.VISIBLE);
        tip.setText(R.string.loading);
        tip.setOnClickListener(null);
        isHide = false;
    }

    public void showMore() {
        setVisibility(VISIBLE);
        loadingBar.setVisibility(View.VISIBLE);
        tip.setVisibility(View.VISIBLE);
        tip.setText(R.string.load_more);
        tip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onFootClickListener != null) {
                    onFootClickListener.onReloadClick();
                }
                loadingBar.setVisibility(View.VISIBLE);
                tip.setVisibility(View.VISIBLE);
                tip.setText(R.string.loading);
            }
        });
        isHide = false;
    }

    public OnReloadClickListener getOnFootClickListener() {
        return onFootClickListener;
    }

    public void setOnFootClickListener(OnReloadClickListener onFootClickListener) {
        this.onFootClickListener = onFootClickListener;
    }

    public interface OnReloadClickListener {

        void onReloadClick();

    }

}
