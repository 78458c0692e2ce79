/*
 * Fills list rows for news items, one NewsVO per row. A recycled row's data binding is reused
 * rather than inflated again. Items marked read get a grey title and the rest a dark one. The
 * picture is hidden when the item has no image URL.
 */
package cn.telvobex.feparks.function.news.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.NewsListItemBinding;
import cn.telvobex.feparks.model.vo.NewsVO;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.view.swiperefresh.BaseSwipeRefreshAdapter;

/**
 * 新闻动态列表，已读标题变灰
 */
public class NewsAdapter extends BaseSwipeRefreshAdapter<NewsVO> {

    public NewsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries the binding from its earlier inflate, so the
        // binding is looked up instead of inflating a new row.
        NewsListItemBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.news_list_item, parent, false)
                : DataBindingUtil.getBinding(convertView);
        NewsVO vo = getItem(position);
        binding.title.setText(vo.getTitle());
        // Only an isRead of exactly "1" counts as read. Null or any other value gives the dark
        // title color.
        binding.title.setTextColor(Color.parseColor("1".equals(vo.getIsRead()) ? "#ff999999" : "#ff18191a"));
        binding.content.setText(vo.getContent());
        // Visibility is set in both branches because a recycled row may still show the image state
        // of its previous item. TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(vo.getImg())) {
            binding.image.setVisibility(View.GONE);
        } else {
            binding.image.setVisibility(View.VISIBLE);
            MyImageLoader.loadImage(binding.image, vo.getImg(), R.drawable.img_loading);
        }
        return binding.getRoot();
    }
}
