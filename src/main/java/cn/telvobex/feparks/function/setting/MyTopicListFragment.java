/*
 * Lists topics for a type string and lets the user act on them. TopicAdapter2 reports long
 * presses, praise taps and head taps back to this fragment, which sends a delete or praise request
 * through the base request method or opens the author's home page. The base list code gets a
 * MyTopicListRequest built from the type, TopicListResponse as the response class, and the topic
 * list from that response. Responses first go to the base handler; a finished delete and any
 * TopicPublishEvent then reload the list.
 */
package cn.telvobex.feparks.function.setting;

import cn.telvobex.feparks.function.find.adapter.TopicAdapter2;
import cn.telvobex.feparks.function.personalhome.HomePageActivity;
import cn.telvobex.feparks.model.eventbus.TopicPublishEvent;
import cn.telvobex.feparks.model.protocol.MyTopicListRequest;
import cn.telvobex.feparks.model.protocol.TopicDelRequest;
import cn.telvobex.feparks.model.protocol.TopicListResponse;
import cn.telvobex.feparks.model.protocol.TopicPraiseRequest;
import cn.telvobex.feparks.model.vo.TopicVO;
import cn.telvobex.support.component.BaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import android.os.Bundle;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MyTopicListFragment extends BaseRecyclerViewFragment implements TopicAdapter2.OnItemLongClick, TopicAdapter2.OnPariseClick, TopicAdapter2.OnHeadClick {
    /**
     * Set by newInstance. It is null again after the system recreates the fragment through the
     * no-argument constructor, and getRequestObj then restores it from the arguments.
     */
    private String type;

    /**
     * The type goes into the arguments as well as the field, so it survives recreation; build
     * instances only through this factory.
     */
    public static MyTopicListFragment newInstance(String type) {
        MyTopicListFragment fragment = new MyTopicListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        fragment.type = type;
        return fragment;
    }

    @Override public Request getRequestObj() {
        if (type == null && getArguments() != null) {
            type = getArguments().getString("type");
        }
        // If both the field and the arguments are missing, the request is built with a null type.
        return new MyTopicListRequest(type);
    }

    @Override public Class<? extends Response> getResponseClz() {
        return TopicListResponse.class;
    }

    @Override public BaseRecyclerViewAdapter getRecyclerAdapter() {
        TopicAdapter2 adapter2 = new TopicAdapter2(getActivity());
        adapter2.setOnItemLongClick(this);
        adapter2.setOnPariseClick(this);
        adapter2.setOnHeadClick(this);
        return adapter2;
    }

    @Override public List getResponseList(Response response) {
        return ((TopicListResponse) response).getTopicList();
    }

    @Override public void onItemLongClick(TopicVO topicVO) {
        TopicDelRequest request = new TopicDelRequest();
        // Deletes the pressed topic by its id, with the type field fixed at "1". The list is
        // reloaded in onResponse once the delete answers, not here.
        request.setType("1");
        request.setId(topicVO.getId());
        request(request, Response.class);
    }

    @Override public void onPariseClick(TopicVO topicVO) {
        TopicPraiseRequest request = new TopicPraiseRequest(topicVO.getId());
        request(request, Response.class);
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        // Only delete responses trigger a refresh; a praise response leaves the list as it is.
        if(request instanceof TopicDelRequest){
            refresh();
        }
    }

    @Subscribe public void onEventMainThread(TopicPublishEvent topicPublishEvent){
        refresh();
    }
    @Override public void onHeadClick(TopicVO topicVO) {
        // Opens the home page of the user who released the tapped topic.
        startActivity(HomePageActivity.newIntent(getActivity(),topicVO.getReleaseuserid()));
    }
}
