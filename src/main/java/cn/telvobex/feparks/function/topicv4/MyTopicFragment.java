/*
 * Shows the user's topics in a list that the base fragment loads from a MyTopicListRequest built
 * from the code given to newInstance, and lets the user delete a topic or toggle following it.
 * Deleting goes through a confirmation dialog whose onConfirm sends a TopicDelRequest, while
 * following sends a TopicFollowRequest at once. Both show a loading dialog, and onResponse hides
 * it and patches the adapter in place by topic id instead of reloading the list. The adapter field
 * is set in getRecyclerAdapter, so onResponse relies on that having run first.
 */
package cn.telvobex.feparks.function.topicv4;

import android.os.Bundle;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.perhomev4.adapter.TopicListAdapter;
import cn.telvobex.feparks.model.protocol.topic.MyTopicListRequest;
import cn.telvobex.feparks.model.protocol.topic.MyTopicListResponse;
import cn.telvobex.feparks.model.protocol.topic.TopicDelRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicFollowRequest;
import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

public class MyTopicFragment extends BaseRecyclerViewFragment{

    private TopicListAdapter adapter;

    /**
     * The code is stored under the "PARAM" argument key, which getRequestObj reads back. Creating
     * the fragment without this factory leaves getArguments null.
     */
    public static MyTopicFragment newInstance(String code){
        MyTopicFragment fragment = new MyTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM",code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        setBackgroundColor(R.color.bg_2);
    }

    @Override
    public Request getRequestObj() {
        return new MyTopicListRequest(getArguments().getString("PARAM"));
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return MyTopicListResponse.class;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new TopicListAdapter(getActivity());
        adapter.setListener(new TopicListAdapter.OnClickListener() {
            @Override
            public void onDel(TopicVO topic) {
                // Type 0 and the topic id go to the dialog and come back as the arguments of
                // onConfirm.
                showConfirmDialog(getString(R.string.del_topic_confirm),0,topic.getId());
            }

            @Override
            public void onFollow(TopicVO topic) {
                TopicFollowRequest req =new TopicFollowRequest();
                req.setTid(topic.getId());
                // Sends the opposite of the current state: "1" becomes "0", and any other value
                // becomes "1".
                req.setIs_follow("1".equals(topic.getIs_follow())?"0":"1");
                request(req,Response.class);
                showLoadingDialog();
            }
        });
        return adapter;
    }

    @Override
    public List getResponseList(Response response) {
        MyTopicListResponse resp = (MyTopicListResponse) response;
        return resp.getTopicList();
    }

    @Override
    public void onConfirm(int type, Object id) {
        // The type is not checked, so every confirmation in this fragment is handled as a delete,
        // and id must be non-null for toString.
        super.onConfirm(type, id);
        TopicDelRequest del = new TopicDelRequest();
        del.setTid(id.toString());
        request(del,Response.class);
        showLoadingDialog();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        if(request instanceof TopicDelRequest) {
            hiddenLoadingDialog();
            // The toast shows whatever message the response carries, and the topic is then removed
            // from the adapter using the id sent in the request.
            ToastUtils.showToast(response.getErrorMessage());
            adapter.delTopic(((TopicDelRequest) request).getTid());
        }else if(request instanceof TopicFollowRequest){
            hiddenLoadingDialog();
            TopicFollowRequest req =(TopicFollowRequest)request;
            // The new follow state comes from the request that was sent, not from the response.
            adapter.updateTopicFollow(req.getTid(),req.getIs_follow());
        }
    }
}
