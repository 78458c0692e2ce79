/*
 * A screen for picking a topic circle. initFragment sets the title, attaches an inline adapter
 * over list, and requests the circles for the "type" argument. onResponse refills list with one
 * entry per returned tab and redraws it. A tap hands the circle's id and name to itemListener, if
 * one is set, then pops the back stack.
 */
package cn.telvobex.feparks.function.topicv4.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.TopicAddSelectListItemBinding;
import cn.telvobex.feparks.databinding.TopicAddSelectViewBinding;
import cn.telvobex.feparks.function.topicv4.model.TopicAddSelectVo;
import cn.telvobex.feparks.model.protocol.TopicMainListTabResponse;
import cn.telvobex.feparks.model.protocol.topic.TopicMainListTabRequest;
import cn.telvobex.feparks.model.vo.TopicMainListTabVO;
import cn.telvobex.feparks.model.vo.TopicMainTabVO;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;

/**
 * 选择话题圈，选中后回调并返回上一页
 */
public class TopicAddSelectFragment extends NewBaseFragment<TopicAddSelectViewBinding> {

    private OnSelectHTItemListener itemListener;
    /**
     * The adapter's backing rows, filled only in onResponse; it is final so the inline adapter
     * always reads the same instance.
     */
    private final List<TopicMainListTabVO> list = new ArrayList<>();

    public interface OnSelectHTItemListener {
        void selectHTItem(TopicAddSelectVo vo);
    }

    public static TopicAddSelectFragment newInstance(String title, int type) {
        // Same as the three-argument form, with no selected id.
        return newInstance(title, type, null);
    }

    public static TopicAddSelectFragment newInstance(String title, int type, String selectedId) {
        TopicAddSelectFragment fragment = new TopicAddSelectFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("type", type);
        args.putString("selectedId", selectedId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setItemListener(OnSelectHTItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getLayout() {
        return R.layout.topic_add_select_view;
    }

    @Override
    public void initFragment() {
        binding.title.setText(getArguments().getString("title"));
        // Pops the fragment manager's back stack, so the screen only closes if it was added to
        // that stack.
        binding.back.setOnClickListener(v -> getFragmentManager().popBackStack());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated through DataBindingUtil so onBindViewHolder can recover the binding
                // with getBinding.
                return new RecyclerView.ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.topic_add_select_list_item, parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                TopicAddSelectListItemBinding item = DataBindingUtil.getBinding(holder.itemView);
                TopicMainListTabVO vo = list.get(position);
                item.name.setText("#" + vo.getName() + "#");
                item.content.setText(vo.getContent());
                item.item.setOnClickListener(v -> {
                    if (itemListener != null) {
                        // Called before popping, so the listener runs while this fragment is still
                        // attached; with no listener a tap only closes the screen.
                        itemListener.selectHTItem(new TopicAddSelectVo(vo.getId(), vo.getName()));
                    }
                    getFragmentManager().popBackStack();
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        TopicMainListTabRequest request = new TopicMainListTabRequest(1);
        // The int argument is sent as text; for example, 2 becomes "2".
        request.setType(String.valueOf(getArguments().getInt("type")));
        request(request, TopicMainListTabResponse.class);
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // The base class handles the response first, then the list is rebuilt.
        super.onResponse(request, response);
        // Cleared even when tabs is null, which leaves the screen empty.
        list.clear();
        List<TopicMainTabVO> tabs = ((TopicMainListTabResponse) response).getTopicTagList();
        if (tabs != null) {
            for (TopicMainTabVO tab : tabs) {
                // One row per tab, taken from its columns.
                list.add(tab.getColumns());
            }
        }
        // A full redraw, since the list may have changed length.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }
}
