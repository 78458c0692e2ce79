/*
 * A vertical LinearLayout hosts the nearby_park binding. It shows one park row, which reports taps
 * as a selection, and a refresh control that spins while a location refresh runs. Construction
 * inflates the layout and then wires both click listeners. A refresh tap calls
 * startRefreshAnimate, which starts an endless rotation and calls onLocationRefresh. Callers stop
 * the spin through cancelLastAnimate. Those two methods share refreshAnimation and isRefresh,
 * which are set and cleared together.
 */
package cn.telvobex.support.view.parklist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.databinding.NearbyParkBinding;
import cn.telvobex.feparks.model.vo.ParkVO;

public class NearbyParkLinearlayout extends LinearLayout {

    private NearbyParkBinding binding;
    private OnRefreshListener mOnRefreshListener;
    private Context context;
    /**
     * True only while refreshAnimation holds an animation started here; cleared only by
     * cancelLastAnimate.
     */
    private boolean isRefresh=false;
    private RotateAnimation refreshAnimation;

    public NearbyParkLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initContent();
    }

    public NearbyParkLinearlayout(Context context) {
        this(context, null);
    }

    public OnRefreshListener getmOnRefreshListener() {
        return mOnRefreshListener;
    }

    public void setmOnRefreshListener(OnRefreshListener mOnRefreshListener) {
        this.mOnRefreshListener = mOnRefreshListener;
    }

    public interface OnRefreshListener {
        void onParkSelected();

        void onLocationRefresh();
    }

    private void initContent() {
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.nearby_park, this,
                false);

        LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        addView(binding.getRoot(), params);
        // Listeners are wired after the views exist in the binding, since they reference
        // binding.refresh and binding.nearbypark.
        setListener();
    }

    public void setListener() {
        binding.refresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startRefreshAnimate();
            }
        } );
        binding.nearbypark.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, the tap has no effect.
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onParkSelected();
                }
            }
        });
    }

    public void setData(ParkVO vo) {
        binding.setVo(vo);
    }

    public void startRefreshAnimate() {
        // Cancelling first stops any running spin and resets isRefresh, so a repeated tap restarts
        // the animation and notifies the listener again.
        cancelLastAnimate("startRefreshAnimate");
        if(!isRefresh){
            // Rotates three full turns, 0 to 1080 degrees, around the icon's center; each cycle
            // lasts 2000 ms and repeats until cancelled.
            refreshAnimation = new RotateAnimation(0, 360 * 3, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            refreshAnimation.setDuration(2000);
            refreshAnimation.setRepeatCount(Animation.INFINITE);
            binding.refresh.startAnimation(refreshAnimation);
            if (mOnRefreshListener != null){
                mOnRefreshListener.onLocationRefresh();
            }
            // Set only after the animation has started and the listener has been notified.
            isRefresh=true;
        }
    }

    /**
     * The string is used only in the log message. The method does nothing when no animation is
     * held, so it can be called at any time.
     */
    public void cancelLastAnimate(String string) {
        Log.e("Test", "cancelLastAnimate----------"+string);
        if (refreshAnimation != null){
            refreshAnimation.cancel();
            refreshAnimation = null;
            isRefresh=false;
        }
    }
}
