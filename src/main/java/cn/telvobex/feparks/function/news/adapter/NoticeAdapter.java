/*
 * Fills list rows for notice and policy items with the title and an unread badge. A recycled row's
 * binding is reused instead of inflating a new one.
 */
package cn.telvobex.feparks.function.news.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.NoticeItemBinding;
import cn.telvobex.feparks.model.vo.NewsVO;
import cn.telvobex.support.view.swiperefresh.BaseSwipeRefreshAdapter;

/**
 * 通知公告/政策列表，未读显示红点
 */
public class NoticeAdapter extends BaseSwipeRefreshAdapter<NewsVO> {

    public NoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When convertView is given, its existing binding is fetched rather than inflating the
        // layout again.
        NoticeItemBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.notice_item, parent, false)
                : DataBindingUtil.getBinding(convertView);
        NewsVO vo = getItem(position);
        binding.title.setText(vo.getTitle());
        // Only isRead "1" hides the badge. INVISIBLE keeps the badge's space in the layout,
        // whereas GONE would remove it.
        binding.badge.setVisibility("1".equals(vo.getIsRead()) ? View.INVISIBLE : View.VISIBLE);
        return binding.getRoot();
    }
}
