/*
 * Shows one paged list of community topics for a tag and type, on top of a base RecyclerView
 * fragment that asks getRequestObj for the list request, decodes each reply as HomeSquareResponse
 * and takes the rows from getResponseList. The arguments stored by newInstance are read in
 * beforeBindView and feed each list request, while pageId only sets the list's scroll limit.
 * Follow and delete taps from the adapter become follow and delete requests. onResponse tells the
 * replies apart by request class and either updates the adapter in place or reloads the list.
 */
package cn.telvobex.feparks.function.main.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.topicv4.adapter.TopicTabListAdapter;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.protocol.homepage.HomeSquareResponse;
import cn.telvobex.feparks.model.protocol.topic.DelTopicCommentReplyRequest;
import cn.telvobex.feparks.model.protocol.topic.DelTopicCommentRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicDelRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicFollowRequest;
import cn.telvobex.feparks.model.protocol.topic.TopictabListRequest;
import cn.telvobex.feparks.model.vo.ModuleVO;
import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseRVVPRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.Configurator;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * @name 发现--->【社区】
 */
public class FindTopicRecycleViewFragment extends NewBaseRVVPRecyclerViewFragment implements TopicTabListAdapter.OnServiceItemClickListener{

    private static final String TAG = FindTopicRecycleViewFragment.class.getSimpleName();
    /**
     * Argument keys written by newInstance and read back in beforeBindView.
     */
    public static String PRAM_TYPE="PRAM_TYPE";
    public static String PRAM_TYPE_VO="PRAM_TYPE_VO";
    public static String PRAM_ID="PRAM_ID";
    public static String PRAM_PAGEID="PRAM_PAGEID";

    private TopictabListRequest req;
    private TopicTabListAdapter adapter;
    private int type;
    private String topicTagId;
    private String pageId;

    /**
     * The fragment has to be made here, because beforeBindView reads all three values from
     * getArguments(), which is null for a fragment created without arguments.
     */
    public static FindTopicRecycleViewFragment newInstance(int type,String topicTagId,String pageId) {
        final FindTopicRecycleViewFragment fragment = new FindTopicRecycleViewFragment();
        final Bundle args = new Bundle();
        args.putInt(PRAM_TYPE,type);
        args.putString(PRAM_ID,topicTagId);
        args.putString(PRAM_PAGEID,pageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void beforeBindView() {
        super.beforeBindView();
        type = getArguments().getInt(PRAM_TYPE);
        topicTagId = getArguments().getString(PRAM_ID);
        pageId = getArguments().getString(PRAM_PAGEID);
    }

    @Override
    public Request getRequestObj() {
        req = new TopictabListRequest();
        req.setType(type);
        req.setTopicTagId(topicTagId);
        return req;
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        //列表最大Y值：内容区高度 + 该页面配置的偏移量
        int maxY = ((int) Configurator.getInstance().getConfiguration(pageId)) + ScreenUtils.getShowConentHeigh();
        binding.listview.getListView().setMaxY(maxY);
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return HomeSquareResponse.class;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new TopicTabListAdapter(getActivity(), new TabLayout.OnTabSelectedListener(){

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        adapter.setItemClickListener(FindTopicRecycleViewFragment.this);
        // Follow and delete taps on a topic row arrive here.
        adapter.setListener(new TopicTabListAdapter.OnClickListener() {
            @Override
            public void onFollow(TopicVO topicVO) {
                TopicFollowRequest request = new TopicFollowRequest();
                request.setTid(topicVO.getId());
                // Sends the opposite of the current state: "1" becomes "0", and any other value,
                // null included, becomes "1".
                request.setIs_follow("1".equals(topicVO.getIs_follow()) ? "0" : "1");
                request(request, Response.class);
                showLoadingDialog();
            }

            @Override
            public void onDel(TopicVO topicVO) {
                // Deletion waits for the dialog. The topic id travels as the extra and comes back
                // to onConfirm, which sends the delete request.
                showConfirmDialog(getString(R.string.del_topic_confirm), 0, topicVO.getId());
            }
        });
        return adapter;
    }

    @Override
    public List getResponseList(Response rsp) {
        return ((HomeSquareResponse) rsp).getTopicList();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // Replies are routed by the class of the request that produced them. The list reply goes
        // to the base class's handler.
        if (request instanceof TopictabListRequest) {
            handleForNewTopicResponse(response);
        } else if (request instanceof TopicFollowRequest) {
            hiddenLoadingDialog();
            TopicFollowRequest request1 = ((TopicFollowRequest) request);
            // The row is updated from the values sent in the request, not from the reply, so it
            // shows the state that was asked for.
            adapter.updateTopicFollow(request1.getTid(),request1.getIs_follow());
        } else if (request instanceof DelTopicCommentRequest ||request instanceof DelTopicCommentReplyRequest){
            hiddenLoadingDialog();
            ToastUtils.showToast(response.getErrorMessage());
            // After a comment is removed, the whole list is fetched again and other screens are
            // told through a SubmitSuccessEvent with code 5.
            refresh();
            EventBus.getDefault().post(new SubmitSuccessEvent(5));
        }else if(request instanceof TopicDelRequest){
            hiddenLoadingDialog();
            ToastUtils.showToast(response.getErrorMessage());
            // A removed topic is dropped from the adapter by its id, without reloading the list.
            adapter.delTopic(((TopicDelRequest)request).getTid());
        }
    }

    @Override
    public void onConfirm(int requestCode, Object extra) {
        super.onConfirm(requestCode, extra);
        TopicDelRequest request = new TopicDelRequest();
        request.setTid(extra.toString());
        request(request, Response.class);
        showLoadingDialog();
    }

    @Override
    public void onFormItemClick(ModuleVO moduleVO) {

    }

    @Override
    public void onServiceItemClick(ModuleVO moduleVO) {

    }
}
