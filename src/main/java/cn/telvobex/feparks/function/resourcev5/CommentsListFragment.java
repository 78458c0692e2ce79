/*
 * Shows a refreshable list of comments for one item, loaded with a comment-list request built from
 * the type and id given to newInstance. The base list fragment gets its request, response class,
 * adapter and rows from the overridden hooks, and getResponseList also passes each response to the
 * hosting CommentsActivity. setType changes the request last built by getRequestObj and then
 * reloads, so getRequestObj must have run before setType is called.
 */
package cn.telvobex.feparks.function.resourcev5;

import android.os.Bundle;

import cn.telvobex.feparks.function.resourcev5.adapter.CommentsListAdapter;
import cn.telvobex.feparks.model.protocol.resourcev5.ResourcrV5CommentListRequest;
import cn.telvobex.feparks.model.protocol.resourcev5.ResourcrV5CommentListResponse;
import cn.telvobex.support.component.BaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

public class CommentsListFragment extends BaseRecyclerViewFragment {

    private static final String TYPE = "type";
    private static final String ID = "id";
    private ResourcrV5CommentListRequest commentListRequest;

    public CommentsListFragment(){}

    /**
     * The type goes into the request constructor and the id goes into setVenues_id when the
     * request is built.
     */
    public static CommentsListFragment newInstance(String type,String id){
        CommentsListFragment fragment = new CommentsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ID, id);
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Request getRequestObj() {
        // Each call builds a new request and keeps it in commentListRequest so that setType can
        // change it later.
        commentListRequest = new ResourcrV5CommentListRequest(getArguments().getString(TYPE));
        commentListRequest.setVenues_id(getArguments().getString(ID));
        return commentListRequest;
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return ResourcrV5CommentListResponse.class;
    }

    private CommentsListAdapter adapter;
    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // The adapter is created once and reused, so repeated calls return the same instance.
        if(adapter == null){
            adapter = new CommentsListAdapter(getActivity());
        }
        return adapter;
    }

    @Override
    public List getResponseList(Response response) {
        ResourcrV5CommentListResponse resp = (ResourcrV5CommentListResponse) response;
        ((CommentsActivity)getActivity()).doAfterResponse(resp);
        return resp.getComments();
    }

    /**
     * The value becomes the request's res_type, whatever the parameter is called.
     */
    public void setType(String id) {
        commentListRequest.setRes_type(id);
        this.refresh();
    }
}
