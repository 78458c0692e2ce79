/*
 * Renders the point mall home list: a header view, then goods rows. getHeadView inflates the
 * header and keeps its binding. setHeader fills the header with sign-in state, the weekly sign-in
 * strip and navigation buttons, and setDataListEmpty toggles the empty tip. Both read that
 * binding, so they need the header to be inflated first. Goods rows alternate their shadow views
 * by position parity. Item taps and check-in taps go to the OnClickListener from setListener.
 */
package cn.telvobex.feparks.function.pointmall.adpater;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PointMallGoodsListItemBinding;
import cn.telvobex.feparks.databinding.PointMallMainV2HeaderBinding;
import cn.telvobex.feparks.function.pointmall.MyOrderMainActivity;
import cn.telvobex.feparks.function.pointmall.RecordListActivity;
import cn.telvobex.feparks.model.vo.pointmall.HomePageBean;
import cn.telvobex.feparks.model.vo.pointmall.PointGoodsVO;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.Map;

/**
 * 积分商城商品列表适配器
 */
public class PointGoodsListV2Adapter extends BaseRecyclerViewAdapter<PointGoodsVO> {

    /**
     * Null until getHeadView runs; setHeader and setDataListEmpty dereference it without a check.
     */
    private PointMallMainV2HeaderBinding headerBinding;
    private OnClickListener listener;
    /**
     * Used by the header buttons to start activities.
     */
    private Context mContext;


    public PointGoodsListV2Adapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.point_mall_main_v2_header, parent, false);
        return headerBinding.getRoot();

    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PointMallGoodsListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.point_mall_goods_list_item, parent, false);
        // The strike-through is set once, when the holder is created, because the paint persists
        // across rebinds. The flag is added to the paint's existing flags rather than replacing them.
        binding.sumPriceTv.setPaintFlags(binding.sumPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // This is the nested ViewHolder below, which carries the goods-item binding.
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only for holders made by onCreateItemViewHolder, never for the header
        // view.
        ViewHolder point_mall_holder = (ViewHolder) holder;
        //noinspection ConstantConditions
        final PointGoodsVO pointGoodsVO = getDataSet().get(position);
        // The listener field is read at click time, so a listener set after binding still receives
        // the tap.
        point_mall_holder.binding.container.setOnClickListener((view) -> {
            if (listener != null) {
                listener.onItemClick(pointGoodsVO);
            }
        });

        // Even positions show leftShadow and rightShadow6, odd ones leftShadow6 and rightShadow;
        // position 0 takes the first set, position 1 the second. Each branch sets all four views
        // so a recycled row drops the other parity's shadows.
        if (position % 2 == 0) {
            point_mall_holder.binding.leftShadow.setVisibility(View.VISIBLE);
            point_mall_holder.binding.leftShadow6.setVisibility(View.GONE);
            point_mall_holder.binding.rightShadow.setVisibility(View.GONE);
            point_mall_holder.binding.rightShadow6.setVisibility(View.VISIBLE);
        } else {
            point_mall_holder.binding.leftShadow.setVisibility(View.GONE);
            point_mall_holder.binding.leftShadow6.setVisibility(View.VISIBLE);
            point_mall_holder.binding.rightShadow.setVisibility(View.VISIBLE);
            point_mall_holder.binding.rightShadow6.setVisibility(View.GONE);
        }
        point_mall_holder.binding.setVo(pointGoodsVO);
        // Applies the new goods object right away, so a recycled row does not briefly show the
        // previous item's data.
        point_mall_holder.binding.executePendingBindings();

    }


    public void setHeader(HomePageBean pageBean) {

        headerBinding.setVo(pageBean);

        // Only the exact string "1" counts as signed in; any other value, null included, shows the
        // unsigned state. The same test is passed to the weekly strip below.
        if (TextUtils.equals("1", pageBean.getIs_sign())) {
            //已签到
            headerBinding.checkInTv.setSelected(true);
            headerBinding.checkInTv.setText("已签到");
        } else {
            //未签到
            headerBinding.checkInTv.setSelected(false);
            headerBinding.checkInTv.setText("签到");
        }

        Map<String, Integer> weekInfo = pageBean.getWeekInfo();
        // A null or empty week map hides the strip instead of drawing it without data.
        if (weekInfo != null && !weekInfo.isEmpty()) {
            headerBinding.coinRadioGroup.setVisibility(View.VISIBLE);
            headerBinding.coinRadioGroup.initDate(TextUtils.equals("1", pageBean.getIs_sign()), weekInfo);

        } else {
            headerBinding.coinRadioGroup.setVisibility(View.GONE);
        }


        // Every setHeader call sets the header click handlers again and replaces the earlier ones.
        headerBinding.pointListBtn.setOnClickListener(view ->
                mContext.startActivity(RecordListActivity.newIntent(mContext))
        );

        headerBinding.checkInTv.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCheckIn();
            }
        });

        headerBinding.record.setOnClickListener(view -> {
            mContext.startActivity(MyOrderMainActivity.newIntent(mContext));
        });


    }

    public void setDataListEmpty(boolean isEmpty) {
        // Called by the screen after the first page loads; the tip is part of the header, so it
        // shows above an empty list.
        headerBinding.emptyTip.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }


    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public PointMallGoodsListItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * When the text contains both marker substrings, the span colors index 4 up to the final
     * character, leaving the first four characters and the last one uncolored. For a 10-character
     * text the span covers indexes 4 to 8. Both substrings must be present, so the text has at
     * least 5 characters and the range is never reversed.
     */
    private SpannableString getSignDesc(String json) {

        SpannableString spannableString = new SpannableString(json);
        if (!TextUtils.isEmpty(json)) {
            if (json.contains("连续签到") && json.contains("天")) {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fff7c11b")),
                        4, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Implemented by the hosting screen, which opens goods details and sends the sign-in request.
     */
    public interface OnClickListener {

        void onItemClick(PointGoodsVO pointGoodsVO);

        void onCheckIn();
    }
}
