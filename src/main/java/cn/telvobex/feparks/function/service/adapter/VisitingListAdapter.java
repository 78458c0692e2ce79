/*
 * Lists visitor booking records from ComplaintVO. Each row shows the title, status and creation
 * time. Tapping a row routes through PRouter with item code 0 to page/record/<id>, using the
 * record's title as the page title.
 */
package cn.telvobex.feparks.function.service.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ServiceVisitingListItemBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.vo.ComplaintVO;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

/**
 * 访客预约记录
 */
public class VisitingListAdapter extends BaseRecyclerViewAdapter<ComplaintVO> {

    public VisitingListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ServiceVisitingListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.service_visiting_list_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceVisitingListItemBinding binding = ((ViewHolder) holder).binding;
        ComplaintVO vo = getItem(position);
        binding.titleTv.setText(vo.getTitle());
        binding.statusTv.setText(vo.getStatus());
        binding.timeTv.setText(vo.getCreate_time());
        // The listener is replaced on every bind, so a recycled row opens the record it shows now.
        // A record with id 42, for example, opens page/record/42.
        binding.getRoot().setOnClickListener(v -> new PRouter.Builder(mContext).setItemCodes(0)
                .setUrls("page/record/" + vo.getId()).setTitles(vo.getTitle()).go());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null until onCreateItemViewHolder assigns it just after building the holder.
         */
        public ServiceVisitingListItemBinding binding;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
