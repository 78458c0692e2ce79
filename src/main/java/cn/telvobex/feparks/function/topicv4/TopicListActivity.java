/*
 * Lists the topics of one square type passed in the launch intent, with local delete and follow
 * handling. The type read in beforeBindView drives the title, the add button and the list request.
 * Delete goes through the base class's confirm dialog into onConfirm, and follow toggles directly;
 * both responses patch the adapter instead of reloading. The screen registers with EventBus after
 * binding and unregisters in onDestroy, refreshing whenever SubmitSuccessEvent type 5 arrives,
 * which the detail screen posts after saves, deletes and follows.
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
import cn.telvobex.feparks.model.protocol.topic.TopicListByTypeRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicListByTypeResponse;
import cn.telvobex.feparks.model.vo.square.SquareTypeVO;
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

public class TopicListActivity extends CustomRecyclerViewActivity<PerTopicListByTypeBinding> {

    private TopicListAdapter adapter;
    private static final String PAGE_NAME = "pageName";
    private SquareTypeVO typeVO;

    /**
     * Both overloads put the type under "PARAM"; this one also adds a page name extra.
     */
    public static Intent newIntent(Context context, SquareTypeVO typeVO,String pageName) {
        Intent intent = new Intent(context, TopicListActivity.class);
        intent.putExtra("PARAM", typeVO);
        intent.putExtra(PAGE_NAME,pageName);
        return intent;
    }

    public static Intent newIntent(Context context, SquareTypeVO typeVO) {
        Intent intent = new Intent(context, TopicListActivity.class);
        intent.putExtra("PARAM", typeVO);
        return intent;
    }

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
        // Read before binding because afterBindView and getRequestObj dereference it, so the
        // "PARAM" extra must be present.
        typeVO = getIntent().getParcelableExtra("PARAM");
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();

        setBackgroundColor(R.color.bg_2);
        setToolbarTitle(typeVO.getName());
        EventBus.getDefault().register(this);

        // The add-topic button appears only when is_allow_topic is exactly "1".
        if ("1".equals(typeVO.getIs_allow_topic())) {
            binding.addTopic.setVisibility(View.VISIBLE);
            binding.addTopic.setOnClickListener(view -> {
                startActivity(TopicAddActivity.newIntent(TopicListActivity.this, typeVO));
            });
        } else {
            binding.addTopic.setVisibility(View.GONE);
        }

    }

    @Override
    public Request getRequestObj() {
        // The list is fetched by the type's id plus its model id.
        return new TopicListByTypeRequest(typeVO.getId(), typeVO.getModel_id());
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return TopicListByTypeResponse.class;
    }


    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new TopicListAdapter(this);
        adapter.setListener(new TopicListAdapter.OnClickListener() {
            @Override
            public void onDel(TopicVO tid) {
                // The topic id rides along as the dialog param and returns to onConfirm; request
                // code 0 is not checked there.
                showConfirmDialog(getString(R.string.del_topic_confirm), 0, tid.getId());
            }

            @Override
            public void onFollow(TopicVO vo) {
                TopicFollowRequest request = new TopicFollowRequest();
                request.setTid(vo.getId());
                // Sends the inverse of the current state: "1" becomes "0", and any other value,
                // including null, becomes "1".
                request.setIs_follow("1".equals(vo.getIs_follow()) ? "0" : "1");
                request(request, Response.class);
                showLoadingDialog();
            }
        });
        return adapter;
    }

    @Override
    public void onConfirm(int requestCode, Object param) {
        super.onConfirm(requestCode, param);
        TopicDelRequest topicDelRequest = new TopicDelRequest();
        // Any confirmation from this screen is treated as a topic delete, with param holding the
        // topic id.
        topicDelRequest.setTid(param.toString());
        request(topicDelRequest, Response.class);
        showLoadingDialog();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        hiddenLoadingDialog();
        if (request instanceof TopicDelRequest) {
            ToastUtils.showToast(response.getErrorMessage());
            // Removes the topic from the adapter by the id sent in the request, without
            // refetching.
            adapter.delTopic(((TopicDelRequest) request).getTid());
        } else if (request instanceof TopicFollowRequest) {
            hiddenLoadingDialog();
            TopicFollowRequest followRequest = (TopicFollowRequest) request;
            // Applies the is_follow value that was sent, so the row reflects the new state without
            // a reload.
            adapter.updateTopicFollow(followRequest.getTid(), followRequest.getIs_follow());
        }
    }

    @Override
    public List getResponseList(Response response) {
        TopicListByTypeResponse topicResponse = (TopicListByTypeResponse) response;

        return topicResponse.getTopicList();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(SubmitSuccessEvent event) {
        // Only type 5 triggers a reload; EventBus calls this handler on the main thread because of
        // its onEventMainThread name.
        if (event.getType() == 5) {
            refresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no later event reaches this destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int setContent() {
        return R.layout.per_topic_list_by_type;
    }
}
