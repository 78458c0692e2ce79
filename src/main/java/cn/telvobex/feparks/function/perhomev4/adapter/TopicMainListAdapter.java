/*
 * Extends TopicTabListAdapter by stacking the parent's header and a data-bound tab row in a
 * vertical LinearLayout. Both tabs share the one click listener given to the constructor, so that
 * listener must tell tabHot from tabNew by the clicked view. getTabBinding returns the binding
 * from the latest getHeadView call and is null before the first call.
 */
package cn.telvobex.feparks.function.perhomev4.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PerTopicTabItemBinding;
import cn.telvobex.feparks.function.topicv4.adapter.TopicTabListAdapter;

/**
 * 广场话题列表：表头(轮播)下方是"热门/最新"tab，点击交给 tabClickListener
 */
public class TopicMainListAdapter extends TopicTabListAdapter {

    private final View.OnClickListener tabClickListener;
    private PerTopicTabItemBinding tabBinding;

    public TopicMainListAdapter(Context context, View.OnClickListener tabClickListener) {
        super(context, null);
        this.tabClickListener = tabClickListener;
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        LinearLayout head = new LinearLayout(context);
        head.setOrientation(LinearLayout.VERTICAL);
        // The parent's header goes first and the tabs go below it.
        head.addView(super.getHeadView(context, parent));
        // Inflated without attaching, then added explicitly after the parent header so the order
        // is fixed.
        tabBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.per_topic_tab_item, head, false);
        tabBinding.tabHot.setOnClickListener(tabClickListener);
        tabBinding.tabNew.setOnClickListener(tabClickListener);
        head.addView(tabBinding.getRoot());
        return head;
    }

    public PerTopicTabItemBinding getTabBinding() {
        return tabBinding;
    }

    public static class TabViewHolder extends TopicTabListAdapter.TabViewHolder {
        private PerTopicTabItemBinding binding;

        public TabViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(PerTopicTabItemBinding binding) {
            this.binding = binding;
        }
    }
}
