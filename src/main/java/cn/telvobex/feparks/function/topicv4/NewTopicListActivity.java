/*
 * Shows a paged list of topics for one tag, on top of CustomRecyclerViewActivity, and lets the
 * user delete or follow each topic from its row. getRequestObj builds the list request from the
 * launch extras, and getResponseList pulls the rows from the response. Delete and follow clicks in
 * the adapter send their own requests, and onResponse applies each result to the adapter in place.
 * The activity registers on EventBus once the view is bound and unregisters in onDestroy. While
 * registered, every SubmitSuccessEvent of type 5 reloads the list, including the one it posts
 * itself after a follow.
 */
package cn.telvobex.feparks.function.topicv4;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PerTopicListByTypeBinding;
import cn.telvobex.feparks.function.perhomev4.adapter.TopicListAdapter;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.protocol.topic.TopicDelRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicFollowRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicListByTypeResponse;
import cn.telvobex.feparks.model.protocol.topic.TopictabListRequest;
import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.CustomRecyclerViewActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class NewTopicListActivity extends CustomRecyclerViewActivity<PerTopicListByTypeBinding> {
    /**
     * Created in getRecyclerAdapter and used again in onResponse to remove or update single rows.
     */
    private TopicListAdapter adapter;

    /**
     * Carries the tag id under "PARAM" and the toolbar title, but no type, so getRequestObj falls
     * back to type 2.
     */
    public static Intent newIntent(Context context, String id, String pageName) {
        Intent intent = new Intent(context, NewTopicListActivity.class);
        intent.putExtra("PARAM", id);
        intent.putExtra(PAGE_NAME, pageName);
        return intent;
    }

    /**
     * Passing a type of 0 here gives the same request as the overload without a type.
     */
    public static Intent newIntent(Context context, String id, String pageName, int type) {
        Intent intent = new Intent(context, NewTopicListActivity.class);
        intent.putExtra("PARAM", id);
        intent.putExtra(PAGE_NAME, pageName);
        intent.putExtra(TYPE, type);
        return intent;
    }

    /**
     * Extra keys shared by the newIntent builders and the reads in afterBindView and
     * getRequestObj.
     */
    private static final String PAGE_NAME = "pageName";
    private static final String TYPE = "type";
    private int tpye;

    @Override
    public SwipeRefreshRecyclerView getListView(PerTopicListByTypeBinding binding) {
        return binding.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(PerTopicListByTypeBinding binding) {
        return binding.loadingMaskView;
    }

    @Override
    protected void beforeBindView() {
        super.beforeBindView();
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        setBackgroundColor(R.color.bg_2);
        setToolbarTitle(getIntent().getStringExtra(PAGE_NAME));
        // Must pair with the unregister in onDestroy; until then onEventMainThread receives posted
        // events.
        EventBus.getDefault().register(this);
        binding.addTopic.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public Request getRequestObj() {
        TopictabListRequest topictabListRequest = new TopictabListRequest();
        // Example: with no TYPE extra, getIntExtra returns the default 0 and the request is sent
        // with type 2; with an extra of 3 it is sent with type 3.
        this.tpye = getIntent().getIntExtra(TYPE, 0);
        if (tpye == 0) {
            topictabListRequest.setType(2);
        } else {
            topictabListRequest.setType(tpye);
        }
        topictabListRequest.setTopicTagId(getIntent().getStringExtra("PARAM"));
        return topictabListRequest;
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return TopicListByTypeResponse.class;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new TopicListAdapter(this, false, false);
        adapter.setTopicTabId(getIntent().getStringExtra("PARAM"));
        adapter.setListener(new TopicListAdapter.OnClickListener() {
            @Override
            public void onDel(TopicVO vo) {
                // onConfirm turns its tObject into the delete id, so the topic id given here is
                // what gets deleted.
                showConfirmDialog(getString(R.string.del_topic_confirm), 0, vo.getId());

            }

            @Override
            public void onFollow(TopicVO vo) {
                TopicFollowRequest request = new TopicFollowRequest();
                request.setTid(vo.getId());
                // Toggles the state: a current "1" sends "0", and any other value, null included,
                // sends "1".
                request.setIs_follow("1".equals(vo.getIs_follow()) ? "0" : "1");
                // Sent through the same request path as the delete, so both results come back to
                // onResponse.
                request(request, Response.class);
                showLoadingDialog();
            }
        });
        return adapter;
    }

    @Override
    public void onConfirm(int t, Object tObject) {
        super.onConfirm(t, tObject);
        TopicDelRequest delRequest = new TopicDelRequest();
        // The payload from the confirm dialog is converted to a string and used as the topic id.
        delRequest.setTid(tObject.toString());
        request(delRequest, Response.class);
        showLoadingDialog();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // Responses that are neither a delete nor a follow are left to the superclass, which
        // handles the list pages.
        super.onResponse(request, response);
        hiddenLoadingDialog();
        if (request instanceof TopicDelRequest) {
            ToastUtils.showToast(response.getErrorMessage());
            // The row is removed by the id held in the request, not by anything in the response.
            adapter.delTopic(((TopicDelRequest) request).getTid());
        } else if (request instanceof TopicFollowRequest) {
            hiddenLoadingDialog();
            TopicFollowRequest followRequest = (TopicFollowRequest) request;
            // Uses the is_follow value that was sent, so the row shows the new state without a
            // reload.
            adapter.updateTopicFollow(followRequest.getTid(), followRequest.getIs_follow());
            // This activity is itself registered for type 5, so the post also triggers its own
            // refresh.
            EventBus.getDefault().post(new SubmitSuccessEvent(5));
        }
    }

    @Override
    public List getResponseList(Response response) {
        // The cast holds because getResponseClz names this response class for list loads.
        return ((TopicListByTypeResponse) response).getTopicList();
    }

    /**
     * EventBus calls this on the main thread. Type 5 is also posted by TopicAddActivity after a
     * publish, so a new topic shows up here too.
     */
    public void onEventMainThread(SubmitSuccessEvent event) {
        if (event.getType() == 5) {
            refresh();
        }

    }

    @Override
    public int setContent() {
        return R.layout.per_topic_list_by_type;
    }

}
