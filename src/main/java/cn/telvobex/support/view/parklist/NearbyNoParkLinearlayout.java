/*
 * Wraps the nearby_no_park data-bound layout in a vertical LinearLayout so the empty-result view
 * can be placed in other layouts. Each constructor inflates the binding once, and setData pushes a
 * ParkVO into it. The refresh listener is only stored and returned here; nothing in this class
 * calls it.
 */
package cn.telvobex.support.view.parklist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.databinding.NearbyNoParkBinding;
import cn.telvobex.feparks.model.vo.ParkVO;

public class NearbyNoParkLinearlayout extends LinearLayout {
    private NearbyNoParkBinding binding;
    private OnRefreshListener mOnRefreshListener;
    private Context context;

    public NearbyNoParkLinearlayout(Context context) {
        // Chains to the two-argument constructor, so code-created and XML-inflated instances take
        // the same setup path.
        this(context, null);
    }

    public NearbyNoParkLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initContent();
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
        // The layout is inflated detached, then added with explicit params so its width follows
        // this container.
        binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.nearby_no_park, this,
                false);

        LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        addView(binding.getRoot(), params);
    }

    public void setData(ParkVO vo) {
        binding.setVo(vo);
    }

}
