/*
 * Lists square topic categories, each with a name and an image, and opens the chosen category on
 * tap. The tap builds a PRouter route carrying the category's id and name plus type 1, aims it at
 * item code 5002, and starts it with go.
 */
package cn.telvobex.feparks.function.find.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.TopicTypeListItemBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.vo.square.SquareTypeVO;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

/**
 * 广场话题分类，点击进入该分类(5002)
 */
public class TopicTypeAdapter extends BaseRecyclerViewAdapter<SquareTypeVO> {

    public TopicTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        TopicTypeListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.topic_type_list_item, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicTypeListItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        SquareTypeVO vo = getItem(position);
        binding.name.setText(vo.getName());
        // The loader gets the category's image value, with img_loading as the placeholder
        // resource.
        MyImageLoader.loadImage(binding.img, vo.getImg(), R.drawable.img_loading);
        // The listener captures this row's vo, so it is replaced on each bind to stay correct for
        // recycled views.
        binding.item.setOnClickListener(v -> new PRouter.Builder(mContext)
                .putData("id", vo.getId())
                .putData("name", vo.getName())
                .putData("type", 1)
                .setItemCodes(5002)
                .go());
    }
}
