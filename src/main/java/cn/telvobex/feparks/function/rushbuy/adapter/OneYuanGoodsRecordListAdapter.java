/*
 * Lists one-yuan rush-buy participation records under a header row. getHeadView inflates the
 * header and keeps its binding in headBinding, and setHeaderVO later writes the record count into
 * it. Each item row shows the title, participation count and creation time from a
 * PointMallOrderVO.
 */
package cn.telvobex.feparks.function.rushbuy.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.RushbuyOneYuanGoodsRecordHeadBinding;
import cn.telvobex.feparks.databinding.RushbuyOneYuanGoodsRecordListItemBinding;
import cn.telvobex.feparks.model.protocol.rushbuy.OneYuanGoodsRecordListResponse;
import cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

/**
 * 一元抢购参与记录，表头显示记录条数
 */
public class OneYuanGoodsRecordListAdapter extends BaseRecyclerViewAdapter<PointMallOrderVO> {

    /**
     * Null until getHeadView has run; setHeaderVO does nothing while it is null.
     */
    private RushbuyOneYuanGoodsRecordHeadBinding headBinding;

    public OneYuanGoodsRecordListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rushbuy_one_yuan_goods_record_head, parent, false);
        return headBinding.getRoot();
    }

    /**
     * The count comes from the size of the response's own record list, not from the items held by
     * this adapter. With 3 records the header reads "共 3 条参与记录". A null list leaves the text as it
     * was.
     */
    public void setHeaderVO(OneYuanGoodsRecordListResponse response) {
        if (headBinding != null && response.getRecordList() != null) {
            headBinding.countTv.setText("共 " + response.getRecordList().size() + " 条参与记录");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        RushbuyOneYuanGoodsRecordListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.rushbuy_one_yuan_goods_record_list_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        RushbuyOneYuanGoodsRecordListItemBinding binding = ((ViewHolder) holder).binding;
        PointMallOrderVO vo = getItem(position);
        binding.titleTv.setText(vo.getTitle());
        // A buy_count of 2, for example, shows "参与 2 次".
        binding.countTv.setText("参与 " + vo.getBuy_count() + " 次");
        binding.timeTv.setText(vo.getCreate_time());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null until onCreateItemViewHolder assigns it just after building the holder.
         */
        public RushbuyOneYuanGoodsRecordListItemBinding binding;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
