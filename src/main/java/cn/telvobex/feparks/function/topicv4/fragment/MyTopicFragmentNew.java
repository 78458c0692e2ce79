/*
 * Shows a paged list of the user's topics on top of CustomRecyclerViewFragment. The base class
 * gets the list request from getRequestObj, the response class, and the row extractor
 * getResponseList. The adapter's delete and follow callbacks send their own requests through the
 * same request method, and onResponse sends those results back to the adapter to remove or update
 * the topic. All other responses go to the base class. The list kind comes from the "type"
 * argument, so instances must be made through newInstance.
 */
package cn.telvobex.feparks.function.topicv4.fragment;

import android.os.Bundle;

import java.util.List;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.BaseRecyclerViewFragmentBinding;
import cn.telvobex.feparks.function.perhomev4.adapter.TopicListAdapter;
import cn.telvobex.feparks.model.protocol.topic.MyTopicListRequest;
import cn.telvobex.feparks.model.protocol.topic.MyTopicListResponse;
import cn.telvobex.feparks.model.protocol.topic.TopicDelRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicFollowRequest;
import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.support.component.CustomRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

/**
 * 我的话题：type "0" 我发起的，"1" 我点赞的
 */
public class MyTopicFragmentNew extends CustomRecyclerViewFragment<BaseRecyclerViewFragmentBinding> {

    /**
     * Created in getRecyclerAdapter and kept so onResponse can apply delete and follow results to
     * it.
     */
    private TopicListAdapter adapter;

    public static MyTopicFragmentNew newInstance(String type) {
        MyTopicFragmentNew fragment = new MyTopicFragmentNew();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.base_recycler_view_fragment;
    }

    @Override
    public SwipeRefreshRecyclerView getListView(BaseRecyclerViewFragmentBinding binding) {
        return binding.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(BaseRecyclerViewFragmentBinding binding) {
        return binding.loadingMaskView;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new TopicListAdapter(getContext(), true);
        adapter.setListener(new TopicListAdapter.OnClickListener() {
            @Override
            public void onDel(TopicVO vo) {
                TopicDelRequest request = new TopicDelRequest();
                request.setTid(vo.getId());
                request(request, Response.class);
            }

            @Override
            public void onFollow(TopicVO vo) {
                TopicFollowRequest request = new TopicFollowRequest();
                request.setTid(vo.getId());
                // This sends the target state: "1" becomes "0", and anything else, including null,
                // becomes "1". onResponse later writes this sent value into the adapter.
                request.setIs_follow("1".equals(vo.getIs_follow()) ? "0" : "1");
                request(request, Response.class);
            }
        });
        return adapter;
    }

    @Override
    public Request getRequestObj() {
        // getArguments is only set when the fragment comes from newInstance; without it this call
        // fails.
        return new MyTopicListRequest(getArguments().getString("type"));
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return MyTopicListResponse.class;
    }

    @Override
    public List getResponseList(Response response) {
        return ((MyTopicListResponse) response).getTopicList();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // Responses are told apart by their request, because delete and follow both parse into a
        // plain Response; a follow success applies the value that was sent.
        if (request instanceof TopicDelRequest) {
            adapter.delTopic(((TopicDelRequest) request).getTid());
        } else if (request instanceof TopicFollowRequest) {
            TopicFollowRequest follow = (TopicFollowRequest) request;
            adapter.updateTopicFollow(follow.getTid(), follow.getIs_follow());
        } else {
            // Any other request is a list page, so the base class handles it.
            super.onResponse(request, response);
        }
    }
}
