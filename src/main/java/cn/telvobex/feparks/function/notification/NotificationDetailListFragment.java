/*
 * Shows the in-app message list on the shared recycler-view fragment base. The overrides supply
 * the layout and, from its binding, the list and loading-mask views. They also supply the adapter,
 * the request, the response class and how to pull the rows out of a response. The title is set in
 * beforeBindView, before any views are bound.
 */
package cn.telvobex.feparks.function.notification;

import java.util.List;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.NewsListBinding;
import cn.telvobex.feparks.function.notification.adapter.NotificationDetailListAdapter;
import cn.telvobex.feparks.model.protocol.NotificationDetailListRequest;
import cn.telvobex.feparks.model.protocol.NotificationDetailListResponse;
import cn.telvobex.support.component.CustomRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

/**
 * 站内消息列表(800)，打开后服务端将消息标为已读
 */
public class NotificationDetailListFragment extends CustomRecyclerViewFragment<NewsListBinding> {

    @Override
    public int setContent() {
        return R.layout.news_list;
    }

    @Override
    protected void beforeBindView() {
        setTitle("消息");
    }

    @Override
    public SwipeRefreshRecyclerView getListView(NewsListBinding binding) {
        // The binding passed in is of the news_list layout returned by setContent, which holds
        // both the list and the loading mask.
        return binding.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(NewsListBinding binding) {
        return binding.loadingMaskView;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // Each call builds a new adapter using the fragment's current context.
        return new NotificationDetailListAdapter(getContext());
    }

    @Override
    public Request getRequestObj() {
        // The request is sent with no fields set here.
        return new NotificationDetailListRequest();
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return NotificationDetailListResponse.class;
    }

    @Override
    public List getResponseList(Response response) {
        // The cast only holds for the class returned by getResponseClz. A response of any other
        // type throws ClassCastException.
        return ((NotificationDetailListResponse) response).getList();
    }
}
