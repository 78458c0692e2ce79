/*
 * Custom vertical layout that inflates its data-bound content into itself in the constructor and
 * forwards taps on allFunction to an optional listener. setFloorVO hides the whole view when the
 * floor's list is null or empty. Otherwise it shows the title and a four-column,
 * non-nested-scrolling grid backed by a ServiceAdapter over a copy of that list.
 */
package cn.telvobex.feparks.function.perhomev4.floorview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.HomeFloorFunctionGridViewBinding;
import cn.telvobex.feparks.function.perhomev4.adapter.ServiceAdapter;
import cn.telvobex.feparks.model.vo.FloorVO;
import cn.telvobex.support.view.banner.BannerVO;

/**
 * 首页功能宫格楼层，每行4个；"全部"跳到服务tab
 */
public class FloorFunctionGridView extends LinearLayout {

    private HomeFloorFunctionGridViewBinding binding;
    private FloorFunctionGridViewClickListener listener;

    public interface FloorFunctionGridViewClickListener {
        void onAllFunctionClick();
    }

    public FloorFunctionGridView(Context context) {
        this(context, null);
    }

    public FloorFunctionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_floor_function_grid_view, this, true);
        // The listener is read at tap time, so it can be set after construction; while it is null,
        // taps do nothing.
        binding.allFunction.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAllFunctionClick();
            }
        });
    }

    public void setFloorVO(FloorVO floorVO) {
        if (floorVO.getOdList() == null || floorVO.getOdList().isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        binding.title.setText(floorVO.getTitle());
        // A new layout manager and adapter are created on every call, so each call replaces the
        // previous grid.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The new ArrayList copies odList, so later changes to the floor's list do not reach this
        // adapter.
        binding.recyclerView.setAdapter(new ServiceAdapter(getContext(), new ArrayList<BannerVO>(floorVO.getOdList())));
    }

    public void setFunctionGridViewClickListener(FloorFunctionGridViewClickListener listener) {
        this.listener = listener;
    }
}
