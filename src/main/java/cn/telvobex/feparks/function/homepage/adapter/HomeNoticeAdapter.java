/*
 * List adapter for notices built on the platform's two-line item layout: text1 holds the title and
 * text2 the view count. A supplied recycled view is reused; otherwise a new one is inflated. A
 * notice whose isRead equals "1" gets the first colour of the pair, and any other value, including
 * null, gets the second. For example, a view count of 12 shows "浏览 12".
 */
package cn.telvobex.feparks.function.homepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feparks.model.vo.NoticeVO;
import cn.telvobex.support.view.swiperefresh.BaseSwipeRefreshAdapter;

/**
 * 通知公告列表：标题和浏览数，已读标题变灰
 */
public class HomeNoticeAdapter extends BaseSwipeRefreshAdapter<NoticeVO> {

    public HomeNoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        NoticeVO vo = getItem(position);
        TextView title = view.findViewById(android.R.id.text1);
        title.setText(vo.getTitle());
        title.setTextColor(Color.parseColor("1".equals(vo.getIsRead()) ? "#ff999999" : "#ff18191a"));
        ((TextView) view.findViewById(android.R.id.text2)).setText("浏览 " + vo.getViewCount());
        return view;
    }
}
