/*
 * Shows nearby parks as tags in a TagFlowLayout that collapses to one row and can be expanded by
 * the tvMore control. setData installs a TagAdapter that inflates park_list_item for each ParkVO
 * and records the item height in childViewHeight. It also routes tag taps to
 * OnParkSelectedListener with the tapped ParkVO. The expanded state is stored as a Boolean tag on
 * tagLayout: setData resets it to collapsed, and each tvMore click flips it. showAndHide turns
 * that state into a layout height for tagLayout.
 */
package cn.telvobex.support.view.parklist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.databinding.NearbyParkListBinding;
import cn.telvobex.feparks.databinding.ParkListItemBinding;
import cn.telvobex.feparks.model.vo.ParkVO;
import cn.telvobex.support.utils.ScreenUtils;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class NearbyParkListView extends LinearLayout {
    private NearbyParkListBinding binding;
    private OnParkSelectedListener mOnParkSelectedListener;
    private Context context;
    /**
     * Taken from the layout params of the most recently inflated item; it stays 0 until the
     * adapter has created a view.
     */
    int childViewHeight;

    public interface OnParkSelectedListener {
        void onParkSelected(ParkVO vo);
    }

    public void setmOnParkSelectedListener(OnParkSelectedListener mOnParkSelectedListener) {
        this.mOnParkSelectedListener = mOnParkSelectedListener;
    }

    public NearbyParkListView(Context context) {
        this(context, null);
    }

    public NearbyParkListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initContent();
        initView();
    }

    private void initContent() {
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.nearby_park_list, this,
                false);

        LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        addView(binding.getRoot(), params);
        initView();
        setListener();
    }

    private void setListener() {
        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the expanded state as a Boolean. A missing tag counts as
                // collapsed.
                if (Boolean.TRUE.equals(binding.tagLayout.getTag())) {
                    // Currently expanded, so collapse to one row and store the new state.
                    showAndHide(false);
                    binding.tagLayout.setTag(false);
                } else {
                    showAndHide(true);
                    binding.tagLayout.setTag(true);
                }
            }
        });
    }

    private void initView(){
    }

    public void setData(final List<ParkVO> mParkVos) {
        // A null list leaves the previous adapter and state untouched.
        if (mParkVos == null)
            return;
        // Each new data set starts collapsed, matching the showAndHide(false) call below.
        binding.tagLayout.setTag(false);
        binding.tagLayout.setAdapter(new TagAdapter<ParkVO>(mParkVos) {
            @Override
            public View getView(final FlowLayout parent, int position,
                                ParkVO t) {
                ParkListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.park_list_item,
                        parent, false);
                itemBinding.setVo(t);
                // The params are present because the item was inflated with the flow layout as
                // parent.
                childViewHeight = itemBinding.getRoot().getLayoutParams().height;

                return itemBinding.getRoot();
            }
        });
        binding.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (mOnParkSelectedListener != null) {
                    // Indexes the list captured by this call, so positions match the adapter built
                    // from the same list.
                    mOnParkSelectedListener.onParkSelected(mParkVos.get(position));
                }
                return false;
            }
        });
        // Collapses only once an item height is known; while it is 0, the layout keeps its current
        // height.
        if (childViewHeight != 0)
            showAndHide(false);
    }

    /**
     * 高度变化：为 true 时展开全部，为 false 时只显示一行
     */
    private void showAndHide(boolean hide) {
        // The height is changed on the existing params object, which keeps its other settings.
        ViewGroup.LayoutParams params = binding.tagLayout.getLayoutParams();
        // One row plus 12 dp of spacing; if dp2px(12) returns 36, a 120 px item gives 156 px.
        params.height = childViewHeight + ScreenUtils.dp2px(12);
        if (hide) {
            params.height = LayoutParams.WRAP_CONTENT;
        }
        // Setting the params back is what makes the view lay out again at the new height.
        binding.tagLayout.setLayoutParams(params);
    }
}
