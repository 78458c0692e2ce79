/*
 * Fragment that loads an activity's detail as the header request and its comments as the paged
 * list. Both requests use the activity id taken from the hosting activity's event extra.
 * beforeBindView must set actId and turn the header on before the base class builds its requests.
 * When the detail arrives it is stored, given to the adapter and passed to the optional listener.
 * Once the adapter reports its HTML loaded, the listener is asked to show sharing.
 */
package cn.telvobex.feparks.function.find.fragment;

import cn.telvobex.feparks.function.find.adapter.ActDetailAdapter;
import cn.telvobex.feparks.function.find.base.ActivityCommentListRequest;
import cn.telvobex.feparks.function.find.base.ActivityCommentListResponse;
import cn.telvobex.feparks.function.find.base.ActivityDetailRequest;
import cn.telvobex.feparks.function.find.base.ActivityDetailResponse;
import cn.telvobex.feparks.function.main.base.WidgetEvent;
import cn.telvobex.feparks.model.vo.CommentVO;
import cn.telvobex.support.component.NewBaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 活动详情页里的详情和评论列表（act_detail 布局里的 fragment），活动 id 取自承载页的 event
 */
public class ActDetailFragmentNew extends NewBaseRecyclerViewFragment {

    /**
     * Stays null when the intent has no event. In that case both requests go out with a null id.
     */
    private String actId;
    private ActDetailAdapter adapter;
    private ActivityDetailResponse actResponse;
    private OnCommentLoadListener listener;

    @Override
    protected void beforeBindView() {
        WidgetEvent event = getActivity().getIntent().getParcelableExtra("event");
        if (event != null) {
            actId = event.getBizId();
        }
        // Without this the base class does not run the header request, so the detail never loads.
        setHasHeader(true);
    }

    @Override
    protected Request getHeaderRequestObj() {
        ActivityDetailRequest request = new ActivityDetailRequest();
        request.setId(actId);
        return request;
    }

    @Override
    protected Class<? extends Response> getHeaderResponseClz() {
        return ActivityDetailResponse.class;
    }

    @Override
    protected void onHeaderResponse(Response response) {
        // Kept for getActResponse and for the share callback, which can fire after this call.
        actResponse = (ActivityDetailResponse) response;
        adapter.setResp(actResponse);
        if (listener != null) {
            listener.onCommentLoaded(actResponse);
        }
    }

    @Override
    public Request getRequestObj() {
        ActivityCommentListRequest request = new ActivityCommentListRequest();
        request.setId(actId);
        return request;
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return ActivityCommentListResponse.class;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // The adapter is created here, so it is null until the base class calls this method.
        // onHeaderResponse and onDestroy depend on that call having happened.
        adapter = new ActDetailAdapter(getActivity());
        adapter.setOnHeadClick(new ActDetailAdapter.OnHeadClick() {
            @Override
            public void onHeadClick(CommentVO vo) {
            }

            @Override
            public void onHtmlLoaded() {
                if (listener != null) {
                    // Sharing is offered only after the adapter reports that its HTML has loaded.
                    listener.onShowShare(actResponse, adapter);
                }
            }
        });
        return adapter;
    }

    @Override
    public List getResponseList(Response response) {
        return ((ActivityCommentListResponse) response).getCommentList();
    }

    public void setListener(OnCommentLoadListener listener) {
        this.listener = listener;
    }

    public ActDetailAdapter getAdapter() {
        return adapter;
    }

    public ActivityDetailResponse getActResponse() {
        return actResponse;
    }

    @Override
    public void onDestroy() {
        // Adapter cleanup runs before the base class's own teardown.
        adapter.destory();
        super.onDestroy();
    }

    /**
     * 详情加载回调
     */
    public interface OnCommentLoadListener {
        void onCommentLoaded(ActivityDetailResponse response);

        void onShowShare(ActivityDetailResponse response, ActDetailAdapter adapter);
    }
}
